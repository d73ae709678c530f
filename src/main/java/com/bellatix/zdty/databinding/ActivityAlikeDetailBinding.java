/*
 * Gives typed, final references to the 33 views of the alike-detail layout, which sits under a
 * RelativeLayout root. Callers either inflate, which builds the tree from
 * R.layout.activity_alike_detail and can add it to a parent, or call bind on a tree they already
 * have; both paths end in bind. bind looks up every child id in one fixed order. If any is absent,
 * it throws a NullPointerException naming the first missing id, so a returned binding has every
 * field set. The holder keeps no other state, and getRoot exposes the root view.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bellatix.zdty.R;

public final class ActivityAlikeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeftTeam;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final ImageView ivRightTeam;

  @NonNull
  public final LottieAnimationView laPlayComma;

  @NonNull
  public final LinearLayout layoutAlikeScreen;

  @NonNull
  public final LinearLayout layoutGuestTeam;

  @NonNull
  public final LinearLayout layoutHomeTeam;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutTabIndex;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAlikeDraw;

  @NonNull
  public final TextView tvAlikeIndex;

  @NonNull
  public final TextView tvAlikeLoss;

  @NonNull
  public final TextView tvAlikeWin;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvInitIndex;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLeftLeaguePosition;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchLine;

  @NonNull
  public final TextView tvRightLeaguePosition;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvSimilarityIndex;

  @NonNull
  public final TextView tvTabIndex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2Name;

  private ActivityAlikeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivLeftTeam,
      @NonNull ImageView ivMatchVs, @NonNull ImageView ivRightTeam,
      @NonNull LottieAnimationView laPlayComma, @NonNull LinearLayout layoutAlikeScreen,
      @NonNull LinearLayout layoutGuestTeam, @NonNull LinearLayout layoutHomeTeam,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout layoutTabIndex,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAlikeDraw,
      @NonNull TextView tvAlikeIndex, @NonNull TextView tvAlikeLoss, @NonNull TextView tvAlikeWin,
      @NonNull TextView tvCurrentIndex, @NonNull TextView tvEventName,
      @NonNull TextView tvGuestScore, @NonNull TextView tvHide, @NonNull TextView tvHomeScore,
      @NonNull TextView tvInitIndex, @NonNull TextView tvIssue,
      @NonNull TextView tvLeftLeaguePosition, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvMatchLine, @NonNull TextView tvRightLeaguePosition,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvSimilarityIndex,
      @NonNull TextView tvTabIndex, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager2Name) {
    // Stores each argument as given; because the constructor is private, the only instances are
    // those bind builds after every lookup has succeeded.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.ivLeftTeam = ivLeftTeam;
    this.ivMatchVs = ivMatchVs;
    this.ivRightTeam = ivRightTeam;
    this.laPlayComma = laPlayComma;
    this.layoutAlikeScreen = layoutAlikeScreen;
    this.layoutGuestTeam = layoutGuestTeam;
    this.layoutHomeTeam = layoutHomeTeam;
    this.layoutScore = layoutScore;
    this.layoutTabIndex = layoutTabIndex;
    this.toolbarLayout = toolbarLayout;
    this.tvAlikeDraw = tvAlikeDraw;
    this.tvAlikeIndex = tvAlikeIndex;
    this.tvAlikeLoss = tvAlikeLoss;
    this.tvAlikeWin = tvAlikeWin;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvEventName = tvEventName;
    this.tvGuestScore = tvGuestScore;
    this.tvHide = tvHide;
    this.tvHomeScore = tvHomeScore;
    this.tvInitIndex = tvInitIndex;
    this.tvIssue = tvIssue;
    this.tvLeftLeaguePosition = tvLeftLeaguePosition;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchLine = tvMatchLine;
    this.tvRightLeaguePosition = tvRightLeaguePosition;
    this.tvRightTeamName = tvRightTeamName;
    this.tvSimilarityIndex = tvSimilarityIndex;
    this.tvTabIndex = tvTabIndex;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager2Name = viewPager2Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityAlikeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params for the root,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlikeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only shapes the root's layout params,
    // and attachment is left to the step below.
    View root = inflater.inflate(R.layout.activity_alike_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    // Attached or not, the children are then located from the new root by bind, so both inflate
    // paths share its checks.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a tree that contains every id listed below, because
   * none of them is optional, and the root itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityAlikeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment, and a view of the wrong class fails here rather than later.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Worked case: if both iv_back and tv_title are missing, the search stops here at iv_back
      // and the exception names only that id; tv_title would be reported only on a later run once
      // iv_back exists.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left_team;
      ImageView ivLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeam == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.iv_right_team;
      ImageView ivRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeam == null) {
        break missingId;
      }

      id = R.id.la_play_comma;
      LottieAnimationView laPlayComma = ViewBindings.findChildViewById(rootView, id);
      if (laPlayComma == null) {
        break missingId;
      }

      id = R.id.layout_alike_screen;
      // Container layouts are required too, so removing one from the XML makes bind throw even if
      // the views it held are still present elsewhere in the tree.
      LinearLayout layoutAlikeScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlikeScreen == null) {
        break missingId;
      }

      id = R.id.layout_guest_team;
      LinearLayout layoutGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestTeam == null) {
        break missingId;
      }

      id = R.id.layout_home_team;
      LinearLayout layoutHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTeam == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_tab_index;
      LinearLayout layoutTabIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabIndex == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_alike_draw;
      TextView tvAlikeDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAlikeDraw == null) {
        break missingId;
      }

      id = R.id.tv_alike_index;
      TextView tvAlikeIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAlikeIndex == null) {
        break missingId;
      }

      id = R.id.tv_alike_loss;
      TextView tvAlikeLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvAlikeLoss == null) {
        break missingId;
      }

      id = R.id.tv_alike_win;
      TextView tvAlikeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAlikeWin == null) {
        break missingId;
      }

      id = R.id.tv_current_index;
      TextView tvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_guest_score;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_init_index;
      TextView tvInitIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvInitIndex == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_left_league_position;
      TextView tvLeftLeaguePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLeaguePosition == null) {
        break missingId;
      }

      id = R.id.tv_left_team_name;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tv_match_line;
      TextView tvMatchLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLine == null) {
        break missingId;
      }

      id = R.id.tv_right_league_position;
      TextView tvRightLeaguePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeaguePosition == null) {
        break missingId;
      }

      id = R.id.tv_right_team_name;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tv_similarity_index;
      TextView tvSimilarityIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarityIndex == null) {
        break missingId;
      }

      id = R.id.tv_tab_index;
      TextView tvTabIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIndex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2_name;
      // This is the last lookup, so getting past it means all 33 children were found.
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after every lookup succeeds, so a
      // wrong root type shows up as a ClassCastException only when all child ids exist.
      return new ActivityAlikeDetailBinding((RelativeLayout) rootView, appbarLayout, ivBack,
          ivLeftTeam, ivMatchVs, ivRightTeam, laPlayComma, layoutAlikeScreen, layoutGuestTeam,
          layoutHomeTeam, layoutScore, layoutTabIndex, toolbarLayout, tvAlikeDraw, tvAlikeIndex,
          tvAlikeLoss, tvAlikeWin, tvCurrentIndex, tvEventName, tvGuestScore, tvHide, tvHomeScore,
          tvInitIndex, tvIssue, tvLeftLeaguePosition, tvLeftTeamName, tvMatchLine,
          tvRightLeaguePosition, tvRightTeamName, tvSimilarityIndex, tvTabIndex, tvTime, tvTitle,
          viewPager2Name);
    }
    // Reached only through break, with id holding the id of the failed lookup; getResourceName
    // turns it into the package:type/entry form, for example the full name ending in id/tv_hide
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with this prefix, not as a resource
    // exception, so a handler catching resource errors around bind will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
