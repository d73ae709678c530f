/*
 * Holds typed references to the views of the view_data_match layout, whose root is a
 * ConstraintLayout. Both inflate overloads feed the inflated root into bind, and bind can also
 * wrap a view inflated elsewhere. bind makes eighteen child lookups in a fixed order. The first
 * missing one ends the checks and causes a throw naming that id, so a holder exists only when
 * every lookup has succeeded. Unlike some layouts, no field here shares the root: each public
 * field comes from a child lookup, and the root is reached only through getRoot.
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

import com.bellatix.zdty.R;

public final class ViewDataMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView with the id isMatching. It is a different view from rlIsMatching, whose id is
   * rl_isMatching.
   */
  @NonNull
  public final TextView isMatching;

  @NonNull
  public final ImageView ivLeftMask;

  @NonNull
  public final ImageView ivLeftTeam;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final ImageView ivRightMask;

  @NonNull
  public final ImageView ivRightTeam;

  @NonNull
  public final LinearLayout layoutScore;

  /**
   * Found under the id rl_isMatching. Keep the two ids apart when editing the layout, since each
   * is checked separately in bind.
   */
  @NonNull
  public final RelativeLayout rlIsMatching;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLeftLeaguePosition;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvRightLeaguePosition;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind with all eighteen children found. The parameter order must match the
   * constructor call in bind, since most parameters are TextView or ImageView and a swapped pair
   * would still compile.
   */
  private ViewDataMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView isMatching,
      @NonNull ImageView ivLeftMask, @NonNull ImageView ivLeftTeam, @NonNull ImageView ivMatchVs,
      @NonNull ImageView ivRightMask, @NonNull ImageView ivRightTeam,
      @NonNull LinearLayout layoutScore, @NonNull RelativeLayout rlIsMatching,
      @NonNull TextView tvEventName, @NonNull TextView tvGuestScore,
      @NonNull TextView tvHalfScore, @NonNull TextView tvHomeScore, @NonNull TextView tvIssue,
      @NonNull TextView tvLeftLeaguePosition, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvRightLeaguePosition, @NonNull TextView tvRightTeamName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.isMatching = isMatching;
    this.ivLeftMask = ivLeftMask;
    this.ivLeftTeam = ivLeftTeam;
    this.ivMatchVs = ivMatchVs;
    this.ivRightMask = ivRightMask;
    this.ivRightTeam = ivRightTeam;
    this.layoutScore = layoutScore;
    this.rlIsMatching = rlIsMatching;
    this.tvEventName = tvEventName;
    this.tvGuestScore = tvGuestScore;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeScore = tvHomeScore;
    this.tvIssue = tvIssue;
    this.tvLeftLeaguePosition = tvLeftLeaguePosition;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvRightLeaguePosition = tvRightLeaguePosition;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its XML attributes, so whoever adds it
    // to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false creates LayoutParams for the parent's type without
    // attaching. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_data_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataMatchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks run in this order, and each one assigns id before its lookup. That way a break
      // always leaves id naming the view that was not found.
      id = R.id.isMatching;
      // findChildViewById returns the declared type. A view of another type under this id throws
      // ClassCastException rather than taking the missing-view path.
      TextView isMatching = ViewBindings.findChildViewById(rootView, id);
      if (isMatching == null) {
        break missingId;
      }

      id = R.id.iv_left_mask;
      ImageView ivLeftMask = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMask == null) {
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

      id = R.id.iv_right_mask;
      ImageView ivRightMask = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMask == null) {
        break missingId;
      }

      id = R.id.iv_right_team;
      ImageView ivRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeam == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      // The id here is rl_isMatching, not isMatching, even though the field names differ only by
      // prefix.
      id = R.id.rl_isMatching;
      RelativeLayout rlIsMatching = ViewBindings.findChildViewById(rootView, id);
      if (rlIsMatching == null) {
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

      id = R.id.tv_half_score;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new ViewDataMatchBinding((ConstraintLayout) rootView, isMatching, ivLeftMask,
          ivLeftTeam, ivMatchVs, ivRightMask, ivRightTeam, layoutScore, rlIsMatching, tvEventName,
          tvGuestScore, tvHalfScore, tvHomeScore, tvIssue, tvLeftLeaguePosition, tvLeftTeamName,
          tvRightLeaguePosition, tvRightTeamName, tvTime);
    }
    // For example, if everything from isMatching through tv_issue is found but
    // tv_left_league_position is not, id holds R.id.tv_left_league_position. The exception message
    // then ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
