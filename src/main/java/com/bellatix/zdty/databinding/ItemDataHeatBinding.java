/*
 * Wraps an inflated item_data_heat layout, whose root is a LinearLayout, and exposes its two
 * TextViews as final fields. Both inflate overloads end in bind. bind looks up each child by id
 * and is the only caller of the private constructor, so every instance holds non-null views.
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

public final class ItemDataHeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSpacing;

  private ItemDataHeatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvSpacing) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSpacing = tvSpacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataHeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets a failed lookup jump to the throw while id still holds that lookup's
    // id; if tv_date exists but tv_spacing does not, the message names tv_spacing.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_spacing;
      TextView tvSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacing == null) {
        break missingId;
      }

      return new ItemDataHeatBinding((LinearLayout) rootView, tvDate, tvSpacing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
