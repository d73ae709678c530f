/*
 * Gives typed access to the icon, red hint image and label of the item_custom_tab layout, whose
 * root is a ConstraintLayout. Inflating hands the root to bind, which finds the three children by
 * ID in a fixed order. If one is absent, it throws at the first missing one and names its ID.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemCustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final ImageView tabRedHint;

  @NonNull
  public final TextView tabTextview;

  private ItemCustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabIcon,
      @NonNull ImageView tabRedHint, @NonNull TextView tabTextview) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabRedHint = tabRedHint;
    this.tabTextview = tabTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets layout params, but the inflater never attaches it.
    // addView does that only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that returned null, so the message after
    // it names that ID. For example, a layout lacking tab_red_hint reports tab_red_hint and never
    // searches for tab_textview.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_red_hint;
      ImageView tabRedHint = ViewBindings.findChildViewById(rootView, id);
      if (tabRedHint == null) {
        break missingId;
      }

      id = R.id.tab_textview;
      TextView tabTextview = ViewBindings.findChildViewById(rootView, id);
      if (tabTextview == null) {
        break missingId;
      }

      return new ItemCustomTabBinding((ConstraintLayout) rootView, tabIcon, tabRedHint,
          tabTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
