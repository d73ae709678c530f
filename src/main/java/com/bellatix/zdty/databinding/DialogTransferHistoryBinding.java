/*
 * Connects the dialog_transfer_history layout to code through a close text view and a RecyclerView
 * for the history entries. Both inflate paths end in bind, which checks the two children in order
 * and throws if either is missing. Holders of a binding can therefore use historyList and
 * historyClose without null checks. Nothing here sets the list's adapter or layout manager.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyClose;

  @NonNull
  public final RecyclerView historyList;

  private DialogTransferHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyClose, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.historyClose = historyClose;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand below, so a null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_close;
      TextView historyClose = ViewBindings.findChildViewById(rootView, id);
      if (historyClose == null) {
        break missingId;
      }

      id = R.id.history_list;
      // The search result is assigned straight to a RecyclerView. If a view with this id has
      // another type, the code fails with ClassCastException and never reaches the missing-view
      // branch.
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      return new DialogTransferHistoryBinding((LinearLayout) rootView, historyClose, historyList);
    }
    // This point is reached only through a break, with id still holding the failed lookup. For
    // example, it holds history_list when the close view was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
