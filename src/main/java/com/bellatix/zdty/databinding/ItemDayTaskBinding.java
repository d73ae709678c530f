/*
 * Inflates or wraps the item_day_task layout, whose top view is a ConstraintLayout, and holds its
 * seven required children (text views, an image and a SeekBar) as fields. Both inflate overloads
 * go through bind, which resolves each child ID and only then calls the private constructor, so no
 * binding exists with a missing view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemDayTaskBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete type; bind casts the given view
   * to it only after every child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taskBt;

  @NonNull
  public final TextView taskExp;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final TextView taskPoints;

  @NonNull
  public final SeekBar taskSeekbar;

  @NonNull
  public final TextView taskText;

  private ItemDayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView taskBt,
      @NonNull TextView taskExp, @NonNull ImageView taskImage, @NonNull TextView taskNum,
      @NonNull TextView taskPoints, @NonNull SeekBar taskSeekbar, @NonNull TextView taskText) {
    this.rootView = rootView;
    this.taskBt = taskBt;
    this.taskExp = taskExp;
    this.taskImage = taskImage;
    this.taskNum = taskNum;
    this.taskPoints = taskPoints;
    this.taskSeekbar = taskSeekbar;
    this.taskText = taskText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent during inflation lets its layout parameters apply, but attaching is left to
   * addView below, so a parent must be supplied when attachToParent is true.
   */
  @NonNull
  public static ItemDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from task_bt to task_text and stop at the first absent one. id keeps that value,
    // so a layout lacking both task_exp and task_num reports task_exp.
    missingId: {
      id = R.id.task_bt;
      TextView taskBt = ViewBindings.findChildViewById(rootView, id);
      if (taskBt == null) {
        break missingId;
      }

      id = R.id.task_exp;
      TextView taskExp = ViewBindings.findChildViewById(rootView, id);
      if (taskExp == null) {
        break missingId;
      }

      id = R.id.task_image;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.task_num;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.task_points;
      TextView taskPoints = ViewBindings.findChildViewById(rootView, id);
      if (taskPoints == null) {
        break missingId;
      }

      id = R.id.task_seekbar;
      SeekBar taskSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (taskSeekbar == null) {
        break missingId;
      }

      id = R.id.task_text;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all seven lookups succeed, so a wrong
      // root type shows up as a ClassCastException rather than as the missing-view error.
      return new ItemDayTaskBinding((ConstraintLayout) rootView, taskBt, taskExp, taskImage,
          taskNum, taskPoints, taskSeekbar, taskText);
    }
    // Builds the error text from the resource name of the ID that failed, for example a name
    // ending in task_seekbar when the SeekBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
