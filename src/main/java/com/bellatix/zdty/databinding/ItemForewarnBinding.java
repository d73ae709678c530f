/*
 * Binds the views of the forewarn item layout, which shows team images, names, league positions,
 * scores, red and blue forewarn groups, an animation view and a nested list. inflate builds the
 * layout and passes its root to bind. bind resolves 33 child views by id, in a fixed order, and
 * builds the binding only if every one is present. Otherwise it throws a NullPointerException
 * naming the first id it could not find. The resulting fields are final and non-null, so code
 * holding a binding can use any of them without checks.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class ItemForewarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlueDown;

  @NonNull
  public final ImageView ivBlueForewarn;

  @NonNull
  public final ImageView ivForewarnHit;

  @NonNull
  public final ImageView ivForewarnLine;

  @NonNull
  public final ImageView ivLeftTeam;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final ImageView ivRedDown;

  @NonNull
  public final ImageView ivRedForewarn;

  @NonNull
  public final ImageView ivRightTeam;

  /**
   * An animation view from the Lottie library. This binding only stores the reference; nothing
   * here loads or starts an animation.
   */
  @NonNull
  public final LottieAnimationView laPlayComma;

  @NonNull
  public final LinearLayout layoutBlueForewarn;

  @NonNull
  public final LinearLayout layoutForewarn;

  @NonNull
  public final LinearLayout layoutForewarnList;

  @NonNull
  public final LinearLayout layoutGuestTeam;

  @NonNull
  public final LinearLayout layoutHomeTeam;

  @NonNull
  public final LinearLayout layoutRedForewarn;

  @NonNull
  public final LinearLayout layoutScore;

  /**
   * No adapter or layout manager is assigned in this file, so whoever uses the binding must set
   * them before the list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerForewarn;

  @NonNull
  public final TextView tvBlueForewarn;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvFirstForewarn;

  @NonNull
  public final TextView tvForewarnUnfold;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLeftLeaguePosition;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchLine;

  @NonNull
  public final TextView tvRedForewarn;

  @NonNull
  public final TextView tvRightLeaguePosition;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The only constructor is private, so an instance exists only after bind has found all 33
   * children. The argument order in bind must match this parameter list exactly. Many parameters
   * share a type (nine ImageViews, seven LinearLayouts, fifteen TextViews), so a swap would
   * compile yet bind the wrong view to a field.
   */
  private ItemForewarnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlueDown,
      @NonNull ImageView ivBlueForewarn, @NonNull ImageView ivForewarnHit,
      @NonNull ImageView ivForewarnLine, @NonNull ImageView ivLeftTeam, @NonNull ImageView ivMatchVs,
      @NonNull ImageView ivRedDown, @NonNull ImageView ivRedForewarn, @NonNull ImageView ivRightTeam,
      @NonNull LottieAnimationView laPlayComma, @NonNull LinearLayout layoutBlueForewarn,
      @NonNull LinearLayout layoutForewarn, @NonNull LinearLayout layoutForewarnList,
      @NonNull LinearLayout layoutGuestTeam, @NonNull LinearLayout layoutHomeTeam,
      @NonNull LinearLayout layoutRedForewarn, @NonNull LinearLayout layoutScore,
      @NonNull RecyclerView recyclerForewarn, @NonNull TextView tvBlueForewarn,
      @NonNull TextView tvEventName, @NonNull TextView tvFirstForewarn,
      @NonNull TextView tvForewarnUnfold, @NonNull TextView tvGuestScore,
      @NonNull TextView tvHomeScore, @NonNull TextView tvIssue,
      @NonNull TextView tvLeftLeaguePosition, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvMatchLine, @NonNull TextView tvRedForewarn,
      @NonNull TextView tvRightLeaguePosition, @NonNull TextView tvRightTeamName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBlueDown = ivBlueDown;
    this.ivBlueForewarn = ivBlueForewarn;
    this.ivForewarnHit = ivForewarnHit;
    this.ivForewarnLine = ivForewarnLine;
    this.ivLeftTeam = ivLeftTeam;
    this.ivMatchVs = ivMatchVs;
    this.ivRedDown = ivRedDown;
    this.ivRedForewarn = ivRedForewarn;
    this.ivRightTeam = ivRightTeam;
    this.laPlayComma = laPlayComma;
    this.layoutBlueForewarn = layoutBlueForewarn;
    this.layoutForewarn = layoutForewarn;
    this.layoutForewarnList = layoutForewarnList;
    this.layoutGuestTeam = layoutGuestTeam;
    this.layoutHomeTeam = layoutHomeTeam;
    this.layoutRedForewarn = layoutRedForewarn;
    this.layoutScore = layoutScore;
    this.recyclerForewarn = recyclerForewarn;
    this.tvBlueForewarn = tvBlueForewarn;
    this.tvEventName = tvEventName;
    this.tvFirstForewarn = tvFirstForewarn;
    this.tvForewarnUnfold = tvForewarnUnfold;
    this.tvGuestScore = tvGuestScore;
    this.tvHomeScore = tvHomeScore;
    this.tvIssue = tvIssue;
    this.tvLeftLeaguePosition = tvLeftLeaguePosition;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchLine = tvMatchLine;
    this.tvRedForewarn = tvRedForewarn;
    this.tvRightLeaguePosition = tvRightLeaguePosition;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This root is what a caller must add to a container when it inflated with attachToParent set
    // to false.
    return rootView;
  }

  @NonNull
  public static ItemForewarnBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's own layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForewarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToRoot stays false so that the returned view is the item, not the parent. A true
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_forewarn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemForewarnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // findChildViewById searches the descendants of the root, and its generic result is cast at
      // this assignment. A view with this id but another class throws ClassCastException here, not
      // the missing-view error.
      id = R.id.iv_blue_down;
      ImageView ivBlueDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueDown == null) {
        break missingId;
      }

      id = R.id.iv_blue_forewarn;
      ImageView ivBlueForewarn = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueForewarn == null) {
        break missingId;
      }

      id = R.id.iv_forewarn_hit;
      ImageView ivForewarnHit = ViewBindings.findChildViewById(rootView, id);
      if (ivForewarnHit == null) {
        break missingId;
      }

      id = R.id.iv_forewarn_line;
      ImageView ivForewarnLine = ViewBindings.findChildViewById(rootView, id);
      if (ivForewarnLine == null) {
        break missingId;
      }

      id = R.id.iv_left_team;
      ImageView ivLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeam == null) {
        break missingId;
      }

      // Order decides which id is reported. If iv_match_vs is absent, the five ImageView lookups
      // before it succeed, id is set to iv_match_vs, the break fires, and no later lookup runs.
      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.iv_red_down;
      ImageView ivRedDown = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDown == null) {
        break missingId;
      }

      id = R.id.iv_red_forewarn;
      ImageView ivRedForewarn = ViewBindings.findChildViewById(rootView, id);
      if (ivRedForewarn == null) {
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

      id = R.id.layout_blue_forewarn;
      LinearLayout layoutBlueForewarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlueForewarn == null) {
        break missingId;
      }

      id = R.id.layout_forewarn;
      LinearLayout layoutForewarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutForewarn == null) {
        break missingId;
      }

      id = R.id.layout_forewarn_list;
      LinearLayout layoutForewarnList = ViewBindings.findChildViewById(rootView, id);
      if (layoutForewarnList == null) {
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

      id = R.id.layout_red_forewarn;
      LinearLayout layoutRedForewarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedForewarn == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.recycler_forewarn;
      RecyclerView recyclerForewarn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerForewarn == null) {
        break missingId;
      }

      id = R.id.tv_blue_forewarn;
      TextView tvBlueForewarn = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueForewarn == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_first_forewarn;
      TextView tvFirstForewarn = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstForewarn == null) {
        break missingId;
      }

      id = R.id.tv_forewarn_unfold;
      TextView tvForewarnUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvForewarnUnfold == null) {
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

      id = R.id.tv_red_forewarn;
      TextView tvRedForewarn = ViewBindings.findChildViewById(rootView, id);
      if (tvRedForewarn == null) {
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

      // tv_type is the last of the 33 lookups. Only after it succeeds does control reach the
      // constructor call below.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException even when all children are found.
      return new ItemForewarnBinding((LinearLayout) rootView, ivBlueDown, ivBlueForewarn,
          ivForewarnHit, ivForewarnLine, ivLeftTeam, ivMatchVs, ivRedDown, ivRedForewarn,
          ivRightTeam, laPlayComma, layoutBlueForewarn, layoutForewarn, layoutForewarnList,
          layoutGuestTeam, layoutHomeTeam, layoutRedForewarn, layoutScore, recyclerForewarn,
          tvBlueForewarn, tvEventName, tvFirstForewarn, tvForewarnUnfold, tvGuestScore, tvHomeScore,
          tvIssue, tvLeftLeaguePosition, tvLeftTeamName, tvMatchLine, tvRedForewarn,
          tvRightLeaguePosition, tvRightTeamName, tvTime, tvType);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName yields the
    // package:type/entry form, so the message names the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
