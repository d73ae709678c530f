/*
 * Binds the views of the activity_main layout to typed fields, so callers can reach them without
 * their own id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind looks up each
 * required view by id in a fixed order. It passes them to the private constructor only when all
 * are found, so each public field of a built instance refers to a real view. If any lookup fails,
 * no instance is created and the exception names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;
import com.bellatix.zdty.viewmodel.image.AttachButton;

/**
 * Instances are made only by bind through the private constructor, and each field is assigned once
 * with a view already checked for null.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivRefreshData;

  @NonNull
  public final AttachButton ivSportIdea;

  @NonNull
  public final LottieAnimationView laMainData;

  @NonNull
  public final LottieAnimationView laMainExpert;

  @NonNull
  public final LottieAnimationView laMainIntel;

  @NonNull
  public final LottieAnimationView laMainMatch;

  @NonNull
  public final LottieAnimationView laMainMy;

  @NonNull
  public final LinearLayout layoutMainData;

  @NonNull
  public final LinearLayout layoutMainExpert;

  @NonNull
  public final LinearLayout layoutMainIntel;

  @NonNull
  public final LinearLayout layoutMainMatch;

  @NonNull
  public final LinearLayout layoutMainMy;

  @NonNull
  public final LinearLayout layoutMainTab;

  @NonNull
  public final RelativeLayout rlMainTab;

  @NonNull
  public final TextView tvHomeData;

  @NonNull
  public final TextView tvHomeExpert;

  @NonNull
  public final TextView tvHomeIntel;

  @NonNull
  public final TextView tvHomeMatch;

  @NonNull
  public final TextView tvHomeMy;

  @NonNull
  public final ViewPager2 viewPager2Main;

  /**
   * Only stores references and performs no checks, because bind rejects any missing view before it
   * gets here.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull ImageView ivRefreshData, @NonNull AttachButton ivSportIdea,
      @NonNull LottieAnimationView laMainData, @NonNull LottieAnimationView laMainExpert,
      @NonNull LottieAnimationView laMainIntel, @NonNull LottieAnimationView laMainMatch,
      @NonNull LottieAnimationView laMainMy, @NonNull LinearLayout layoutMainData,
      @NonNull LinearLayout layoutMainExpert, @NonNull LinearLayout layoutMainIntel,
      @NonNull LinearLayout layoutMainMatch, @NonNull LinearLayout layoutMainMy,
      @NonNull LinearLayout layoutMainTab, @NonNull RelativeLayout rlMainTab,
      @NonNull TextView tvHomeData, @NonNull TextView tvHomeExpert, @NonNull TextView tvHomeIntel,
      @NonNull TextView tvHomeMatch, @NonNull TextView tvHomeMy,
      @NonNull ViewPager2 viewPager2Main) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivRefreshData = ivRefreshData;
    this.ivSportIdea = ivSportIdea;
    this.laMainData = laMainData;
    this.laMainExpert = laMainExpert;
    this.laMainIntel = laMainIntel;
    this.laMainMatch = laMainMatch;
    this.laMainMy = laMainMy;
    this.layoutMainData = layoutMainData;
    this.layoutMainExpert = layoutMainExpert;
    this.layoutMainIntel = layoutMainIntel;
    this.layoutMainMatch = layoutMainMatch;
    this.layoutMainMy = layoutMainMy;
    this.layoutMainTab = layoutMainTab;
    this.rlMainTab = rlMainTab;
    this.tvHomeData = tvHomeData;
    this.tvHomeExpert = tvHomeExpert;
    this.tvHomeIntel = tvHomeIntel;
    this.tvHomeMatch = tvHomeMatch;
    this.tvHomeMy = tvHomeMy;
    this.viewPager2Main = viewPager2Main;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters for the root, so the root's XML
   * layout attributes are dropped; use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters for the
    // root; attachToRoot is always false, and attaching, when asked for, happens through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, but the root must be a RelativeLayout or the
   * cast in the final return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after it with id still holding the failing
    // id, and reaching the return means all twenty-one views were found. Lookups run in field
    // order, so if both iv_refresh_data and tv_home_my are absent, only iv_refresh_data is
    // reported.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_refresh_data;
      // The generic lookup takes its type from this local, so a view with this id but a class
      // other than ImageView fails with ClassCastException here rather than counting as missing.
      ImageView ivRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshData == null) {
        break missingId;
      }

      id = R.id.iv_sport_idea;
      // AttachButton is a project type; a view with this id that is not an AttachButton fails the
      // cast at this assignment.
      AttachButton ivSportIdea = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIdea == null) {
        break missingId;
      }

      id = R.id.la_main_data;
      LottieAnimationView laMainData = ViewBindings.findChildViewById(rootView, id);
      if (laMainData == null) {
        break missingId;
      }

      id = R.id.la_main_expert;
      LottieAnimationView laMainExpert = ViewBindings.findChildViewById(rootView, id);
      if (laMainExpert == null) {
        break missingId;
      }

      id = R.id.la_main_intel;
      LottieAnimationView laMainIntel = ViewBindings.findChildViewById(rootView, id);
      if (laMainIntel == null) {
        break missingId;
      }

      id = R.id.la_main_match;
      LottieAnimationView laMainMatch = ViewBindings.findChildViewById(rootView, id);
      if (laMainMatch == null) {
        break missingId;
      }

      id = R.id.la_main_my;
      LottieAnimationView laMainMy = ViewBindings.findChildViewById(rootView, id);
      if (laMainMy == null) {
        break missingId;
      }

      id = R.id.layout_main_data;
      LinearLayout layoutMainData = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainData == null) {
        break missingId;
      }

      id = R.id.layout_main_expert;
      LinearLayout layoutMainExpert = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainExpert == null) {
        break missingId;
      }

      id = R.id.layout_main_intel;
      LinearLayout layoutMainIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainIntel == null) {
        break missingId;
      }

      id = R.id.layout_main_match;
      LinearLayout layoutMainMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainMatch == null) {
        break missingId;
      }

      id = R.id.layout_main_my;
      LinearLayout layoutMainMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainMy == null) {
        break missingId;
      }

      id = R.id.layout_main_tab;
      LinearLayout layoutMainTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTab == null) {
        break missingId;
      }

      id = R.id.rl_main_tab;
      RelativeLayout rlMainTab = ViewBindings.findChildViewById(rootView, id);
      if (rlMainTab == null) {
        break missingId;
      }

      id = R.id.tv_home_data;
      TextView tvHomeData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeData == null) {
        break missingId;
      }

      id = R.id.tv_home_expert;
      TextView tvHomeExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExpert == null) {
        break missingId;
      }

      id = R.id.tv_home_intel;
      TextView tvHomeIntel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeIntel == null) {
        break missingId;
      }

      id = R.id.tv_home_match;
      TextView tvHomeMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMatch == null) {
        break missingId;
      }

      id = R.id.tv_home_my;
      TextView tvHomeMy = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMy == null) {
        break missingId;
      }

      id = R.id.viewPager2_main;
      ViewPager2 viewPager2Main = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Main == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is what the constructor's @NonNull parameters
      // rely on.
      return new ActivityMainBinding((RelativeLayout) rootView, indicator, ivRefreshData, ivSportIdea,
          laMainData, laMainExpert, laMainIntel, laMainMatch, laMainMy, layoutMainData,
          layoutMainExpert, layoutMainIntel, layoutMainMatch, layoutMainMy, layoutMainTab,
          rlMainTab, tvHomeData, tvHomeExpert, tvHomeIntel, tvHomeMatch, tvHomeMy,
          viewPager2Main);
    }
    // Reached only through a break; getResourceName turns the stored integer id into its
    // package:type/entry name, so a missing indicator is reported with a name ending in
    // id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException thrown from bind, so callers of
    // either inflate method see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
