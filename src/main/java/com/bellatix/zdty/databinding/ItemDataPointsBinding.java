/*
 * Keeps typed references to the views of the item_data_points layout, so code that fills a row can
 * set texts and images without its own id lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind finds each child by id and hands them all to the private
 * constructor, and it can also be called on a root inflated elsewhere. All view fields are final
 * and set once, so one binding always points at one inflated row. If any listed child is absent,
 * bind throws and no binding is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemDataPointsBinding implements ViewBinding {
  /**
   * Root of the row, whose type is fixed by the cast in bind: a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerCount;

  @NonNull
  public final TextView headerGoal;

  @NonNull
  public final TextView headerNum;

  @NonNull
  public final TextView headerPoints;

  @NonNull
  public final TextView headerRank;

  @NonNull
  public final TextView headerTeam;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView pointGetLose;

  @NonNull
  public final TextView pointGroup;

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

  private ItemDataPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView headerCount,
      @NonNull TextView headerGoal, @NonNull TextView headerNum, @NonNull TextView headerPoints,
      @NonNull TextView headerRank, @NonNull TextView headerTeam,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivTeam,
      @NonNull TextView pointGetLose, @NonNull TextView pointGroup,
      @NonNull LinearLayout pointHeader, @NonNull TextView pointHint, @NonNull TextView pointLine,
      @NonNull TextView pointMatch, @NonNull TextView pointRank, @NonNull TextView pointTeam,
      @NonNull TextView pointWin, @NonNull TextView pointsNum) {
    this.rootView = rootView;
    this.headerCount = headerCount;
    this.headerGoal = headerGoal;
    this.headerNum = headerNum;
    this.headerPoints = headerPoints;
    this.headerRank = headerRank;
    this.headerTeam = headerTeam;
    this.itemLayout = itemLayout;
    this.ivTeam = ivTeam;
    this.pointGetLose = pointGetLose;
    this.pointGroup = pointGroup;
    this.pointHeader = pointHeader;
    this.pointHint = pointHint;
    this.pointLine = pointLine;
    this.pointMatch = pointMatch;
    this.pointRank = pointRank;
    this.pointTeam = pointTeam;
    this.pointWin = pointWin;
    this.pointsNum = pointsNum;
  }

  /**
   * Returns the same root object that bind received, so adding it to a parent or changing it acts
   * on the bound row itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemDataPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the inflater returns the root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_data_points, parent, false);
    // With attachToParent true the parent must not be null, since addView is then called on it;
    // with false a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, header_count first and points_num last, so when several
   * are absent only the earliest in that order is named. Example: a layout lacking both point_hint
   * and point_win fails naming point_hint.
   */
  @NonNull
  public static ItemDataPointsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block. Because the block ends
    // in a return, the code after it runs only after a break.
    missingId: {
      id = R.id.header_count;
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

      id = R.id.header_rank;
      TextView headerRank = ViewBindings.findChildViewById(rootView, id);
      if (headerRank == null) {
        break missingId;
      }

      id = R.id.header_team;
      TextView headerTeam = ViewBindings.findChildViewById(rootView, id);
      if (headerTeam == null) {
        break missingId;
      }

      // itemLayout and pointHeader are looked up as LinearLayout, and a child of another type
      // fails with a ClassCastException rather than the missing-view error.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.point_getLose;
      TextView pointGetLose = ViewBindings.findChildViewById(rootView, id);
      if (pointGetLose == null) {
        break missingId;
      }

      id = R.id.point_group;
      TextView pointGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointGroup == null) {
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

      // Reached only when all eighteen lookups returned a view, so every argument is non-null as
      // the constructor's annotations require.
      return new ItemDataPointsBinding((LinearLayout) rootView, headerCount, headerGoal, headerNum,
          headerPoints, headerRank, headerTeam, itemLayout, ivTeam, pointGetLose, pointGroup,
          pointHeader, pointHint, pointLine, pointMatch, pointRank, pointTeam, pointWin,
          pointsNum);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
