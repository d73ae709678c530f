/*
 * Holds the views of the item_guest_sub layout: a RelativeLayout root with two ImageViews, a
 * CircleImageView and four TextViews. inflate builds the layout, can add it to a parent, and
 * passes the root to bind. bind finds the seven children by ID in field order and throws on the
 * first one it cannot find. rlLineup is the root itself, so a binding that is returned has every
 * field set.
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

public final class ItemGuestSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivUp;

  /**
   * The same object as rootView. bind does not search for it as a child.
   */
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

  private ItemGuestSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull CircleImageView ivHomeLogo, @NonNull ImageView ivUp,
      @NonNull RelativeLayout rlLineup, @NonNull TextView tvDownTime,
      @NonNull TextView tvHomeName, @NonNull TextView tvHomePosition,
      @NonNull TextView tvUpTime) {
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
  public static ItemGuestSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's root for bind instead of the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_guest_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestSubBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // id is written before every lookup. If, for example, iv_up is absent, id holds R.id.iv_up
      // when the break runs, and the four TextViews are never looked up.
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id = R.id.iv_down);
      if (ivDown == null) {
        break missingId;
      }

      // A view with this ID of a class other than CircleImageView throws ClassCastException on
      // assignment; it does not fall through to the missing-view path.
      CircleImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id = R.id.iv_home_logo);
      if (ivHomeLogo == null) {
        break missingId;
      }

      ImageView ivUp = ViewBindings.findChildViewById(rootView, id = R.id.iv_up);
      if (ivUp == null) {
        break missingId;
      }

      // This line has no lookup or null check. It reuses the root and throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rlLineup = (RelativeLayout) rootView;

      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id = R.id.tv_down_time);
      if (tvDownTime == null) {
        break missingId;
      }

      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id = R.id.tv_home_name);
      if (tvHomeName == null) {
        break missingId;
      }

      TextView tvHomePosition = ViewBindings.findChildViewById(rootView, id = R.id.tv_home_position);
      if (tvHomePosition == null) {
        break missingId;
      }

      TextView tvUpTime = ViewBindings.findChildViewById(rootView, id = R.id.tv_up_time);
      if (tvUpTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rlLineup end up as the
      // same reference.
      return new ItemGuestSubBinding((RelativeLayout) rootView, ivDown, ivHomeLogo, ivUp,
          rlLineup, tvDownTime, tvHomeName, tvHomePosition, tvUpTime);
    }
    // Reached only through a break. The ID of the missing view is turned into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
