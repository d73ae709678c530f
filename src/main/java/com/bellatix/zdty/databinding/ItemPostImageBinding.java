/*
 * Binds the item_post_image layout, a RelativeLayout root holding a cancel ImageView and a
 * RoundedImageView, to typed final fields. Both inflate overloads end in bind, which finds each
 * child by id and throws before building anything if one is absent. A finished instance refers
 * only to the one view tree it was bound from.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class ItemPostImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final RoundedImageView postImage;

  private ItemPostImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCancel,
      @NonNull RoundedImageView postImage) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.postImage = postImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can resolve the root's layout attributes against it,
    // while attaching is left to the next step so the root is added at most once.
    View root = inflater.inflate(R.layout.item_post_image, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.image_cancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.post_image;
      RoundedImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      // If the given view is not a RelativeLayout, this cast throws ClassCastException even though
      // both children were found.
      return new ItemPostImageBinding((RelativeLayout) rootView, imageCancel, postImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
