/*
 * Keeps typed references to the views of the item_play_match layout, found by id below its
 * LinearLayout root. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind; bind looks up all twenty views in a set order and builds the object only when each
 * one is found. A missing id ends bind with a NullPointerException that names that id, so no
 * instance ever holds a null field.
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

public final class ItemPlayMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout, so the layout's top view
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivMatchSingle;

  @NonNull
  public final LinearLayout matchLayout;

  /**
   * one_flat, one_win, one_lose and their two_ counterparts are CheckedTextView here, while the
   * same-named fields in ItemPlayJzComboBinding are CheckBox, so code shared between the two rows
   * must not assume one view type for them.
   */
  @NonNull
  public final CheckedTextView oneFlat;

  @NonNull
  public final TextView oneLetBall;

  @NonNull
  public final CheckedTextView oneLose;

  @NonNull
  public final CheckedTextView oneWin;

  @NonNull
  public final LinearLayout spfOneLayout;

  @NonNull
  public final LinearLayout spfTwoLayout;

  @NonNull
  public final TextView tvGuestRank;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvJcNum;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CheckedTextView twoFlat;

  @NonNull
  public final TextView twoLetBall;

  @NonNull
  public final CheckedTextView twoLose;

  @NonNull
  public final CheckedTextView twoWin;

  /**
   * Private, so bind is the only way to create an instance and every field is set to a view that
   * was actually found.
   */
  private ItemPlayMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMatch,
      @NonNull ImageView ivMatchSingle, @NonNull LinearLayout matchLayout,
      @NonNull CheckedTextView oneFlat, @NonNull TextView oneLetBall,
      @NonNull CheckedTextView oneLose, @NonNull CheckedTextView oneWin,
      @NonNull LinearLayout spfOneLayout, @NonNull LinearLayout spfTwoLayout,
      @NonNull TextView tvGuestRank, @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeRank,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvJcNum, @NonNull TextView tvMatch,
      @NonNull TextView tvTime, @NonNull CheckedTextView twoFlat, @NonNull TextView twoLetBall,
      @NonNull CheckedTextView twoLose, @NonNull CheckedTextView twoWin) {
    this.rootView = rootView;
    this.ivMatch = ivMatch;
    this.ivMatchSingle = ivMatchSingle;
    this.matchLayout = matchLayout;
    this.oneFlat = oneFlat;
    this.oneLetBall = oneLetBall;
    this.oneLose = oneLose;
    this.oneWin = oneWin;
    this.spfOneLayout = spfOneLayout;
    this.spfTwoLayout = spfTwoLayout;
    this.tvGuestRank = tvGuestRank;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeRank = tvHomeRank;
    this.tvHomeTeam = tvHomeTeam;
    this.tvJcNum = tvJcNum;
    this.tvMatch = tvMatch;
    this.tvTime = tvTime;
    this.twoFlat = twoFlat;
    this.twoLetBall = twoLetBall;
    this.twoLose = twoLose;
    this.twoWin = twoWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container; callers that know the
    // parent should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; parent is still passed so the
    // inflater can build matching layout params.
    View root = inflater.inflate(R.layout.item_play_match, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the failing id; for example, if
    // tv_home_team is missing, the search stops there and tv_jc_num and every later view are never
    // looked up.
    missingId: {
      id = R.id.iv_match;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.iv_match_single;
      ImageView ivMatchSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchSingle == null) {
        break missingId;
      }

      id = R.id.match_layout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.one_flat;
      CheckedTextView oneFlat = ViewBindings.findChildViewById(rootView, id);
      if (oneFlat == null) {
        break missingId;
      }

      id = R.id.one_let_ball;
      TextView oneLetBall = ViewBindings.findChildViewById(rootView, id);
      if (oneLetBall == null) {
        break missingId;
      }

      id = R.id.one_lose;
      CheckedTextView oneLose = ViewBindings.findChildViewById(rootView, id);
      if (oneLose == null) {
        break missingId;
      }

      id = R.id.one_win;
      CheckedTextView oneWin = ViewBindings.findChildViewById(rootView, id);
      if (oneWin == null) {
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

      id = R.id.tv_guest_rank;
      TextView tvGuestRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRank == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_jc_num;
      TextView tvJcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJcNum == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.two_flat;
      CheckedTextView twoFlat = ViewBindings.findChildViewById(rootView, id);
      if (twoFlat == null) {
        break missingId;
      }

      id = R.id.two_let_ball;
      TextView twoLetBall = ViewBindings.findChildViewById(rootView, id);
      if (twoLetBall == null) {
        break missingId;
      }

      id = R.id.two_lose;
      CheckedTextView twoLose = ViewBindings.findChildViewById(rootView, id);
      if (twoLose == null) {
        break missingId;
      }

      id = R.id.two_win;
      CheckedTextView twoWin = ViewBindings.findChildViewById(rootView, id);
      if (twoWin == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twenty lookups succeed, so a root of another
      // type fails here with a ClassCastException instead of the missing-view message.
      return new ItemPlayMatchBinding((LinearLayout) rootView, ivMatch, ivMatchSingle, matchLayout,
          oneFlat, oneLetBall, oneLose, oneWin, spfOneLayout, spfTwoLayout, tvGuestRank,
          tvGuestTeam, tvHomeRank, tvHomeTeam, tvJcNum, tvMatch, tvTime, twoFlat, twoLetBall,
          twoLose, twoWin);
    }
    // The resource name, such as com.bellatix.zdty:id/tv_time, tells which view is missing, where
    // the raw integer id would not.
    String missingId = rootView.getResources().getResourceName(id);
    // Renaming or removing one of these ids in the layout surfaces here as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
