/*
 * Holds the views of the item_guest_network_intel layout: a LinearLayout root whose ImageView,
 * inner LinearLayout and TextView are found by ID. inflate builds the layout, can attach it to a
 * parent, and calls bind. bind checks the three children in order and throws on the first one that
 * is missing, so a binding it returns has no null field.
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

public final class ItemGuestNetworkIntelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntelPosition;

  /**
   * bind looks this up by the layout_intel ID rather than taking it from the root, so a layout
   * without that ID fails to bind.
   */
  @NonNull
  public final LinearLayout layoutIntel;

  @NonNull
  public final TextView tvIntelContent;

  private ItemGuestNetworkIntelBinding(@NonNull LinearLayout rootView,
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
  public static ItemGuestNetworkIntelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestNetworkIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this item's root rather than the parent.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_guest_network_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestNetworkIntelBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // id is set before each lookup. When a null check breaks out, id still names the view that
      // was not found, and the lookups after it never run.
      ImageView ivIntelPosition = ViewBindings.findChildViewById(rootView, id = R.id.iv_intel_position);
      if (ivIntelPosition == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout, so a view with this ID of another class throws
      // ClassCastException here instead of returning null.
      LinearLayout layoutIntel = ViewBindings.findChildViewById(rootView, id = R.id.layout_intel);
      if (layoutIntel == null) {
        break missingId;
      }

      TextView tvIntelContent = ViewBindings.findChildViewById(rootView, id = R.id.tv_intel_content);
      if (tvIntelContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGuestNetworkIntelBinding((LinearLayout) rootView, ivIntelPosition, layoutIntel,
          tvIntelContent);
    }
    // Only a break reaches this line. The stored ID becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
