/*
 * Gives typed access to a ConstraintLayout-rooted layout holding three ImageViews and seven
 * TextViews for home and guest teams, scores and goal details. Both inflate overloads build the
 * tree from R.layout.include_main_goal and hand it to bind. bind resolves the ten children by ID
 * in a fixed order and wraps them, with the root, through the private constructor. The root is
 * reachable both from getRoot() and from clGoal, because bind casts the root itself for that
 * field. Instances hold only final references.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeMainGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view cast to ConstraintLayout, so this and rootView
   * are one object.
   */
  @NonNull
  public final ConstraintLayout clGoal;

  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalLine;

  @NonNull
  public final TextView tvGoalTime;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvGuestTeamScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeTeamScore;

  private IncludeMainGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoal, @NonNull ImageView ivGoal, @NonNull ImageView ivGuestTeam,
      @NonNull ImageView ivHomeTeam, @NonNull TextView tvGoal, @NonNull TextView tvGoalLine,
      @NonNull TextView tvGoalTime, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvGuestTeamScore, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvHomeTeamScore) {
    this.rootView = rootView;
    this.clGoal = clGoal;
    this.ivGoal = ivGoal;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.tvGoal = tvGoal;
    this.tvGoalLine = tvGoalLine;
    this.tvGoalTime = tvGoalTime;
    this.tvGuestTeam = tvGuestTeam;
    this.tvGuestTeamScore = tvGuestTeamScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTeamScore = tvHomeTeamScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent used only for layout parameters. It is added below
    // only when attachToParent is true, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_main_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in field order, and the first null one breaks out with id still set to
    // its ID, so only that view is reported and the later lookups are skipped. For example, with
    // tv_goal_line absent, iv_goal through tv_goal succeed and the message names tv_goal_line.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clGoal = (ConstraintLayout) rootView;

      id = R.id.iv_goal;
      ImageView ivGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal == null) {
        break missingId;
      }

      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_line;
      TextView tvGoalLine = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalLine == null) {
        break missingId;
      }

      id = R.id.tv_goal_time;
      TextView tvGoalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTime == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_score;
      TextView tvGuestTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team_score;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      return new IncludeMainGoalBinding((ConstraintLayout) rootView, clGoal, ivGoal, ivGuestTeam,
          ivHomeTeam, tvGoal, tvGoalLine, tvGoalTime, tvGuestTeam, tvGuestTeamScore, tvHomeTeam,
          tvHomeTeamScore);
    }
    // Reached only through a break, so id is always the ID of a lookup that returned null; its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
