/*
 * Wraps the goal-distribution layout, giving typed, non-null references to its views so callers
 * can skip repeated lookups. Either inflate overload creates the view tree from
 * R.layout.include_goal_distribution and passes it to bind, which finds each child by id and calls
 * the private constructor only when all of them exist. If any id is missing, bind throws instead
 * of returning a partly filled object. Every field is final and set once in the constructor, so
 * one instance always points at one view tree.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Instances come only from bind, directly or through inflate, so holding one means every required
 * view was found.
 */
public final class IncludeGoalDistributionBinding implements ViewBinding {
  /**
   * Holds the same object as dataGoalLayout, because bind passes the root view for both
   * constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind takes it from the root view itself, so it is the outermost LinearLayout
   * of the layout.
   */
  @NonNull
  public final LinearLayout dataGoalLayout;

  @NonNull
  public final TextView goalGuestTeam;

  @NonNull
  public final TextView goalGuestTotalScore;

  @NonNull
  public final CheckedTextView goalHostGuest;

  @NonNull
  public final TextView goalHostTeam;

  @NonNull
  public final TextView goalHostTotalScore;

  /**
   * The six guest score views are separate fields, not an array, so code that loops over them must
   * map an index to guestTeamScore1 through guestTeamScore6 itself.
   */
  @NonNull
  public final CheckedTextView guestTeamScore1;

  @NonNull
  public final CheckedTextView guestTeamScore2;

  @NonNull
  public final CheckedTextView guestTeamScore3;

  @NonNull
  public final CheckedTextView guestTeamScore4;

  @NonNull
  public final CheckedTextView guestTeamScore5;

  @NonNull
  public final CheckedTextView guestTeamScore6;

  /**
   * The host side mirrors the guest side, with six separate fields numbered 1 to 6 to match the
   * ids host_team_score1 to host_team_score6.
   */
  @NonNull
  public final CheckedTextView hostTeamScore1;

  @NonNull
  public final CheckedTextView hostTeamScore2;

  @NonNull
  public final CheckedTextView hostTeamScore3;

  @NonNull
  public final CheckedTextView hostTeamScore4;

  @NonNull
  public final CheckedTextView hostTeamScore5;

  @NonNull
  public final CheckedTextView hostTeamScore6;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout layoutGuestGoal;

  @NonNull
  public final LinearLayout layoutHostGoal;

  @NonNull
  public final TextView tvEasiestGoalPercent;

  @NonNull
  public final TextView tvEasiestGoalTime;

  @NonNull
  public final LinearLayout tvEasiestLayout;

