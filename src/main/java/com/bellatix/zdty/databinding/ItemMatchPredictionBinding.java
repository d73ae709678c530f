/*
 * Binds the item_match_prediction row. inflate builds the view tree, bind finds the image view
 * iv_spf and the text view tv_spf, and the private constructor stores them beside the LinearLayout
 * root; either id missing makes bind throw a NullPointerException that names it.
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

public final class ItemMatchPredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpf;

  @NonNull
  public final TextView tvSpf;

  private ItemMatchPredictionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSpf,
      @NonNull TextView tvSpf) {
    this.rootView = rootView;
    this.ivSpf = ivSpf;
    this.tvSpf = tvSpf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_prediction, parent, false);
    // The inflater never attaches by itself, so this is the only attach step, and it needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchPredictionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_spf is checked before tv_spf, so if both are absent the message names iv_spf.
    missingId: {
      id = R.id.iv_spf;
      ImageView ivSpf = ViewBindings.findChildViewById(rootView, id);
      if (ivSpf == null) {
        break missingId;
      }

      id = R.id.tv_spf;
      TextView tvSpf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpf == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root of another type fails with a
      // ClassCastException here.
      return new ItemMatchPredictionBinding((LinearLayout) rootView, ivSpf, tvSpf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
