/*
 * Holds typed references to the views with ids in the fragment_data_forewarn layout, so callers
 * reach them as fields instead of looking each one up. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or through bind directly on a
 * tree that is already inflated. bind resolves each id in a fixed order and throws at the first
 * one it cannot find; otherwise it passes every view it found to the private constructor. Every
 * field is final, so an instance stays tied to the one tree it was bound to.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentDataForewarnBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to RelativeLayout, so a layout whose
   * top element is another type fails there with a ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is a nested binding for an included layout, not a view. IncludeVipSubBinding.bind builds
   * it from the view found under include_vip_sub, and that layout's children are reached through
   * this object.
   */
  @NonNull
  public final IncludeVipSubBinding includeVipSub;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDataHint;

  @NonNull
  public final ImageView ivJcHeat;

  @NonNull
  public final LinearLayout layoutCountData;

  @NonNull
  public final RecyclerView recycleForewarnList;

  @NonNull
  public final RecyclerView recycleHeatTime;

  @NonNull
  public final RelativeLayout rlDataTitle;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCountData;

  @NonNull
  public final TextView tvForecastSession;

  @NonNull
  public final TextView tvHitRed;

  @NonNull
  public final TextView tvHitYellow;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPlayingType;

  @NonNull
  public final TextView tvTodayForecast;

  @NonNull
  public final TextView tvWinRate;

  @NonNull
  public final ImageView vipSubBg;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found; the constructor itself stores each reference without checks.
   */
  private FragmentDataForewarnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull IncludeVipSubBinding includeVipSub,
      @NonNull ImageView ivBack, @NonNull ImageView ivDataHint, @NonNull ImageView ivJcHeat,
      @NonNull LinearLayout layoutCountData, @NonNull RecyclerView recycleForewarnList,
      @NonNull RecyclerView recycleHeatTime, @NonNull RelativeLayout rlDataTitle,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCountData, @NonNull TextView tvForecastSession, @NonNull TextView tvHitRed,
      @NonNull TextView tvHitYellow, @NonNull TextView tvNote, @NonNull TextView tvPlayingType,
      @NonNull TextView tvTodayForecast, @NonNull TextView tvWinRate, @NonNull ImageView vipSubBg) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.includeVipSub = includeVipSub;
    this.ivBack = ivBack;
    this.ivDataHint = ivDataHint;
    this.ivJcHeat = ivJcHeat;
    this.layoutCountData = layoutCountData;
    this.recycleForewarnList = recycleForewarnList;
    this.recycleHeatTime = recycleHeatTime;
    this.rlDataTitle = rlDataTitle;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.toolbarLayout = toolbarLayout;
    this.tvCountData = tvCountData;
    this.tvForecastSession = tvForecastSession;
    this.tvHitRed = tvHitRed;
    this.tvHitYellow = tvHitYellow;
    this.tvNote = tvNote;
    this.tvPlayingType = tvPlayingType;
    this.tvTodayForecast = tvTodayForecast;
    this.tvWinRate = tvWinRate;
    this.vipSubBg = vipSubBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataForewarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataForewarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_forewarn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataForewarnBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the views below the root, so a view with this id counts as
      // found wherever it sits under the root.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.include_vip_sub;
      View includeVipSub = ViewBindings.findChildViewById(rootView, id);
      if (includeVipSub == null) {
        break missingId;
      }
      // The nested bind runs straight away. A view missing inside the included layout therefore
      // throws from IncludeVipSubBinding.bind before any later id here is checked.
      IncludeVipSubBinding binding_includeVipSub = IncludeVipSubBinding.bind(includeVipSub);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_data_hint;
      ImageView ivDataHint = ViewBindings.findChildViewById(rootView, id);
      if (ivDataHint == null) {
        break missingId;
      }

      id = R.id.iv_jc_heat;
      ImageView ivJcHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivJcHeat == null) {
        break missingId;
      }

      id = R.id.layout_count_data;
      LinearLayout layoutCountData = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountData == null) {
        break missingId;
      }

      id = R.id.recycle_forewarn_list;
      RecyclerView recycleForewarnList = ViewBindings.findChildViewById(rootView, id);
      if (recycleForewarnList == null) {
        break missingId;
      }

      id = R.id.recycle_heat_time;
      RecyclerView recycleHeatTime = ViewBindings.findChildViewById(rootView, id);
      if (recycleHeatTime == null) {
        break missingId;
      }

      id = R.id.rl_data_title;
      RelativeLayout rlDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDataTitle == null) {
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

      id = R.id.tv_count_data;
      TextView tvCountData = ViewBindings.findChildViewById(rootView, id);
      if (tvCountData == null) {
        break missingId;
      }

      id = R.id.tv_forecast_session;
      TextView tvForecastSession = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastSession == null) {
        break missingId;
      }

      id = R.id.tv_hit_red;
      TextView tvHitRed = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRed == null) {
        break missingId;
      }

      id = R.id.tv_hit_yellow;
      TextView tvHitYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvHitYellow == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_playing_type;
      TextView tvPlayingType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingType == null) {
        break missingId;
      }

      id = R.id.tv_today_forecast;
      TextView tvTodayForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayForecast == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.vip_sub_bg;
      ImageView vipSubBg = ViewBindings.findChildViewById(rootView, id);
      if (vipSubBg == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The cast assumes the root is a
      // RelativeLayout.
      return new FragmentDataForewarnBinding((RelativeLayout) rootView, appbarLayout,
          binding_includeVipSub, ivBack, ivDataHint, ivJcHeat, layoutCountData, recycleForewarnList,
          recycleHeatTime, rlDataTitle, swipeLoadRefresh, toolbarLayout, tvCountData,
          tvForecastSession, tvHitRed, tvHitYellow, tvNote, tvPlayingType, tvTodayForecast,
          tvWinRate, vipSubBg);
    }
    // id still holds the last value assigned before the break, which is the missing id.
    // getResourceName turns it into a full package:type/entry name, so a missing tv_note gives a
    // message ending in id/tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
