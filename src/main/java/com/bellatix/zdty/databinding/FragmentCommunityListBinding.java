/*
 * Binds the fragment_community_list layout, a SmartRefreshLayout root that holds one required
 * RecyclerView. The inflate methods delegate to bind, which throws a NullPointerException naming
 * recycle_community when that child is absent. Otherwise the root itself also serves as
 * swipeLoadRefresh.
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

public final class FragmentCommunityListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleCommunity;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  private FragmentCommunityListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleCommunity, @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.recycleCommunity = recycleCommunity;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the addView below can do it only when asked. For that reason
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_community;
      RecyclerView recycleCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recycleCommunity == null) {
        break missingId;
      }

      // The cast comes after the recycler lookup, so a missing recycle_community is reported
      // before a wrong root type would raise ClassCastException. The same object is then passed
      // below as both rootView and swipeLoadRefresh.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      return new FragmentCommunityListBinding((SmartRefreshLayout) rootView, recycleCommunity,
          swipeLoadRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
