/*
 * Wraps the item_image layout so callers reach its rounded image and its text view through fields
 * instead of repeated lookups. inflate creates the view tree and hands it to bind, and bind can
 * also be used on a tree that already exists. Either way each child is resolved once, and a
 * missing child makes bind throw a NullPointerException naming that id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rvPostImage;

  @NonNull
  public final TextView tvImageNumber;

  private ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView rvPostImage,
      @NonNull TextView tvImageNumber) {
    this.rootView = rootView;
    this.rvPostImage = rvPostImage;
    this.tvImageNumber = tvImageNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // and that root is what bind must receive; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_post_image;
      RoundedImageView rvPostImage = ViewBindings.findChildViewById(rootView, id);
      if (rvPostImage == null) {
        break missingId;
      }

      id = R.id.tv_image_number;
      TextView tvImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNumber == null) {
        break missingId;
      }

      // Requires the tree's root to be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemImageBinding((RelativeLayout) rootView, rvPostImage, tvImageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
