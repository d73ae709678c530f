/*
 * Binds the fragment_heat_list layout, whose root is a SmartRefreshLayout, to a refresh header
 * view and a RecyclerView. inflate builds the tree and calls bind. bind looks up the two children
 * by id and throws a NullPointerException naming the first one missing. swipeLoadRefresh is not
 * looked up; it is the root itself, so it and getRoot() return the same object.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentHeatListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final RecyclerView recycleHeatList;

  /**
   * Same object as rootView, cast once more in bind; no separate view is found for it.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  private FragmentHeatListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull RecyclerView recycleHeatList,
      @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.loadLottie = loadLottie;
    this.recycleHeatList = recycleHeatList;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done once below. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_heat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so when both children are missing, load_lottie is the one reported.
      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.recycle_heat_list;
      RecyclerView recycleHeatList = ViewBindings.findChildViewById(rootView, id);
      if (recycleHeatList == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so no failure can arise here. Only load_lottie or
      // recycle_heat_list can appear in the error, while a non-SmartRefreshLayout root raises
      // ClassCastException.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      return new FragmentHeatListBinding((SmartRefreshLayout) rootView, loadLottie, recycleHeatList,
          swipeLoadRefresh);
    }
    // Example: if recycle_heat_list is absent, load_lottie is found, the second lookup breaks with
    // id set to R.id.recycle_heat_list, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
