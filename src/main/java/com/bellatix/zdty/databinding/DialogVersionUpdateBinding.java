/*
 * Binds dialog_version_update, exposing a title, a body text, a ProgressBar and a button text view
 * on a ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * four views in the order button, progress, text, title, and returns a binding only if every one
 * is present. Nothing here sets progress values or text; the fields only give callers typed access
 * to the views.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView updateBt;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView updateTitle;

  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView updateBt, @NonNull ProgressBar updateProgress,
      @NonNull TextView updateText, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.updateBt = updateBt;
    this.updateProgress = updateProgress;
    this.updateText = updateText;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root is detached and has no
    // parent layout parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // explicitly afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from update_bt to update_title, and each one overwrites id first. For example,
    // if update_bt and update_progress exist but update_text does not, the exception names
    // update_text and update_title is never searched.
    missingId: {
      id = R.id.update_bt;
      TextView updateBt = ViewBindings.findChildViewById(rootView, id);
      if (updateBt == null) {
        break missingId;
      }

      id = R.id.update_progress;
      // The ProgressBar type is checked by the cast at this assignment. A child with this id of
      // another view type throws ClassCastException here.
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, button, progress, text, title. Swapping
      // the two TextView arguments would still compile but would mix up which view each field
      // refers to.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, updateBt, updateProgress,
          updateText, updateTitle);
    }
    // Only a missing child reaches this point. getResourceName turns id into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
