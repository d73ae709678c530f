/*
 * Binds the gift item layout: a price text, a gift image, a price-type image and a gift label
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which checks
 * four children by id in order. If any is missing, bind throws a NullPointerException naming that
 * id.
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

public final class ItemGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPriceType;

  @NonNull
  public final TextView tvGift;

  /**
   * giftLayout and rootView receive the same object from bind, so both fields refer to the item's
   * root.
   */
  private ItemGiftLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout giftLayout,
      @NonNull TextView giftPrice, @NonNull ImageView ivGift, @NonNull ImageView ivPriceType,
      @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.giftPrice = giftPrice;
    this.ivGift = ivGift;
    this.ivPriceType = ivPriceType;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and attachToParent set to
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // giftLayout is the root view itself, so it gets no lookup or null check. A root that is not
      // a LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout giftLayout = (LinearLayout) rootView;

      // Lookups stop at the first missing view. If iv_gift is absent, gift_price is found and the
      // error names iv_gift.
      id = R.id.gift_price;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_price_type;
      ImageView ivPriceType = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceType == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // Reached only when all four children are found. The root is passed twice, as rootView and
      // as giftLayout.
      return new ItemGiftLayoutBinding((LinearLayout) rootView, giftLayout, giftPrice, ivGift,
          ivPriceType, tvGift);
    }
    // id holds the failed lookup here, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
