/*
 * Wraps one inflated item layout and holds typed references to its thirteen named child views, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called alone on a view that was inflated elsewhere. bind finds each child in a fixed
 * order, stops at the first one missing and throws with that id's resource name. Only when every
 * lookup succeeds does it build the instance through the private constructor. All fields are final
 * and set once, so an instance keeps referring to the same views.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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

public final class ItemMyPostBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to RelativeLayout, so a layout
   * whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView laGiveLike;

  @NonNull
  public final NonSwipeableRecyclerView recyclePostImage;

  @NonNull
  public final NonSwipeableRecyclerView recyclePostMatch;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvMoreBt;

  @NonNull
  public final TextView tvOptionTxt;

  @NonNull
  public final TextView tvPostContent;

  /**
   * Declared as CheckedTextView rather than TextView, so callers can read and change its checked
   * state as well as its text.
   */
  @NonNull
  public final CheckedTextView tvPostLike;

  @NonNull
  public final TextView tvPostReview;

  @NonNull
  public final TextView tvPostState;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private ItemMyPostBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView laGiveLike, @NonNull NonSwipeableRecyclerView recyclePostImage,
      @NonNull NonSwipeableRecyclerView recyclePostMatch, @NonNull LinearLayout topLayout,
      @NonNull TextView tvMoreBt, @NonNull TextView tvOptionTxt, @NonNull TextView tvPostContent,
      @NonNull CheckedTextView tvPostLike, @NonNull TextView tvPostReview,
      @NonNull TextView tvPostState, @NonNull TextView tvPostTime, @NonNull TextView tvPostTitle,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.laGiveLike = laGiveLike;
    this.recyclePostImage = recyclePostImage;
    this.recyclePostMatch = recyclePostMatch;
    this.topLayout = topLayout;
    this.tvMoreBt = tvMoreBt;
    this.tvOptionTxt = tvOptionTxt;
    this.tvPostContent = tvPostContent;
    this.tvPostLike = tvPostLike;
    this.tvPostReview = tvPostReview;
    this.tvPostState = tvPostState;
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
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot is false; with true, LayoutInflater would return the parent instead of the
    // inflated view that bind needs.
    View root = inflater.inflate(R.layout.item_my_post, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPostBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves the unfound id in the
    // variable; e.g. if the first three views exist and top_layout does not, id is R.id.top_layout
    // at the throw.
    missingId: {
      id = R.id.la_give_like;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null instead of throwing when nothing matches.
      LottieAnimationView laGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (laGiveLike == null) {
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

      id = R.id.tv_more_bt;
      TextView tvMoreBt = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBt == null) {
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

      id = R.id.tv_post_review;
      TextView tvPostReview = ViewBindings.findChildViewById(rootView, id);
      if (tvPostReview == null) {
        break missingId;
      }

      id = R.id.tv_post_state;
      TextView tvPostState = ViewBindings.findChildViewById(rootView, id);
      if (tvPostState == null) {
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

      // Reached only after all thirteen lookups returned non-null, which is what allows every
      // constructor parameter to be marked NonNull.
      return new ItemMyPostBinding((RelativeLayout) rootView, laGiveLike, recyclePostImage,
          recyclePostMatch, topLayout, tvMoreBt, tvOptionTxt, tvPostContent, tvPostLike,
          tvPostReview, tvPostState, tvPostTime, tvPostTitle, tvTopic);
    }
    // Runs only after a break and turns the numeric id into its resource name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
