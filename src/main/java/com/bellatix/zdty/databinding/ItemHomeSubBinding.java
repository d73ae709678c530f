/*
 * Binds the item_home_sub layout: a RelativeLayout root with a circular logo, two image views and
 * four text views below it. inflate builds the tree and passes it to bind. bind looks each child
 * up by id in a fixed order, exposes the root a second time as rlLineup, and throws on the first
 * absent child. The binding holds references into that one tree only.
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

public final class ItemHomeSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RelativeLayout rlLineup;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomePosition;

  @NonNull
  public final TextView tvUpTime;

  private ItemHomeSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull CircleImageView ivHomeLogo, @NonNull ImageView ivUp,
      @NonNull RelativeLayout rlLineup, @NonNull TextView tvDownTime,
      @NonNull TextView tvHomeName, @NonNull TextView tvHomePosition, @NonNull TextView tvUpTime) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivHomeLogo = ivHomeLogo;
    this.ivUp = ivUp;
    this.rlLineup = rlLineup;
    this.tvDownTime = tvDownTime;
    this.tvHomeName = tvHomeName;
    this.tvHomePosition = tvHomePosition;
    this.tvUpTime = tvUpTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated row, not parent, is what bind receives; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_home_sub, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      // CircleImageView comes from the circleimageview library. A plain ImageView at iv_home_logo
      // fails the cast on assignment rather than taking the break.
      CircleImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it cannot be missing; the lookups go on with
      // tv_down_time after it.
      RelativeLayout rlLineup = (RelativeLayout) rootView;

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_position;
      TextView tvHomePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePosition == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTime == null) {
        break missingId;
      }

      // All seven children were found; the root cast is the only type check on the root.
      return new ItemHomeSubBinding((RelativeLayout) rootView, ivDown, ivHomeLogo, ivUp, rlLineup,
          tvDownTime, tvHomeName, tvHomePosition, tvUpTime);
    }
    // For example, with both iv_up and tv_up_time missing, iv_up is checked first, so the message
    // reads Missing required view with ID: followed by the full name in the form package:id/iv_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
