/*
 * Binds the fragment_tool_warn layout: a NestedScrollView root holding two image views and a
 * NonSwipeableRecyclerView. inflate hands the root to bind, which looks up the three IDs in order
 * and builds the object only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing resource.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentToolWarnBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAddData;

  @NonNull
  public final ImageView ivToolWarn;

  @NonNull
  public final NonSwipeableRecyclerView reWarnData;

  private FragmentToolWarnBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAddData,
      @NonNull ImageView ivToolWarn, @NonNull NonSwipeableRecyclerView reWarnData) {
    this.rootView = rootView;
    this.ivAddData = ivAddData;
    this.ivToolWarn = ivToolWarn;
    this.reWarnData = reWarnData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. A true attachToParent requires a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_tool_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolWarnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // id is set before each lookup, so if iv_tool_warn is absent, id equals R.id.iv_tool_warn when
    // the block is left.
    missingId: {
      id = R.id.iv_add_data;
      ImageView ivAddData = ViewBindings.findChildViewById(rootView, id);
      if (ivAddData == null) {
        break missingId;
      }

      id = R.id.iv_tool_warn;
      ImageView ivToolWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivToolWarn == null) {
        break missingId;
      }

      id = R.id.re_warn_data;
      NonSwipeableRecyclerView reWarnData = ViewBindings.findChildViewById(rootView, id);
      if (reWarnData == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView happens only after all three lookups succeed, so
      // a wrong root type is detected last.
      return new FragmentToolWarnBinding((NestedScrollView) rootView, ivAddData, ivToolWarn,
          reWarnData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
