/*
 * Connects the include_player_data layout to four text views and its root. inflate builds the tree
 * and passes it to bind. bind resolves each child by id and stops at the first missing one. That
 * view's resource name goes into a NullPointerException. dataLayout is the root itself, not a
 * looked-up child.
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

public final class IncludePlayerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataHintNum;

  @NonNull
  public final TextView dataHintText;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView dataNum;

  @NonNull
  public final TextView dataText;

  private IncludePlayerDataBinding(@NonNull LinearLayout rootView, @NonNull TextView dataHintNum,
      @NonNull TextView dataHintText, @NonNull LinearLayout dataLayout, @NonNull TextView dataNum,
      @NonNull TextView dataText) {
    this.rootView = rootView;
    this.dataHintNum = dataHintNum;
    this.dataHintText = dataHintText;
    this.dataLayout = dataLayout;
    this.dataNum = dataNum;
    this.dataText = dataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it manually when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_player_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and `id` is set before each one, so after a break it holds the
    // first missing view's id.
    missingId: {
      id = R.id.data_hint_num;
      TextView dataHintNum = ViewBindings.findChildViewById(rootView, id);
      if (dataHintNum == null) {
        break missingId;
      }

      id = R.id.data_hint_text;
      TextView dataHintText = ViewBindings.findChildViewById(rootView, id);
      if (dataHintText == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, so dataLayout and getRoot() return the
      // same LinearLayout; a root of another type throws ClassCastException here.
      LinearLayout dataLayout = (LinearLayout) rootView;

      id = R.id.data_num;
      TextView dataNum = ViewBindings.findChildViewById(rootView, id);
      if (dataNum == null) {
        break missingId;
      }

      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      return new IncludePlayerDataBinding((LinearLayout) rootView, dataHintNum, dataHintText,
          dataLayout, dataNum, dataText);
    }
    // Resolves the missing id to its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
