/*
 * Gives typed access to the views of the include_competition_detail layout, so callers do not look
 * each one up by ID. Both inflate overloads build the view tree and pass its root to bind, and
 * callers that already hold the tree call bind directly. bind looks up each required child by ID
 * and wraps five of them in their own nested bindings. It then either returns a binding whose
 * fields all hold non-null views or throws, naming the first ID it could not find. The object
 * keeps no state beyond these final references, so it can be read as soon as it is returned.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bellatix.zdty.R;

/**
 * Every public field is final and set once by the private constructor, so inflate and bind are the
 * only ways to get an instance.
 */
public final class IncludeCompetitionDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is set from the view passed to bind, not from any child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView competitionBack;

  /**
   * A nested binding rather than a View: bind finds the included layout's root by
   * R.id.include_top_live and passes it to IncludeTopLiveBinding.bind, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final IncludeTopLiveBinding includeTopLive;

  @NonNull
  public final ImageView ivIndexFive;

  @NonNull
  public final ImageView ivIndexTwo;

  @NonNull
  public final ImageView ivLeftMask;

  @NonNull
  public final ImageView ivMatchBg;

  @NonNull
  public final ImageView ivRightMask;

  @NonNull
  public final ImageView ivTopGuest;

  @NonNull
  public final ImageView ivTopHome;

  @NonNull
  public final LottieAnimationView laMatchCollect;

  @NonNull
  public final LinearLayout layoutIndexFive;

  @NonNull
  public final LinearLayout layoutIndexSeal;

  @NonNull
  public final LinearLayout layoutIndexTwo;

  @NonNull
  public final LinearLayout layoutMatchSupport;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final RelativeLayout layoutTabDetail;

  @NonNull
  public final RecyclerView recycleTab;

  @NonNull
  public final RelativeLayout rlTabDetail;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarTopMatch;

  @NonNull
  public final TextView topGuestScore;

  @NonNull
  public final TextView topHomeScore;

  @NonNull
  public final LinearLayout topIndex;

  /**
   * This field and topIndexOne, topIndexSix and topIndexThree share the ViewIndexRollBinding type
   * but each wrap a different view, found under its own ID, so they do not share views.
   */
  @NonNull
  public final ViewIndexRollBinding topIndexFour;

  @NonNull
  public final ViewIndexRollBinding topIndexOne;

  @NonNull
  public final ViewIndexRollBinding topIndexSix;

  @NonNull
  public final ViewIndexRollBinding topIndexThree;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout topLeftIndex;

  @NonNull
  public final LinearLayout topRightIndex;

  @NonNull
  public final TextView topState;

  @NonNull
  public final VideoView topVideoView;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvEndSeal;

  @NonNull
  public final TextView tvGuestSup;

  @NonNull
  public final TextView tvHomeSup;

  @NonNull
  public final TextView tvIndexFive;

  @NonNull
  public final TextView tvIndexTwo;

  @NonNull
  public final TextView tvStartSeal;

  @NonNull
  public final ViewPager2 viewPager2Detail;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree;
   * the constructor itself only stores references and checks nothing.
   */
  private IncludeCompetitionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView competitionBack,
      @NonNull IncludeTopLiveBinding includeTopLive, @NonNull ImageView ivIndexFive,
      @NonNull ImageView ivIndexTwo, @NonNull ImageView ivLeftMask, @NonNull ImageView ivMatchBg,
      @NonNull ImageView ivRightMask, @NonNull ImageView ivTopGuest, @NonNull ImageView ivTopHome,
      @NonNull LottieAnimationView laMatchCollect, @NonNull LinearLayout layoutIndexFive,
      @NonNull LinearLayout layoutIndexSeal, @NonNull LinearLayout layoutIndexTwo,
      @NonNull LinearLayout layoutMatchSupport, @NonNull LinearLayout layoutTab,
      @NonNull RelativeLayout layoutTabDetail, @NonNull RecyclerView recycleTab,
      @NonNull RelativeLayout rlTabDetail, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull Toolbar toolbarTopMatch, @NonNull TextView topGuestScore,
      @NonNull TextView topHomeScore, @NonNull LinearLayout topIndex,
      @NonNull ViewIndexRollBinding topIndexFour, @NonNull ViewIndexRollBinding topIndexOne,
      @NonNull ViewIndexRollBinding topIndexSix, @NonNull ViewIndexRollBinding topIndexThree,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout topLeftIndex,
      @NonNull LinearLayout topRightIndex, @NonNull TextView topState,
      @NonNull VideoView topVideoView, @NonNull TextView tvDetailTime,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvEndSeal, @NonNull TextView tvGuestSup,
      @NonNull TextView tvHomeSup, @NonNull TextView tvIndexFive, @NonNull TextView tvIndexTwo,
      @NonNull TextView tvStartSeal, @NonNull ViewPager2 viewPager2Detail) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.competitionBack = competitionBack;
    this.includeTopLive = includeTopLive;
    this.ivIndexFive = ivIndexFive;
    this.ivIndexTwo = ivIndexTwo;
    this.ivLeftMask = ivLeftMask;
    this.ivMatchBg = ivMatchBg;
    this.ivRightMask = ivRightMask;
    this.ivTopGuest = ivTopGuest;
    this.ivTopHome = ivTopHome;
    this.laMatchCollect = laMatchCollect;
    this.layoutIndexFive = layoutIndexFive;
    this.layoutIndexSeal = layoutIndexSeal;
    this.layoutIndexTwo = layoutIndexTwo;
    this.layoutMatchSupport = layoutMatchSupport;
    this.layoutTab = layoutTab;
    this.layoutTabDetail = layoutTabDetail;
    this.recycleTab = recycleTab;
    this.rlTabDetail = rlTabDetail;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTopMatch = toolbarTopMatch;
    this.topGuestScore = topGuestScore;
    this.topHomeScore = topHomeScore;
    this.topIndex = topIndex;
    this.topIndexFour = topIndexFour;
    this.topIndexOne = topIndexOne;
    this.topIndexSix = topIndexSix;
    this.topIndexThree = topIndexThree;
    this.topLayout = topLayout;
    this.topLeftIndex = topLeftIndex;
    this.topRightIndex = topRightIndex;
    this.topState = topState;
    this.topVideoView = topVideoView;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvEndSeal = tvEndSeal;
    this.tvGuestSup = tvGuestSup;
    this.tvHomeSup = tvHomeSup;
    this.tvIndexFive = tvIndexFive;
    this.tvIndexTwo = tvIndexTwo;
    this.tvStartSeal = tvStartSeal;
    this.viewPager2Detail = viewPager2Detail;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout rather than the plain
   * View the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no container to
   * build LayoutParams from, so the root's layout_* attributes take no effect until the caller
   * adds it somewhere.
   */
  @NonNull
  public static IncludeCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
   * then called on it; passing false with a parent still lets the inflater build LayoutParams that
   * suit that parent.
   */
  @NonNull
  public static IncludeCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching is done by hand below, which keeps root pointing at the RelativeLayout
    // that bind expects.
    View root = inflater.inflate(R.layout.include_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already attached before bind runs, so a missing ID
    // throws after the parent has gained the child.
    return bind(root);
  }

  /**
   * rootView must be the root of an include_competition_detail tree. Lookups run in field order,
   * which is alphabetical by ID, and the first null ends the search, so only one missing view is
   * reported per call even if several are absent.
   */
  @NonNull
  public static IncludeCompetitionDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A labelled block works as a jump: every failed lookup breaks out with id still holding the
    // failing ID. The return at the block's end is the only normal exit, so reaching the code
    // after the block always means a view was missing.
    missingId: {
      id = R.id.appbar_layout;
      // ViewBindings.findChildViewById searches the subtrees of rootView's children and returns
      // null when nothing matches. The generic result is cast to the declared type, so a view of
      // the wrong class under this ID fails with ClassCastException rather than a null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.competition_back;
      ImageView competitionBack = ViewBindings.findChildViewById(rootView, id);
      if (competitionBack == null) {
        break missingId;
      }

      id = R.id.include_top_live;
      // Held as a plain View because only its presence is checked here; typing its contents is
      // left to IncludeTopLiveBinding.bind in the next step.
      View includeTopLive = ViewBindings.findChildViewById(rootView, id);
      if (includeTopLive == null) {
        break missingId;
      }
      // The nested bind runs inside the block, so it happens only after every earlier lookup has
      // succeeded; nothing here catches, so whatever it throws leaves this bind unchanged.
      IncludeTopLiveBinding binding_includeTopLive = IncludeTopLiveBinding.bind(includeTopLive);

      id = R.id.iv_index_five;
      ImageView ivIndexFive = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexFive == null) {
        break missingId;
      }

      id = R.id.iv_index_two;
      ImageView ivIndexTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexTwo == null) {
        break missingId;
      }

      id = R.id.iv_left_mask;
      ImageView ivLeftMask = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMask == null) {
        break missingId;
      }

      id = R.id.iv_match_bg;
      ImageView ivMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBg == null) {
        break missingId;
      }

      id = R.id.iv_right_mask;
      ImageView ivRightMask = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMask == null) {
        break missingId;
      }

      id = R.id.iv_top_guest;
      ImageView ivTopGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGuest == null) {
        break missingId;
      }

      id = R.id.iv_top_home;
      ImageView ivTopHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHome == null) {
        break missingId;
      }

      id = R.id.la_match_collect;
      LottieAnimationView laMatchCollect = ViewBindings.findChildViewById(rootView, id);
      if (laMatchCollect == null) {
        break missingId;
      }

      id = R.id.layout_index_five;
      LinearLayout layoutIndexFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexFive == null) {
        break missingId;
      }

      id = R.id.layout_index_seal;
      LinearLayout layoutIndexSeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexSeal == null) {
        break missingId;
      }

      id = R.id.layout_index_two;
      LinearLayout layoutIndexTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexTwo == null) {
        break missingId;
      }

      id = R.id.layout_match_support;
      LinearLayout layoutMatchSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchSupport == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_tab_detail;
      RelativeLayout layoutTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabDetail == null) {
        break missingId;
      }

      id = R.id.recycle_tab;
      RecyclerView recycleTab = ViewBindings.findChildViewById(rootView, id);
      if (recycleTab == null) {
        break missingId;
      }

      id = R.id.rl_tab_detail;
      RelativeLayout rlTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlTabDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_top_match;
      Toolbar toolbarTopMatch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopMatch == null) {
        break missingId;
      }

      id = R.id.top_guest_score;
      TextView topGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (topGuestScore == null) {
        break missingId;
      }

      id = R.id.top_home_score;
      TextView topHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (topHomeScore == null) {
        break missingId;
      }

      id = R.id.top_index;
      LinearLayout topIndex = ViewBindings.findChildViewById(rootView, id);
      if (topIndex == null) {
        break missingId;
      }

      id = R.id.top_index_four;
      View topIndexFour = ViewBindings.findChildViewById(rootView, id);
      if (topIndexFour == null) {
        break missingId;
      }
      // Same pattern as include_top_live: a plain View is found and then wrapped. topIndexOne,
      // topIndexSix and topIndexThree below repeat it, each with its own ID.
      ViewIndexRollBinding binding_topIndexFour = ViewIndexRollBinding.bind(topIndexFour);

      id = R.id.top_index_one;
      View topIndexOne = ViewBindings.findChildViewById(rootView, id);
      if (topIndexOne == null) {
        break missingId;
      }
      ViewIndexRollBinding binding_topIndexOne = ViewIndexRollBinding.bind(topIndexOne);

      id = R.id.top_index_six;
      View topIndexSix = ViewBindings.findChildViewById(rootView, id);
      if (topIndexSix == null) {
        break missingId;
      }
      ViewIndexRollBinding binding_topIndexSix = ViewIndexRollBinding.bind(topIndexSix);

      id = R.id.top_index_three;
      View topIndexThree = ViewBindings.findChildViewById(rootView, id);
      if (topIndexThree == null) {
        break missingId;
      }
      ViewIndexRollBinding binding_topIndexThree = ViewIndexRollBinding.bind(topIndexThree);

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_left_index;
      LinearLayout topLeftIndex = ViewBindings.findChildViewById(rootView, id);
      if (topLeftIndex == null) {
        break missingId;
      }

      id = R.id.top_right_index;
      LinearLayout topRightIndex = ViewBindings.findChildViewById(rootView, id);
      if (topRightIndex == null) {
        break missingId;
      }

      id = R.id.top_state;
      TextView topState = ViewBindings.findChildViewById(rootView, id);
      if (topState == null) {
        break missingId;
      }

      id = R.id.top_video_view;
      VideoView topVideoView = ViewBindings.findChildViewById(rootView, id);
      if (topVideoView == null) {
        break missingId;
      }

      id = R.id.tv_detail_time;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_seal;
      TextView tvEndSeal = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSeal == null) {
        break missingId;
      }

      id = R.id.tv_guest_sup;
      TextView tvGuestSup = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestSup == null) {
        break missingId;
      }

      id = R.id.tv_home_sup;
      TextView tvHomeSup = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSup == null) {
        break missingId;
      }

      id = R.id.tv_index_five;
      TextView tvIndexFive = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFive == null) {
        break missingId;
      }

      id = R.id.tv_index_two;
      TextView tvIndexTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTwo == null) {
        break missingId;
      }

      id = R.id.tv_start_seal;
      TextView tvStartSeal = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSeal == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local above is non-null, which is what the @NonNull
      // fields rely on.
      id = R.id.viewPager2_detail;
      ViewPager2 viewPager2Detail = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Detail == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, so a root of another type passes
      // every lookup and then fails with ClassCastException at construction.
      return new IncludeCompetitionDetailBinding((RelativeLayout) rootView, appbarLayout,
          competitionBack, binding_includeTopLive, ivIndexFive, ivIndexTwo, ivLeftMask, ivMatchBg,
          ivRightMask, ivTopGuest, ivTopHome, laMatchCollect, layoutIndexFive, layoutIndexSeal,
          layoutIndexTwo, layoutMatchSupport, layoutTab, layoutTabDetail, recycleTab, rlTabDetail,
          toolbarLayout, toolbarTopMatch, topGuestScore, topHomeScore, topIndex, binding_topIndexFour,
          binding_topIndexOne, binding_topIndexSix, binding_topIndexThree, topLayout, topLeftIndex,
          topRightIndex, topState, topVideoView, tvDetailTime, tvDetailTitle, tvEndSeal, tvGuestSup,
          tvHomeSup, tvIndexFive, tvIndexTwo, tvStartSeal, viewPager2Detail);
    }
    // Reached only through a break. getResourceName turns the failing integer ID into a name of
    // the form package:id/entry; for example, if the ImageView iv_top_home is absent and every
    // earlier lookup succeeded, the name ends in id/iv_top_home.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so the absent view can be located in the layout
    // without working back from the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
