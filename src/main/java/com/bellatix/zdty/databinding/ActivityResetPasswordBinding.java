/*
 * Gives typed access to the nine required views of the activity_reset_password layout, one of
 * which is an included login section with its own binding. inflate creates the tree from the
 * layout resource, can add it to a parent, and then calls bind. bind looks up each view in turn
 * and builds the object only when all of them are present; otherwise it throws an exception naming
 * the missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEdit;

  /**
   * This holds the binding of the include_login_way sub-layout, not a single view, so its inner
   * views are reached through this object's fields.
   */
  @NonNull
  public final IncludeLoginWayBinding includeLoginWay;

  @NonNull
  public final ImageView passwordBack;

  @NonNull
  public final Button passwordButton;

  @NonNull
  public final TextView passwordCodeTime;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText passwordEdit2;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEdit, @NonNull IncludeLoginWayBinding includeLoginWay,
      @NonNull ImageView passwordBack, @NonNull Button passwordButton,
      @NonNull TextView passwordCodeTime, @NonNull EditText passwordEdit,
      @NonNull EditText passwordEdit2, @NonNull TextView passwordTitle,
      @NonNull EditText phoneEdit) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.includeLoginWay = includeLoginWay;
    this.passwordBack = passwordBack;
    this.passwordButton = passwordButton;
    this.passwordCodeTime = passwordCodeTime;
    this.passwordEdit = passwordEdit;
    this.passwordEdit2 = passwordEdit2;
    this.passwordTitle = passwordTitle;
    this.phoneEdit = phoneEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the parent only supplies layout params.
    // Adding the view happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order written. The first null lookup jumps past the return, with id
    // still set to that view's resource id.
    missingId: {
      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.include_login_way;
      View includeLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginWay == null) {
        break missingId;
      }
      // Binding the include runs its own lookups, so a view missing inside the login section
      // throws from that class instead of from the error path below.
      IncludeLoginWayBinding binding_includeLoginWay = IncludeLoginWayBinding.bind(includeLoginWay);

      id = R.id.password_back;
      ImageView passwordBack = ViewBindings.findChildViewById(rootView, id);
      if (passwordBack == null) {
        break missingId;
      }

      id = R.id.password_button;
      Button passwordButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
        break missingId;
      }

      id = R.id.password_code_time;
      TextView passwordCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (passwordCodeTime == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_edit2;
      EditText passwordEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit2 == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all nine
      // lookups have passed.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, codeEdit, binding_includeLoginWay,
          passwordBack, passwordButton, passwordCodeTime, passwordEdit, passwordEdit2, passwordTitle,
          phoneEdit);
    }
    // For example, if only the phone field is missing, id ends as R.id.phone_edit and the message
    // ends in com.bellatix.zdty:id/phone_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
