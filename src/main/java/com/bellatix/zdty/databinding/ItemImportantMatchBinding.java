/*
 * Wraps the item_important_match layout, holding its RelativeLayout root and thirty-four named
 * descendants as public final fields so a caller can fill a match row without searching the tree
 * again. inflate builds the tree from the layout resource and passes its root to bind, which is
 * the only place children are resolved. bind looks the ids up in the order the fields are declared
 * and stops at the first miss, throwing a NullPointerException that names it. Only when all
 * thirty-four are found does it reach the private constructor, so every field of an instance is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class ItemImportantMatchBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout eventGuestLayout;

  @NonNull
  public final LinearLayout eventHostLayout;

  @NonNull
  public final RelativeLayout eventLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying the event_line id without a
   * cast failure.
   */
  @NonNull
  public final View eventLine;

  /**
   * Typed as LottieAnimationView, so the view with the iv_follow id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivFollow;

  @NonNull
  public final ImageView ivLeftTeam;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final ImageView ivRightTeam;

  @NonNull
  public final ImageView ivVideoLive;

  @NonNull
  public final LottieAnimationView laTimeComma;

  @NonNull
  public final LinearLayout layoutGuestTeam;

  @NonNull
  public final LinearLayout layoutHomeTeam;

  @NonNull
  public final RelativeLayout layoutMatchScore;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final RelativeLayout layoutTopInfo;

  /**
   * A ConstraintLayout nested below the RelativeLayout root. bind finds it by id like any other
   * child, so its position in the tree can change without touching this class as long as it stays
   * under the root.
   */
  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final TextView matchScoreLine;

  @NonNull
  public final TextView tvAggScore;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvLastScore;

  @NonNull
  public final TextView tvLeftRedCard;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvLeftYellowCard;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvRightRedCard;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvRightYellowCard;

  @NonNull
  public final TextView tvScoreState;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvStageName;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order matches the order in which bind resolves ids and must line up with the field
   * assignments below. Because the parameters share only a few types, swapping two arguments of
   * the same type would compile and silently bind the wrong views.
   */
  private ItemImportantMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eventGuestLayout, @NonNull LinearLayout eventHostLayout,
      @NonNull RelativeLayout eventLayout, @NonNull View eventLine,
      @NonNull LottieAnimationView ivFollow, @NonNull ImageView ivLeftTeam,
      @NonNull ImageView ivMask, @NonNull ImageView ivMatchVs, @NonNull ImageView ivRightTeam,
      @NonNull ImageView ivVideoLive, @NonNull LottieAnimationView laTimeComma,
      @NonNull LinearLayout layoutGuestTeam, @NonNull LinearLayout layoutHomeTeam,
      @NonNull RelativeLayout layoutMatchScore, @NonNull LinearLayout layoutScore,
      @NonNull RelativeLayout layoutTopInfo, @NonNull ConstraintLayout matchLayout,
      @NonNull TextView matchScoreLine, @NonNull TextView tvAggScore,
      @NonNull TextView tvEventName, @NonNull TextView tvGuestScore, @NonNull TextView tvHomeScore,
      @NonNull TextView tvLastScore, @NonNull TextView tvLeftRedCard,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvLeftYellowCard,
      @NonNull TextView tvMatchTime, @NonNull TextView tvRightRedCard,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvRightYellowCard,
      @NonNull TextView tvScoreState, @NonNull TextView tvSpace, @NonNull TextView tvStageName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.eventGuestLayout = eventGuestLayout;
    this.eventHostLayout = eventHostLayout;
    this.eventLayout = eventLayout;
    this.eventLine = eventLine;
    this.ivFollow = ivFollow;
    this.ivLeftTeam = ivLeftTeam;
    this.ivMask = ivMask;
    this.ivMatchVs = ivMatchVs;
    this.ivRightTeam = ivRightTeam;
    this.ivVideoLive = ivVideoLive;
    this.laTimeComma = laTimeComma;
    this.layoutGuestTeam = layoutGuestTeam;
    this.layoutHomeTeam = layoutHomeTeam;
    this.layoutMatchScore = layoutMatchScore;
    this.layoutScore = layoutScore;
    this.layoutTopInfo = layoutTopInfo;
    this.matchLayout = matchLayout;
    this.matchScoreLine = matchScoreLine;
    this.tvAggScore = tvAggScore;
    this.tvEventName = tvEventName;
    this.tvGuestScore = tvGuestScore;
    this.tvHomeScore = tvHomeScore;
    this.tvLastScore = tvLastScore;
    this.tvLeftRedCard = tvLeftRedCard;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLeftYellowCard = tvLeftYellowCard;
    this.tvMatchTime = tvMatchTime;
    this.tvRightRedCard = tvRightRedCard;
    this.tvRightTeamName = tvRightTeamName;
    this.tvRightYellowCard = tvRightYellowCard;
    this.tvScoreState = tvScoreState;
    this.tvSpace = tvSpace;
    this.tvStageName = tvStageName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Serves a tree with no parent: the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent; when parent is non-null it still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.item_important_match, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemImportantMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed. Lookups run in declaration order, so with both iv_mask and tv_time absent, only
      // iv_mask is reported.
      id = R.id.event_guest_layout;
      // findChildViewById looks only among rootView's descendants, not at rootView itself, so an
      // id on the root would not satisfy any of these lookups.
      LinearLayout eventGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventGuestLayout == null) {
        break missingId;
      }

      id = R.id.event_host_layout;
      LinearLayout eventHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventHostLayout == null) {
        break missingId;
      }

      id = R.id.event_layout;
      RelativeLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.event_line;
      // Because the declared type is View, this lookup can fail only when the id is absent, never
      // because of a class mismatch.
      View eventLine = ViewBindings.findChildViewById(rootView, id);
      if (eventLine == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      // The generic result is assigned to LottieAnimationView, so a view of another class with
      // this id throws ClassCastException here instead of being reported as missing.
      LottieAnimationView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_left_team;
      ImageView ivLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeam == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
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

      id = R.id.iv_video_live;
      ImageView ivVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLive == null) {
        break missingId;
      }

      id = R.id.la_time_comma;
      LottieAnimationView laTimeComma = ViewBindings.findChildViewById(rootView, id);
      if (laTimeComma == null) {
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

      id = R.id.layout_match_score;
      RelativeLayout layoutMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchScore == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_top_info;
      RelativeLayout layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.match_layout;
      // The view under this id must be an androidx ConstraintLayout or a subclass of it; other
      // ViewGroup classes would not pass this assignment.
      ConstraintLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.match_score_line;
      TextView matchScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreLine == null) {
        break missingId;
      }

      id = R.id.tv_agg_score;
      TextView tvAggScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAggScore == null) {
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

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_last_score;
      TextView tvLastScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScore == null) {
        break missingId;
      }

      id = R.id.tv_left_red_card;
      TextView tvLeftRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRedCard == null) {
        break missingId;
      }

      id = R.id.tv_left_team_name;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tv_left_yellow_card;
      TextView tvLeftYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftYellowCard == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_right_red_card;
      TextView tvRightRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRedCard == null) {
        break missingId;
      }

      id = R.id.tv_right_team_name;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tv_right_yellow_card;
      TextView tvRightYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRightYellowCard == null) {
        break missingId;
      }

      id = R.id.tv_score_state;
      TextView tvScoreState = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreState == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_stage_name;
      TextView tvStageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStageName == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all thirty-four children have been found and the
      // constructor call below is reached.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is the one check not guarded by a lookup: a tree whose root is not a
      // RelativeLayout passes every child search and then fails here with ClassCastException.
      return new ItemImportantMatchBinding((RelativeLayout) rootView, eventGuestLayout,
          eventHostLayout, eventLayout, eventLine, ivFollow, ivLeftTeam, ivMask, ivMatchVs,
          ivRightTeam, ivVideoLive, laTimeComma, layoutGuestTeam, layoutHomeTeam, layoutMatchScore,
          layoutScore, layoutTopInfo, matchLayout, matchScoreLine, tvAggScore, tvEventName,
          tvGuestScore, tvHomeScore, tvLastScore, tvLeftRedCard, tvLeftTeamName, tvLeftYellowCard,
          tvMatchTime, tvRightRedCard, tvRightTeamName, tvRightYellowCard, tvScoreState, tvSpace,
          tvStageName, tvTime);
    }
    // getResourceName gives the full resource name of the failed id in package:type/entry form, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so callers never see a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
