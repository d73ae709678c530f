/*
 * Binds the views of the activity_data_ultimate_rebound layout to typed fields. The two inflate
 * methods create the view tree and pass its root to bind. bind resolves each required child by id,
 * wraps the included sub-layout in its own binding object, and calls the private constructor. A
 * missing view makes bind throw rather than return, so no instance ever has an unset field.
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
 * Only bind creates instances, either when called directly or through inflate, since the
 * constructor is private.
 */
public final class ActivityDataUltimateReboundBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts its argument to that type; returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Stores the binding for the included layout, not the view itself, so the included layout's
   * children are reached through that binding's members.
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
   * Assigns every argument as given. The argument order in bind must match this parameter list, so
   * a new view means editing the fields, this constructor and that call together.
   */
  private ActivityDataUltimateReboundBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull IncludeVipSubBinding includeVipSub,
      @NonNull ImageView ivBack, @NonNull ImageView ivDataHint, @NonNull ImageView ivJcHeat,
      @NonNull LinearLayout layoutCountData, @NonNull RecyclerView recycleXgList,
      @NonNull RecyclerView recycleXgTime, @NonNull RelativeLayout rlDataTitle,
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
   * Inflates with neither parent nor attachment, so the root gets no parent-derived layout params
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityDataUltimateReboundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it with no
   * check.
   */
  @NonNull
  public static ActivityDataUltimateReboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, yet a given parent still shapes the root's layout
    // params. Attaching happens separately below, so bind gets the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_data_ultimate_rebound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in a fixed order and builds a binding only if each one is found.
   * rootView has to be a RelativeLayout, or the final cast throws a ClassCastException.
   */
  @NonNull
  public static ActivityDataUltimateReboundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before each lookup, it holds the id of the failing view when a check
    // breaks out. For example, if recycle_xg_list and tv_win_rate are both absent, the break
    // occurs at recycle_xg_list, which comes first, so that name is reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // The include is looked up as a plain View and wrapped only after the null check, so an
      // absent include is reported before IncludeVipSubBinding.bind runs. An exception from that
      // call stops bind before any later lookup.
      id = R.id.include_vip_sub;
      View includeVipSub = ViewBindings.findChildViewById(rootView, id);
      if (includeVipSub == null) {
        break missingId;
      }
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

      // Runs only after all lookups succeeded.
      return new ActivityDataUltimateReboundBinding((RelativeLayout) rootView, appbarLayout,
          binding_includeVipSub, ivBack, ivDataHint, ivJcHeat, layoutCountData, recycleXgList,
          recycleXgTime, rlDataTitle, swipeLoadRefresh, toolbarLayout, tvCountData, tvForecastSession,
          tvHitRed, tvHitYellow, tvNote, tvPlayingType, tvTodayForecast, tvWinRate, vipSubBg);
    }
    // Only reachable via a break. getResourceName turns the numeric id into its full resource
    // name, so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