  private IncludeGoalDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataGoalLayout, @NonNull TextView goalGuestTeam,
      @NonNull TextView goalGuestTotalScore, @NonNull CheckedTextView goalHostGuest,
      @NonNull TextView goalHostTeam, @NonNull TextView goalHostTotalScore,
      @NonNull CheckedTextView guestTeamScore1, @NonNull CheckedTextView guestTeamScore2,
      @NonNull CheckedTextView guestTeamScore3, @NonNull CheckedTextView guestTeamScore4,
      @NonNull CheckedTextView guestTeamScore5, @NonNull CheckedTextView guestTeamScore6,
      @NonNull CheckedTextView hostTeamScore1, @NonNull CheckedTextView hostTeamScore2,
      @NonNull CheckedTextView hostTeamScore3, @NonNull CheckedTextView hostTeamScore4,
      @NonNull CheckedTextView hostTeamScore5, @NonNull CheckedTextView hostTeamScore6,
      @NonNull ImageView ivGuestLogo, @NonNull ImageView ivHomeLogo,
      @NonNull LinearLayout layoutGuestGoal, @NonNull LinearLayout layoutHostGoal,
      @NonNull TextView tvEasiestGoalPercent, @NonNull TextView tvEasiestGoalTime,
      @NonNull LinearLayout tvEasiestLayout) {
    this.rootView = rootView;
    this.dataGoalLayout = dataGoalLayout;
    this.goalGuestTeam = goalGuestTeam;
    this.goalGuestTotalScore = goalGuestTotalScore;
    this.goalHostGuest = goalHostGuest;
    this.goalHostTeam = goalHostTeam;
    this.goalHostTotalScore = goalHostTotalScore;
    this.guestTeamScore1 = guestTeamScore1;
    this.guestTeamScore2 = guestTeamScore2;
    this.guestTeamScore3 = guestTeamScore3;
    this.guestTeamScore4 = guestTeamScore4;
    this.guestTeamScore5 = guestTeamScore5;
    this.guestTeamScore6 = guestTeamScore6;
    this.hostTeamScore1 = hostTeamScore1;
    this.hostTeamScore2 = hostTeamScore2;
    this.hostTeamScore3 = hostTeamScore3;
    this.hostTeamScore4 = hostTeamScore4;
    this.hostTeamScore5 = hostTeamScore5;
    this.hostTeamScore6 = hostTeamScore6;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutGuestGoal = layoutGuestGoal;
    this.layoutHostGoal = layoutHostGoal;
    this.tvEasiestGoalPercent = tvEasiestGoalPercent;
    this.tvEasiestGoalTime = tvEasiestGoalTime;
    this.tvEasiestLayout = tvEasiestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view, the one a caller adds to a hierarchy or hands to a screen as its
    // content.
    return rootView;
  }

  @NonNull
  public static IncludeGoalDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoalDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching, so attaching can be a separate step below.
    View root = inflater.inflate(R.layout.include_goal_distribution, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a failed lookup throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeGoalDistributionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still names the id that was not found, and
    // the code after the block can report it.
    int id;
    // Each break jumps past the return to the throw below, so the method either returns a fully
    // filled binding or fails.
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked.
      LinearLayout dataGoalLayout = (LinearLayout) rootView;

      // Lookups run in a fixed order, and the first one that fails is the one reported. For
      // example, if goal_guest_team is found but goal_guest_totalScore is not, id holds
      // R.id.goal_guest_totalScore when the block is left, and that name goes into the message.
      id = R.id.goal_guest_team;
      TextView goalGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (goalGuestTeam == null) {
        break missingId;
      }

      id = R.id.goal_guest_totalScore;
      TextView goalGuestTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (goalGuestTotalScore == null) {
        break missingId;
      }

      id = R.id.goal_host_guest;
      CheckedTextView goalHostGuest = ViewBindings.findChildViewById(rootView, id);
      if (goalHostGuest == null) {
        break missingId;
      }

      id = R.id.goal_host_team;
      TextView goalHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (goalHostTeam == null) {
        break missingId;
      }

      id = R.id.goal_host_totalScore;
      TextView goalHostTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (goalHostTotalScore == null) {
        break missingId;
      }

      id = R.id.guest_team_score1;
      CheckedTextView guestTeamScore1 = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamScore1 == null) {
        break missingId;
      }

      id = R.id.guest_team_score2;
      CheckedTextView guestTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamScore2 == null) {
        break missingId;
      }

      id = R.id.guest_team_score3;
      CheckedTextView guestTeamScore3 = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamScore3 == null) {
        break missingId;
      }

      id = R.id.guest_team_score4;
      CheckedTextView guestTeamScore4 = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamScore4 == null) {
        break missingId;
      }

      id = R.id.guest_team_score5;
      CheckedTextView guestTeamScore5 = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamScore5 == null) {
        break missingId;
      }

      id = R.id.guest_team_score6;
      CheckedTextView guestTeamScore6 = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamScore6 == null) {
        break missingId;
      }

      id = R.id.host_team_score1;
      CheckedTextView hostTeamScore1 = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamScore1 == null) {
        break missingId;
      }

      id = R.id.host_team_score2;
      CheckedTextView hostTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamScore2 == null) {
        break missingId;
      }

      id = R.id.host_team_score3;
      CheckedTextView hostTeamScore3 = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamScore3 == null) {
        break missingId;
      }

      id = R.id.host_team_score4;
      CheckedTextView hostTeamScore4 = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamScore4 == null) {
        break missingId;
      }

      id = R.id.host_team_score5;
      CheckedTextView hostTeamScore5 = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamScore5 == null) {
        break missingId;
      }

      id = R.id.host_team_score6;
      CheckedTextView hostTeamScore6 = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamScore6 == null) {
        break missingId;
      }

      id = R.id.iv_guest_logo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.layout_guest_goal;
      LinearLayout layoutGuestGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestGoal == null) {
        break missingId;
      }

      id = R.id.layout_host_goal;
      LinearLayout layoutHostGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostGoal == null) {
        break missingId;
      }

      id = R.id.tv_easiest_goal_percent;
      TextView tvEasiestGoalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvEasiestGoalPercent == null) {
        break missingId;
      }

      id = R.id.tv_easiest_goal_time;
      TextView tvEasiestGoalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEasiestGoalTime == null) {
        break missingId;
      }

      id = R.id.tv_easiest_layout;
      LinearLayout tvEasiestLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvEasiestLayout == null) {
        break missingId;
      }

      // Reached only after all 24 child lookups succeed. rootView is passed twice, once as the
      // root and once as dataGoalLayout.
      return new IncludeGoalDistributionBinding((LinearLayout) rootView, dataGoalLayout,
          goalGuestTeam, goalGuestTotalScore, goalHostGuest, goalHostTeam, goalHostTotalScore,
          guestTeamScore1, guestTeamScore2, guestTeamScore3, guestTeamScore4, guestTeamScore5,
          guestTeamScore6, hostTeamScore1, hostTeamScore2, hostTeamScore3, hostTeamScore4,
          hostTeamScore5, hostTeamScore6, ivGuestLogo, ivHomeLogo, layoutGuestGoal, layoutHostGoal,
          tvEasiestGoalPercent, tvEasiestGoalTime, tvEasiestLayout);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with a message, instead of letting a null reach the non-null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
