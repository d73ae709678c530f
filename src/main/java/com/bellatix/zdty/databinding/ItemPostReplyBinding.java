/*
 * Binds the item_post_reply layout, a LinearLayout root with four TextViews, to final fields. The
 * inflate overloads create the root and hand it to bind. bind looks up comment_text, tv_comment,
 * tv_comment_time and tv_post in that order and throws on the first absent one, naming it by
 * resource name.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPostReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvPost;

  private ItemPostReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView commentText,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTime, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always works on the layout root, and adds it to the
    // parent only when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_post_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostReplyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ItemPostReplyBinding((LinearLayout) rootView, commentText, tvComment,
          tvCommentTime, tvPost);
    }
    // If comment_text and tv_comment exist but tv_comment_time does not, id was last set to
    // R.id.tv_comment_time, so that name is reported and tv_post is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
