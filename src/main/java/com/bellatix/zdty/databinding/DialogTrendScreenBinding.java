/*
 * Binds the dialog_trend_screen layout. Its RelativeLayout root carries cancel, OK and reset
 * controls, two LabelsView selectors, and matching image, text and container views for a default
 * mode and a line mode. inflate builds the tree and delegates to bind, which searches fourteen
 * required children in alphabetical order of their ids. The constructor receives all fourteen
 * views at once, so a binding either holds every reference or is never created, and a single
 * absent child makes the whole bind fail.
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

import com.donkingliang.labels.LabelsView;
import com.bellatix.zdty.R;

public final class DialogTrendScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDefaultMode;

  @NonNull
  public final ImageView ivLineMode;

  /**
   * labelIndexMode and labelTime are LabelsView instances, so each of their lookups in bind casts
   * to that type. A plain view carrying the same id would fail with ClassCastException rather than
   * being reported as missing.
   */
  @NonNull
  public final LabelsView labelIndexMode;

  @NonNull
  public final LabelsView labelTime;

  @NonNull
  public final LinearLayout layoutDefaultMode;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutLineMode;

  @NonNull
  public final TextView tvDefaultMode;

  @NonNull
  public final TextView tvLineMode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPeerEvent;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShowMode;

  /**
   * The parameter order matches both the field order and the lookup order in bind. Adding or
   * removing a view means changing the field, this signature, the assignment, the lookup step and
   * the constructor call together.
   */
  private DialogTrendScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivDefaultMode, @NonNull ImageView ivLineMode,
      @NonNull LabelsView labelIndexMode, @NonNull LabelsView labelTime,
      @NonNull LinearLayout layoutDefaultMode, @NonNull LinearLayout layoutLabel,
      @NonNull LinearLayout layoutLineMode, @NonNull TextView tvDefaultMode,
      @NonNull TextView tvLineMode, @NonNull TextView tvOk, @NonNull TextView tvPeerEvent,
      @NonNull TextView tvReset, @NonNull TextView tvShowMode) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivDefaultMode = ivDefaultMode;
    this.ivLineMode = ivLineMode;
    this.labelIndexMode = labelIndexMode;
    this.labelTime = labelTime;
    this.layoutDefaultMode = layoutDefaultMode;
    this.layoutLabel = layoutLabel;
    this.layoutLineMode = layoutLineMode;
    this.tvDefaultMode = tvDefaultMode;
    this.tvLineMode = tvLineMode;
    this.tvOk = tvOk;
    this.tvPeerEvent = tvPeerEvent;
    this.tvReset = tvReset;
    this.tvShowMode = tvShowMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout parameters. Attaching is done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trend_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendScreenBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the view currently being searched. For example, if iv_cancel through
    // label_time are found but layout_default_mode is not, the break leaves id at
    // layout_default_mode, the exception names it, and no later ids are checked.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_default_mode;
      ImageView ivDefaultMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultMode == null) {
        break missingId;
      }

      id = R.id.iv_line_mode;
      ImageView ivLineMode = ViewBindings.findChildViewById(rootView, id);
      if (ivLineMode == null) {
        break missingId;
      }

      id = R.id.label_index_mode;
      // The cast into LabelsView happens at this assignment, so a child with this id of another
      // type stops bind with ClassCastException before the null check runs.
      LabelsView labelIndexMode = ViewBindings.findChildViewById(rootView, id);
      if (labelIndexMode == null) {
        break missingId;
      }

      id = R.id.label_time;
      LabelsView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.layout_default_mode;
      LinearLayout layoutDefaultMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultMode == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_line_mode;
      LinearLayout layoutLineMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineMode == null) {
        break missingId;
      }

      id = R.id.tv_default_mode;
      TextView tvDefaultMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultMode == null) {
        break missingId;
      }

      id = R.id.tv_line_mode;
      TextView tvLineMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMode == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_peer_event;
      TextView tvPeerEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvPeerEvent == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_show_mode;
      TextView tvShowMode = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMode == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null views. The root
      // itself must be a RelativeLayout, or this cast throws even though every child was found.
      return new DialogTrendScreenBinding((RelativeLayout) rootView, ivCancel, ivDefaultMode,
          ivLineMode, labelIndexMode, labelTime, layoutDefaultMode, layoutLabel, layoutLineMode,
          tvDefaultMode, tvLineMode, tvOk, tvPeerEvent, tvReset, tvShowMode);
    }
    // If several children are absent, only the first in the lookup order is named. Fixing that one
    // can reveal the next missing id on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
