/*
 * Binds the views of the fragment_intel_content layout, whose root is a ViewPager2Container. bind
 * requires a RecyclerView and a ViewPager2 among the root's descendants and throws, naming the
 * first id it cannot find. Only when both are present does it build the binding. inflate builds
 * the tree and delegates to bind.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.ViewPager2Container;

public final class FragmentIntelContentBinding implements ViewBinding {
  /**
   * The root has the ViewPager2Container type, so getRoot() returns it typed without the caller
   * casting.
   */
  @NonNull
  private final ViewPager2Container rootView;

  @NonNull
  public final RecyclerView recycleIntel;

  @NonNull
  public final ViewPager2 viewPager2Intel;

  private FragmentIntelContentBinding(@NonNull ViewPager2Container rootView,
      @NonNull RecyclerView recycleIntel, @NonNull ViewPager2 viewPager2Intel) {
    this.rootView = rootView;
    this.recycleIntel = recycleIntel;
    this.viewPager2Intel = viewPager2Intel;
  }

  @Override
  @NonNull
  public ViewPager2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the inflated root; the attach step happens below,
    // and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intel_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelContentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // If recycle_intel is missing, the break skips the viewPager2_intel lookup entirely and the
    // error names recycle_intel.
    missingId: {
      id = R.id.recycle_intel;
      RecyclerView recycleIntel = ViewBindings.findChildViewById(rootView, id);
      if (recycleIntel == null) {
        break missingId;
      }

      id = R.id.viewPager2_intel;
      ViewPager2 viewPager2Intel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Intel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ViewPager2Container, even when
      // both children were found.
      return new FragmentIntelContentBinding((ViewPager2Container) rootView, recycleIntel,
          viewPager2Intel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
