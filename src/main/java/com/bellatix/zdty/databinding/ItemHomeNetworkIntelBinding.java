/*
 * Binds the item_home_network_intel layout: a LinearLayout root with an image, a nested
 * LinearLayout and a text view below it. inflate builds the tree and always ends in bind, which
 * looks the three children up by id and throws on the first one absent.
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

public final class ItemHomeNetworkIntelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntelPosition;

  /**
   * A child found under layout_intel; it is a separate view from the root, even though both are
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutIntel;

  @NonNull
  public final TextView tvIntelContent;

  private ItemHomeNetworkIntelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIntelPosition, @NonNull LinearLayout layoutIntel,
      @NonNull TextView tvIntelContent) {
    this.rootView = rootView;
    this.ivIntelPosition = ivIntelPosition;
    this.layoutIntel = layoutIntel;
    this.tvIntelContent = tvIntelContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNetworkIntelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNetworkIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attach stays false so the returned view is the inflated
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_home_network_intel, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNetworkIntelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_intel_position;
      ImageView ivIntelPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelPosition == null) {
        break missingId;
      }

      id = R.id.layout_intel;
      LinearLayout layoutIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntel == null) {
        break missingId;
      }

      id = R.id.tv_intel_content;
      TextView tvIntelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ItemHomeNetworkIntelBinding((LinearLayout) rootView, ivIntelPosition, layoutIntel,
          tvIntelContent);
    }
    // id names the first missing child in lookup order: iv_intel_position, then layout_intel, then
    // tv_intel_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
