/*
 * Gives typed access to the views of the activity_intel_pay layout, whose top element is a
 * LinearLayout. Either inflate method builds the view tree and passes its root to bind. bind looks
 * up each required child by ID in a fixed order. If one is absent, it throws a
 * NullPointerException naming the first missing ID; otherwise it passes every view to the private
 * constructor. All fields are final, so a binding stays tied to the one tree it was built from,
 * and a fresh inflate or bind is needed for a new tree.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class ActivityIntelPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete LinearLayout
   * type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoldCoin;

  @NonNull
  public final ImageView ivIntelPayBack;

  @NonNull
  public final LinearLayout layoutIntelBuy;

  @NonNull
  public final RoundedImageView riCover;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNow;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument;
   * parameters arrive in the same order as the fields.
   */
  private ActivityIntelPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoldCoin,
      @NonNull ImageView ivIntelPayBack, @NonNull LinearLayout layoutIntelBuy,
      @NonNull RoundedImageView riCover, @NonNull TextView tvBuy, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvContent, @NonNull TextView tvDiscountPrice, @NonNull TextView tvSalePrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewNow,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivGoldCoin = ivGoldCoin;
    this.ivIntelPayBack = ivIntelPayBack;
    this.layoutIntelBuy = layoutIntelBuy;
    this.riCover = riCover;
    this.tvBuy = tvBuy;
    this.tvBuyTitle = tvBuyTitle;
    this.tvContent = tvContent;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewNow = tvViewNow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, narrowed by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityIntelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not resolved against any
    // container and the returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is always false here and done by hand below, so inflate returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_intel_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding exactly the ID
    // that failed. Because lookups run in this fixed order, when both iv_gold_coin and tv_buy are
    // absent only iv_gold_coin is reported.
    missingId: {
      id = R.id.iv_gold_coin;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID; the result is cast to the declared type, so an element of an unrelated view class
      // fails with ClassCastException instead of a null.
      ImageView ivGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldCoin == null) {
        break missingId;
      }

      id = R.id.iv_intel_pay_back;
      ImageView ivIntelPayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelPayBack == null) {
        break missingId;
      }

      id = R.id.layout_intel_buy;
      LinearLayout layoutIntelBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelBuy == null) {
        break missingId;
      }

      id = R.id.ri_cover;
      RoundedImageView riCover = ViewBindings.findChildViewById(rootView, id);
      if (riCover == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_now;
      TextView tvViewNow = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNow == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityIntelPayBinding((LinearLayout) rootView, ivGoldCoin, ivIntelPayBack,
          layoutIntelBuy, riCover, tvBuy, tvBuyTitle, tvContent, tvDiscountPrice, tvSalePrice,
          tvTime, tvTitle, tvViewNow, webView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name, so a
    // missing tv_buy gives a message ending in ":id/tv_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
