/*
 * Binds the include_search_all layout: a LinearLayout root, also exposed as searchTabLayout, that
 * contains a result LinearLayout and a title text view, both of which are required.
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

public final class IncludeSearchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final LinearLayout searchTabLayout;

  @NonNull
  public final TextView searchTabTitle;

  private IncludeSearchAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchResultLayout, @NonNull LinearLayout searchTabLayout,
      @NonNull TextView searchTabTitle) {
    this.rootView = rootView;
    this.searchResultLayout = searchResultLayout;
    this.searchTabLayout = searchTabLayout;
    this.searchTabTitle = searchTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root that bind casts. A true
    // attachToParent then calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.include_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_result_layout;
      LinearLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      // searchTabLayout is the root itself, so it needs no lookup and can never be reported
      // missing. The cast sits between the two lookups, so a root that is not a LinearLayout
      // throws ClassCastException only after search_result_layout has been found.
      LinearLayout searchTabLayout = (LinearLayout) rootView;

      id = R.id.search_tab_title;
      TextView searchTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTabTitle == null) {
        break missingId;
      }

      return new IncludeSearchAllBinding((LinearLayout) rootView, searchResultLayout,
          searchTabLayout, searchTabTitle);
    }
    // id holds whichever of search_result_layout or search_tab_title failed, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
