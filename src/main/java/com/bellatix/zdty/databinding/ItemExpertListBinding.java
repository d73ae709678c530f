/*
 * Inflates or wraps the item_expert_list layout, a LinearLayout carrying an avatar, three images
 * and six text labels, and exposes all ten as fields. Both inflate overloads call bind, which
 * resolves the ten child IDs one by one and constructs the binding only after the last one,
 * tv_unranked, is found. It reuses the ci_avatar, iv_follow, iv_option_tag and tv_name IDs that
 * the item_expert binding also looks up.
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

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExpertListBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. bind receives it as a plain View and casts it only at
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final ImageView ivExpertList;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivOptionTag;

  @NonNull
  public final TextView tvExpertList;

  @NonNull
  public final TextView tvLhName;

  @NonNull
  public final TextView tvLhNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleNumber;

  @NonNull
  public final TextView tvUnranked;

  private ItemExpertListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ciAvatar,
      @NonNull ImageView ivExpertList, @NonNull ImageView ivFollow, @NonNull ImageView ivOptionTag,
      @NonNull TextView tvExpertList, @NonNull TextView tvLhName, @NonNull TextView tvLhNumber,
      @NonNull TextView tvName, @NonNull TextView tvSaleNumber, @NonNull TextView tvUnranked) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivExpertList = ivExpertList;
    this.ivFollow = ivFollow;
    this.ivOptionTag = ivOptionTag;
    this.tvExpertList = tvExpertList;
    this.tvLhName = tvLhName;
    this.tvLhNumber = tvLhNumber;
    this.tvName = tvName;
    this.tvSaleNumber = tvSaleNumber;
    this.tvUnranked = tvUnranked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout parameters during inflation without attaching. Attachment is the
   * separate addView below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertListBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and id is overwritten before each one, so a break always
    // leaves it at the failed ID. For example, with tv_lh_name present but tv_lh_number absent,
    // six lookups succeed and the error names tv_lh_number.
    missingId: {
      id = R.id.ci_avatar;
      // The generic lookup is cast to CircleImageView at this assignment, so the ci_avatar view
      // must be of that class or a ClassCastException is thrown.
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.iv_expert_list;
      ImageView ivExpertList = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertList == null) {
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

      id = R.id.tv_expert_list;
      TextView tvExpertList = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertList == null) {
        break missingId;
      }

      id = R.id.tv_lh_name;
      TextView tvLhName = ViewBindings.findChildViewById(rootView, id);
      if (tvLhName == null) {
        break missingId;
      }

      id = R.id.tv_lh_number;
      TextView tvLhNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLhNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sale_number;
      TextView tvSaleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNumber == null) {
        break missingId;
      }

      id = R.id.tv_unranked;
      TextView tvUnranked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnranked == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all ten children are found, so a wrong root
      // type never hides a missing-view error.
      return new ItemExpertListBinding((LinearLayout) rootView, ciAvatar, ivExpertList, ivFollow,
          ivOptionTag, tvExpertList, tvLhName, tvLhNumber, tvName, tvSaleNumber, tvUnranked);
    }
    // Maps the failed ID to its resource name, so the NullPointerException message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
