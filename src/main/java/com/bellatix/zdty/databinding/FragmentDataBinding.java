/*
 * Binds the fragment_data layout, whose root is a SmartRefreshLayout, to final fields for seven
 * child views plus that root. inflate builds the tree and passes it to bind. bind looks up each
 * child id in a fixed order and stops at the first missing one with a NullPointerException that
 * names it. Otherwise it casts the root and builds the instance.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_data. dataSwipe is the root SmartRefreshLayout itself.
 */
public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView dataHistoryDelete;

  @NonNull
  public final RecyclerView dataHotList;

  /**
   * Set from rootView rather than looked up, since findChildViewById skips the root view and could
   * not find it.
   */
  @NonNull
  public final SmartRefreshLayout dataSwipe;

  /**
   * Typed as LiveRefreshHeadView, so the layout must use that class under load_lottie or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final RecyclerView recycleContinentTab;

  @NonNull
  public final RecyclerView recycleHotTab;

  @NonNull
  public final ViewPager2 viewPager2MatchData;

  private FragmentDataBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView dataHistoryDelete,
      @NonNull RecyclerView dataHotList, @NonNull SmartRefreshLayout dataSwipe,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull RecyclerView recycleContinentTab,
      @NonNull RecyclerView recycleHotTab, @NonNull ViewPager2 viewPager2MatchData) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.dataHistoryDelete = dataHistoryDelete;
    this.dataHotList = dataHotList;
    this.dataSwipe = dataSwipe;
    this.loadLottie = loadLottie;
    this.recycleContinentTab = recycleContinentTab;
    this.recycleHotTab = recycleHotTab;
    this.viewPager2MatchData = viewPager2MatchData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent, when given, only
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that the error path after the block can report it.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.data_history_delete;
      ImageView dataHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (dataHistoryDelete == null) {
        break missingId;
      }

      id = R.id.data_hot_list;
      RecyclerView dataHotList = ViewBindings.findChildViewById(rootView, id);
      if (dataHotList == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.recycle_continent_tab;
      RecyclerView recycleContinentTab = ViewBindings.findChildViewById(rootView, id);
      if (recycleContinentTab == null) {
        break missingId;
      }

      id = R.id.recycle_hot_tab;
      RecyclerView recycleHotTab = ViewBindings.findChildViewById(rootView, id);
      if (recycleHotTab == null) {
        break missingId;
      }

      id = R.id.viewPager2_match_data;
      ViewPager2 viewPager2MatchData = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2MatchData == null) {
        break missingId;
      }

      // No null check is needed here: the cast either succeeds or throws ClassCastException, and
      // it runs only after every child lookup has passed.
      SmartRefreshLayout dataSwipe = (SmartRefreshLayout) rootView;

      // rootView is passed twice, once as the root and once as dataSwipe.
      return new FragmentDataBinding((SmartRefreshLayout) rootView, appbarLayout, dataHistoryDelete,
          dataHotList, dataSwipe, loadLottie, recycleContinentTab, recycleHotTab,
          viewPager2MatchData);
    }
    // Reports the first id in lookup order that was absent; for example, the message ends in
    // :id/data_hot_list when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
