/*
 * Binds the activity_edit_name layout: a ConstraintLayout root with one EditText, six TextViews
 * and a plain View. inflate creates the root and hands it to bind, which resolves the eight
 * children by id in a fixed order. The instance is built only if all eight are found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView editNameCancel;

  @NonNull
  public final TextView editNameCount;

  @NonNull
  public final TextView editNameHint;

  /**
   * editNameLine is typed TextView, unlike viewLine; if the view found under edit_name_line is not
   * a TextView, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView editNameLine;

  @NonNull
  public final TextView editNameSave;

  @NonNull
  public final TextView editNameTitle;

  /**
   * Typed as plain View, so any view type found under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ActivityEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editName,
      @NonNull TextView editNameCancel, @NonNull TextView editNameCount,
      @NonNull TextView editNameHint, @NonNull TextView editNameLine,
      @NonNull TextView editNameSave, @NonNull TextView editNameTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editName = editName;
    this.editNameCancel = editNameCancel;
    this.editNameCount = editNameCount;
    this.editNameHint = editNameHint;
    this.editNameLine = editNameLine;
    this.editNameSave = editNameSave;
    this.editNameTitle = editNameTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; a true attachToParent then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block with id set to the missing child, and the return at its
    // end runs only when all eight lookups succeed.
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_name_cancel;
      TextView editNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (editNameCancel == null) {
        break missingId;
      }

      id = R.id.edit_name_count;
      TextView editNameCount = ViewBindings.findChildViewById(rootView, id);
      if (editNameCount == null) {
        break missingId;
      }

      id = R.id.edit_name_hint;
      TextView editNameHint = ViewBindings.findChildViewById(rootView, id);
      if (editNameHint == null) {
        break missingId;
      }

      id = R.id.edit_name_line;
      TextView editNameLine = ViewBindings.findChildViewById(rootView, id);
      if (editNameLine == null) {
        break missingId;
      }

      id = R.id.edit_name_save;
      TextView editNameSave = ViewBindings.findChildViewById(rootView, id);
      if (editNameSave == null) {
        break missingId;
      }

      id = R.id.edit_name_title;
      TextView editNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (editNameTitle == null) {
        break missingId;
      }

      // view_line is also looked up by the edit-introduce binding; each binding searches only
      // under its own root, so the shared id does not mix views between layouts.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException even after all children were found.
      return new ActivityEditNameBinding((ConstraintLayout) rootView, editName, editNameCancel,
          editNameCount, editNameHint, editNameLine, editNameSave, editNameTitle, viewLine);
    }
    // Builds the message from the full resource name. For example, a missing edit_name_hint yields
    // a message ending in ":id/edit_name_hint", after edit_name, edit_name_cancel and
    // edit_name_count were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
