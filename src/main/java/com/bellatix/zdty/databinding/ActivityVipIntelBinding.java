/*
 * Typed view holder for the activity_vip_intel layout: inflate expands that layout and hands its
 * top view to bind, which looks up 27 required child views by id and passes them with the root to
 * the private constructor. Each child is then exposed as a public final field, so callers reach
 * views without findViewById or casts. Building a binding either succeeds completely or fails: the
 * first id with no matching view ends bind with a NullPointerException naming that id, and no
 * binding object is returned.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class ActivityVipIntelBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class; a layout whose top
   * element is some other class fails that cast before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and non-null once the object exists, because bind
   * builds the binding only after each lookup has succeeded; callers therefore need no null
   * checks.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivVoiceBack;

  @NonNull
  public final ImageView ivVoiceTitle;

  @NonNull
  public final LiveRefreshHeadView laRefresh;

  @NonNull
  public final LinearLayout layoutIntelCount;

  @NonNull
  public final LinearLayout layoutVipInfo;

  @NonNull
  public final LinearLayout layoutVipSub;

  @NonNull
  public final LinearLayout layoutVoice;

  /**
   * Looked up by its own id, like the two RadioButton fields after it; bind does not check whether
   * those buttons sit inside this group, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup matchStateGroup;

  @NonNull
  public final RadioButton radioFinished;

  @NonNull
  public final RadioButton radioUnfinished;

  /**
   * Only the widget is bound here; this class sets no adapter, so the caller must attach one
   * before the list shows any items.
   */
  @NonNull
  public final RecyclerView recycleVipIntel;

  @NonNull
  public final RelativeLayout rlIntelTitle;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvChargeNum;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvIntelHint;

  @NonNull
  public final TextView tvIntelNum;

  @NonNull
  public final TextView tvMatchAbout;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPlayingType;

  @NonNull
  public final TextView tvSubAgain;

  @NonNull
  public final TextView tvSubHint;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubTime;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already found every argument; the constructor just stores references and checks nothing
   * itself.
   */
  private ActivityVipIntelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivVoiceBack,
      @NonNull ImageView ivVoiceTitle, @NonNull LiveRefreshHeadView laRefresh,
      @NonNull LinearLayout layoutIntelCount, @NonNull LinearLayout layoutVipInfo,
      @NonNull LinearLayout layoutVipSub, @NonNull LinearLayout layoutVoice,
      @NonNull RadioGroup matchStateGroup, @NonNull RadioButton radioFinished,
      @NonNull RadioButton radioUnfinished, @NonNull RecyclerView recycleVipIntel,
      @NonNull RelativeLayout rlIntelTitle, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvChargeNum,
      @NonNull TextView tvFreeNum, @NonNull TextView tvIntelHint, @NonNull TextView tvIntelNum,
      @NonNull TextView tvMatchAbout, @NonNull TextView tvMatchNum,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPlayingType,
      @NonNull TextView tvSubAgain, @NonNull TextView tvSubHint, @NonNull TextView tvSubPrice,
      @NonNull TextView tvSubTime) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivVoiceBack = ivVoiceBack;
    this.ivVoiceTitle = ivVoiceTitle;
    this.laRefresh = laRefresh;
    this.layoutIntelCount = layoutIntelCount;
    this.layoutVipInfo = layoutVipInfo;
    this.layoutVipSub = layoutVipSub;
    this.layoutVoice = layoutVoice;
    this.matchStateGroup = matchStateGroup;
    this.radioFinished = radioFinished;
    this.radioUnfinished = radioUnfinished;
    this.recycleVipIntel = recycleVipIntel;
    this.rlIntelTitle = rlIntelTitle;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.toolbarLayout = toolbarLayout;
    this.tvChargeNum = tvChargeNum;
    this.tvFreeNum = tvFreeNum;
    this.tvIntelHint = tvIntelHint;
    this.tvIntelNum = tvIntelNum;
    this.tvMatchAbout = tvMatchAbout;
    this.tvMatchNum = tvMatchNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlayingType = tvPlayingType;
    this.tvSubAgain = tvSubAgain;
    this.tvSubHint = tvSubHint;
    this.tvSubPrice = tvSubPrice;
    this.tvSubTime = tvSubTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes have no container to build LayoutParams
   * from and are dropped.
   */
  @NonNull
  public static ActivityVipIntelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the root gets
    // LayoutParams of parent's type while the returned view stays the layout root rather than
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_vip_intel, parent, false);
    // Attaching happens before bind, so a binding returned here already sits in parent; parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose descendants carry these ids, not only on one produced
   * by inflate.
   */
  @NonNull
  public static ActivityVipIntelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; for example, if both
      // tv_free_num and tv_sub_time are absent, only tv_free_num is reported because it is checked
      // earlier.
      id = R.id.appbar_layout;
      // findChildViewById searches beneath rootView and returns its result as the declared type,
      // so a view with this id but a different class fails here with ClassCastException instead of
      // the missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_voice_back;
      ImageView ivVoiceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBack == null) {
        break missingId;
      }

      id = R.id.iv_voice_title;
      ImageView ivVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTitle == null) {
        break missingId;
      }

      id = R.id.la_refresh;
      LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laRefresh == null) {
        break missingId;
      }

      id = R.id.layout_intel_count;
      LinearLayout layoutIntelCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelCount == null) {
        break missingId;
      }

      id = R.id.layout_vip_info;
      LinearLayout layoutVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipInfo == null) {
        break missingId;
      }

      id = R.id.layout_vip_sub;
      LinearLayout layoutVipSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipSub == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.match_state_group;
      RadioGroup matchStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchStateGroup == null) {
        break missingId;
      }

      id = R.id.radio_finished;
      RadioButton radioFinished = ViewBindings.findChildViewById(rootView, id);
      if (radioFinished == null) {
        break missingId;
      }

      id = R.id.radio_unfinished;
      RadioButton radioUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (radioUnfinished == null) {
        break missingId;
      }

      id = R.id.recycle_vip_intel;
      RecyclerView recycleVipIntel = ViewBindings.findChildViewById(rootView, id);
      if (recycleVipIntel == null) {
        break missingId;
      }

      id = R.id.rl_intel_title;
      RelativeLayout rlIntelTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlIntelTitle == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge_num;
      TextView tvChargeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeNum == null) {
        break missingId;
      }

      id = R.id.tv_free_num;
      TextView tvFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNum == null) {
        break missingId;
      }

      id = R.id.tv_intel_hint;
      TextView tvIntelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelHint == null) {
        break missingId;
      }

      id = R.id.tv_intel_num;
      TextView tvIntelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelNum == null) {
        break missingId;
      }

      id = R.id.tv_match_about;
      TextView tvMatchAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchAbout == null) {
        break missingId;
      }

      id = R.id.tv_match_num;
      TextView tvMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNum == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_playing_type;
      TextView tvPlayingType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingType == null) {
        break missingId;
      }

      id = R.id.tv_sub_again;
      TextView tvSubAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAgain == null) {
        break missingId;
      }

      id = R.id.tv_sub_hint;
      TextView tvSubHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_time;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the cast assumes the layout's top element is a
      // RelativeLayout.
      return new ActivityVipIntelBinding((RelativeLayout) rootView, appbarLayout, ivVoiceBack,
          ivVoiceTitle, laRefresh, layoutIntelCount, layoutVipInfo, layoutVipSub, layoutVoice,
          matchStateGroup, radioFinished, radioUnfinished, recycleVipIntel, rlIntelTitle,
          swipeLoadRefresh, toolbarLayout, tvChargeNum, tvFreeNum, tvIntelHint, tvIntelNum,
          tvMatchAbout, tvMatchNum, tvOriginalPrice, tvPlayingType, tvSubAgain, tvSubHint,
          tvSubPrice, tvSubTime);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message names
    // the view by its layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract; the caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
