/*
 * Binds the item_mess_comment layout, a RelativeLayout root with eight required children including
 * a CircleImageView and a CheckedTextView, to typed final fields. The inflate overloads load the
 * layout and defer to bind. bind finds each child by id in order and either returns a complete
 * instance or throws a NullPointerException naming the first absent id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentDes;

  /**
   * If the layout declares another view class for comment_image, the assignment in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView commentImage;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentReply;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  /**
   * A CheckedTextView rather than a plain TextView, so it carries a checked state callers can read
   * or toggle.
   */
  @NonNull
  public final CheckedTextView deleteBt;

  @NonNull
  public final ImageView ivRedHint;

  private ItemMessCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentDes,
      @NonNull CircleImageView commentImage, @NonNull TextView commentName,
      @NonNull TextView commentReply, @NonNull TextView commentText, @NonNull TextView commentTime,
      @NonNull CheckedTextView deleteBt, @NonNull ImageView ivRedHint) {
    this.rootView = rootView;
    this.commentDes = commentDes;
    this.commentImage = commentImage;
    this.commentName = commentName;
    this.commentReply = commentReply;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.deleteBt = deleteBt;
    this.ivRedHint = ivRedHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while keeping the return
    // value the layout root, which bind expects.
    View root = inflater.inflate(R.layout.item_mess_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, which the code after
    // the block reports.
    missingId: {
      id = R.id.comment_des;
      TextView commentDes = ViewBindings.findChildViewById(rootView, id);
      if (commentDes == null) {
        break missingId;
      }

      // findChildViewById searches only inside rootView, so views with the same id elsewhere in
      // the window are not picked up.
      id = R.id.comment_image;
      CircleImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      TextView commentReply = ViewBindings.findChildViewById(rootView, id);
      if (commentReply == null) {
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

      id = R.id.delete_bt;
      CheckedTextView deleteBt = ViewBindings.findChildViewById(rootView, id);
      if (deleteBt == null) {
        break missingId;
      }

      id = R.id.iv_red_hint;
      ImageView ivRedHint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHint == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ItemMessCommentBinding((RelativeLayout) rootView, commentDes, commentImage,
          commentName, commentReply, commentText, commentTime, deleteBt, ivRedHint);
    }
    // Example: if delete_bt is absent, every earlier lookup succeeded, id equals R.id.delete_bt
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
