/*
 * Gives typed access to the item_fans layout: a RelativeLayout root holding a CircleImageView, two
 * TextViews and an ImageView. inflate produces the tree and passes it to bind, which looks up the
 * four children by id and either returns a binding or throws naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every instance is built by bind, so the four child references are never null.
 */
public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView fansImage;

  @NonNull
  public final TextView fansName;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ImageView ivFollow;

  private ItemFansBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView fansImage,
      @NonNull TextView fansName, @NonNull TextView fansNum, @NonNull ImageView ivFollow) {
    this.rootView = rootView;
    this.fansImage = fansImage;
    this.fansName = fansName;
    this.fansNum = fansNum;
    this.ivFollow = ivFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fans_image;
      CircleImageView fansImage = ViewBindings.findChildViewById(rootView, id);
      if (fansImage == null) {
        break missingId;
      }

      id = R.id.fans_name;
      TextView fansName = ViewBindings.findChildViewById(rootView, id);
      if (fansName == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after every child was found.
      return new ItemFansBinding((RelativeLayout) rootView, fansImage, fansName, fansNum, ivFollow);
    }
    // When iv_follow is missing, the message reads "Missing required view with ID:
    // com.bellatix.zdty:id/iv_follow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
