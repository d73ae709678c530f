/*
 * Gives typed references to the views of the fragment_data_forewarn_new layout, including a nested
 * binding for the child with id include_vip_sub. inflate builds the layout and passes its root to
 * bind, which looks up each required child by id in a fixed order. It binds the include_vip_sub
 * view through IncludeVipSubBinding.bind as soon as that view is found, and calls the private
 * constructor only after every lookup succeeded. The first missing id ends the search with a
 * NullPointerException naming it. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Implements ViewBinding so code holding only the interface can still reach the root through
 * getRoot.
 */
public final class FragmentDataForewarnNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A binding object, not a view, built from the view with id include_vip_sub by
   * IncludeVipSubBinding.bind.
   */
  @NonNull
  public final IncludeVipSubBinding includeVipSub;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDataHint;

  @NonNull
  public final ImageView ivForewarnTitle;

  @NonNull
  public final ImageView ivJcHeat;

  @NonNull
  public final LinearLayout layoutCountData;

  @NonNull
  public final LinearLayout layoutHitRed;

  @NonNull
  public final LinearLayout layoutHitYellow;

  @NonNull
  public final LinearLayout layoutTopData;

  @NonNull
  public final RecyclerView recycleForewarnList;

  @NonNull
  public final RecyclerView recycleHeatTime;

  @NonNull
  public final RelativeLayout rlAppbar;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final RadioGroup tabDataLayout;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayForecast;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Private; bind is its only caller and passes every argument only after a non-null check.
   */
  private FragmentDataForewarnNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull IncludeVipSubBinding includeVipSub,
      @NonNull ImageView ivBack, @NonNull ImageView ivDataHint, @NonNull ImageView ivForewarnTitle,
      @NonNull ImageView ivJcHeat, @NonNull LinearLayout layoutCountData,
      @NonNull LinearLayout layoutHitRed, @NonNull LinearLayout layoutHitYellow,
      @NonNull LinearLayout layoutTopData, @NonNull RecyclerView recycleForewarnList,
      @NonNull RecyclerView recycleHeatTime, @NonNull RelativeLayout rlAppbar,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull RadioGroup tabDataLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCountData,
      @NonNull TextView tvForecastSession, @NonNull TextView tvHitRed, @NonNull TextView tvHitYellow,
      @NonNull TextView tvNote, @NonNull TextView tvTitle, @NonNull TextView tvTodayForecast,
      @NonNull TextView tvTopLine, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.includeVipSub = includeVipSub;
    this.ivBack = ivBack;
    this.ivDataHint = ivDataHint;
    this.ivForewarnTitle = ivForewarnTitle;
    this.ivJcHeat = ivJcHeat;
    this.layoutCountData = layoutCountData;
    this.layoutHitRed = layoutHitRed;
    this.layoutHitYellow = layoutHitYellow;
    this.layoutTopData = layoutTopData;
    this.recycleForewarnList = recycleForewarnList;
    this.recycleHeatTime = recycleHeatTime;
    this.rlAppbar = rlAppbar;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tabDataLayout = tabDataLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvCountData = tvCountData;
    this.tvForecastSession = tvForecastSession;
    this.tvHitRed = tvHitRed;
    this.tvHitYellow = tvHitYellow;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvTodayForecast = tvTodayForecast;
    this.tvTopLine = tvTopLine;
    this.tvWinRate = tvWinRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static FragmentDataForewarnNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataForewarnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, if given, only shapes the layout params, and the
    // view is added by hand below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_forewarn_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root, for example one a fragment inflated itself; it neither
   * inflates nor attaches anything.
   */
  @NonNull
  public static FragmentDataForewarnNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view; with
    // include_vip_sub missing, id equals R.id.include_vip_sub and none of the later lookups or the
    // nested bind run.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById returns null instead of throwing when no view has the id, which is why
      // every result is tested.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.include_vip_sub;
      // Kept as a plain View here; its children are resolved by the nested binding below.
      View includeVipSub = ViewBindings.findChildViewById(rootView, id);
      if (includeVipSub == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, before iv_back is checked; if the nested bind throws,
      // that exception leaves this method directly and the missing-id message below is not
      // produced.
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

      id = R.id.iv_forewarn_title;
      ImageView ivForewarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivForewarnTitle == null) {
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

      id = R.id.layout_hit_red;
      LinearLayout layoutHitRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitRed == null) {
        break missingId;
      }

      id = R.id.layout_hit_yellow;
      LinearLayout layoutHitYellow = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitYellow == null) {
        break missingId;
      }

      id = R.id.layout_top_data;
      LinearLayout layoutTopData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopData == null) {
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

      id = R.id.tab_data_layout;
      // The generic lookup result is cast to the variable's type, so the layout entry with this id
      // must be a RadioGroup or a subclass, or this line throws ClassCastException; the same holds
      // for every typed lookup here.
      RadioGroup tabDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabDataLayout == null) {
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

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      // Last lookup; once it passes, every constructor argument has a non-null value.
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, such
      // as the nine TextViews and four LinearLayouts, so swapping two would compile and bind the
      // wrong views silently.
      return new FragmentDataForewarnNewBinding((RelativeLayout) rootView, appbarLayout,
          binding_includeVipSub, ivBack, ivDataHint, ivForewarnTitle, ivJcHeat, layoutCountData,
          layoutHitRed, layoutHitYellow, layoutTopData, recycleForewarnList, recycleHeatTime,
          rlAppbar, swipeLoadRefresh, tabDataLayout, toolbarLayout, tvCountData, tvForecastSession,
          tvHitRed, tvHitYellow, tvNote, tvTitle, tvTodayForecast, tvTopLine, tvWinRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; the message carries the resource name of the view that was not
    // found, for example the tv_win_rate entry if that is the only one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
