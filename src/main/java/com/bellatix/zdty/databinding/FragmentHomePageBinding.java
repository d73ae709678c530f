/*
 * Binds the fragment_home_page layout, whose root is a RelativeLayout, to eight descendant views.
 * These include Material app-bar layouts, a Lottie animation view, a RadioGroup, a ViewPager2 and
 * a NonSwipeableRecyclerView. inflate builds the tree and hands it to bind. bind looks each view
 * up by id in a fixed order and constructs the binding only when all eight are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Exposed by getRoot(). The cast in bind means the layout's root must be a RelativeLayout, or
   * ClassCastException is raised.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout homeTopLayout;

  @NonNull
  public final RadioGroup intelTabGroup;

  /**
   * Typed as LottieAnimationView, so the view at iv_home_voice must be that class or a subclass.
   * The assignment from the generic lookup casts and fails otherwise.
   */
  @NonNull
  public final LottieAnimationView ivHomeVoice;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final NonSwipeableRecyclerView recycleHomeTab;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager2Intel;

  /**
   * Private: reached only from bind once every view is found, so no field is ever null.
   */
  private FragmentHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout homeTopLayout,
      @NonNull RadioGroup intelTabGroup, @NonNull LottieAnimationView ivHomeVoice,
      @NonNull LinearLayout layoutSearch, @NonNull NonSwipeableRecyclerView recycleHomeTab,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager2 viewPager2Intel) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.homeTopLayout = homeTopLayout;
    this.intelTabGroup = intelTabGroup;
    this.ivHomeVoice = ivHomeVoice;
    this.layoutSearch = layoutSearch;
    this.recycleHomeTab = recycleHomeTab;
    this.toolbarLayout = toolbarLayout;
    this.viewPager2Intel = viewPager2Intel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, leaving the single attach to
    // addView below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup, so a break carries the failing id to the
    // throw after the block. The view checked first that is missing is the one reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.home_top_layout;
      LinearLayout homeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLayout == null) {
        break missingId;
      }

      id = R.id.intel_tab_group;
      RadioGroup intelTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (intelTabGroup == null) {
        break missingId;
      }

      id = R.id.iv_home_voice;
      LottieAnimationView ivHomeVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVoice == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycle_home_tab;
      NonSwipeableRecyclerView recycleHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (recycleHomeTab == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2_intel;
      ViewPager2 viewPager2Intel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Intel == null) {
        break missingId;
      }

      // Only reached when all eight lookups have returned a view.
      return new FragmentHomePageBinding((RelativeLayout) rootView, appbarLayout, homeTopLayout,
          intelTabGroup, ivHomeVoice, layoutSearch, recycleHomeTab, toolbarLayout, viewPager2Intel);
    }
    // Example: if layout_search is absent, the first four lookups succeed and the fifth breaks
    // with id set to R.id.layout_search. The remaining three are skipped, and the message ends
    // with that resource's package:id/layout_search name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
