/*
 * Gives typed access to the fragment_match_result layout: a SmartRefreshLayout root and one
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind, which needs
 * the recycle_match_result_list child and throws a NullPointerException naming it when that child
 * is absent.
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

public final class FragmentMatchResultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleMatchResultList;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  private FragmentMatchResultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleMatchResultList,
      @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.recycleMatchResultList = recycleMatchResultList;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recycle_match_result_list;
      RecyclerView recycleMatchResultList = ViewBindings.findChildViewById(rootView, id);
      if (recycleMatchResultList == null) {
        break missingId;
      }

      // The root itself serves as swipeLoadRefresh, so this field and getRoot return one object;
      // the cast throws ClassCastException if the root is another type.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      return new FragmentMatchResultBinding((SmartRefreshLayout) rootView, recycleMatchResultList,
          swipeLoadRefresh);
    }
    // Only one lookup can fail, so id here is always R.id.recycle_match_result_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
