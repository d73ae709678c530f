/*
 * Binds an item_forecast_goal view tree: a LinearLayout plus three goal and three percent text
 * views, numbered 1 to 3, held as final fields alongside the root. inflate inflates detached and
 * optionally attaches before handing the tree to bind. bind looks up all seven IDs in order and
 * throws a NullPointerException naming the first missing one, so a constructed binding has every
 * field set.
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

public final class ItemForecastGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutG;

  /**
   * bind looks up all three goal views before any percent view, so goal IDs are reported first
   * when missing.
   */
  @NonNull
  public final TextView tvGoal1;

  @NonNull
  public final TextView tvGoal2;

  @NonNull
  public final TextView tvGoal3;

  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvPercent3;

  /**
   * Private, so only bind creates instances, after all seven views are found.
   */
  private ItemForecastGoalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutG,
      @NonNull TextView tvGoal1, @NonNull TextView tvGoal2, @NonNull TextView tvGoal3,
      @NonNull TextView tvPercent1, @NonNull TextView tvPercent2, @NonNull TextView tvPercent3) {
    this.rootView = rootView;
    this.layoutG = layoutG;
    this.tvGoal1 = tvGoal1;
    this.tvGoal2 = tvGoal2;
    this.tvGoal3 = tvGoal3;
    this.tvPercent1 = tvPercent1;
    this.tvPercent2 = tvPercent2;
    this.tvPercent3 = tvPercent3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forecast_goal, parent, false);
    // If attachToParent is true, parent must be non-null, else addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // With several IDs missing, the exception names the earliest here, e.g. tv_goal_3 before
      // tv_percent_1.
      id = R.id.layout_g;
      LinearLayout layoutG = ViewBindings.findChildViewById(rootView, id);
      if (layoutG == null) {
        break missingId;
      }

      id = R.id.tv_goal_1;
      TextView tvGoal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal1 == null) {
        break missingId;
      }

      id = R.id.tv_goal_2;
      TextView tvGoal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal2 == null) {
        break missingId;
      }

      id = R.id.tv_goal_3;
      TextView tvGoal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal3 == null) {
        break missingId;
      }

      id = R.id.tv_percent_1;
      TextView tvPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_percent_2;
      TextView tvPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent2 == null) {
        break missingId;
      }

      id = R.id.tv_percent_3;
      TextView tvPercent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent3 == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, which is checked only after all lookups
      // pass.
      return new ItemForecastGoalBinding((LinearLayout) rootView, layoutG, tvGoal1, tvGoal2,
          tvGoal3, tvPercent1, tvPercent2, tvPercent3);
    }
    // Runs only after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
