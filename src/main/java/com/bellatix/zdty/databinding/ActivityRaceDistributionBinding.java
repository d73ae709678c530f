/*
 * Binds the activity_race_distribution layout, turning a back image, a RecyclerView, a
 * SmartRefreshLayout and a MyClassicsFooter into typed fields of one object. inflate creates the
 * tree and passes it to bind. bind looks up the four ids in order and throws on the first one
 * absent, so every instance has all fields non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.MyClassicsFooter;

public final class ActivityRaceDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerRace;

  @NonNull
  public final MyClassicsFooter swipeLoadMoreFooter;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  private ActivityRaceDistributionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerRace, @NonNull MyClassicsFooter swipeLoadMoreFooter,
      @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerRace = recyclerRace;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaceDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_race_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_back, recycler_race, swipe_load_more_footer, swipe_load_refresh.
   * If the first two are found but the footer is missing, the message names swipe_load_more_footer
   * and swipe_load_refresh is never searched.
   */
  @NonNull
  public static ActivityRaceDistributionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_race;
      // The view with id recycler_race must be a RecyclerView or a subclass. Otherwise the
      // unchecked cast in findChildViewById throws ClassCastException here.
      RecyclerView recyclerRace = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRace == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      MyClassicsFooter swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException at this point.
      return new ActivityRaceDistributionBinding((LinearLayout) rootView, ivBack, recyclerRace,
          swipeLoadMoreFooter, swipeLoadRefresh);
    }
    // Reached only via a break, so id is still the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
