/*
 * Holds direct, typed references to every view with an id in the item_play_jz_combo layout, so
 * callers reach those views through fields instead of repeated lookups. An instance comes from
 * inflate, which builds the layout and passes its root to bind, or straight from bind for a view
 * that is already inflated. bind resolves each id below the root in a fixed order and calls the
 * private constructor only after all of them are found, so an object either holds every view or is
 * never made. If any id is absent, bind throws a NullPointerException naming the first missing
 * one.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

/**
 * Implementing ViewBinding lets code written against that interface accept this object and reach
 * the row through getRoot.
 */
public final class ItemPlayJzComboBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot; bind casts the root it receives
   * to LinearLayout, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flatLayout;

  @NonNull
  public final CheckBox flatOne;

  @NonNull
  public final CheckBox flatThree;

  @NonNull
  public final CheckBox flatTwo;

  @NonNull
  public final CheckBox goalEight;

  @NonNull
  public final CheckBox goalFive;

  @NonNull
  public final CheckBox goalFour;

  @NonNull
  public final CheckBox goalOne;

  @NonNull
  public final CheckBox goalSeven;

  @NonNull
  public final CheckBox goalSix;

  @NonNull
  public final CheckBox goalThree;

  @NonNull
  public final CheckBox goalTwo;

  /**
   * A nested binding rather than a view: bind finds the included view and wraps it with
   * IncludePlayTeamInfoBinding.bind, so the team-info views are reached through this object's own
   * fields.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  @NonNull
  public final LinearLayout loseLayout;

  @NonNull
  public final CheckBox loseOne;

  @NonNull
  public final CheckBox loseThree;

  @NonNull
  public final CheckBox loseTwo;

  @NonNull
  public final CheckBox oneFlat;

  @NonNull
  public final TextView oneLetBall;

  @NonNull
  public final CheckBox oneLose;

  @NonNull
  public final ImageView oneSingle;

  @NonNull
  public final CheckBox oneWin;

  @NonNull
  public final LinearLayout playFourLayout;

  @NonNull
  public final LinearLayout playOneLayout;

  @NonNull
  public final LinearLayout playThreeLayout;

  @NonNull
  public final LinearLayout playTwoLayout;

  /**
   * Typed as NonSwipeableRecyclerView, so the view with id recycle_score must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NonSwipeableRecyclerView recycleScore;

  @NonNull
  public final LinearLayout spfOneLayout;

  @NonNull
  public final LinearLayout spfTwoLayout;

  @NonNull
  public final TextView tvPlayFour;

  @NonNull
  public final TextView tvPlayOne;

  @NonNull
  public final TextView tvPlayThree;

  @NonNull
  public final TextView tvPlayTwo;

  @NonNull
  public final CheckBox twoFlat;

  @NonNull
  public final TextView twoLetBall;

  @NonNull
  public final CheckBox twoLose;

  @NonNull
  public final CheckBox twoWin;

  @NonNull
  public final LinearLayout winLayout;

  @NonNull
  public final CheckBox winOne;

  @NonNull
  public final CheckBox winThree;

  @NonNull
  public final CheckBox winTwo;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null;
   * each argument is stored as given, in field order.
   */
  private ItemPlayJzComboBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flatLayout, @NonNull CheckBox flatOne, @NonNull CheckBox flatThree,
      @NonNull CheckBox flatTwo, @NonNull CheckBox goalEight, @NonNull CheckBox goalFive,
      @NonNull CheckBox goalFour, @NonNull CheckBox goalOne, @NonNull CheckBox goalSeven,
      @NonNull CheckBox goalSix, @NonNull CheckBox goalThree, @NonNull CheckBox goalTwo,
      @NonNull IncludePlayTeamInfoBinding includeTeamLayout, @NonNull LinearLayout loseLayout,
      @NonNull CheckBox loseOne, @NonNull CheckBox loseThree, @NonNull CheckBox loseTwo,
      @NonNull CheckBox oneFlat, @NonNull TextView oneLetBall, @NonNull CheckBox oneLose,
      @NonNull ImageView oneSingle, @NonNull CheckBox oneWin, @NonNull LinearLayout playFourLayout,
      @NonNull LinearLayout playOneLayout, @NonNull LinearLayout playThreeLayout,
      @NonNull LinearLayout playTwoLayout, @NonNull NonSwipeableRecyclerView recycleScore,
      @NonNull LinearLayout spfOneLayout, @NonNull LinearLayout spfTwoLayout,
      @NonNull TextView tvPlayFour, @NonNull TextView tvPlayOne, @NonNull TextView tvPlayThree,
      @NonNull TextView tvPlayTwo, @NonNull CheckBox twoFlat, @NonNull TextView twoLetBall,
      @NonNull CheckBox twoLose, @NonNull CheckBox twoWin, @NonNull LinearLayout winLayout,
      @NonNull CheckBox winOne, @NonNull CheckBox winThree, @NonNull CheckBox winTwo) {
    this.rootView = rootView;
    this.flatLayout = flatLayout;
    this.flatOne = flatOne;
    this.flatThree = flatThree;
    this.flatTwo = flatTwo;
    this.goalEight = goalEight;
    this.goalFive = goalFive;
    this.goalFour = goalFour;
    this.goalOne = goalOne;
    this.goalSeven = goalSeven;
    this.goalSix = goalSix;
    this.goalThree = goalThree;
    this.goalTwo = goalTwo;
    this.includeTeamLayout = includeTeamLayout;
    this.loseLayout = loseLayout;
    this.loseOne = loseOne;
    this.loseThree = loseThree;
    this.loseTwo = loseTwo;
    this.oneFlat = oneFlat;
    this.oneLetBall = oneLetBall;
    this.oneLose = oneLose;
    this.oneSingle = oneSingle;
    this.oneWin = oneWin;
    this.playFourLayout = playFourLayout;
    this.playOneLayout = playOneLayout;
    this.playThreeLayout = playThreeLayout;
    this.playTwoLayout = playTwoLayout;
    this.recycleScore = recycleScore;
    this.spfOneLayout = spfOneLayout;
    this.spfTwoLayout = spfTwoLayout;
    this.tvPlayFour = tvPlayFour;
    this.tvPlayOne = tvPlayOne;
    this.tvPlayThree = tvPlayThree;
    this.tvPlayTwo = tvPlayTwo;
    this.twoFlat = twoFlat;
    this.twoLetBall = twoLetBall;
    this.twoLose = twoLose;
    this.twoWin = twoWin;
    this.winLayout = winLayout;
    this.winOne = winOne;
    this.winThree = winThree;
    this.winTwo = winTwo;
  }

  /**
   * No lookup happens here; this is the same root view bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent; use
   * the three-argument form when the row will sit in a known ViewGroup.
   */
  @NonNull
  public static ItemPlayJzComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayJzComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: passing parent still lets the
    // inflater build layout params suited to it, and adding by hand below keeps inflate returning
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_play_jz_combo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view built from a layout with the same ids and view types, not only on one made
   * by inflate.
   */
  @NonNull
  public static ItemPlayJzComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup leave with break, skipping the return and falling
    // through to the throw with id still set to the id that failed; because lookups run in this
    // fixed order, if both flat_one and goal_two were missing the message would name flat_one and
    // goal_two would never be searched.
    missingId: {
      id = R.id.flat_layout;
      LinearLayout flatLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatLayout == null) {
        break missingId;
      }

      id = R.id.flat_one;
      CheckBox flatOne = ViewBindings.findChildViewById(rootView, id);
      if (flatOne == null) {
        break missingId;
      }

      id = R.id.flat_three;
      CheckBox flatThree = ViewBindings.findChildViewById(rootView, id);
      if (flatThree == null) {
        break missingId;
      }

      id = R.id.flat_two;
      CheckBox flatTwo = ViewBindings.findChildViewById(rootView, id);
      if (flatTwo == null) {
        break missingId;
      }

      id = R.id.goal_eight;
      CheckBox goalEight = ViewBindings.findChildViewById(rootView, id);
      if (goalEight == null) {
        break missingId;
      }

      id = R.id.goal_five;
      CheckBox goalFive = ViewBindings.findChildViewById(rootView, id);
      if (goalFive == null) {
        break missingId;
      }

      id = R.id.goal_four;
      CheckBox goalFour = ViewBindings.findChildViewById(rootView, id);
      if (goalFour == null) {
        break missingId;
      }

      id = R.id.goal_one;
      CheckBox goalOne = ViewBindings.findChildViewById(rootView, id);
      if (goalOne == null) {
        break missingId;
      }

      id = R.id.goal_seven;
      CheckBox goalSeven = ViewBindings.findChildViewById(rootView, id);
      if (goalSeven == null) {
        break missingId;
      }

      id = R.id.goal_six;
      CheckBox goalSix = ViewBindings.findChildViewById(rootView, id);
      if (goalSix == null) {
        break missingId;
      }

      id = R.id.goal_three;
      CheckBox goalThree = ViewBindings.findChildViewById(rootView, id);
      if (goalThree == null) {
        break missingId;
      }

      id = R.id.goal_two;
      CheckBox goalTwo = ViewBindings.findChildViewById(rootView, id);
      if (goalTwo == null) {
        break missingId;
      }

      // Looked up as a plain View because here it only has to exist; its own child views are
      // resolved by IncludePlayTeamInfoBinding.bind on the next lines.
      id = R.id.include_team_layout;
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups, so this runs even when a later
      // view such as lose_layout turns out to be missing.
      IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

      id = R.id.lose_layout;
      LinearLayout loseLayout = ViewBindings.findChildViewById(rootView, id);
      if (loseLayout == null) {
        break missingId;
      }

      id = R.id.lose_one;
      CheckBox loseOne = ViewBindings.findChildViewById(rootView, id);
      if (loseOne == null) {
        break missingId;
      }

      id = R.id.lose_three;
      CheckBox loseThree = ViewBindings.findChildViewById(rootView, id);
      if (loseThree == null) {
        break missingId;
      }

      id = R.id.lose_two;
      CheckBox loseTwo = ViewBindings.findChildViewById(rootView, id);
      if (loseTwo == null) {
        break missingId;
      }

      id = R.id.one_flat;
      CheckBox oneFlat = ViewBindings.findChildViewById(rootView, id);
      if (oneFlat == null) {
        break missingId;
      }

      // one_let_ball and two_let_ball are TextViews, unlike the CheckBox views around them, so
      // code handling this row cannot treat every one_ or two_ view as checkable.
      id = R.id.one_let_ball;
      TextView oneLetBall = ViewBindings.findChildViewById(rootView, id);
      if (oneLetBall == null) {
        break missingId;
      }

      id = R.id.one_lose;
      CheckBox oneLose = ViewBindings.findChildViewById(rootView, id);
      if (oneLose == null) {
        break missingId;
      }

      // one_single is the only ImageView this binding holds; a layout change that gives it another
      // type fails at this assignment.
      id = R.id.one_single;
      ImageView oneSingle = ViewBindings.findChildViewById(rootView, id);
      if (oneSingle == null) {
        break missingId;
      }

      id = R.id.one_win;
      CheckBox oneWin = ViewBindings.findChildViewById(rootView, id);
      if (oneWin == null) {
        break missingId;
      }

      id = R.id.play_four_layout;
      LinearLayout playFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (playFourLayout == null) {
        break missingId;
      }

      id = R.id.play_one_layout;
      LinearLayout playOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (playOneLayout == null) {
        break missingId;
      }

      id = R.id.play_three_layout;
      LinearLayout playThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playThreeLayout == null) {
        break missingId;
      }

      id = R.id.play_two_layout;
      LinearLayout playTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (playTwoLayout == null) {
        break missingId;
      }

      id = R.id.recycle_score;
      NonSwipeableRecyclerView recycleScore = ViewBindings.findChildViewById(rootView, id);
      if (recycleScore == null) {
        break missingId;
      }

      id = R.id.spf_one_layout;
      LinearLayout spfOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfOneLayout == null) {
        break missingId;
      }

      id = R.id.spf_two_layout;
      LinearLayout spfTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfTwoLayout == null) {
        break missingId;
      }

      id = R.id.tv_play_four;
      TextView tvPlayFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayFour == null) {
        break missingId;
      }

      id = R.id.tv_play_one;
      TextView tvPlayOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOne == null) {
        break missingId;
      }

      id = R.id.tv_play_three;
      TextView tvPlayThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayThree == null) {
        break missingId;
      }

      id = R.id.tv_play_two;
      TextView tvPlayTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTwo == null) {
        break missingId;
      }

      id = R.id.two_flat;
      CheckBox twoFlat = ViewBindings.findChildViewById(rootView, id);
      if (twoFlat == null) {
        break missingId;
      }

      id = R.id.two_let_ball;
      TextView twoLetBall = ViewBindings.findChildViewById(rootView, id);
      if (twoLetBall == null) {
        break missingId;
      }

      id = R.id.two_lose;
      CheckBox twoLose = ViewBindings.findChildViewById(rootView, id);
      if (twoLose == null) {
        break missingId;
      }

      id = R.id.two_win;
      CheckBox twoWin = ViewBindings.findChildViewById(rootView, id);
      if (twoWin == null) {
        break missingId;
      }

      id = R.id.win_layout;
      LinearLayout winLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLayout == null) {
        break missingId;
      }

      id = R.id.win_one;
      CheckBox winOne = ViewBindings.findChildViewById(rootView, id);
      if (winOne == null) {
        break missingId;
      }

      id = R.id.win_three;
      CheckBox winThree = ViewBindings.findChildViewById(rootView, id);
      if (winThree == null) {
        break missingId;
      }

      id = R.id.win_two;
      CheckBox winTwo = ViewBindings.findChildViewById(rootView, id);
      if (winTwo == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes only after every lookup succeeds, so a layout
      // whose top view has another type passes all the checks and then fails here with a
      // ClassCastException.
      return new ItemPlayJzComboBinding((LinearLayout) rootView, flatLayout, flatOne, flatThree,
          flatTwo, goalEight, goalFive, goalFour, goalOne, goalSeven, goalSix, goalThree, goalTwo,
          binding_includeTeamLayout, loseLayout, loseOne, loseThree, loseTwo, oneFlat, oneLetBall,
          oneLose, oneSingle, oneWin, playFourLayout, playOneLayout, playThreeLayout,
          playTwoLayout, recycleScore, spfOneLayout, spfTwoLayout, tvPlayFour, tvPlayOne,
          tvPlayThree, tvPlayTwo, twoFlat, twoLetBall, twoLose, twoWin, winLayout, winOne,
          winThree, winTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.bellatix.zdty:id/flat_one, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames one of these ids shows up here, when bind is called,
    // rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
