/*
 * Binds the item_post_list layout to typed fields. Its RelativeLayout root holds an avatar, a
 * Lottie like animation, two NonSwipeableRecyclerView lists, a checkable like counter and several
 * text views. Both inflate overloads pass the new root to bind, which looks up fifteen children by
 * id in a fixed order and stops at the first missing one. postLayout is never looked up: it is the
 * root itself, so getRoot() and postLayout return the same object. All fields are set once in the
 * private constructor, so an instance always reflects a single inflated tree.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPostListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciPostAvatar;

  @NonNull
  public final ImageView ivPostPosition;

  @NonNull
  public final LottieAnimationView laGiveLike;

  @NonNull
  public final RelativeLayout postLayout;

  @NonNull
  public final View postLine;

  @NonNull
  public final NonSwipeableRecyclerView recyclePostImage;

  @NonNull
  public final NonSwipeableRecyclerView recyclePostMatch;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvOptionTxt;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final CheckedTextView tvPostLike;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostReview;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Reached only from bind, which has already checked every child for null; the constructor stores
   * the arguments as given and checks nothing itself.
   */
  private ItemPostListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciPostAvatar, @NonNull ImageView ivPostPosition,
      @NonNull LottieAnimationView laGiveLike, @NonNull RelativeLayout postLayout,
      @NonNull View postLine, @NonNull NonSwipeableRecyclerView recyclePostImage,
      @NonNull NonSwipeableRecyclerView recyclePostMatch, @NonNull LinearLayout topLayout,
      @NonNull TextView tvOptionTxt, @NonNull TextView tvPostContent,
      @NonNull CheckedTextView tvPostLike, @NonNull TextView tvPostName,
      @NonNull TextView tvPostReview, @NonNull TextView tvPostTime, @NonNull TextView tvPostTitle,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ciPostAvatar = ciPostAvatar;
    this.ivPostPosition = ivPostPosition;
    this.laGiveLike = laGiveLike;
    this.postLayout = postLayout;
    this.postLine = postLine;
    this.recyclePostImage = recyclePostImage;
    this.recyclePostMatch = recyclePostMatch;
    this.topLayout = topLayout;
    this.tvOptionTxt = tvOptionTxt;
    this.tvPostContent = tvPostContent;
    this.tvPostLike = tvPostLike;
    this.tvPostName = tvPostName;
    this.tvPostReview = tvPostReview;
    this.tvPostTime = tvPostTime;
    this.tvPostTitle = tvPostTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout params
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens just below when asked for, and
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ci_post_avatar;
      // findChildViewById searches below rootView, so each id must belong to a descendant and not
      // to the root itself.
      CircleImageView ciPostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciPostAvatar == null) {
        break missingId;
      }

      id = R.id.iv_post_position;
      ImageView ivPostPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPostPosition == null) {
        break missingId;
      }

      id = R.id.la_give_like;
      LottieAnimationView laGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (laGiveLike == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup would never return the
      // root; a root of another type throws ClassCastException here.
      RelativeLayout postLayout = (RelativeLayout) rootView;

      id = R.id.post_line;
      View postLine = ViewBindings.findChildViewById(rootView, id);
      if (postLine == null) {
        break missingId;
      }

      id = R.id.recycle_post_image;
      NonSwipeableRecyclerView recyclePostImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclePostImage == null) {
        break missingId;
      }

      id = R.id.recycle_post_match;
      NonSwipeableRecyclerView recyclePostMatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclePostMatch == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_option_txt;
      TextView tvOptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTxt == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_post_like;
      CheckedTextView tvPostLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLike == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_post_review;
      TextView tvPostReview = ViewBindings.findChildViewById(rootView, id);
      if (tvPostReview == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ItemPostListBinding((RelativeLayout) rootView, ciPostAvatar, ivPostPosition,
          laGiveLike, postLayout, postLine, recyclePostImage, recyclePostMatch, topLayout,
          tvOptionTxt, tvPostContent, tvPostLike, tvPostName, tvPostReview, tvPostTime, tvPostTitle,
          tvTopic);
    }
    // Example: if every view up to la_give_like is found but post_line is absent, id still holds
    // R.id.post_line when the block is left, and getResourceName turns it into a name ending in
    // ":id/post_line" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so a partly bound instance never reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
