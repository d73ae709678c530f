/*
 * Gives typed access to the views of the activity_data_bd_heat layout, a screen built from an app
 * bar, a refresh container, two recycler lists, count and hit-rate texts and an included
 * subscription block. inflate creates the view tree and hands its root to bind, which checks each
 * id in turn. bind either returns a fully populated binding or throws naming the first absent id.
 * Apart from the root and these references, no state is kept.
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
 * Each field is final and assigned once by the private constructor, which runs only after bind has
 * confirmed that every view is present.
 */
public final class ActivityDataBdHeatBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor; declared RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A nested binding built from the include_vip_sub view, so the included layout's views are
   * reached through this object.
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
  public final RecyclerView recyclePoissonList;

  @NonNull
  public final RecyclerView recyclePoissonTime;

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
  public final TextView tvTodayForecast;

  @NonNull
  public final TextView tvWinRate;

  @NonNull
  public final ImageView vipSubBg;

  /**
   * Private, so no instance can be built with a null field; argument order must match the call in
   * bind.
   */
  private ActivityDataBdHeatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull IncludeVipSubBinding includeVipSub,
      @NonNull ImageView ivBack, @NonNull ImageView ivDataHint, @NonNull ImageView ivJcHeat,
      @NonNull LinearLayout layoutCountData, @NonNull RecyclerView recyclePoissonList,
      @NonNull RecyclerView recyclePoissonTime, @NonNull RelativeLayout rlDataTitle,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCountData, @NonNull TextView tvForecastSession,
      @NonNull TextView tvHitRed, @NonNull TextView tvHitYellow, @NonNull TextView tvNote,
      @NonNull TextView tvTodayForecast, @NonNull TextView tvWinRate,
      @NonNull ImageView vipSubBg) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.includeVipSub = includeVipSub;
    this.ivBack = ivBack;
    this.ivDataHint = ivDataHint;
    this.ivJcHeat = ivJcHeat;
    this.layoutCountData = layoutCountData;
    this.recyclePoissonList = recyclePoissonList;
    this.recyclePoissonTime = recyclePoissonTime;
    this.rlDataTitle = rlDataTitle;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.toolbarLayout = toolbarLayout;
    this.tvCountData = tvCountData;
    this.tvForecastSession = tvForecastSession;
    this.tvHitRed = tvHitRed;
    this.tvHitYellow = tvHitYellow;
    this.tvNote = tvNote;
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
   * Delegates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityDataBdHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView, so callers that attach must
   * supply the parent.
   */
  @NonNull
  public static ActivityDataBdHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_data_bd_heat, parent, false);
    if (attachToParent) {
      // Adding the view here matches inflating with attachment, but keeps root pointing at the
      // layout rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; each id is resolved among its children, and a null result
   * breaks to the error path.
   */
  @NonNull
  public static ActivityDataBdHeatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.include_vip_sub;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper is
      // made on the next step.
      View includeVipSub = ViewBindings.findChildViewById(rootView, id);
      if (includeVipSub == null) {
        break missingId;
      }
      // Built before the later lookups, so a missing later view discards this nested binding along
      // with the failed call.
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

      id = R.id.recycle_poisson_list;
      RecyclerView recyclePoissonList = ViewBindings.findChildViewById(rootView, id);
      if (recyclePoissonList == null) {
        break missingId;
      }

      id = R.id.recycle_poisson_time;
      RecyclerView recyclePoissonTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclePoissonTime == null) {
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

      // Only reached when every lookup above succeeded.
      return new ActivityDataBdHeatBinding((RelativeLayout) rootView, appbarLayout,
          binding_includeVipSub, ivBack, ivDataHint, ivJcHeat, layoutCountData, recyclePoissonList,
          recyclePoissonTime, rlDataTitle, swipeLoadRefresh, toolbarLayout, tvCountData,
          tvForecastSession, tvHitRed, tvHitYellow, tvNote, tvTodayForecast, tvWinRate, vipSubBg);
    }
    // id holds the id that failed. For example, if recycle_poisson_time is absent but all earlier
    // views exist, the message names a resource of the form package:id/recycle_poisson_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resolved name, not as a null
    // field returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
