/*
 * Binds the goal dialog layout, whose LinearLayout root must contain one child with id
 * layout_dialog_goal. inflate builds the tree and passes its root to bind, which looks up that
 * child and throws a NullPointerException naming it when absent.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

// 进球弹窗
public final class DialogGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // 进球提示布局
  @NonNull
  public final LinearLayout layoutDialogGoal;

  private DialogGoalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDialogGoal) {
    this.rootView = rootView;
    this.layoutDialogGoal = layoutDialogGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the one lookup either succeeds or
    // throws straight away.
    int id = R.id.layout_dialog_goal;
    LinearLayout layoutDialogGoal = ViewBindings.findChildViewById(rootView, id);
    if (layoutDialogGoal == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout.
    return new DialogGoalBinding((LinearLayout) rootView, layoutDialogGoal);
  }
}
