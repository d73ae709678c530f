/*
 * Gives typed access to the three text views of the dialog_post_set layout (postCancel,
 * postDelete, postEdit), whether the layout is inflated here or bound from an existing root, and
 * throws an exception naming the first missing id if one is absent.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogPostSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postCancel;

  @NonNull
  public final TextView postDelete;

  @NonNull
  public final TextView postEdit;

  private DialogPostSetBinding(@NonNull LinearLayout rootView, @NonNull TextView postCancel,
      @NonNull TextView postDelete, @NonNull TextView postEdit) {
    this.rootView = rootView;
    this.postCancel = postCancel;
    this.postDelete = postDelete;
    this.postEdit = postEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is the layout root, not
    // parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_post_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order post_cancel, post_delete, post_edit. If the layout lacked both
    // post_delete and post_edit, the exception would name post_delete.
    missingId: {
      id = R.id.post_cancel;
      TextView postCancel = ViewBindings.findChildViewById(rootView, id);
      if (postCancel == null) {
        break missingId;
      }

      id = R.id.post_delete;
      TextView postDelete = ViewBindings.findChildViewById(rootView, id);
      if (postDelete == null) {
        break missingId;
      }

      id = R.id.post_edit;
      TextView postEdit = ViewBindings.findChildViewById(rootView, id);
      if (postEdit == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogPostSetBinding((LinearLayout) rootView, postCancel, postDelete, postEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
