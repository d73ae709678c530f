/*
 * Gives typed, final references to the views of the activity_data_mutation layout. Either inflate
 * overload builds the layout and passes its root to bind, which looks up each required child by id
 * in a fixed order. It calls the private constructor only when every lookup succeeded. The first
 * lookup that returns null ends the search, and bind throws a NullPointerException naming that id,
 * so a layout lacking a view fails here rather than at first use of the field. The root must be a
 * RelativeLayout, because bind casts it to one.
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

public final class ActivityDataMutationBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMutationTitle;

  @NonNull
  public final LinearLayout layoutTopData;

  @NonNull
  public final RecyclerView recycleDataMutation;

  @NonNull
  public final RecyclerView recycleHeatTime;

  @NonNull
  public final RelativeLayout rlAppbar;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvForecastSession;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayForecast;

  @NonNull
  public final TextView tvWinRate;

  private ActivityDataMutationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivMutationTitle, @NonNull LinearLayout layoutTopData,
      @NonNull RecyclerView recycleDataMutation, @NonNull RecyclerView recycleHeatTime,
      @NonNull RelativeLayout rlAppbar, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvForecastSession,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayForecast, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.ivMutationTitle = ivMutationTitle;
    this.layoutTopData = layoutTopData;
    this.recycleDataMutation = recycleDataMutation;
    this.recycleHeatTime = recycleHeatTime;
    this.rlAppbar = rlAppbar;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.toolbarLayout = toolbarLayout;
    this.tvForecastSession = tvForecastSession;
    this.tvTitle = tvTitle;
    this.tvTodayForecast = tvTodayForecast;
    this.tvWinRate = tvWinRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataMutationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataMutationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; passing parent still lets the
    // inflater create layout params of the parent's type, and the view is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_mutation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDataMutationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed; if
    // appbar_layout is found but iv_back is not, id equals R.id.iv_back at the break and none of
    // the later lookups run.
    missingId: {
      id = R.id.appbar_layout;
      // Returns null rather than throwing when no view with the id is found under the root, which
      // is why each result is checked.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mutation_title;
      ImageView ivMutationTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMutationTitle == null) {
        break missingId;
      }

      id = R.id.layout_top_data;
      LinearLayout layoutTopData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopData == null) {
        break missingId;
      }

      id = R.id.recycle_data_mutation;
      RecyclerView recycleDataMutation = ViewBindings.findChildViewById(rootView, id);
      if (recycleDataMutation == null) {
        break missingId;
      }

      id = R.id.recycle_heat_time;
      RecyclerView recycleHeatTime = ViewBindings.findChildViewById(rootView, id);
      if (recycleHeatTime == null) {
        break missingId;
      }

      id = R.id.rl_appbar;
      RelativeLayout rlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlAppbar == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityDataMutationBinding((RelativeLayout) rootView, appbarLayout, ivBack,
          ivMutationTitle, layoutTopData, recycleDataMutation, recycleHeatTime, rlAppbar,
          swipeLoadRefresh, toolbarLayout, tvForecastSession, tvTitle, tvTodayForecast, tvWinRate);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name
    // such as "com.bellatix.zdty:id/tv_title" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the missing view's resource name goes into the message
    // so the exception points at the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
