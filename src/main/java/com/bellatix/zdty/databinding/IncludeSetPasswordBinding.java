/*
 * Binds the include_set_password layout: a ConstraintLayout root holding a text view, two
 * EditTexts and two CheckedTextViews, all required. Both inflate overloads delegate to bind. bind
 * finds the five children in order and throws a NullPointerException naming the first missing id.
 * Otherwise it returns a binding whose getRoot is the ConstraintLayout itself.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editPassText;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordAgain;

  @NonNull
  public final CheckedTextView passwordEyes;

  @NonNull
  public final CheckedTextView passwordEyes2;

  private IncludeSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editPassText, @NonNull EditText editPassword,
      @NonNull EditText editPasswordAgain, @NonNull CheckedTextView passwordEyes,
      @NonNull CheckedTextView passwordEyes2) {
    this.rootView = rootView;
    this.editPassText = editPassText;
    this.editPassword = editPassword;
    this.editPasswordAgain = editPasswordAgain;
    this.passwordEyes = passwordEyes;
    this.passwordEyes2 = passwordEyes2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root and not parent. If
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.include_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_pass_text;
      // The lookup is generic, and its result is cast to the declared type on assignment. So a
      // view with this id that is not a TextView throws ClassCastException rather than the
      // missing-view error.
      TextView editPassText = ViewBindings.findChildViewById(rootView, id);
      if (editPassText == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_again;
      EditText editPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordAgain == null) {
        break missingId;
      }

      id = R.id.password_eyes;
      CheckedTextView passwordEyes = ViewBindings.findChildViewById(rootView, id);
      if (passwordEyes == null) {
        break missingId;
      }

      // password_eyes2 is looked up last, so it is reported only when all four earlier views
      // exist.
      id = R.id.password_eyes2;
      CheckedTextView passwordEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordEyes2 == null) {
        break missingId;
      }

      return new IncludeSetPasswordBinding((ConstraintLayout) rootView, editPassText, editPassword,
          editPasswordAgain, passwordEyes, passwordEyes2);
    }
    // Reached only after a break; id still holds the failing lookup, and getResourceName turns it
    // into the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
