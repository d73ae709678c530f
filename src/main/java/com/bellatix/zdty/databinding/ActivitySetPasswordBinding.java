/*
 * Wraps one inflated activity_set_password tree, with a ConstraintLayout root, and exposes its
 * child views as typed final fields. One field is not a view but a nested
 * IncludeSetPasswordBinding built from the view at include_set_password. inflate builds the tree
 * and passes the root to bind. bind resolves each id in order, binds the included subtree as soon
 * as its root is found, and throws a NullPointerException naming the first id that is absent.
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

import com.bellatix.zdty.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding object rather than the included view, so the included subtree's
   * children are reached through this field.
   */
  @NonNull
  public final IncludeSetPasswordBinding includeSetPassword;

  @NonNull
  public final TextView setPasswordCancel;

  @NonNull
  public final TextView setPasswordLine;

  @NonNull
  public final TextView setPasswordSave;

  @NonNull
  public final TextView setPasswordTitle;

  /**
   * Typed as plain View, so any widget class at view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every argument has been checked.
   */
  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSetPasswordBinding includeSetPassword,
      @NonNull TextView setPasswordCancel, @NonNull TextView setPasswordLine,
      @NonNull TextView setPasswordSave, @NonNull TextView setPasswordTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeSetPassword = includeSetPassword;
    this.setPasswordCancel = setPasswordCancel;
    this.setPasswordLine = setPasswordLine;
    this.setPasswordSave = setPasswordSave;
    this.setPasswordTitle = setPasswordTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is unattached and carries no container layout params.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; adding to parent happens only under attachToParent below.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks include_set_password, set_password_cancel, set_password_line, set_password_save,
   * set_password_title and view_line in that order. rootView must be a ConstraintLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    // A break leaves id on the failed lookup. Example: if set_password_save is absent, the title
    // and line ids after it are never searched.
    missingId: {
      id = R.id.include_set_password;
      View includeSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (includeSetPassword == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are looked up, so any failure it raises
      // surfaces before a missing set_password_cancel or later id would.
      IncludeSetPasswordBinding binding_includeSetPassword = IncludeSetPasswordBinding.bind(includeSetPassword);

      id = R.id.set_password_cancel;
      TextView setPasswordCancel = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordCancel == null) {
        break missingId;
      }

      id = R.id.set_password_line;
      TextView setPasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordLine == null) {
        break missingId;
      }

      id = R.id.set_password_save;
      TextView setPasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordSave == null) {
        break missingId;
      }

      id = R.id.set_password_title;
      TextView setPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, binding_includeSetPassword,
          setPasswordCancel, setPasswordLine, setPasswordSave, setPasswordTitle, viewLine);
    }
    // Converts the int id to its package:type/entry name so the message names the view, such as
    // id/set_password_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
