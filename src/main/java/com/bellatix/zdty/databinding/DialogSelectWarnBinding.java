/*
 * Gives typed access to the dialog_select_warn layout, whose ConstraintLayout root holds three
 * NumberPicker widgets (event_name, number, team_name), a LinearLayout and three TextViews.
 * Callers inflate through either inflate method or wrap an existing tree with bind. Both routes go
 * through the same seven ordered lookups, and a failed lookup stops binding with a
 * NullPointerException naming the id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;
import com.bellatix.zdty.R;

public final class DialogSelectWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker eventName;

  /**
   * layoutWarn is typed as a LinearLayout, so a layout whose layout_warn view is another container
   * type fails when it is assigned in bind.
   */
  @NonNull
  public final LinearLayout layoutWarn;

  @NonNull
  public final NumberPicker number;

  @NonNull
  public final NumberPicker teamName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPleaseSelect;

  private DialogSelectWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker eventName, @NonNull LinearLayout layoutWarn,
      @NonNull NumberPicker number, @NonNull NumberPicker teamName, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvPleaseSelect) {
    this.rootView = rootView;
    this.eventName = eventName;
    this.layoutWarn = layoutWarn;
    this.number = number;
    this.teamName = teamName;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPleaseSelect = tvPleaseSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which keeps the returned view as this
    // layout's root. Adding it to the parent afterward requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides the reported id. With layout_warn and team_name both absent,
    // layout_warn is checked second and ends the block, so team_name is never reached.
    missingId: {
      id = R.id.event_name;
      NumberPicker eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.layout_warn;
      LinearLayout layoutWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarn == null) {
        break missingId;
      }

      id = R.id.number;
      NumberPicker number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.team_name;
      NumberPicker teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_please_select;
      TextView tvPleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelect == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast expects a ConstraintLayout root.
      return new DialogSelectWarnBinding((ConstraintLayout) rootView, eventName, layoutWarn, number,
          teamName, tvCancel, tvOk, tvPleaseSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
