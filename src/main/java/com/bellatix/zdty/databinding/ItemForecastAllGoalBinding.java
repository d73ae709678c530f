/*
 * Binds an item_forecast_all_goal view tree, giving typed access to a LinearLayout, four numbered
 * goal text views and a plain View named viewLine. inflate builds the tree and passes it to bind,
 * which checks each ID in order and throws on the first one absent, so a returned binding never
 * has a null field.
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

public final class ItemForecastAllGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutF;

  @NonNull
  public final TextView tvAllGoal1;

  @NonNull
  public final TextView tvAllGoal2;

  @NonNull
  public final TextView tvAllGoal3;

  @NonNull
  public final TextView tvAllGoal4;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemForecastAllGoalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutF,
      @NonNull TextView tvAllGoal1, @NonNull TextView tvAllGoal2, @NonNull TextView tvAllGoal3,
      @NonNull TextView tvAllGoal4, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutF = layoutF;
    this.tvAllGoal1 = tvAllGoal1;
    this.tvAllGoal2 = tvAllGoal2;
    this.tvAllGoal3 = tvAllGoal3;
    this.tvAllGoal4 = tvAllGoal4;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastAllGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastAllGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forecast_all_goal, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastAllGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The order here fixes which ID the error names: a tree missing both tv_all_goal_2 and
      // view_line reports tv_all_goal_2.
      id = R.id.layout_f;
      LinearLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = R.id.tv_all_goal_1;
      TextView tvAllGoal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGoal1 == null) {
        break missingId;
      }

      id = R.id.tv_all_goal_2;
      TextView tvAllGoal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGoal2 == null) {
        break missingId;
      }

      id = R.id.tv_all_goal_3;
      TextView tvAllGoal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGoal3 == null) {
        break missingId;
      }

      id = R.id.tv_all_goal_4;
      TextView tvAllGoal4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGoal4 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after every
      // child was found.
      return new ItemForecastAllGoalBinding((LinearLayout) rootView, layoutF, tvAllGoal1,
          tvAllGoal2, tvAllGoal3, tvAllGoal4, viewLine);
    }
    // id holds the ID of the lookup that failed, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
