/*
 * Holds the views of the item_history_search layout: a RelativeLayout root with a TextView and an
 * ImageView. inflate builds the layout, can attach it to a parent, and hands the root to bind.
 * bind finds both children by ID and throws with the resource name of the first one it cannot
 * find. Otherwise it returns a binding whose fields are all non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemHistorySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final ImageView ivDelete;

  private ItemHistorySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyText, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.historyText = historyText;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySearchBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // id is set before each lookup. If history_text is missing, the break reports it and
      // iv_delete is never searched.
      TextView historyText = ViewBindings.findChildViewById(rootView, id = R.id.history_text);
      if (historyText == null) {
        break missingId;
      }

      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id = R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemHistorySearchBinding((RelativeLayout) rootView, historyText, ivDelete);
    }
    // Only a break reaches this line. id then holds the ID of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
