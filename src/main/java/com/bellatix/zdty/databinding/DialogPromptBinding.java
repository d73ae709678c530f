/*
 * Gives typed access to the eight views of the dialog_prompt layout: a title, body text, confirm
 * and cancel texts, an agreement container with two text views, and a CheckBox. Both inflate
 * methods end in bind, which finds each child by id and passes them to the private constructor, or
 * throws naming the first id it could not find. A binding is therefore either complete or never
 * created, and its fields never change afterwards.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container is looked up on its own, separate from the two agreement text views. Each of
   * them is searched from the root, so the binding does not rely on which parent they sit under.
   */
  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementSecret;

  @NonNull
  public final TextView agreementUser;

  /**
   * Typed as CheckBox, so callers can read its checked state directly. A view of another class
   * under prompt_agree makes bind throw ClassCastException at the lookup instead of reporting a
   * missing id.
   */
  @NonNull
  public final CheckBox promptAgree;

  @NonNull
  public final TextView promptCancel;

  @NonNull
  public final TextView promptConfirm;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView promptTitle;

  private DialogPromptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull TextView agreementSecret,
      @NonNull TextView agreementUser, @NonNull CheckBox promptAgree,
      @NonNull TextView promptCancel, @NonNull TextView promptConfirm,
      @NonNull TextView promptText, @NonNull TextView promptTitle) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.agreementSecret = agreementSecret;
    this.agreementUser = agreementUser;
    this.promptAgree = promptAgree;
    this.promptCancel = promptCancel;
    this.promptConfirm = promptConfirm;
    this.promptText = promptText;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when requested, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order is agreement_layout, agreement_secret, agreement_user, prompt_agree, then
      // the four prompt_ text views, matching the constructor's parameter order.
      id = R.id.agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_secret;
      TextView agreementSecret = ViewBindings.findChildViewById(rootView, id);
      if (agreementSecret == null) {
        break missingId;
      }

      id = R.id.agreement_user;
      TextView agreementUser = ViewBindings.findChildViewById(rootView, id);
      if (agreementUser == null) {
        break missingId;
      }

      id = R.id.prompt_agree;
      CheckBox promptAgree = ViewBindings.findChildViewById(rootView, id);
      if (promptAgree == null) {
        break missingId;
      }

      id = R.id.prompt_cancel;
      TextView promptCancel = ViewBindings.findChildViewById(rootView, id);
      if (promptCancel == null) {
        break missingId;
      }

      id = R.id.prompt_confirm;
      TextView promptConfirm = ViewBindings.findChildViewById(rootView, id);
      if (promptConfirm == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast to LinearLayout is the last check,
      // and it throws ClassCastException if the root has another type.
      return new DialogPromptBinding((LinearLayout) rootView, agreementLayout, agreementSecret,
          agreementUser, promptAgree, promptCancel, promptConfirm, promptText, promptTitle);
    }
    // The name comes in the full package:type/entry form, so the message identifies both the
    // package and the id of the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
