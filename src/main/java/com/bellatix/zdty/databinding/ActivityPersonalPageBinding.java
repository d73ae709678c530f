/*
 * Gives typed access to the personal-page layout: two included sections bound as nested bindings,
 * a row of image buttons, two tab labels, the app's own VideoView and a ViewPager2. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up all fifteen children in a
 * fixed order. It stops at the first one that is absent, so a returned instance is always
 * complete. With several ids missing, only the earliest in that order is named in the exception.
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

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.video.VideoView;

@SuppressWarnings("ALL")
public final class ActivityPersonalPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and includeTop are bindings of included layouts, not views. Their inner views are
   * reached through the nested objects' own fields.
   */
  @NonNull
  public final IncludeFollowInfoBinding includePersonalInfo;

  @NonNull
  public final IncludeMyInfoBinding includeTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivHomePage;

  @NonNull
  public final ImageView ivPersonalHome;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout personalHomeLayout;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  /**
   * This is the app's own VideoView class, not the platform widget of the same simple name, as the
   * import shows.
   */
  @NonNull
  public final VideoView videoPlay;

  @NonNull
  public final ViewPager2 viewPager2Post;

  private ActivityPersonalPageBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeFollowInfoBinding includePersonalInfo,
      @NonNull IncludeMyInfoBinding includeTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivCamera, @NonNull ImageView ivHomePage,
      @NonNull ImageView ivPersonalHome, @NonNull ImageView ivReport, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout personalHomeLayout,
      @NonNull TextView tvTabOne, @NonNull TextView tvTabTwo, @NonNull VideoView videoPlay,
      @NonNull ViewPager2 viewPager2Post) {
    this.rootView = rootView;
    this.includePersonalInfo = includePersonalInfo;
    this.includeTop = includeTop;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivHomePage = ivHomePage;
    this.ivPersonalHome = ivPersonalHome;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.layoutTop = layoutTop;
    this.personalHomeLayout = personalHomeLayout;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.videoPlay = videoPlay;
    this.viewPager2Post = viewPager2Post;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the root is always returned here rather than
    // the parent. The addView below then attaches it only on request, and requires a non-null
    // parent when it does.
    View root = inflater.inflate(R.layout.activity_personal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break leaves the block with id naming the failed lookup, and control skips the
    // constructor call to reach the throw.
    missingId: {
      id = R.id.include_personal_info;
      View includePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePersonalInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing view inside the include is
      // reported by that binding's own exception, ahead of any missing sibling here.
      IncludeFollowInfoBinding binding_includePersonalInfo = IncludeFollowInfoBinding.bind(includePersonalInfo);

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeMyInfoBinding binding_includeTop = IncludeMyInfoBinding.bind(includeTop);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_home_page;
      ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.iv_personal_home;
      ImageView ivPersonalHome = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalHome == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.personal_home_layout;
      RelativeLayout personalHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab_one;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.video_play;
      VideoView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.viewPager2_post;
      ViewPager2 viewPager2Post = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Post == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the getRoot return type. A tree whose root is
      // another class fails here with a ClassCastException.
      return new ActivityPersonalPageBinding((RelativeLayout) rootView, binding_includePersonalInfo,
          binding_includeTop, ivBack, ivCamera, ivHomePage, ivPersonalHome, ivReport, ivShare,
          layoutTop, personalHomeLayout, tvTabOne, tvTabTwo, videoPlay, viewPager2Post);
    }
    // getResourceName turns the integer id into a readable name. If the id cannot be resolved in
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
