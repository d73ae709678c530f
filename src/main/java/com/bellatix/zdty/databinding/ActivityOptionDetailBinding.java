/*
 * Binds the views of the activity_option_detail layout to final typed fields. One of these fields
 * is the binding of an included sub-layout, the rest are direct views. Both inflate overloads
 * inflate the layout and then call bind; bind also works on a root inflated elsewhere. bind checks
 * fifteen ids in a fixed order, binding the included layout first. It throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes everything to the
 * private constructor, so a returned instance never has a null field.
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

public final class ActivityOptionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included layout's binding, not a view; its root is the view found under
   * include_option_detail.
   */
  @NonNull
  public final IncludeOptionDetailBinding includeOptionDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirstNotRedRefund;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivNotRedFade;

  @NonNull
  public final ImageView ivOptionExpertCard;

  @NonNull
  public final ImageView ivOptionShare;

  @NonNull
  public final LinearLayout layoutSalePrice;

  @NonNull
  public final RelativeLayout rlSalePrice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceLine;

  /**
   * Private, so the fifteen fields are filled only by bind after every lookup has succeeded.
   */
  private ActivityOptionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOptionDetailBinding includeOptionDetail, @NonNull ImageView ivBack,
      @NonNull ImageView ivFirstNotRedRefund, @NonNull ImageView ivFollow,
      @NonNull ImageView ivNotRedFade, @NonNull ImageView ivOptionExpertCard,
      @NonNull ImageView ivOptionShare, @NonNull LinearLayout layoutSalePrice,
      @NonNull RelativeLayout rlSalePrice, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAmmoMoney, @NonNull TextView tvBuy, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSalePriceLine) {
    this.rootView = rootView;
    this.includeOptionDetail = includeOptionDetail;
    this.ivBack = ivBack;
    this.ivFirstNotRedRefund = ivFirstNotRedRefund;
    this.ivFollow = ivFollow;
    this.ivNotRedFade = ivNotRedFade;
    this.ivOptionExpertCard = ivOptionExpertCard;
    this.ivOptionShare = ivOptionShare;
    this.layoutSalePrice = layoutSalePrice;
    this.rlSalePrice = rlSalePrice;
    this.rlTitle = rlTitle;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvBuy = tvBuy;
    this.tvBuyTitle = tvBuyTitle;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceLine = tvSalePriceLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout itself, not parent; attaching happens
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so a layout missing this include fails before any other view is looked up.
      id = R.id.include_option_detail;
      View includeOptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeOptionDetail == null) {
        break missingId;
      }
      // Nested binding happens immediately, so any exception it throws ends this method before
      // iv_back and the later ids are checked.
      IncludeOptionDetailBinding binding_includeOptionDetail = IncludeOptionDetailBinding
          .bind(includeOptionDetail);

      id = R.id.iv_back;
      // The generic lookup casts on assignment; a view with this id but of a type other than
      // ImageView throws ClassCastException rather than being reported as missing.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_first_not_red_refund;
      ImageView ivFirstNotRedRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstNotRedRefund == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_not_red_fade;
      ImageView ivNotRedFade = ViewBindings.findChildViewById(rootView, id);
      if (ivNotRedFade == null) {
        break missingId;
      }

      id = R.id.iv_option_expert_card;
      ImageView ivOptionExpertCard = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionExpertCard == null) {
        break missingId;
      }

      id = R.id.iv_option_share;
      ImageView ivOptionShare = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionShare == null) {
        break missingId;
      }

      id = R.id.layout_sale_price;
      LinearLayout layoutSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalePrice == null) {
        break missingId;
      }

      id = R.id.rl_sale_price;
      RelativeLayout rlSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSalePrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The order of checks decides which id is reported; if both tv_ammo_money and tv_buy are
      // missing, only tv_ammo_money appears in the message.
      id = R.id.tv_ammo_money;
      TextView tvAmmoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmoMoney == null) {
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

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price_line;
      TextView tvSalePriceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ActivityOptionDetailBinding((RelativeLayout) rootView, binding_includeOptionDetail,
          ivBack, ivFirstNotRedRefund, ivFollow, ivNotRedFade, ivOptionExpertCard, ivOptionShare,
          layoutSalePrice, rlSalePrice, rlTitle, tvAmmoMoney, tvBuy, tvBuyTitle, tvSalePrice,
          tvSalePriceLine);
    }
    // id is the last one tried; if every view up to rl_title is found but tv_ammo_money is not,
    // the message names tv_ammo_money's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
