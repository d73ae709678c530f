/*
 * Binds the view_no_history layout, with the same fields as ViewNoDataBinding except tvClick.
 * inflate builds the layout and passes its root to bind. bind finds iv_empty, then tv_no_data, and
 * stops at the first one that is absent with a NullPointerException naming its resource.
 * layoutNoData is the root LinearLayout itself, the same object that getRoot returns.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewNoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView tvNoData;

  private ViewNoHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutNoData, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutNoData = layoutNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root comes back; with attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_no_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup, so it can only cause a ClassCastException,
      // never a missing-view error.
      LinearLayout layoutNoData = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ViewNoHistoryBinding((LinearLayout) rootView, ivEmpty, layoutNoData, tvNoData);
    }
    // Reached only after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
