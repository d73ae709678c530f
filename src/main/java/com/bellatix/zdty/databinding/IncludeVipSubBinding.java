/*
 * Binds the views of the include_vip_sub layout to final fields for callers to fill in:
 * subscription price, discount, hint and time text, plus their containers. Both inflate overloads
 * end in bind, which resolves each child by ID in declaration order. bind then either builds the
 * binding or throws a NullPointerException naming the first absent ID. The root RelativeLayout is
 * exposed twice, through getRoot and as rlVipSub.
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

public final class IncludeVipSubBinding implements ViewBinding {
  /**
   * Shared with rlVipSub; both are the root view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutDiscountSub;

  @NonNull
  public final LinearLayout layoutTrySub;

  @NonNull
  public final LinearLayout layoutVipSub;

  @NonNull
  public final RelativeLayout rlVipSub;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View subLine;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountHint;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvHintOne;

  @NonNull
  public final TextView tvHintTwo;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubTime;

  /**
   * Called only from bind, once all seventeen arguments are known to be non-null.
   */
  private IncludeVipSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDiscount,
      @NonNull ImageView ivSub, @NonNull LinearLayout layoutDiscount,
      @NonNull LinearLayout layoutDiscountSub, @NonNull LinearLayout layoutTrySub,
      @NonNull LinearLayout layoutVipSub, @NonNull RelativeLayout rlVipSub, @NonNull View subLine,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountHint,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvHintOne, @NonNull TextView tvHintTwo,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSubPrice, @NonNull TextView tvSubTime) {
    this.rootView = rootView;
    this.ivDiscount = ivDiscount;
    this.ivSub = ivSub;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscountSub = layoutDiscountSub;
    this.layoutTrySub = layoutTrySub;
    this.layoutVipSub = layoutVipSub;
    this.rlVipSub = rlVipSub;
    this.subLine = subLine;
    this.tvDiscount = tvDiscount;
    this.tvDiscountHint = tvDiscountHint;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvHintOne = tvHintOne;
    this.tvHintTwo = tvHintTwo;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSubPrice = tvSubPrice;
    this.tvSubTime = tvSubTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; with true it would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.include_vip_sub, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast that fills rlVipSub; the lookups cover only the
   * root's descendants, not the root.
   */
  @NonNull
  public static IncludeVipSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_discount_sub;
      LinearLayout layoutDiscountSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountSub == null) {
        break missingId;
      }

      id = R.id.layout_try_sub;
      LinearLayout layoutTrySub = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrySub == null) {
        break missingId;
      }

      id = R.id.layout_vip_sub;
      LinearLayout layoutVipSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipSub == null) {
        break missingId;
      }

      // The root fills this field by a cast. Six lookups precede it, so a root of another
      // ViewGroup type throws ClassCastException only once those six views have been found.
      RelativeLayout rlVipSub = (RelativeLayout) rootView;

      id = R.id.sub_line;
      View subLine = ViewBindings.findChildViewById(rootView, id);
      if (subLine == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_hint;
      TextView tvDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_hint_one;
      TextView tvHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHintOne == null) {
        break missingId;
      }

      id = R.id.tv_hint_two;
      TextView tvHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTwo == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_time;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rlVipSub, so both fields hold one view.
      return new IncludeVipSubBinding((RelativeLayout) rootView, ivDiscount, ivSub, layoutDiscount,
          layoutDiscountSub, layoutTrySub, layoutVipSub, rlVipSub, subLine, tvDiscount,
          tvDiscountHint, tvDiscountPrice, tvHintOne, tvHintTwo, tvOriginalPrice, tvSubPrice,
          tvSubTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_discount and tv_sub_time are both missing, the message names tv_discount, because its
    // check comes first and nothing after the break runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
