/*
 * Connects the views of the post-detail layout to typed, final fields so callers reach them
 * without searching the view tree themselves. `inflate` builds the layout and passes its root to
 * `bind`, which finds each required child by id. `bind` wraps the included second-comment view in
 * its own binding and hands everything to the private constructor. `getRoot` returns the layout's
 * root. An instance exists only once every lookup has succeeded, so any instance a caller holds
 * has all its views set.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chockqiu.libflextags.view.FlexTags;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing `ViewBinding` lets generic code treat this object only through `getRoot`, without
 * knowing the individual fields.
 */
public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Typed as `RelativeLayout` because `bind` casts the root to that type, and kept private so it
   * is reached only through `getRoot`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexTags bindMatchList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final CircleImageView expertImage;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final RecyclerView hotCommentList;

  /**
   * Holds a nested binding rather than a view, so the included dialog's children are reached
   * through its fields, bound from the included root in `bind`.
   */
  @NonNull
  public final DialogSecondCommentBinding includeSecondComment;

  @NonNull
  public final RoundedImageView ivPostImage;

  @NonNull
  public final ImageView ivPostReport;

  @NonNull
  public final ImageView ivPostSubscribe;

  @NonNull
  public final LottieAnimationView laGiveLike;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutKeyboard;

  @NonNull
  public final ImageView postBack;

  @NonNull
  public final TextView postContext;

  @NonNull
  public final NestedScrollView postDetailScroll;

  @NonNull
  public final RecyclerView postImageList;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView sendBt;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final CheckedTextView tvLikeBt;

  @NonNull
  public final TextView tvOptionTxt;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Declared as a plain `View` because `bind` looks it up with no narrower type, so only `View`
   * methods are available on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only `bind` calls this, and only after all 28 lookups returned non-null, which is what makes
   * every field safe to read without a null check.
   */
  private ActivityPostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexTags bindMatchList, @NonNull RecyclerView commentList,
      @NonNull TextView commentNumber, @NonNull TextView detailTitle, @NonNull EditText editComment,
      @NonNull CircleImageView expertImage, @NonNull TextView expertName,
      @NonNull RecyclerView hotCommentList, @NonNull DialogSecondCommentBinding includeSecondComment,
      @NonNull RoundedImageView ivPostImage, @NonNull ImageView ivPostReport,
      @NonNull ImageView ivPostSubscribe, @NonNull LottieAnimationView laGiveLike,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutKeyboard,
      @NonNull ImageView postBack, @NonNull TextView postContext,
      @NonNull NestedScrollView postDetailScroll, @NonNull RecyclerView postImageList,
      @NonNull TextView postTime, @NonNull TextView postTitle, @NonNull TextView sendBt,
      @NonNull TextView tvComment, @NonNull CheckedTextView tvLikeBt, @NonNull TextView tvOptionTxt,
      @NonNull TextView tvTopic, @NonNull LinearLayout viewLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bindMatchList = bindMatchList;
    this.commentList = commentList;
    this.commentNumber = commentNumber;
    this.detailTitle = detailTitle;
    this.editComment = editComment;
    this.expertImage = expertImage;
    this.expertName = expertName;
    this.hotCommentList = hotCommentList;
    this.includeSecondComment = includeSecondComment;
    this.ivPostImage = ivPostImage;
    this.ivPostReport = ivPostReport;
    this.ivPostSubscribe = ivPostSubscribe;
    this.laGiveLike = laGiveLike;
    this.layoutBottom = layoutBottom;
    this.layoutKeyboard = layoutKeyboard;
    this.postBack = postBack;
    this.postContext = postContext;
    this.postDetailScroll = postDetailScroll;
    this.postImageList = postImageList;
    this.postTime = postTime;
    this.postTitle = postTitle;
    this.sendBt = sendBt;
    this.tvComment = tvComment;
    this.tvLikeBt = tvLikeBt;
    this.tvOptionTxt = tvOptionTxt;
    this.tvTopic = tvTopic;
    this.viewLayout = viewLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater has nothing to resolve the layout root's `layout_*`
   * attributes against, so those attributes are not applied here.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, so `inflate` returns the layout's
    // own root rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // With `attachToParent` true the parent must be non-null, otherwise `addView` throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view fails here even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Expects a `RelativeLayout` root containing every id below. A view found under an id but of a
   * different class fails with a `ClassCastException` at the typed assignment, not with the
   * missing-view error.
   */
  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // `id` is declared outside the labelled block so the code after it can still read which lookup
    // was last attempted. That is the one that failed.
    missingId: {
      id = R.id.bind_match_list;
      FlexTags bindMatchList = ViewBindings.findChildViewById(rootView, id);
      if (bindMatchList == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comment_number;
      TextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.expert_image;
      CircleImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.hot_comment_list;
      RecyclerView hotCommentList = ViewBindings.findChildViewById(rootView, id);
      if (hotCommentList == null) {
        break missingId;
      }

      id = R.id.include_second_comment;
      // The include is first found as a plain `View` under the include's id, and then bound as its
      // own layout.
      View includeSecondComment = ViewBindings.findChildViewById(rootView, id);
      if (includeSecondComment == null) {
        break missingId;
      }
      // The nested binding is built at this point, before the remaining lookups, so it runs even
      // if a later lookup then fails and this binding is discarded.
      DialogSecondCommentBinding binding_includeSecondComment = DialogSecondCommentBinding.bind(includeSecondComment);

      id = R.id.iv_post_image;
      RoundedImageView ivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImage == null) {
        break missingId;
      }

      id = R.id.iv_post_report;
      ImageView ivPostReport = ViewBindings.findChildViewById(rootView, id);
      if (ivPostReport == null) {
        break missingId;
      }

      id = R.id.iv_post_subscribe;
      ImageView ivPostSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivPostSubscribe == null) {
        break missingId;
      }

      id = R.id.la_give_like;
      LottieAnimationView laGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (laGiveLike == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_keyboard;
      LinearLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      id = R.id.post_back;
      ImageView postBack = ViewBindings.findChildViewById(rootView, id);
      if (postBack == null) {
        break missingId;
      }

      id = R.id.post_context;
      TextView postContext = ViewBindings.findChildViewById(rootView, id);
      if (postContext == null) {
        break missingId;
      }

      id = R.id.post_detail_scroll;
      NestedScrollView postDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (postDetailScroll == null) {
        break missingId;
      }

      id = R.id.post_image_list;
      RecyclerView postImageList = ViewBindings.findChildViewById(rootView, id);
      if (postImageList == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.send_bt;
      TextView sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like_bt;
      CheckedTextView tvLikeBt = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeBt == null) {
        break missingId;
      }

      id = R.id.tv_option_txt;
      TextView tvOptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTxt == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a root of the wrong type
      // surfaces as a `ClassCastException` instead of a missing-id message.
      return new ActivityPostDetailBinding((RelativeLayout) rootView, bindMatchList, commentList,
          commentNumber, detailTitle, editComment, expertImage, expertName, hotCommentList,
          binding_includeSecondComment, ivPostImage, ivPostReport, ivPostSubscribe, laGiveLike,
          layoutBottom, layoutKeyboard, postBack, postContext, postDetailScroll, postImageList,
          postTime, postTitle, sendBt, tvComment, tvLikeBt, tvOptionTxt, tvTopic, viewLayout,
          viewLine);
    }
    // Reached only through a `break`. `getResourceName` gives a readable name of the form
    // `package:id/entry`; for example, if `comment_list` were absent the message would end in
    // `:id/comment_list`.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning `null` keeps the `@NonNull` promise on `bind` and on both
    // `inflate` overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
