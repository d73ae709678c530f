/*
 * Binds the item_home_live_room layout: an avatar, a cover image, a play icon and four text views
 * under a RelativeLayout root. inflate builds the view tree from the layout resource and hands it
 * to bind, which looks up each child by id in a fixed order and fails on the first one absent. The
 * resulting object holds references only to views in that one tree, so it belongs with the row it
 * was built from.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeLiveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RoundedImageView rivLive;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvUserName;

  private ItemHomeLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull ImageView ivVideoPlay,
      @NonNull RoundedImageView rivLive, @NonNull RelativeLayout rlLive, @NonNull TextView tvHotNum,
      @NonNull TextView tvLiveName, @NonNull TextView tvLiveState, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideoPlay = ivVideoPlay;
    this.rivLive = rivLive;
    this.rlLive = rlLive;
    this.tvHotNum = tvHotNum;
    this.tvLiveName = tvLiveName;
    this.tvLiveState = tvLiveState;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated row rather than parent; attaching
    // happens afterwards through addView when asked.
    View root = inflater.inflate(R.layout.item_home_live_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.riv_live;
      RoundedImageView rivLive = ViewBindings.findChildViewById(rootView, id);
      if (rivLive == null) {
        break missingId;
      }

      // rlLive is the root itself, not a looked-up child, so it needs no null check; the cast
      // throws ClassCastException on a root of another type.
      RelativeLayout rlLive = (RelativeLayout) rootView;

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemHomeLiveRoomBinding((RelativeLayout) rootView, ivImage, ivVideoPlay, rivLive,
          rlLive, tvHotNum, tvLiveName, tvLiveState, tvUserName);
    }
    // Reached only after a break, with id naming the first missing child in lookup order. For
    // example, a tree lacking both riv_live and tv_user_name reports riv_live, because riv_live is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
