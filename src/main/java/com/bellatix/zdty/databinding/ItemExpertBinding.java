/*
 * Inflates or wraps the item_expert layout, a ConstraintLayout with a round avatar, two images and
 * three text labels, and exposes them as fields. Every creation path ends in bind, which resolves
 * the six child IDs in field order and only then constructs the binding. The ci_avatar, iv_follow,
 * iv_option_tag and tv_name IDs are the same ones the item_expert_list binding looks up.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivOptionTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUnsettledNumber;

  private ItemExpertBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ciAvatar,
      @NonNull ImageView ivFollow, @NonNull ImageView ivOptionTag, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvUnsettledNumber) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivFollow = ivFollow;
    this.ivOptionTag = ivOptionTag;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUnsettledNumber = tvUnsettledNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters while inflating. Attaching happens in the
   * addView call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. If ci_avatar and iv_follow exist but
    // iv_option_tag does not, the break leaves id at iv_option_tag, and that is the name reported.
    missingId: {
      id = R.id.ci_avatar;
      // The lookup is generic, so the view found under ci_avatar is cast to CircleImageView at
      // this assignment; a view of another class fails here with a ClassCastException.
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_option_tag;
      ImageView ivOptionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_unsettled_number;
      TextView tvUnsettledNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all six children are resolved.
      return new ItemExpertBinding((ConstraintLayout) rootView, ciAvatar, ivFollow, ivOptionTag,
          tvName, tvNumber, tvUnsettledNumber);
    }
    // Turns the ID left by the break into a resource name, so the exception names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
