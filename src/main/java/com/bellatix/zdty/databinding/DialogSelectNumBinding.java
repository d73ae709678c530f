/*
 * Gives typed access to the dialog_select_num layout, whose ConstraintLayout root holds three
 * TextViews and two widgets of the imported third-party NumberPicker type. Inflation and binding
 * meet in bind, so a binding built either way carries the same five checked references. The root
 * stays private and is reached through getRoot.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;
import com.bellatix.zdty.R;

public final class DialogSelectNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateCancel;

  @NonNull
  public final TextView dateConfirm;

  @NonNull
  public final TextView dateSelect;

  /**
   * selectOne and selectTwo use the imported NumberPicker class, not android.widget.NumberPicker,
   * so callers work with that library's API.
   */
  @NonNull
  public final NumberPicker selectOne;

  @NonNull
  public final NumberPicker selectTwo;

  private DialogSelectNumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateCancel,
      @NonNull TextView dateConfirm, @NonNull TextView dateSelect,
      @NonNull NumberPicker selectOne, @NonNull NumberPicker selectTwo) {
    this.rootView = rootView;
    this.dateCancel = dateCancel;
    this.dateConfirm = dateConfirm;
    this.dateSelect = dateSelect;
    this.selectOne = selectOne;
    this.selectTwo = selectTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_select_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order date_cancel, date_confirm, date_select, select_one, select_two, and
    // the first null ends the block. A tree lacking both pickers therefore reports only
    // select_one.
    missingId: {
      id = R.id.date_cancel;
      TextView dateCancel = ViewBindings.findChildViewById(rootView, id);
      if (dateCancel == null) {
        break missingId;
      }

      id = R.id.date_confirm;
      TextView dateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dateConfirm == null) {
        break missingId;
      }

      id = R.id.date_select;
      TextView dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.select_one;
      NumberPicker selectOne = ViewBindings.findChildViewById(rootView, id);
      if (selectOne == null) {
        break missingId;
      }

      id = R.id.select_two;
      NumberPicker selectTwo = ViewBindings.findChildViewById(rootView, id);
      if (selectTwo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or a ClassCastException
      // is thrown here instead of the missing-view error.
      return new DialogSelectNumBinding((ConstraintLayout) rootView, dateCancel, dateConfirm,
          dateSelect, selectOne, selectTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
