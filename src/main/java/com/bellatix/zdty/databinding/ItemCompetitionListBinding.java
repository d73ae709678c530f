/*
 * Gives typed, direct access to the 40 required child views of the item_competition_list layout,
 * whose root is a RelativeLayout. inflate builds the tree and passes it to bind. bind looks up
 * each child by ID and stops at the first one it cannot find, throwing NullPointerException that
 * names it. Otherwise it passes all of them, by position, to the private constructor. Callers then
 * read the final public fields instead of searching the tree again, and getRoot hands back the
 * root view.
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

/**
 * Instances come only from bind, because the constructor is private; with every field final, each
 * binding stays tied to one view tree.
 */
public final class ItemCompetitionListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind casts the view it is given to that class, and getRoot returns
   * it with the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indexLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indexLine;

  @NonNull
  public final LinearLayout indexOneLayout;

  @NonNull
  public final LinearLayout indexTwoLayout;

  /**
   * A LottieAnimationView rather than a plain ImageView, so Lottie calls such as playAnimation are
   * available on it; laTimeComma has the same type.
   */
  @NonNull
  public final LottieAnimationView ivFollow;

  @NonNull
  public final ImageView ivLeftTeam;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final ImageView ivRightTeam;

  @NonNull
  public final ImageView ivVideoLive;

  @NonNull
  public final LottieAnimationView laTimeComma;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutGuestTeam;

  @NonNull
  public final LinearLayout layoutHomeTeam;

  /**
   * A RelativeLayout, unlike the other layout-prefixed containers, which are LinearLayouts, so its
   * children use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout layoutMatchScore;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutTopInfo;

  /**
   * A ConstraintLayout nested inside the RelativeLayout root; bind finds it by ID below the root
   * like every other child.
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
  public final TextView tvHalfCourtScore;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvIntel;

  @NonNull
  public final TextView tvLeagueId;

  @NonNull
  public final TextView tvLeftLeaguePosition;

  @NonNull
  public final TextView tvLeftRedCard;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvLeftYellowCard;

  /**
   * Declared as an ImageView despite its tv prefix, as is tvSingleClose; TextView methods cannot
   * be called on it without a cast.
   */
  @NonNull
  public final ImageView tvMatchNeutrality;

  @NonNull
  public final TextView tvMatchNote;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvRightLeaguePosition;

  @NonNull
  public final TextView tvRightRedCard;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvRightYellowCard;

  @NonNull
  public final TextView tvScoreState;

  @NonNull
  public final ImageView tvSingleClose;

  /**
   * Parameters are positional and many share the TextView type, so the argument order in bind must
   * match this list exactly; swapping two arguments of the same type still compiles but wires
   * fields to the wrong views.
   */
  private ItemCompetitionListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indexLayout, @NonNull View indexLine,
      @NonNull LinearLayout indexOneLayout, @NonNull LinearLayout indexTwoLayout,
      @NonNull LottieAnimationView ivFollow, @NonNull ImageView ivLeftTeam,
      @NonNull ImageView ivMatchVs, @NonNull ImageView ivRightTeam, @NonNull ImageView ivVideoLive,
      @NonNull LottieAnimationView laTimeComma, @NonNull LinearLayout layoutEnd,
      @NonNull LinearLayout layoutGuestTeam, @NonNull LinearLayout layoutHomeTeam,
      @NonNull RelativeLayout layoutMatchScore, @NonNull LinearLayout layoutScore,
      @NonNull LinearLayout layoutTopInfo, @NonNull ConstraintLayout matchLayout,
      @NonNull TextView matchScoreLine, @NonNull TextView tvAggScore, @NonNull TextView tvEventName,
      @NonNull TextView tvGuestScore, @NonNull TextView tvHalfCourtScore,
      @NonNull TextView tvHomeScore, @NonNull TextView tvIntel, @NonNull TextView tvLeagueId,
      @NonNull TextView tvLeftLeaguePosition, @NonNull TextView tvLeftRedCard,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvLeftYellowCard,
      @NonNull ImageView tvMatchNeutrality, @NonNull TextView tvMatchNote,
      @NonNull TextView tvMatchTime, @NonNull TextView tvModel, @NonNull TextView tvOption,
      @NonNull TextView tvRightLeaguePosition, @NonNull TextView tvRightRedCard,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvRightYellowCard,
      @NonNull TextView tvScoreState, @NonNull ImageView tvSingleClose) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
    this.indexLine = indexLine;
    this.indexOneLayout = indexOneLayout;
    this.indexTwoLayout = indexTwoLayout;
    this.ivFollow = ivFollow;
    this.ivLeftTeam = ivLeftTeam;
    this.ivMatchVs = ivMatchVs;
    this.ivRightTeam = ivRightTeam;
    this.ivVideoLive = ivVideoLive;
    this.laTimeComma = laTimeComma;
    this.layoutEnd = layoutEnd;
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
    this.tvHalfCourtScore = tvHalfCourtScore;
    this.tvHomeScore = tvHomeScore;
    this.tvIntel = tvIntel;
    this.tvLeagueId = tvLeagueId;
    this.tvLeftLeaguePosition = tvLeftLeaguePosition;
    this.tvLeftRedCard = tvLeftRedCard;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLeftYellowCard = tvLeftYellowCard;
    this.tvMatchNeutrality = tvMatchNeutrality;
    this.tvMatchNote = tvMatchNote;
    this.tvMatchTime = tvMatchTime;
    this.tvModel = tvModel;
    this.tvOption = tvOption;
    this.tvRightLeaguePosition = tvRightLeaguePosition;
    this.tvRightRedCard = tvRightRedCard;
    this.tvRightTeamName = tvRightTeamName;
    this.tvRightYellowCard = tvRightYellowCard;
    this.tvScoreState = tvScoreState;
    this.tvSingleClose = tvSingleClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view for the binding's whole life; this is the view to add to a
    // container.
    return rootView;
  }

  /**
   * With no parent, the root RelativeLayout is inflated without LayoutParams from a container, so
   * its own layout width and height attributes are not applied at this point.
   */
  @NonNull
  public static ItemCompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // from the parent's type, while the code below decides whether to add it.
    View root = inflater.inflate(R.layout.item_competition_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check; the view is added before bind, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry all 40 IDs with matching view types.
   */
  @NonNull
  public static ItemCompetitionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // left at the ID whose lookup failed.
    missingId: {
      // Lookups follow field order; if both iv_follow and tv_single_close are absent, only
      // iv_follow is reported, because the block exits at the fifth check.
      id = R.id.index_layout;
      // The generic result is cast to the declared variable type on assignment, so a child with
      // the right ID but another class throws ClassCastException here instead of yielding null.
      LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.index_line;
      // Matched as a plain View, so a view of any class with this ID passes.
      View indexLine = ViewBindings.findChildViewById(rootView, id);
      if (indexLine == null) {
        break missingId;
      }

      id = R.id.index_one_layout;
      LinearLayout indexOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexOneLayout == null) {
        break missingId;
      }

      id = R.id.index_two_layout;
      LinearLayout indexTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexTwoLayout == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      LottieAnimationView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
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

      id = R.id.layout_end;
      LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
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
      LinearLayout layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.match_layout;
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

      id = R.id.tv_half_court_score;
      TextView tvHalfCourtScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfCourtScore == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_intel;
      TextView tvIntel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntel == null) {
        break missingId;
      }

      id = R.id.tv_league_id;
      TextView tvLeagueId = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueId == null) {
        break missingId;
      }

      id = R.id.tv_left_league_position;
      TextView tvLeftLeaguePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLeaguePosition == null) {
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

      id = R.id.tv_match_neutrality;
      // Read as an ImageView to match the field type, so the layout must give this ID to an
      // ImageView or a subclass of it.
      ImageView tvMatchNeutrality = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNeutrality == null) {
        break missingId;
      }

      id = R.id.tv_match_note;
      TextView tvMatchNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNote == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_right_league_position;
      TextView tvRightLeaguePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeaguePosition == null) {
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

      id = R.id.tv_single_close;
      ImageView tvSingleClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleClose == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded; the root cast runs last, so a root of another
      // class fails with ClassCastException only after every child was found.
      return new ItemCompetitionListBinding((RelativeLayout) rootView, indexLayout, indexLine,
          indexOneLayout, indexTwoLayout, ivFollow, ivLeftTeam, ivMatchVs, ivRightTeam, ivVideoLive,
          laTimeComma, layoutEnd, layoutGuestTeam, layoutHomeTeam, layoutMatchScore, layoutScore,
          layoutTopInfo, matchLayout, matchScoreLine, tvAggScore, tvEventName, tvGuestScore,
          tvHalfCourtScore, tvHomeScore, tvIntel, tvLeagueId, tvLeftLeaguePosition, tvLeftRedCard,
          tvLeftTeamName, tvLeftYellowCard, tvMatchNeutrality, tvMatchNote, tvMatchTime, tvModel,
          tvOption, tvRightLeaguePosition, tvRightRedCard, tvRightTeamName, tvRightYellowCard,
          tvScoreState, tvSingleClose);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // "com.bellatix.zdty:id/index_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers get either every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
