/*
 * Holds typed references to the views of the activity_ip_home_page layout so callers can reach
 * them without repeated lookups. Both inflate methods end in bind. bind looks up each required
 * child by id, wraps the included section in its own binding, and builds the instance only when
 * every lookup succeeds. If a view is missing, binding stops with a NullPointerException that
 * names the resource, so a layout change that drops an id fails at bind time rather than later.
 * All fields are final, so the references are fixed once built.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.video.VideoView;

public final class ActivityIpHomePageBinding implements ViewBinding {
  /**
   * This is the inflated layout root. It must be a RelativeLayout because bind casts the root view
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BannerViewPager expertBanner;

  @NonNull
  public final RelativeLayout expertHomeLayout;

  /**
   * This is a nested binding for the included section, built from the include's root view. The
   * included section's inner views are reached through this object, not through fields of this
   * class.
   */
  @NonNull
  public final IncludeIpExpertInfoBinding includeTop;

  @NonNull
  public final ImageView ivExpertHome;

  @NonNull
  public final ImageView ivHomePage;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout layoutLiveState;

  @NonNull
  public final RecyclerView recycleTab;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvLiveHint;

  @NonNull
  public final VideoView videoPlay;

  @NonNull
  public final ViewPager2 viewPager2Expert;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ActivityIpHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BannerViewPager expertBanner,
      @NonNull RelativeLayout expertHomeLayout, @NonNull IncludeIpExpertInfoBinding includeTop,
      @NonNull ImageView ivExpertHome, @NonNull ImageView ivHomePage, @NonNull ImageView ivLive,
      @NonNull LinearLayout layoutLiveState, @NonNull RecyclerView recycleTab,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvLiveHint,
      @NonNull VideoView videoPlay, @NonNull ViewPager2 viewPager2Expert) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.expertBanner = expertBanner;
    this.expertHomeLayout = expertHomeLayout;
    this.includeTop = includeTop;
    this.ivExpertHome = ivExpertHome;
    this.ivHomePage = ivHomePage;
    this.ivLive = ivLive;
    this.layoutLiveState = layoutLiveState;
    this.recycleTab = recycleTab;
    this.toolbarLayout = toolbarLayout;
    this.tvLiveHint = tvLiveHint;
    this.videoPlay = videoPlay;
    this.viewPager2Expert = viewPager2Expert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root is not attached to anything, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityIpHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching. Attachment is done by hand below, because inflating with attachToRoot
    // true would return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_ip_home_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are matched by id below rootView, and each found view is assigned to a typed local. A
   * view whose id matches but whose type differs therefore fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static ActivityIpHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // holding the first missing view. Lookups run in field order. For example, with appbar_layout
    // through iv_expert_home present and iv_home_page absent, id equals R.id.iv_home_page at the
    // break.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.expert_banner;
      BannerViewPager expertBanner = ViewBindings.findChildViewById(rootView, id);
      if (expertBanner == null) {
        break missingId;
      }

      id = R.id.expert_home_layout;
      RelativeLayout expertHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertHomeLayout == null) {
        break missingId;
      }

      id = R.id.include_top;
      // The include is found as a plain View. Its typed binding is created only after the null
      // check, so the nested bind is never handed null.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeIpExpertInfoBinding binding_includeTop = IncludeIpExpertInfoBinding.bind(includeTop);

      id = R.id.iv_expert_home;
      ImageView ivExpertHome = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertHome == null) {
        break missingId;
      }

      id = R.id.iv_home_page;
      ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.layout_live_state;
      LinearLayout layoutLiveState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveState == null) {
        break missingId;
      }

      id = R.id.recycle_tab;
      RecyclerView recycleTab = ViewBindings.findChildViewById(rootView, id);
      if (recycleTab == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_hint;
      TextView tvLiveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHint == null) {
        break missingId;
      }

      id = R.id.video_play;
      VideoView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.viewPager2_expert;
      ViewPager2 viewPager2Expert = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Expert == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityIpHomePageBinding((RelativeLayout) rootView, appbarLayout, expertBanner,
          expertHomeLayout, binding_includeTop, ivExpertHome, ivHomePage, ivLive, layoutLiveState,
          recycleTab, toolbarLayout, tvLiveHint, videoPlay, viewPager2Expert);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
