/*
 * Binds the activity_my_post layout. inflate inflates it and passes the root to bind, which looks
 * up five required children by ID and hands them to the private constructor. The resulting fields
 * are set once and are non-null. A missing ID makes bind throw rather than return a partly filled
 * binding.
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
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class ActivityMyPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LiveRefreshHeadView, so the view under load_lottie must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final ImageView postBack;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final RecyclerView recyclerPostList;

  @NonNull
  public final SmartRefreshLayout swipePost;

  private ActivityMyPostBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull ImageView postBack,
      @NonNull TextView postTitle, @NonNull RecyclerView recyclerPostList,
      @NonNull SmartRefreshLayout swipePost) {
    this.rootView = rootView;
    this.loadLottie = loadLottie;
    this.postBack = postBack;
    this.postTitle = postTitle;
    this.recyclerPostList = recyclerPostList;
    this.swipePost = swipePost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added to parent by hand only when asked, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the first missing ID in the
    // order load_lottie, post_back, post_title, recycler_post_list, swipe_post.
    missingId: {
      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.post_back;
      ImageView postBack = ViewBindings.findChildViewById(rootView, id);
      if (postBack == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.recycler_post_list;
      RecyclerView recyclerPostList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPostList == null) {
        break missingId;
      }

      id = R.id.swipe_post;
      SmartRefreshLayout swipePost = ViewBindings.findChildViewById(rootView, id);
      if (swipePost == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityMyPostBinding((RelativeLayout) rootView, loadLottie, postBack, postTitle,
          recyclerPostList, swipePost);
    }
    // For example, if only swipe_post is absent, the exception message ends with that view's name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
