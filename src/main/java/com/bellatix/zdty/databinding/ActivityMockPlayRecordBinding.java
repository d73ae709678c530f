/*
 * Binds the mock play record layout's views to five non-null fields: an ImageView, a FrameLayout,
 * a RecyclerView, a custom MyClassicsFooter and a SmartRefreshLayout, all under a LinearLayout
 * root. inflate produces the tree and passes it to bind. bind verifies every id before
 * constructing and throws on the first one absent.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.MyClassicsFooter;

/**
 * A view binding for the layout file activity_mock_play_record
 */
@SuppressWarnings("ALL")
public final class ActivityMockPlayRecordBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or
   * binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout matchHeader;

  @NonNull
  public final RecyclerView recyclerPlayRecord;

  @NonNull
  public final MyClassicsFooter swipeLoadMoreFooter;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  private ActivityMockPlayRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout matchHeader, @NonNull RecyclerView recyclerPlayRecord,
      @NonNull MyClassicsFooter swipeLoadMoreFooter, @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.matchHeader = matchHeader;
    this.recyclerPlayRecord = recyclerPlayRecord;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so layout params come from parent, then adds the root to parent
   * only on request; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityMockPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mock_play_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockPlayRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Ids are checked in field order and id is updated before each one. If match_header is absent,
    // the block breaks with id equal to R.id.match_header and the last three lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.match_header;
      FrameLayout matchHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchHeader == null) {
        break missingId;
      }

      id = R.id.recycler_play_record;
      RecyclerView recyclerPlayRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayRecord == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // The id must resolve to a MyClassicsFooter; any other view type fails the implicit cast on
      // assignment.
      MyClassicsFooter swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      return new ActivityMockPlayRecordBinding((LinearLayout) rootView, ivBack, matchHeader,
          recyclerPlayRecord, swipeLoadMoreFooter, swipeLoadRefresh);
    }
    // Builds the message from the full resource name of the id left over by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
