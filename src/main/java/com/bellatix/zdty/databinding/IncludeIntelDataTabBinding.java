/*
 * Binds the include_intel_data_tab layout: a LinearLayout root with three text views. bind looks
 * each one up by ID and passes them to the private constructor. If any is absent, bind throws a
 * NullPointerException naming the first missing ID in lookup order, so no instance exists with a
 * null field.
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

public final class IncludeIntelDataTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuestData;

  @NonNull
  public final TextView tvHomeData;

  @NonNull
  public final TextView tvTabTitle;

  private IncludeIntelDataTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGuestData, @NonNull TextView tvHomeData, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvGuestData = tvGuestData;
    this.tvHomeData = tvHomeData;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntelDataTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelDataTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; attaching, when asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_intel_data_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelDataTabBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw; reaching the return means all three
    // views were found.
    missingId: {
      id = R.id.tv_guest_data;
      TextView tvGuestData = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestData == null) {
        break missingId;
      }

      id = R.id.tv_home_data;
      TextView tvHomeData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeData == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeIntelDataTabBinding((LinearLayout) rootView, tvGuestData, tvHomeData,
          tvTabTitle);
    }
    // Example: with tv_home_data absent, the checks stop at the second lookup, so id is
    // R.id.tv_home_data and the message names it; tv_tab_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
