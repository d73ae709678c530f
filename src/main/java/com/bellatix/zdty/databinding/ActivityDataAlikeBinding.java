/*
 * Binds the activity_data_alike layout's back button, two recycler lists, title bar and refresh
 * container to typed fields. inflate builds the view tree and passes its root to bind. bind looks
 * up the five ids in a fixed order, then either builds the binding or throws naming the first id
 * it did not find.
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

/**
 * Holds no nested binding, so bind performs only direct child lookups and a single cast.
 */
public final class ActivityDataAlikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleAlikeList;

  @NonNull
  public final RecyclerView recycleAlikeTime;

  @NonNull
  public final RelativeLayout rlDataTitle;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  private ActivityDataAlikeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleAlikeList, @NonNull RecyclerView recycleAlikeTime,
      @NonNull RelativeLayout rlDataTitle, @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleAlikeList = recycleAlikeList;
    this.recycleAlikeTime = recycleAlikeTime;
    this.rlDataTitle = rlDataTitle;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataAlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityDataAlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root that bind expects, while a given parent still
    // sets its layout params.
    View root = inflater.inflate(R.layout.activity_data_alike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAlikeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Lookup order decides which id is reported: with both iv_back and rl_data_title absent, the
      // message names iv_back.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycle_alike_list;
      RecyclerView recycleAlikeList = ViewBindings.findChildViewById(rootView, id);
      if (recycleAlikeList == null) {
        break missingId;
      }

      id = R.id.recycle_alike_time;
      RecyclerView recycleAlikeTime = ViewBindings.findChildViewById(rootView, id);
      if (recycleAlikeTime == null) {
        break missingId;
      }

      id = R.id.rl_data_title;
      RelativeLayout rlDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDataTitle == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      // All five views are non-null here; the cast requires the layout's root element to be a
      // RelativeLayout.
      return new ActivityDataAlikeBinding((RelativeLayout) rootView, ivBack, recycleAlikeList,
          recycleAlikeTime, rlDataTitle, swipeLoadRefresh);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
