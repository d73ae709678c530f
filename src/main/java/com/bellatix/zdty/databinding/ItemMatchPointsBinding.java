/*
 * Gives typed access to the views of the item_match_points row layout. Both inflate methods build
 * the view tree and pass its root to bind. bind finds twenty-one children by resource id in a
 * fixed order and hands them, with the root, to the private constructor. Because bind is the only
 * path to the constructor, each field of a binding refers to a view that was found. A layout
 * lacking any of those ids fails inside bind instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemMatchPointsBinding implements ViewBinding {
  /**
   * Holds the same view that bind received. That view is cast to LinearLayout only after every
   * child lookup has succeeded, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once, so a binding keeps pointing at the children
   * found when it was made; inflating again yields a new binding rather than updating this one.
   */
  @NonNull
  public final TextView headerCount;

  @NonNull
  public final TextView headerGoal;

  @NonNull
  public final TextView headerNum;

  @NonNull
  public final TextView headerPoints;

  @NonNull
  public final TextView headerRecent;

  @NonNull
  public final TextView headerTeam;

  @NonNull
  public final ImageView ivHostGuest;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout layoutSpfState;

  @NonNull
  public final TextView pointGetLose;

  @NonNull
  public final LinearLayout pointHeader;

  @NonNull
  public final TextView pointHint;

  @NonNull
  public final TextView pointLine;

  @NonNull
  public final TextView pointMatch;

  @NonNull
  public final TextView pointRank;

  @NonNull
  public final TextView pointTeam;

  @NonNull
  public final TextView pointWin;

  @NonNull
  public final TextView pointsNum;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvGroup;

  /**
   * Stores each argument unchanged and does no checks of its own, relying on bind having already
   * turned every missing view into an exception.
   */
  private ItemMatchPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView headerCount,
      @NonNull TextView headerGoal, @NonNull TextView headerNum, @NonNull TextView headerPoints,
      @NonNull TextView headerRecent, @NonNull TextView headerTeam, @NonNull ImageView ivHostGuest,
      @NonNull ImageView ivTeam, @NonNull LinearLayout layoutSpfState,
      @NonNull TextView pointGetLose, @NonNull LinearLayout pointHeader,
      @NonNull TextView pointHint, @NonNull TextView pointLine, @NonNull TextView pointMatch,
      @NonNull TextView pointRank, @NonNull TextView pointTeam, @NonNull TextView pointWin,
      @NonNull TextView pointsNum, @NonNull RelativeLayout rlItem, @NonNull TextView topLine,
      @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.headerCount = headerCount;
    this.headerGoal = headerGoal;
    this.headerNum = headerNum;
    this.headerPoints = headerPoints;
    this.headerRecent = headerRecent;
    this.headerTeam = headerTeam;
    this.ivHostGuest = ivHostGuest;
    this.ivTeam = ivTeam;
    this.layoutSpfState = layoutSpfState;
    this.pointGetLose = pointGetLose;
    this.pointHeader = pointHeader;
    this.pointHint = pointHint;
    this.pointLine = pointLine;
    this.pointMatch = pointMatch;
    this.pointRank = pointRank;
    this.pointTeam = pointTeam;
    this.pointWin = pointWin;
    this.pointsNum = pointsNum;
    this.rlItem = rlItem;
    this.topLine = topLine;
    this.tvGroup = tvGroup;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container from which to build LayoutParams for the
   * root's layout_ attributes.
   */
  @NonNull
  public static ItemMatchPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent is used only to build matching
    // LayoutParams. Attaching happens next through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported when the root already sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMatchPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a search returns null and breaks out, id
    // names exactly that view. The checks stop at the first miss. For example, if header_count and
    // header_goal are found but header_num and tv_group are both absent, the error names
    // header_num only, and tv_group is never searched.
    missingId: {
      id = R.id.header_count;
      // The generic return of findChildViewById is assigned without an explicit cast, so a view of
      // another class under this id fails here with a ClassCastException rather than reaching the
      // null check.
      TextView headerCount = ViewBindings.findChildViewById(rootView, id);
      if (headerCount == null) {
        break missingId;
      }

      id = R.id.header_goal;
      TextView headerGoal = ViewBindings.findChildViewById(rootView, id);
      if (headerGoal == null) {
        break missingId;
      }

      id = R.id.header_num;
      TextView headerNum = ViewBindings.findChildViewById(rootView, id);
      if (headerNum == null) {
        break missingId;
      }

      id = R.id.header_points;
      TextView headerPoints = ViewBindings.findChildViewById(rootView, id);
      if (headerPoints == null) {
        break missingId;
      }

      id = R.id.header_recent;
      TextView headerRecent = ViewBindings.findChildViewById(rootView, id);
      if (headerRecent == null) {
        break missingId;
      }

      id = R.id.header_team;
      TextView headerTeam = ViewBindings.findChildViewById(rootView, id);
      if (headerTeam == null) {
        break missingId;
      }

      id = R.id.iv_host_guest;
      ImageView ivHostGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivHostGuest == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.layout_spf_state;
      LinearLayout layoutSpfState = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpfState == null) {
        break missingId;
      }

      id = R.id.point_getLose;
      TextView pointGetLose = ViewBindings.findChildViewById(rootView, id);
      if (pointGetLose == null) {
        break missingId;
      }

      id = R.id.point_header;
      LinearLayout pointHeader = ViewBindings.findChildViewById(rootView, id);
      if (pointHeader == null) {
        break missingId;
      }

      id = R.id.point_hint;
      TextView pointHint = ViewBindings.findChildViewById(rootView, id);
      if (pointHint == null) {
        break missingId;
      }

      id = R.id.point_line;
      TextView pointLine = ViewBindings.findChildViewById(rootView, id);
      if (pointLine == null) {
        break missingId;
      }

      id = R.id.point_match;
      TextView pointMatch = ViewBindings.findChildViewById(rootView, id);
      if (pointMatch == null) {
        break missingId;
      }

      id = R.id.point_rank;
      TextView pointRank = ViewBindings.findChildViewById(rootView, id);
      if (pointRank == null) {
        break missingId;
      }

      id = R.id.point_team;
      TextView pointTeam = ViewBindings.findChildViewById(rootView, id);
      if (pointTeam == null) {
        break missingId;
      }

      id = R.id.point_win;
      TextView pointWin = ViewBindings.findChildViewById(rootView, id);
      if (pointWin == null) {
        break missingId;
      }

      id = R.id.points_num;
      TextView pointsNum = ViewBindings.findChildViewById(rootView, id);
      if (pointsNum == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Most arguments are
      // TextView, so swapping two of them still compiles but binds the wrong views.
      return new ItemMatchPointsBinding((LinearLayout) rootView, headerCount, headerGoal,
          headerNum, headerPoints, headerRecent, headerTeam, ivHostGuest, ivTeam, layoutSpfState,
          pointGetLose, pointHeader, pointHint, pointLine, pointMatch, pointRank, pointTeam,
          pointWin, pointsNum, rlItem, topLine, tvGroup);
    }
    // Reached only through a break. The id becomes its full resource name, e.g. a missing
    // header_goal gives "Missing required view with ID: com.bellatix.zdty:id/header_goal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
