/*
 * Gives typed access to the dialog_special_directory layout: a LinearLayout root with an ImageView
 * and a RecyclerView. The inflate methods build the tree and hand it to bind. bind looks up both
 * children and either returns a binding or throws naming the absent id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogSpecialDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView directoryCancel;

  @NonNull
  public final RecyclerView directoryList;

  private DialogSpecialDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView directoryCancel, @NonNull RecyclerView directoryList) {
    this.rootView = rootView;
    this.directoryCancel = directoryCancel;
    this.directoryList = directoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflating, so a true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_special_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // directory_cancel is checked first, so when both views are absent only directory_cancel
    // appears in the message.
    missingId: {
      id = R.id.directory_cancel;
      ImageView directoryCancel = ViewBindings.findChildViewById(rootView, id);
      if (directoryCancel == null) {
        break missingId;
      }

      id = R.id.directory_list;
      RecyclerView directoryList = ViewBindings.findChildViewById(rootView, id);
      if (directoryList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogSpecialDirectoryBinding((LinearLayout) rootView, directoryCancel,
          directoryList);
    }
    // The numeric id is converted to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
