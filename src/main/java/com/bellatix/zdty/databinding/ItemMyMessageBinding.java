/*
 * Binds the item_my_message layout into final typed fields: a RelativeLayout root, seven children
 * found by id, and messageLayout set to the root itself. inflate loads the layout and calls bind.
 * bind checks children in a fixed order and throws a NullPointerException naming the first missing
 * one; otherwise every field is non-null. The ids delete_bt and iv_red_hint are also used by
 * item_mess_comment, but lookups only search the root passed to bind.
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

import com.bellatix.zdty.R;

public final class ItemMyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView deleteBt;

  @NonNull
  public final ImageView ivRedHint;

  /**
   * A LinearLayout inside the root, found by id, unlike messageLayout.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView messageDetail;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  private ItemMyMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView deleteBt, @NonNull ImageView ivRedHint,
      @NonNull LinearLayout layoutTop, @NonNull TextView messageDetail,
      @NonNull RelativeLayout messageLayout, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.deleteBt = deleteBt;
    this.ivRedHint = ivRedHint;
    this.layoutTop = layoutTop;
    this.messageDetail = messageDetail;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflater returns the layout root; attaching is handled below.
    View root = inflater.inflate(R.layout.item_my_message, parent, false);
    if (attachToParent) {
      // NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding the id that failed; a full pass returns inside the
    // block.
    missingId: {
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

      id = R.id.layout_top;
      // Typed as LinearLayout; if layout_top is another view class, the assignment throws
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.message_detail;
      TextView messageDetail = ViewBindings.findChildViewById(rootView, id);
      if (messageDetail == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is not updated here.
      RelativeLayout messageLayout = (RelativeLayout) rootView;

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new ItemMyMessageBinding((RelativeLayout) rootView, deleteBt, ivRedHint, layoutTop,
          messageDetail, messageLayout, messageText, messageTime, messageTitle);
    }
    // If message_title is absent, each earlier lookup succeeded and the message names
    // message_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
