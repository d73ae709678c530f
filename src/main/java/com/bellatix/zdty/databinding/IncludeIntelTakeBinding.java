/*
 * Binds the include_intel_take layout, whose root is a RelativeLayout holding a LinearLayout and
 * three text views. bind finds the children by ID and returns a binding only if every one exists.
 * Otherwise it throws a NullPointerException naming the first missing ID. The root is also exposed
 * as rlVip.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeIntelTakeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast bind applies to the view it receives; it is the
   * same object as rlVip.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutIntelTake;

  /**
   * Not looked up by ID: bind fills it with the root view.
   */
  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTakeMonth;

  private IncludeIntelTakeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutIntelTake, @NonNull RelativeLayout rlVip,
      @NonNull TextView tvAmmoMoney, @NonNull TextView tvSalePrice, @NonNull TextView tvTakeMonth) {
    this.rootView = rootView;
    this.layoutIntelTake = layoutIntelTake;
    this.rlVip = rlVip;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvSalePrice = tvSalePrice;
    this.tvTakeMonth = tvTakeMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntelTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; the inflater would return parent
    // instead if it attached.
    View root = inflater.inflate(R.layout.include_intel_take, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelTakeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and reaches the throw, with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.layout_intel_take;
      LinearLayout layoutIntelTake = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelTake == null) {
        break missingId;
      }

      // Taken directly from the root, so it cannot be missing; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlVip = (RelativeLayout) rootView;

      id = R.id.tv_ammo_money;
      TextView tvAmmoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmoMoney == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_take_month;
      TextView tvTakeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMonth == null) {
        break missingId;
      }

      // rootView and rlVip are the same object here.
      return new IncludeIntelTakeBinding((RelativeLayout) rootView, layoutIntelTake, rlVip,
          tvAmmoMoney, tvSalePrice, tvTakeMonth);
    }
    // Example: if tv_sale_price is absent, layoutIntelTake and tvAmmoMoney were found, id is
    // R.id.tv_sale_price, and tv_take_month is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
