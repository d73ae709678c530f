/*
 * Binds the four views of the activity_my_video layout to typed fields. The inflate overloads
 * create the tree and pass its root to bind. bind looks each id up in a fixed order and builds the
 * instance only when all four are present; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class ActivityMyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleVideo;

  /**
   * Typed as the SmartRefreshLayout library class, so the view with this id must be that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleVideo, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleVideo = recycleVideo;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when there is a parent, so the parent only shapes the
    // LayoutParams; adding the view is done below, and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break carries the failing id out to the throw; the return inside the block is reached only
    // when no break ran.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycle_video;
      RecyclerView recycleVideo = ViewBindings.findChildViewById(rootView, id);
      if (recycleVideo == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      // Checked last, so tv_title is reported only when the three earlier ids were all found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all the lookups have passed.
      return new ActivityMyVideoBinding((RelativeLayout) rootView, ivBack, recycleVideo,
          swipeLoadRefresh, tvTitle);
    }
    // The message carries the full resource name, such as one ending in :id/recycle_video when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
