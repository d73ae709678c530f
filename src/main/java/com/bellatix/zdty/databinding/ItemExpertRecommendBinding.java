/*
 * Inflates the item_expert_recommend layout, or wraps one that is already inflated, and keeps
 * typed references to its eight required child views and its RelativeLayout root. Both inflate
 * overloads end in bind. bind looks up each child by id once, in field order, and then either
 * builds the binding or throws naming the first id it did not find. Every reference is final and
 * is set once by the private constructor, so reading a field never repeats a lookup.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, directly or through inflate, so every field is non-null once an
 * object exists.
 */
public final class ItemExpertRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final ImageView ivExpertCountry;

  @NonNull
  public final ImageView ivOptionTag;

  @NonNull
  public final LinearLayout layoutLianHong;

  @NonNull
  public final TextView tvLianHongNumber;

  @NonNull
  public final TextView tvLianHongText;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUnsettledNumber;

  /**
   * Only stores the views and checks nothing, because bind has already rejected any missing child.
   */
  private ItemExpertRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciAvatar, @NonNull ImageView ivExpertCountry,
      @NonNull ImageView ivOptionTag, @NonNull LinearLayout layoutLianHong,
      @NonNull TextView tvLianHongNumber, @NonNull TextView tvLianHongText,
      @NonNull TextView tvNickname, @NonNull TextView tvUnsettledNumber) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivExpertCountry = ivExpertCountry;
    this.ivOptionTag = ivOptionTag;
    this.layoutLianHong = layoutLianHong;
    this.tvLianHongNumber = tvLianHongNumber;
    this.tvLianHongText = tvLianHongText;
    this.tvNickname = tvNickname;
    this.tvUnsettledNumber = tvUnsettledNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for root from parent while
    // leaving root unattached. When attachToParent is true, addView attaches it below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_expert_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ci_avatar;
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.iv_expert_country;
      ImageView ivExpertCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertCountry == null) {
        break missingId;
      }

      id = R.id.iv_option_tag;
      ImageView ivOptionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionTag == null) {
        break missingId;
      }

      id = R.id.layout_lian_hong;
      LinearLayout layoutLianHong = ViewBindings.findChildViewById(rootView, id);
      if (layoutLianHong == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_number;
      TextView tvLianHongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongNumber == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_text;
      TextView tvLianHongText = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_unsettled_number;
      TextView tvUnsettledNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, and the root cast is the last step.
      return new ItemExpertRecommendBinding((RelativeLayout) rootView, ciAvatar, ivExpertCountry,
          ivOptionTag, layoutLianHong, tvLianHongNumber, tvLianHongText, tvNickname,
          tvUnsettledNumber);
    }
    // Reached only through a break, so id is the first missing view. For tv_nickname the message
    // ends in "com.bellatix.zdty:id/tv_nickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
