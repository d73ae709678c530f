/*
 * Gives typed access to the dialog_second_comment layout: a close image, a title, a RecyclerView,
 * and an included comment layout exposed as a nested ItemCommentBinding. bind looks up the
 * children by ID, wraps the include root in its own binding, and uses the root view itself as
 * secondDialog. A missing required ID ends with a NullPointerException naming it.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogSecondCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentClose;

  @NonNull
  public final TextView commentTitle;

  /**
   * Typed as a nested binding rather than a View, so the included layout's children are reached as
   * includeComment's fields.
   */
  @NonNull
  public final ItemCommentBinding includeComment;

  /**
   * Holds the same object as rootView and getRoot(); it comes from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout secondDialog;

  @NonNull
  public final RecyclerView secondList;

  private DialogSecondCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentClose, @NonNull TextView commentTitle,
      @NonNull ItemCommentBinding includeComment, @NonNull LinearLayout secondDialog,
      @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.commentClose = commentClose;
    this.commentTitle = commentTitle;
    this.includeComment = includeComment;
    this.secondDialog = secondDialog;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_second_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_close;
      ImageView commentClose = ViewBindings.findChildViewById(rootView, id);
      if (commentClose == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.include_comment;
      // Looked up as a plain View because only the include's ID is known here; typed access comes
      // from the nested binding built next.
      View includeComment = ViewBindings.findChildViewById(rootView, id);
      if (includeComment == null) {
        break missingId;
      }
      // Runs only after the include root was found. This block does not check the include's own
      // children; they are left to ItemCommentBinding.bind.
      ItemCommentBinding binding_includeComment = ItemCommentBinding.bind(includeComment);

      // Taken from the root with no ID lookup and no null check. If the root is not a
      // LinearLayout, this cast throws ClassCastException before second_list is searched.
      LinearLayout secondDialog = (LinearLayout) rootView;

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      return new DialogSecondCommentBinding((LinearLayout) rootView, commentClose, commentTitle,
          binding_includeComment, secondDialog, secondList);
    }
    // id can hold comment_close, comment_title, include_comment or second_list, never an ID inside
    // the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
