/*
 * Gives typed final access to the item_my_coupon layout: six children found by id, one ImageView
 * and five TextViews, plus layoutCoupon, which is the LinearLayout root itself. inflate loads the
 * layout and passes its root to bind. bind either returns an instance with every field set or
 * throws a NullPointerException naming the first id whose lookup found nothing.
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

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponBt;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponLimit;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final TextView couponTime;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutCoupon;

  private ItemMyCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponBt,
      @NonNull ImageView couponImage, @NonNull TextView couponLimit, @NonNull TextView couponName,
      @NonNull TextView couponNum, @NonNull TextView couponTime,
      @NonNull LinearLayout layoutCoupon) {
    this.rootView = rootView;
    this.couponBt = couponBt;
    this.couponImage = couponImage;
    this.couponLimit = couponLimit;
    this.couponName = couponName;
    this.couponNum = couponNum;
    this.couponTime = couponTime;
    this.layoutCoupon = layoutCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the inflater always returns the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the id being looked up; a null result breaks out of the block so the throw below
    // can name it.
    missingId: {
      // Order sets which id is reported; with coupon_bt and coupon_time both absent, coupon_bt is
      // named.
      id = R.id.coupon_bt;
      TextView couponBt = ViewBindings.findChildViewById(rootView, id);
      if (couponBt == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_limit;
      TextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_num;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      // Cast after all lookups, so a root of the wrong type surfaces as ClassCastException only
      // when every child exists.
      LinearLayout layoutCoupon = (LinearLayout) rootView;

      return new ItemMyCouponBinding((LinearLayout) rootView, couponBt, couponImage, couponLimit,
          couponName, couponNum, couponTime, layoutCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
