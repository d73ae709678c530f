/*
 * Binds the dialog_trend_hint layout, exposing its close image and hint text view. A binding comes
 * only from bind, reached either directly or through inflate. bind builds it only after both
 * children have been found below the root, and otherwise throws a NullPointerException naming the
 * first absent view.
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

public final class DialogTrendHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHintContent;

  private DialogTrendHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvHintContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvHintContent = tvHintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form with no parent and no attach, for a root the caller will place in the view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trend_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_close is searched before tv_hint_content, so when both are absent the error names
      // iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      return new DialogTrendHintBinding((LinearLayout) rootView, ivClose, tvHintContent);
    }
    // The numeric id is turned into its resource name, so the message says which view is missing
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
