/*
 * Binds the activity_data_heat layout into an object that exposes each required child view as a
 * final field. Either inflate overload creates the tree and passes its root to bind. bind resolves
 * eighteen ids under the root in a fixed order and wraps the include_vip_sub view with
 * IncludeVipSubBinding.bind. It creates an instance only when every id is found, and otherwise
 * throws with the name of the first missing one.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityDataHeatBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is typed as RelativeLayout because bind casts the root to
   * that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the nested binding object for the included layout rather than a View.
   */
  @NonNull
  public final IncludeVipSubBinding includeVipSub;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeatTop;

  @NonNull
  public final ImageView ivJcHeat;

  @NonNull
  public final ImageView ivMatchResult;

  @NonNull
  public final RecyclerView recycleHeat;

  @NonNull
  public final RecyclerView recycleHeatTime;

  @NonNull
  public final RelativeLayout rlDataTitle;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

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
   * Private, so the only source of instances is bind, after all of its lookups have passed their
   * null checks.
   */
  private ActivityDataHeatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull IncludeVipSubBinding includeVipSub,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeatTop, @NonNull ImageView ivJcHeat,
      @NonNull ImageView ivMatchResult, @NonNull RecyclerView recycleHeat,
      @NonNull RecyclerView recycleHeatTime, @NonNull RelativeLayout rlDataTitle,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvForecastSession, @NonNull TextView tvHitRed,
      @NonNull TextView tvHitYellow, @NonNull TextView tvNote, @NonNull TextView tvTodayForecast,
      @NonNull TextView tvWinRate, @NonNull ImageView vipSubBg) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.includeVipSub = includeVipSub;
    this.ivBack = ivBack;
    this.ivHeatTop = ivHeatTop;
    this.ivJcHeat = ivJcHeat;
    this.ivMatchResult = ivMatchResult;
    this.recycleHeat = recycleHeat;
    this.recycleHeatTime = recycleHeatTime;
    this.rlDataTitle = rlDataTitle;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.toolbarLayout = toolbarLayout;
    this.tvForecastSession = tvForecastSession;
    this.tvHitRed = tvHitRed;
    this.tvHitYellow = tvHitYellow;
    this.tvNote = tvNote;
    this.tvTodayForecast = tvTodayForecast;
    this.tvWinRate = tvWinRate;
    this.vipSubBg = vipSubBg;
  }

  /**
   * Returns the root given to bind, with no further lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the inflated root gets no container and stays
   * unattached.
   */
  @NonNull
  public static ActivityDataHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the inflater uses parent only to build layout
    // parameters for the root. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_data_heat, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it. The root
    // joins parent before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root; another root type fails at the cast in the return statement.
   */
  @NonNull
  public static ActivityDataHeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the lookup that
    // failed, because each id is assigned before its own search.
    missingId: {
      id = R.id.appbar_layout;
      // Returns null when nothing below rootView has this id. A match of another view class fails
      // with ClassCastException on assignment.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.include_vip_sub;
      View includeVipSub = ViewBindings.findChildViewById(rootView, id);
      if (includeVipSub == null) {
        break missingId;
      }
      // Only the binding built from the included View reaches the constructor.
      IncludeVipSubBinding binding_includeVipSub = IncludeVipSubBinding.bind(includeVipSub);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_heat_top;
      ImageView ivHeatTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatTop == null) {
        break missingId;
      }

      id = R.id.iv_jc_heat;
      ImageView ivJcHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivJcHeat == null) {
        break missingId;
      }

      id = R.id.iv_match_result;
      ImageView ivMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchResult == null) {
        break missingId;
      }

      id = R.id.recycle_heat;
      RecyclerView recycleHeat = ViewBindings.findChildViewById(rootView, id);
      if (recycleHeat == null) {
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

      // Runs only after all eighteen views were found. The five ImageViews and six TextViews share
      // types, so the arguments must follow the constructor's parameter order exactly, or views
      // would be silently mismatched.
      return new ActivityDataHeatBinding((RelativeLayout) rootView, appbarLayout,
          binding_includeVipSub, ivBack, ivHeatTop, ivJcHeat, ivMatchResult, recycleHeat,
          recycleHeatTime, rlDataTitle, swipeLoadRefresh, toolbarLayout, tvForecastSession,
          tvHitRed, tvHitYellow, tvNote, tvTodayForecast, tvWinRate, vipSubBg);
    }
    // For example, if iv_match_result is missing while appbar_layout through iv_jc_heat were
    // found, id holds R.id.iv_match_result and getResourceName yields a name ending in
    // id/iv_match_result.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
