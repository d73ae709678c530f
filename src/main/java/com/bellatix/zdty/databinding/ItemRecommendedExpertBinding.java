/*
 * Holds typed references to the views of the item_recommended_expert layout. inflate builds the
 * view tree, adds it to a parent only on request, and hands it to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when every one is found, so a
 * binding instance never holds a missing view.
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

public final class ItemRecommendedExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivOptionTag;

  @NonNull
  public final ConstraintLayout layoutRecommendExpert;

  @NonNull
  public final TextView tvLianHongNumber;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemRecommendedExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ciAvatar, @NonNull ImageView ivFollow,
      @NonNull ImageView ivOptionTag, @NonNull ConstraintLayout layoutRecommendExpert,
      @NonNull TextView tvLianHongNumber, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivFollow = ivFollow;
    this.ivOptionTag = ivOptionTag;
    this.layoutRecommendExpert = layoutRecommendExpert;
    this.tvLianHongNumber = tvLianHongNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. Attaching
    // stays false here and is done by hand below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.item_recommended_expert, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException
      // before any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and falls through to the error path, with id still set to the
    // failed lookup. For example, if iv_follow is absent, ci_avatar succeeds and the break fires
    // with id equal to R.id.iv_follow, so iv_option_tag and later ids are never searched.
    missingId: {
      id = R.id.ci_avatar;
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

      // The root itself is used rather than a child lookup, so layoutRecommendExpert and getRoot
      // return the same object. If the root is not a ConstraintLayout, this cast throws a
      // ClassCastException before the two text views are looked up.
      ConstraintLayout layoutRecommendExpert = (ConstraintLayout) rootView;

      id = R.id.tv_lian_hong_number;
      TextView tvLianHongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRecommendedExpertBinding((ConstraintLayout) rootView, ciAvatar, ivFollow,
          ivOptionTag, layoutRecommendExpert, tvLianHongNumber, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
