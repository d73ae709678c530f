/*
 * Inflates or wraps the item_emoji layout, a RelativeLayout holding a lock label and an emoji
 * image, and returns both as a binding. The inflate overloads call bind, which checks both
 * children before constructing the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emojiLevelLock;

  @NonNull
  public final ImageView ivEmoji;

  private ItemEmojiBinding(@NonNull RelativeLayout rootView, @NonNull TextView emojiLevelLock,
      @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.emojiLevelLock = emojiLevelLock;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout parameters. When attachToParent is true the view is added
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    int id;
    // emoji_level_lock is checked before iv_emoji, so if both are absent the error names
    // emoji_level_lock; id carries that value out of the block.
    missingId: {
      id = R.id.emoji_level_lock;
      TextView emojiLevelLock = ViewBindings.findChildViewById(rootView, id);
      if (emojiLevelLock == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both children are found.
      return new ItemEmojiBinding((RelativeLayout) rootView, emojiLevelLock, ivEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
