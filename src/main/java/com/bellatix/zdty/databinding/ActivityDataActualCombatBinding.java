/*
 * Gives typed access to the views of the activity_data_actual_combat layout, so callers use final
 * fields instead of repeated id lookups. The layout can be inflated here, optionally added to a
 * parent, or an already inflated root can be handed to bind. Both paths end in bind. bind resolves
 * each required id under the root and fails on the first one it cannot find. The object holds only
 * the root and these references, so it has no state to keep in sync.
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

/**
 * One reference per id-bearing view, plus a nested binding for the included subscription block;
 * every field is final and is set only by the private constructor, which only bind calls after
 * checking each view for null.
 */
public final class ActivityDataActualCombatBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ViewBinding interface requires; typed RelativeLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the binding that IncludeVipSubBinding.bind builds from the view found under
   * include_vip_sub, not that view itself.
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
  public final RecyclerView recycleXgList;

  @NonNull
  public final RecyclerView recycleXgTime;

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
   * Private, so an instance exists only after bind has found every view; the arguments follow the
   * field order.
   */
  private ActivityDataActualCombatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull IncludeVipSubBinding includeVipSub,
      @NonNull ImageView ivBack, @NonNull ImageView ivDataHint, @NonNull ImageView ivJcHeat,
      @NonNull LinearLayout layoutCountData, @NonNull RecyclerView recycleXgList,
      @NonNull RecyclerView recycleXgTime, @NonNull RelativeLayout rlDataTitle,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCountData, @NonNull TextView tvForecastSession,
      @NonNull TextView tvHitRed, @NonNull TextView tvHitYellow, @NonNull TextView tvNote,
      @NonNull TextView tvPlayingType, @NonNull TextView tvTodayForecast,
      @NonNull TextView tvWinRate, @NonNull ImageView vipSubBg) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.includeVipSub = includeVipSub;
    this.ivBack = ivBack;
    this.ivDataHint = ivDataHint;
    this.ivJcHeat = ivJcHeat;
    this.layoutCountData = layoutCountData;
    this.recycleXgList = recycleXgList;
    this.recycleXgTime = recycleXgTime;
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

  /**
   * Leaves the root unattached for the caller to place, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDataActualCombatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null.
   */
  @NonNull
  public static ActivityDataActualCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent, and
    // bind needs that root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_data_actual_combat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or from any other inflation of this layout; the root must be a
   * RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityDataActualCombatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById returns null when no child of the root carries the id, and that null is
      // the only sign of a missing view.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.include_vip_sub;
      View includeVipSub = ViewBindings.findChildViewById(rootView, id);
      if (includeVipSub == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later view is missing it
      // is discarded when the exception is thrown.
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

      id = R.id.recycle_xg_list;
      RecyclerView recycleXgList = ViewBindings.findChildViewById(rootView, id);
      if (recycleXgList == null) {
        break missingId;
      }

      id = R.id.recycle_xg_time;
      RecyclerView recycleXgTime = ViewBindings.findChildViewById(rootView, id);
      if (recycleXgTime == null) {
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

      // Reached only when every lookup returned a view, so no argument is null.
      return new ActivityDataActualCombatBinding((RelativeLayout) rootView, appbarLayout,
          binding_includeVipSub, ivBack, ivDataHint, ivJcHeat, layoutCountData, recycleXgList,
          recycleXgTime, rlDataTitle, swipeLoadRefresh, toolbarLayout, tvCountData,
          tvForecastSession, tvHitRed, tvHitYellow, tvNote, tvPlayingType, tvTodayForecast,
          tvWinRate, vipSubBg);
    }
    // id still holds the last id set before the break. For example, if tv_note is absent, all
    // earlier views were found and id equals R.id.tv_note, so getResourceName gives a name of the
    // form package:id/tv_note. The label and this local share a name, which Java allows.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a NullPointerException is thrown, code catching that type also catches a layout that
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
