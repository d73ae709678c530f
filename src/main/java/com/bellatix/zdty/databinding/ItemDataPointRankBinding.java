/*
 * Binds the item_data_point_rank layout, a LinearLayout root holding six TextViews, to final
 * fields. Both inflate overloads end in bind, which resolves each child id in alphabetical order
 * and throws a NullPointerException naming the first absent one. Otherwise bind builds the
 * instance through the private constructor.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemDataPointRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the root it is given.
   */
  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final TextView pointsGetLose;

  @NonNull
  public final TextView pointsInter;

  @NonNull
  public final TextView pointsMatch;

  @NonNull
  public final TextView pointsNum;

  @NonNull
  public final TextView pointsOutcome;

  @NonNull
  public final TextView pointsRank;

  private ItemDataPointRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPoint, @NonNull TextView pointsGetLose,
      @NonNull TextView pointsInter, @NonNull TextView pointsMatch, @NonNull TextView pointsNum,
      @NonNull TextView pointsOutcome, @NonNull TextView pointsRank) {
    this.rootView = rootView;
    this.layoutPoint = layoutPoint;
    this.pointsGetLose = pointsGetLose;
    this.pointsInter = pointsInter;
    this.pointsMatch = pointsMatch;
    this.pointsNum = pointsNum;
    this.pointsOutcome = pointsOutcome;
    this.pointsRank = pointsRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPointRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; the addView below attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_point_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPointRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById only searches below the root; a root
      // that is not a LinearLayout fails here with ClassCastException, not with the missing-id
      // message.
      LinearLayout layoutPoint = (LinearLayout) rootView;

      // id is set before each lookup so the throw after the block can name it; points_getLose is
      // checked first, so its absence is reported even when later ids are missing too.
      id = R.id.points_getLose;
      TextView pointsGetLose = ViewBindings.findChildViewById(rootView, id);
      if (pointsGetLose == null) {
        break missingId;
      }

      id = R.id.points_inter;
      TextView pointsInter = ViewBindings.findChildViewById(rootView, id);
      if (pointsInter == null) {
        break missingId;
      }

      id = R.id.points_match;
      TextView pointsMatch = ViewBindings.findChildViewById(rootView, id);
      if (pointsMatch == null) {
        break missingId;
      }

      id = R.id.points_num;
      TextView pointsNum = ViewBindings.findChildViewById(rootView, id);
      if (pointsNum == null) {
        break missingId;
      }

      id = R.id.points_outcome;
      TextView pointsOutcome = ViewBindings.findChildViewById(rootView, id);
      if (pointsOutcome == null) {
        break missingId;
      }

      id = R.id.points_rank;
      TextView pointsRank = ViewBindings.findChildViewById(rootView, id);
      if (pointsRank == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views; the root is cast again for the
      // rootView field.
      return new ItemDataPointRankBinding((LinearLayout) rootView, layoutPoint, pointsGetLose,
          pointsInter, pointsMatch, pointsNum, pointsOutcome, pointsRank);
    }
    // Converts the failed numeric id into its package:type/name resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
