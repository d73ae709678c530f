/*
 * Binds the score layout, whose root is a SmartRefreshLayout, to two typed fields: the root itself
 * and a RecyclerView inside it. Both inflate methods end in bind, which treats the root as the
 * refresh container and looks up only the list by id.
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

public final class FragmentScoreSecondBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This is the same object as rootView, since the root is the refresh container.
   */
  @NonNull
  public final SmartRefreshLayout dataSwipe;

  @NonNull
  public final RecyclerView recycleScore;

  private FragmentScoreSecondBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout dataSwipe, @NonNull RecyclerView recycleScore) {
    this.rootView = rootView;
    this.dataSwipe = dataSwipe;
    this.recycleScore = recycleScore;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the SmartRefreshLayout root rather than parent.
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_score_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the missing-view check.
      SmartRefreshLayout dataSwipe = (SmartRefreshLayout) rootView;

      id = R.id.recycle_score;
      RecyclerView recycleScore = ViewBindings.findChildViewById(rootView, id);
      if (recycleScore == null) {
        break missingId;
      }

      return new FragmentScoreSecondBinding((SmartRefreshLayout) rootView, dataSwipe, recycleScore);
    }
    // Reached only when recycle_score is absent, since that is the one lookup that can break out,
    // so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
