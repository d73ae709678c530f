/*
 * Binds the include_data_count layout, exposing its root LinearLayout both through getRoot and as
 * dataCountLayout, and wrapping each of its two included tables in an
 * IncludeDataCountTableBinding. bind casts the root first, then finds each child by ID in a fixed
 * order and throws on the first one missing, naming its resource.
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

public final class IncludeDataCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than looking it up, so this
   * field and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout dataCountLayout;

  @NonNull
  public final IncludeDataCountTableBinding includeTableOne;

  @NonNull
  public final IncludeDataCountTableBinding includeTableTwo;

  @NonNull
  public final TextView tvDataTab;

  @NonNull
  public final TextView tvTabName1;

  @NonNull
  public final TextView tvTabName2;

  private IncludeDataCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataCountLayout,
      @NonNull IncludeDataCountTableBinding includeTableOne,
      @NonNull IncludeDataCountTableBinding includeTableTwo, @NonNull TextView tvDataTab,
      @NonNull TextView tvTabName1, @NonNull TextView tvTabName2) {
    this.rootView = rootView;
    this.dataCountLayout = dataCountLayout;
    this.includeTableOne = includeTableOne;
    this.includeTableTwo = includeTableTwo;
    this.tvDataTab = tvDataTab;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_data_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup because findChildViewById only searches below it. This cast runs
      // before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any missing ID can be reported.
      LinearLayout dataCountLayout = (LinearLayout) rootView;

      id = R.id.include_table_one;
      View includeTableOne = ViewBindings.findChildViewById(rootView, id);
      if (includeTableOne == null) {
        break missingId;
      }
      // Each table is bound right after its lookup, so table one is fully bound before table two's
      // ID is searched.
      IncludeDataCountTableBinding binding_includeTableOne = IncludeDataCountTableBinding.bind(includeTableOne);

      id = R.id.include_table_two;
      View includeTableTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeTableTwo == null) {
        break missingId;
      }
      IncludeDataCountTableBinding binding_includeTableTwo = IncludeDataCountTableBinding.bind(includeTableTwo);

      id = R.id.tv_data_tab;
      TextView tvDataTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_name1;
      TextView tvTabName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name2;
      TextView tvTabName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as dataCountLayout, matching the cast
      // taken at the start.
      return new IncludeDataCountBinding((LinearLayout) rootView, dataCountLayout,
          binding_includeTableOne, binding_includeTableTwo, tvDataTab, tvTabName1, tvTabName2);
    }
    // id holds the first ID not found; a missing tv_tab_name2, for example, reaches here after
    // both tables were bound, and the message names tv_tab_name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
