/*
 * Wraps an inflated coupon-option item layout, holding its root ConstraintLayout and seven child
 * views (three ImageViews and four TextViews) as final fields so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. bind either finds every required view or throws, so a returned instance never holds
 * a null view.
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

public final class ItemOptionCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final ImageView ivOptionCoupon;

  @NonNull
  public final ImageView ivSelectCoupon;

  @NonNull
  public final TextView tvDiscountNumber;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFullDiscount;

  @NonNull
  public final TextView tvName;

  private ItemOptionCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponImage, @NonNull ImageView ivOptionCoupon,
      @NonNull ImageView ivSelectCoupon, @NonNull TextView tvDiscountNumber,
      @NonNull TextView tvEndTime, @NonNull TextView tvFullDiscount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.ivOptionCoupon = ivOptionCoupon;
    this.ivSelectCoupon = ivSelectCoupon;
    this.tvDiscountNumber = tvDiscountNumber;
    this.tvEndTime = tvEndTime;
    this.tvFullDiscount = tvFullDiscount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes have no container to build
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always false here and done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_option_coupon, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_image;
      // Lookups run in field order, so when several views are missing, the one earliest in this
      // sequence is the id reported.
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.iv_option_coupon;
      ImageView ivOptionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionCoupon == null) {
        break missingId;
      }

      id = R.id.iv_select_coupon;
      ImageView ivSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount_number;
      TextView tvDiscountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNumber == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_full_discount;
      TextView tvFullDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, and only after all seven lookups have succeeded.
      return new ItemOptionCouponBinding((ConstraintLayout) rootView, couponImage, ivOptionCoupon,
          ivSelectCoupon, tvDiscountNumber, tvEndTime, tvFullDiscount, tvName);
    }
    // Only the first missing view is named, e.g. "Missing required view with ID:
    // com.bellatix.zdty:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
