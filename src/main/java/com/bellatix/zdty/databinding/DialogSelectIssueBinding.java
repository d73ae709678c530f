/*
 * Gives typed access to the hint row, the RecyclerView and three text views of the
 * dialog_select_issue layout, whose root is a RelativeLayout. inflate builds the tree and passes
 * its root to bind, which finds each view by ID before constructing the instance. A missing view
 * ends binding with a NullPointerException naming the first missing ID.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogSelectIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only looked up; the binding does not set this row's visibility or content.
   */
  @NonNull
  public final LinearLayout layoutSelectHint;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerIssue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPleaseSelect;

  private DialogSelectIssueBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSelectHint, @NonNull RecyclerView recyclerIssue,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvPleaseSelect) {
    this.rootView = rootView;
    this.layoutSelectHint = layoutSelectHint;
    this.recyclerIssue = recyclerIssue;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPleaseSelect = tvPleaseSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. The parent is only used
    // for layout params and, if asked, for the addView call below.
    View root = inflater.inflate(R.layout.dialog_select_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIssueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from layout_select_hint to tv_please_select. If recycler_issue is missing, the
    // block breaks with id equal to R.id.recycler_issue, and the three text views are never
    // searched.
    missingId: {
      id = R.id.layout_select_hint;
      LinearLayout layoutSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectHint == null) {
        break missingId;
      }

      id = R.id.recycler_issue;
      RecyclerView recyclerIssue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIssue == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_please_select;
      TextView tvPleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelect == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups have returned non-null views.
      return new DialogSelectIssueBinding((RelativeLayout) rootView, layoutSelectHint, recyclerIssue,
          tvCancel, tvOk, tvPleaseSelect);
    }
    // The message carries the resolved name, such as "com.bellatix.zdty:id/recycler_issue", not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the labelled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
