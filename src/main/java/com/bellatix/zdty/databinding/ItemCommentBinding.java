/*
 * Holds direct references to the child views of the item_comment layout, so callers reach them
 * without searching the tree again. inflate builds the view tree and hands it to bind, which finds
 * each required child by ID under a ConstraintLayout root. bind either returns a filled binding or
 * throws NullPointerException naming the first ID it could not find. All fields are final and set
 * once in the private constructor, so a binding stays tied to the tree it was bound against.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind requires the view it is given to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView commentImage;

  @NonNull
  public final CheckedTextView commentLike;

  @NonNull
  public final LinearLayout commentLikeLayout;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView commentReply;

  @NonNull
  public final ImageView commentReplyBt;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView replyChildBt;

  @NonNull
  public final LinearLayout replyLayout;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView commentImage, @NonNull CheckedTextView commentLike,
      @NonNull LinearLayout commentLikeLayout, @NonNull TextView commentName,
      @NonNull TextView commentNum, @NonNull TextView commentReply,
      @NonNull ImageView commentReplyBt, @NonNull TextView commentText,
      @NonNull TextView commentTime, @NonNull ImageView ivOrder, @NonNull TextView replyChildBt,
      @NonNull LinearLayout replyLayout) {
    this.rootView = rootView;
    this.commentImage = commentImage;
    this.commentLike = commentLike;
    this.commentLikeLayout = commentLikeLayout;
    this.commentName = commentName;
    this.commentNum = commentNum;
    this.commentReply = commentReply;
    this.commentReplyBt = commentReplyBt;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.ivOrder = ivOrder;
    this.replyChildBt = replyChildBt;
    this.replyLayout = replyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without LayoutParams from a container, so its own layout
   * width and height attributes are not applied at this point.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // from the parent's type, while the code below decides whether to add it.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the ID whose lookup failed.
    missingId: {
      // Lookups follow field order; if both comment_like and reply_layout are absent, only
      // comment_like is reported, because the block exits at the second check.
      id = R.id.comment_image;
      CircleImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_like;
      CheckedTextView commentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_like_layout;
      LinearLayout commentLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeLayout == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      TextView commentReply = ViewBindings.findChildViewById(rootView, id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.comment_reply_bt;
      ImageView commentReplyBt = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyBt == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.reply_child_bt;
      TextView replyChildBt = ViewBindings.findChildViewById(rootView, id);
      if (replyChildBt == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another class fails with ClassCastException
      // only when every child was found.
      return new ItemCommentBinding((ConstraintLayout) rootView, commentImage, commentLike,
          commentLikeLayout, commentName, commentNum, commentReply, commentReplyBt, commentText,
          commentTime, ivOrder, replyChildBt, replyLayout);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // "com.bellatix.zdty:id/comment_image".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers get either every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
