/*
 * Binds the activity_edit_introduce layout: a ConstraintLayout root with one EditText, four
 * TextViews and a plain View. inflate produces the root and passes it to bind, which looks up the
 * six children by id in order. The binding is built through the private constructor only if all
 * six are found; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class ActivityEditIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editIntroduce;

  @NonNull
  public final TextView editIntroduceCancel;

  @NonNull
  public final TextView editIntroduceCount;

  @NonNull
  public final TextView editIntroduceSave;

  @NonNull
  public final TextView editIntroduceTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ActivityEditIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editIntroduce, @NonNull TextView editIntroduceCancel,
      @NonNull TextView editIntroduceCount, @NonNull TextView editIntroduceSave,
      @NonNull TextView editIntroduceTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editIntroduce = editIntroduce;
    this.editIntroduceCancel = editIntroduceCancel;
    this.editIntroduceCount = editIntroduceCount;
    this.editIntroduceSave = editIntroduceSave;
    this.editIntroduceTitle = editIntroduceTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToRoot is false; adding it to the parent
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so at the break it names exactly the child that
    // failed. For example, a missing edit_introduce_save is reported only after the three earlier
    // children were found.
    missingId: {
      id = R.id.edit_introduce;
      EditText editIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduce == null) {
        break missingId;
      }

      id = R.id.edit_introduce_cancel;
      TextView editIntroduceCancel = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduceCancel == null) {
        break missingId;
      }

      id = R.id.edit_introduce_count;
      TextView editIntroduceCount = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduceCount == null) {
        break missingId;
      }

      id = R.id.edit_introduce_save;
      TextView editIntroduceSave = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduceSave == null) {
        break missingId;
      }

      id = R.id.edit_introduce_title;
      TextView editIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the id checks above do not cover the root's own
      // type.
      return new ActivityEditIntroduceBinding((ConstraintLayout) rootView, editIntroduce,
          editIntroduceCancel, editIntroduceCount, editIntroduceSave, editIntroduceTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
