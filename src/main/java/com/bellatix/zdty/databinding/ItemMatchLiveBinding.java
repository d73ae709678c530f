/*
 * Binds the item_match_live layout: inflate builds it and hands the root to bind. bind finds the
 * required children and returns an immutable holder, or throws naming the first one absent.
 * layoutLive is the root itself rather than a found child, so it and getRoot return the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMatchLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView icHeaderImage;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final LottieAnimationView laLivePlay;

  /**
   * Same object as the private root; no child lookup backs it.
   */
  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final TextView tvName;

  private ItemMatchLiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView icHeaderImage, @NonNull ImageView ivPending,
      @NonNull LottieAnimationView laLivePlay, @NonNull LinearLayout layoutLive,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icHeaderImage = icHeaderImage;
    this.ivPending = ivPending;
    this.laLivePlay = laLivePlay;
    this.layoutLive = layoutLive;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflating with attach false keeps the returned view the layout root,
    // which bind needs. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_match_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ic_header_image;
      CircleImageView icHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderImage == null) {
        break missingId;
      }

      id = R.id.iv_pending;
      ImageView ivPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPending == null) {
        break missingId;
      }

      id = R.id.la_live_play;
      LottieAnimationView laLivePlay = ViewBindings.findChildViewById(rootView, id);
      if (laLivePlay == null) {
        break missingId;
      }

      // The root is cast rather than searched for, which throws ClassCastException if it is not a
      // LinearLayout. id stays at la_live_play here, which is harmless because no break can happen
      // before the next assignment.
      LinearLayout layoutLive = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMatchLiveBinding((LinearLayout) rootView, icHeaderImage, ivPending, laLivePlay,
          layoutLive, tvName);
    }
    // For example, a layout lacking tv_name gives a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
