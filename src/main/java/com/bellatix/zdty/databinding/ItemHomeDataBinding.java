/*
 * Holds the views of the item_home_data layout: a LinearLayout root with an ImageView and a
 * TextView found by ID. layoutTab is the root itself. inflate builds the layout, can add it to a
 * parent, and calls bind. bind checks the logo first, then the name, and throws on the first one
 * that is missing, naming its resource.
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

public final class ItemHomeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The same object as rootView. It is taken from the root in bind, not looked up as a child.
   */
  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final TextView tvName;

  private ItemHomeDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutTab, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutTab = layoutTab;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's root rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDataBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // id is written before the lookup, so if iv_logo is absent the break leaves its ID for the
      // message.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id = R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      // This line has no lookup. It reuses the root and throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout layoutTab = (LinearLayout) rootView;

      TextView tvName = ViewBindings.findChildViewById(rootView, id = R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeDataBinding((LinearLayout) rootView, ivLogo, layoutTab, tvName);
    }
    // Reached only through a break. The stored ID becomes its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
