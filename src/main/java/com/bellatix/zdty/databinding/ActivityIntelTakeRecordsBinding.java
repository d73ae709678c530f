/*
 * Gives typed access to the activity_intel_take_records layout: a RelativeLayout root holding a
 * back image, a RecyclerView and a SmartRefreshLayout. inflate hands the inflated tree to bind.
 * bind checks the three children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class ActivityIntelTakeRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecordsBack;

  @NonNull
  public final RecyclerView recycleRecordsList;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  private ActivityIntelTakeRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecordsBack, @NonNull RecyclerView recycleRecordsList,
      @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.ivRecordsBack = ivRecordsBack;
    this.recycleRecordsList = recycleRecordsList;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelTakeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelTakeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; attaching happens below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intel_take_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelTakeRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id still set to that view's ID, so with both
    // iv_records_back and swipe_load_refresh absent only iv_records_back is reported.
    missingId: {
      id = R.id.iv_records_back;
      ImageView ivRecordsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordsBack == null) {
        break missingId;
      }

      id = R.id.recycle_records_list;
      RecyclerView recycleRecordsList = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecordsList == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      // Cast to the SmartRefreshLayout type from the refresh library; a different element class
      // under this ID fails the cast.
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityIntelTakeRecordsBinding((RelativeLayout) rootView, ivRecordsBack,
          recycleRecordsList, swipeLoadRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
