/*
 * Inflates the fragment_list layout and collects its four required child views into final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which can
 * also be called directly on a view inflated elsewhere. bind searches the tree and builds the
 * instance through the private constructor. A lookup that finds nothing stops binding and surfaces
 * as a NullPointerException naming that id, so a returned instance never holds a null field.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding wrapped around the included header view, rather than the view itself.
   */
  @NonNull
  public final ViewExponentHeaderBinding includeExponentHeader;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  private FragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewExponentHeaderBinding includeExponentHeader,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recycleList,
      @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.includeExponentHeader = includeExponentHeader;
    this.layoutSearch = layoutSearch;
    this.recycleList = recycleList;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and attaching is
    // done by hand. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Code after this block is reached only by break, which leaves id holding the lookup that
    // failed. The return at the end is the only other exit.
    missingId: {
      id = R.id.include_exponent_header;
      View includeExponentHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeExponentHeader == null) {
        break missingId;
      }
      ViewExponentHeaderBinding binding_includeExponentHeader = ViewExponentHeaderBinding.bind(includeExponentHeader);

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycle_list;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      return new FragmentListBinding((LinearLayout) rootView, binding_includeExponentHeader,
          layoutSearch, recycleList, swipeLoadRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
