/*
 * Binds the activity_update_phone layout, whose root is a ConstraintLayout, to its views. These
 * include two EditTexts, a LinearLayout, an ImageView, several TextViews and a plain View. An
 * included sub-layout is exposed as its own IncludeSetPasswordBinding rather than as a raw view.
 * inflate builds the tree and passes the root to bind. bind resolves the IDs in order, wraps the
 * included root as soon as it is found, and returns a binding only when every lookup succeeded.
 * Otherwise it throws an exception naming the first ID not found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editUpdateCode;

  @NonNull
  public final EditText editUpdatePhone;

  /**
   * Holds a binding for the included layout rather than its root view, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeSetPasswordBinding includeSetPassword;

  @NonNull
  public final TextView phoneLine;

  @NonNull
  public final TextView phoneLine2;

  @NonNull
  public final LinearLayout setPasswordLayout;

  @NonNull
  public final ImageView updatePhoneBack;

  @NonNull
  public final TextView updatePhoneBt;

  @NonNull
  public final TextView updatePhoneLine2;

  @NonNull
  public final TextView updatePhoneText1;

  @NonNull
  public final TextView updatePhoneText2;

  @NonNull
  public final TextView updatePhoneTime;

  @NonNull
  public final TextView updatePhoneTitle;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted, and no narrower cast can
   * fail.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind after all lookups have passed.
   */
  private ActivityUpdatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editUpdateCode, @NonNull EditText editUpdatePhone,
      @NonNull IncludeSetPasswordBinding includeSetPassword, @NonNull TextView phoneLine,
      @NonNull TextView phoneLine2, @NonNull LinearLayout setPasswordLayout,
      @NonNull ImageView updatePhoneBack, @NonNull TextView updatePhoneBt,
      @NonNull TextView updatePhoneLine2, @NonNull TextView updatePhoneText1,
      @NonNull TextView updatePhoneText2, @NonNull TextView updatePhoneTime,
      @NonNull TextView updatePhoneTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editUpdateCode = editUpdateCode;
    this.editUpdatePhone = editUpdatePhone;
    this.includeSetPassword = includeSetPassword;
    this.phoneLine = phoneLine;
    this.phoneLine2 = phoneLine2;
    this.setPasswordLayout = setPasswordLayout;
    this.updatePhoneBack = updatePhoneBack;
    this.updatePhoneBt = updatePhoneBt;
    this.updatePhoneLine2 = updatePhoneLine2;
    this.updatePhoneText1 = updatePhoneText1;
    this.updatePhoneText2 = updatePhoneText2;
    this.updatePhoneTime = updatePhoneTime;
    this.updatePhoneTitle = updatePhoneTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must add getRoot somewhere
    // to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false supplies layout params without attaching the view.
    // Attachment then happens only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of the labeled block past the return. The code after the block
    // therefore runs only on a miss, with id holding that lookup's ID, and any later IDs are never
    // checked.
    missingId: {
      id = R.id.edit_update_code;
      EditText editUpdateCode = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateCode == null) {
        break missingId;
      }

      id = R.id.edit_update_phone;
      EditText editUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (editUpdatePhone == null) {
        break missingId;
      }

      id = R.id.include_set_password;
      // Looked up as a plain View because the nested binding's bind takes the included layout's
      // root, whatever its class.
      View includeSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (includeSetPassword == null) {
        break missingId;
      }
      // Built before the remaining lookups. If a later ID is missing, this nested binding is
      // discarded along with everything else. Any exception the nested bind throws propagates out
      // of this method directly, without passing through the message built below.
      IncludeSetPasswordBinding binding_includeSetPassword = IncludeSetPasswordBinding.bind(includeSetPassword);

      id = R.id.phone_line;
      TextView phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.phone_line2;
      TextView phoneLine2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine2 == null) {
        break missingId;
      }

      id = R.id.set_password_layout;
      LinearLayout setPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordLayout == null) {
        break missingId;
      }

      id = R.id.update_phone_back;
      ImageView updatePhoneBack = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneBack == null) {
        break missingId;
      }

      id = R.id.update_phone_bt;
      TextView updatePhoneBt = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneBt == null) {
        break missingId;
      }

      id = R.id.update_phone_line2;
      TextView updatePhoneLine2 = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneLine2 == null) {
        break missingId;
      }

      id = R.id.update_phone_text1;
      TextView updatePhoneText1 = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneText1 == null) {
        break missingId;
      }

      id = R.id.update_phone_text2;
      TextView updatePhoneText2 = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneText2 == null) {
        break missingId;
      }

      id = R.id.update_phone_time;
      TextView updatePhoneTime = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneTime == null) {
        break missingId;
      }

      id = R.id.update_phone_title;
      TextView updatePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView itself to be a
      // ConstraintLayout; any other type throws ClassCastException.
      return new ActivityUpdatePhoneBinding((ConstraintLayout) rootView, editUpdateCode,
          editUpdatePhone, binding_includeSetPassword, phoneLine, phoneLine2, setPasswordLayout,
          updatePhoneBack, updatePhoneBt, updatePhoneLine2, updatePhoneText1, updatePhoneText2,
          updatePhoneTime, updatePhoneTitle, viewLine);
    }
    // For example, a missing phone_line2 yields com.bellatix.zdty:id/phone_line2, the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, and the
    // message carries the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
