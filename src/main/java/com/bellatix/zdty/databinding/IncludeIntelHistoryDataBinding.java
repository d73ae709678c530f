/*
 * Binds the include_intel_history_data layout: a LinearLayout root with three text views. bind
 * finds them by ID in the order dataDes, dataDesText, dataPercent. It returns a binding only when
 * all three exist; otherwise it throws a NullPointerException naming the first missing one.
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

public final class IncludeIntelHistoryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataDes;

  @NonNull
  public final TextView dataDesText;

  @NonNull
  public final TextView dataPercent;

  private IncludeIntelHistoryDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataDes, @NonNull TextView dataDesText, @NonNull TextView dataPercent) {
    this.rootView = rootView;
    this.dataDes = dataDes;
    this.dataDesText = dataDesText;
    this.dataPercent = dataPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntelHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the value given to bind is this layout's root, not
    // parent; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_intel_history_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelHistoryDataBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null skips the constructor call and lands on the throw.
    missingId: {
      id = R.id.data_des;
      TextView dataDes = ViewBindings.findChildViewById(rootView, id);
      if (dataDes == null) {
        break missingId;
      }

      id = R.id.data_des_text;
      TextView dataDesText = ViewBindings.findChildViewById(rootView, id);
      if (dataDesText == null) {
        break missingId;
      }

      id = R.id.data_percent;
      TextView dataPercent = ViewBindings.findChildViewById(rootView, id);
      if (dataPercent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new IncludeIntelHistoryDataBinding((LinearLayout) rootView, dataDes, dataDesText,
          dataPercent);
    }
    // Example: if only data_percent is absent, the first two lookups succeed, id ends as
    // R.id.data_percent, and that resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
