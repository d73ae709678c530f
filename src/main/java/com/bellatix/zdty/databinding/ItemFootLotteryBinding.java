/*
 * Wraps one inflated item_foot_lottery view tree so callers reach its eleven named child views
 * through typed final fields instead of repeated lookups. Either inflate builds the tree and hands
 * it to bind, or a caller passes an existing tree straight to bind. bind looks up every ID in a
 * fixed order and constructs the object only once all of them are found. The instance holds no
 * other state, so each field refers to the same view for the life of the binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemFootLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final RelativeLayout leagueInfoLayout;

  /**
   * tvFlat, tvLose and tvWin are CheckedTextView, so besides text each carries a checked state
   * that callers can read or set.
   */
  @NonNull
  public final CheckedTextView tvFlat;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final CheckedTextView tvLose;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CheckedTextView tvWin;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private ItemFootLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMatchVs,
      @NonNull RelativeLayout leagueInfoLayout, @NonNull CheckedTextView tvFlat,
      @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeTeam, @NonNull View tvLine,
      @NonNull CheckedTextView tvLose, @NonNull TextView tvMatch, @NonNull TextView tvPosition,
      @NonNull TextView tvTime, @NonNull CheckedTextView tvWin) {
    this.rootView = rootView;
    this.ivMatchVs = ivMatchVs;
    this.leagueInfoLayout = leagueInfoLayout;
    this.tvFlat = tvFlat;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLine = tvLine;
    this.tvLose = tvLose;
    this.tvMatch = tvMatch;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so that attaching happens in one place below.
    View root = inflater.inflate(R.layout.item_foot_lottery, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed; reaching the return means all eleven views were found.
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are missing the error
      // names the earliest, e.g. a tree lacking both tv_flat and tv_win reports tv_flat.
      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.league_info_layout;
      RelativeLayout leagueInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_flat;
      CheckedTextView tvFlat = ViewBindings.findChildViewById(rootView, id);
      if (tvFlat == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      CheckedTextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_win;
      CheckedTextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException here even though all the children were found.
      return new ItemFootLotteryBinding((LinearLayout) rootView, ivMatchVs, leagueInfoLayout, tvFlat,
          tvGuestTeam, tvHomeTeam, tvLine, tvLose, tvMatch, tvPosition, tvTime, tvWin);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
