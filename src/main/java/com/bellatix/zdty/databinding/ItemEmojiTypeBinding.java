/*
 * Wraps the item_emoji_type layout, whose whole content is a single ImageView. There are no child
 * lookups: bind casts the root and stores the same object as both the root and ivEmojiType.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class ItemEmojiTypeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same instance as rootView and getRoot, not a child of it.
   */
  @NonNull
  public final ImageView ivEmojiType;

  private ItemEmojiTypeBinding(@NonNull ImageView rootView, @NonNull ImageView ivEmojiType) {
    this.rootView = rootView;
    this.ivEmojiType = ivEmojiType;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiTypeBinding bind(@NonNull View rootView) {
    // This binding has no missing-ID path. The only checks are this explicit null test and the
    // ImageView cast below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivEmojiType = (ImageView) rootView;

    return new ItemEmojiTypeBinding((ImageView) rootView, ivEmojiType);
  }
}
