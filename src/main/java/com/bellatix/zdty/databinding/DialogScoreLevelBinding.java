/*
 * Gives typed access to the two text views of the dialog_score_level layout. inflate passes the
 * inflated root to bind, which requires both IDs and a LinearLayout root.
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

public final class DialogScoreLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOk;

  private DialogScoreLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the returned root is the layout's
    // own view. Adding it to the parent is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_score_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreLevelBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups; if tv_back is missing, the block is left before tv_ok is searched, and the
    // message names tv_back.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a non-LinearLayout root with both IDs present throws
      // ClassCastException.
      return new DialogScoreLevelBinding((LinearLayout) rootView, tvBack, tvOk);
    }
    // id holds whichever of the two lookups failed, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
