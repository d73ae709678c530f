/*
 * Holds typed references to the views of the view_columnist_match layout so callers can fill in
 * match details without repeated lookups. Either inflate overload inflates the layout and passes
 * its root to bind. bind can also be called on a view inflated elsewhere. It looks up each
 * required child by id in a fixed order and builds the holder only when all are found, otherwise
 * it throws. The root RelativeLayout is returned by getRoot and is also exposed as rlMatchData.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewColumnistMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftTeam;

  @NonNull
  public final ImageView ivRightTeam;

  /**
   * Same object as the private rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout rlMatchData;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLeftLeaguePosition;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRightLeaguePosition;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches here
   * as null.
   */
  private ViewColumnistMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftTeam,
      @NonNull ImageView ivRightTeam, @NonNull RelativeLayout rlMatchData,
      @NonNull TextView tvEventName, @NonNull TextView tvIssue,
      @NonNull TextView tvLeftLeaguePosition, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvLine, @NonNull TextView tvRightLeaguePosition,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeftTeam = ivLeftTeam;
    this.ivRightTeam = ivRightTeam;
    this.rlMatchData = rlMatchData;
    this.tvEventName = tvEventName;
    this.tvIssue = tvIssue;
    this.tvLeftLeaguePosition = tvLeftLeaguePosition;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLine = tvLine;
    this.tvRightLeaguePosition = tvRightLeaguePosition;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColumnistMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no LayoutParams, so a caller
    // adding the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColumnistMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent's type, while attaching is left to the addView below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_columnist_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColumnistMatchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_left_team;
      ImageView ivLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeam == null) {
        break missingId;
      }

      id = R.id.iv_right_team;
      ImageView ivRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeam == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root, so this role is taken by
      // casting the root. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlMatchData = (RelativeLayout) rootView;

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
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

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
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

      return new ViewColumnistMatchBinding((RelativeLayout) rootView, ivLeftTeam, ivRightTeam,
          rlMatchData, tvEventName, tvIssue, tvLeftLeaguePosition, tvLeftTeamName, tvLine,
          tvRightLeaguePosition, tvRightTeamName, tvTime);
    }
    // id holds the last value assigned before the break, which is the first missing child in check
    // order. For example, if the two images and tv_event_name are found but tv_issue is not, the
    // message ends in the resource name for id/tv_issue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
