/*
 * Binds the activity_topic_post layout, whose root is a RelativeLayout, to fourteen typed views.
 * These include an AppBarLayout with a CollapsingToolbarLayout, a SmartRefreshLayout, a
 * RecyclerView, images and several TextViews. Both inflate overloads build the tree and hand the
 * root to bind. bind resolves each ID in alphabetical order of the ID names and stops at the first
 * one it cannot find. It either returns a binding whose fields are all non-null or throws an
 * exception naming that ID. After construction the fields never change, because they are final.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class ActivityTopicPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final RecyclerView recyclerPostList;

  @NonNull
  public final RelativeLayout rlTopicTop;

  @NonNull
  public final SmartRefreshLayout swipePost;

  @NonNull
  public final ImageView topicBack;

  @NonNull
  public final RoundedImageView topicImage;

  @NonNull
  public final TextView tvHotNow;

  @NonNull
  public final TextView tvPostNum;

  @NonNull
  public final TextView tvReleaseNow;

  @NonNull
  public final TextView tvTopicHot;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Private, so every instance comes from bind. Its parameters follow the same order in which bind
   * resolves the views.
   */
  private ActivityTopicPostBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout ctlTitle,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull RecyclerView recyclerPostList,
      @NonNull RelativeLayout rlTopicTop, @NonNull SmartRefreshLayout swipePost,
      @NonNull ImageView topicBack, @NonNull RoundedImageView topicImage,
      @NonNull TextView tvHotNow, @NonNull TextView tvPostNum, @NonNull TextView tvReleaseNow,
      @NonNull TextView tvTopicHot, @NonNull TextView tvTopicName, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ctlTitle = ctlTitle;
    this.loadLottie = loadLottie;
    this.recyclerPostList = recyclerPostList;
    this.rlTopicTop = rlTopicTop;
    this.swipePost = swipePost;
    this.topicBack = topicBack;
    this.topicImage = topicImage;
    this.tvHotNow = tvHotNow;
    this.tvPostNum = tvPostNum;
    this.tvReleaseNow = tvReleaseNow;
    this.tvTopicHot = tvTopicHot;
    this.tvTopicName = tvTopicName;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received. When the binding comes from inflate, this is
    // the view the inflater produced.
    return rootView;
  }

  @NonNull
  public static ActivityTopicPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false supplies layout params without attaching the view.
    // The view is then added manually only if attachToParent is true, which also requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_topic_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicPostBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and a break skips the return, so the code after the block runs
    // only on a miss. That order decides which ID is reported. If both ctl_title and tv_post_num
    // are missing, the exception names ctl_title, and tv_post_num is never checked.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById is generic, so its result is cast to the variable's type. A view with
      // this ID but of another class throws ClassCastException here and is not reported as
      // missing.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.recycler_post_list;
      RecyclerView recyclerPostList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPostList == null) {
        break missingId;
      }

      id = R.id.rl_topic_top;
      RelativeLayout rlTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicTop == null) {
        break missingId;
      }

      id = R.id.swipe_post;
      SmartRefreshLayout swipePost = ViewBindings.findChildViewById(rootView, id);
      if (swipePost == null) {
        break missingId;
      }

      id = R.id.topic_back;
      ImageView topicBack = ViewBindings.findChildViewById(rootView, id);
      if (topicBack == null) {
        break missingId;
      }

      id = R.id.topic_image;
      RoundedImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.tv_hot_now;
      TextView tvHotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNow == null) {
        break missingId;
      }

      id = R.id.tv_post_num;
      TextView tvPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNum == null) {
        break missingId;
      }

      id = R.id.tv_release_now;
      TextView tvReleaseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNow == null) {
        break missingId;
      }

      id = R.id.tv_topic_hot;
      TextView tvTopicHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicHot == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the root itself to be
      // a RelativeLayout; any other type throws ClassCastException.
      return new ActivityTopicPostBinding((RelativeLayout) rootView, appbarLayout, ctlTitle,
          loadLottie, recyclerPostList, rlTopicTop, swipePost, topicBack, topicImage, tvHotNow,
          tvPostNum, tvReleaseNow, tvTopicHot, tvTopicName, tvTopicTitle);
    }
    // getResourceName returns package:type/entry, for example com.bellatix.zdty:id/swipe_post,
    // which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing null was
    // dereferenced, so callers that catch this type see the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
