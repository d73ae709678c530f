/*
 * Binds the include_news_buy layout, whose root is a LinearLayout, to typed final fields. The
 * inflate overloads create the tree and delegate to bind. bind resolves eleven children by ID and
 * reuses the root itself for newsBuyLayout. If any child is absent, it throws with that child's
 * resource name, so a returned binding never holds a null view.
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

public final class IncludeNewsBuyBinding implements ViewBinding {
  /**
   * Same object as newsBuyLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivGoldCoin;

  @NonNull
  public final LinearLayout layoutIntelBuy;

  /**
   * Points at the root LinearLayout, not at a child found by ID.
   */
  @NonNull
  public final LinearLayout newsBuyLayout;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RelativeLayout rlIntelPayCoupon;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvIntelPayCoupon;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Only bind calls this, once every child has been resolved.
   */
  private IncludeNewsBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivGoldCoin, @NonNull LinearLayout layoutIntelBuy,
      @NonNull LinearLayout newsBuyLayout, @NonNull TextView newsTime, @NonNull TextView newsTitle,
      @NonNull RelativeLayout rlIntelPayCoupon, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvIntelPayCoupon, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivGoldCoin = ivGoldCoin;
    this.layoutIntelBuy = layoutIntelBuy;
    this.newsBuyLayout = newsBuyLayout;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
    this.rlIntelPayCoupon = rlIntelPayCoupon;
    this.tvBuy = tvBuy;
    this.tvBuyTitle = tvBuyTitle;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIntelPayCoupon = tvIntelPayCoupon;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching.
   */
  @NonNull
  public static IncludeNewsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent lets the parent supply layout params while
    // control over attaching stays here.
    View root = inflater.inflate(R.layout.include_news_buy, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view inflated from include_news_buy. Unrelated views fail at the first ID they lack.
   */
  @NonNull
  public static IncludeNewsBuyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The ID is kept in id before each lookup so the error path can report it.
      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_gold_coin;
      ImageView ivGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldCoin == null) {
        break missingId;
      }

      id = R.id.layout_intel_buy;
      // A LinearLayout nested inside the root LinearLayout; finding it needs the descendant
      // search, which skips the root.
      LinearLayout layoutIntelBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelBuy == null) {
        break missingId;
      }

      // No ID check here: the root is cast, so a root of another type throws ClassCastException,
      // not the missing-view error.
      LinearLayout newsBuyLayout = (LinearLayout) rootView;

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.rl_intel_pay_coupon;
      RelativeLayout rlIntelPayCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlIntelPayCoupon == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_intel_pay_coupon;
      TextView tvIntelPayCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelPayCoupon == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each null case left the block early.
      return new IncludeNewsBuyBinding((LinearLayout) rootView, ivCoupon, ivGoldCoin, layoutIntelBuy,
          newsBuyLayout, newsTime, newsTitle, rlIntelPayCoupon, tvBuy, tvBuyTitle, tvDiscountPrice,
          tvIntelPayCoupon, tvSalePrice);
    }
    // For example, if only tv_sale_price is missing, the other ten lookups pass, id ends as
    // R.id.tv_sale_price, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
