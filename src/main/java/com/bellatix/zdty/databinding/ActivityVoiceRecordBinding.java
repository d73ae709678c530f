/*
 * Typed view holder for the activity_voice_record layout: inflate expands it and passes the top
 * view to bind, which finds eleven required children by id and hands them with the root to the
 * private constructor. Each child is then available as a public final, non-null field. The first
 * id that finds no view ends bind with a NullPointerException naming it, so either every field is
 * set or no object exists.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class ActivityVoiceRecordBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoiceBt;

  @NonNull
  public final LiveRefreshHeadView laRefresh;

  /**
   * radioHot and radioNew are bound by their own ids; bind does not check that they are children
   * of voiceGroup, only that each id exists under the root.
   */
  @NonNull
  public final RadioButton radioHot;

  @NonNull
  public final RadioButton radioNew;

  @NonNull
  public final RecyclerView recycleVoice;

  @NonNull
  public final RelativeLayout rlVoiceTitle;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvVoiceNum;

  @NonNull
  public final ImageView voiceBack;

  @NonNull
  public final RadioGroup voiceGroup;

  @NonNull
  public final TextView voiceTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor stores references
   * without checks.
   */
  private ActivityVoiceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoiceBt, @NonNull LiveRefreshHeadView laRefresh,
      @NonNull RadioButton radioHot, @NonNull RadioButton radioNew,
      @NonNull RecyclerView recycleVoice, @NonNull RelativeLayout rlVoiceTitle,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull TextView tvVoiceNum,
      @NonNull ImageView voiceBack, @NonNull RadioGroup voiceGroup, @NonNull TextView voiceTitle) {
    this.rootView = rootView;
    this.ivVoiceBt = ivVoiceBt;
    this.laRefresh = laRefresh;
    this.radioHot = radioHot;
    this.radioNew = radioNew;
    this.recycleVoice = recycleVoice;
    this.rlVoiceTitle = rlVoiceTitle;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvVoiceNum = tvVoiceNum;
    this.voiceBack = voiceBack;
    this.voiceGroup = voiceGroup;
    this.voiceTitle = voiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent's
    // type while returning the layout root itself; the view is attached by hand only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRecordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error: lookups stop at the first missing id, so if radio_new
      // and voice_title are both absent the exception names radio_new.
      id = R.id.iv_voice_bt;
      // A view found with this id but of another class fails this assignment with
      // ClassCastException, not the missing-view error.
      ImageView ivVoiceBt = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBt == null) {
        break missingId;
      }

      id = R.id.la_refresh;
      LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laRefresh == null) {
        break missingId;
      }

      id = R.id.radio_hot;
      RadioButton radioHot = ViewBindings.findChildViewById(rootView, id);
      if (radioHot == null) {
        break missingId;
      }

      id = R.id.radio_new;
      RadioButton radioNew = ViewBindings.findChildViewById(rootView, id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.recycle_voice;
      RecyclerView recycleVoice = ViewBindings.findChildViewById(rootView, id);
      if (recycleVoice == null) {
        break missingId;
      }

      id = R.id.rl_voice_title;
      RelativeLayout rlVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceTitle == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      id = R.id.tv_voice_num;
      TextView tvVoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceNum == null) {
        break missingId;
      }

      id = R.id.voice_back;
      ImageView voiceBack = ViewBindings.findChildViewById(rootView, id);
      if (voiceBack == null) {
        break missingId;
      }

      id = R.id.voice_group;
      RadioGroup voiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceGroup == null) {
        break missingId;
      }

      id = R.id.voice_title;
      TextView voiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast fails if the layout's top element
      // is not a RelativeLayout.
      return new ActivityVoiceRecordBinding((RelativeLayout) rootView, ivVoiceBt, laRefresh,
          radioHot, radioNew, recycleVoice, rlVoiceTitle, swipeLoadRefresh, tvVoiceNum, voiceBack,
          voiceGroup, voiceTitle);
    }
    // getResourceName gives the package:type/entry form, so the message shows the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
