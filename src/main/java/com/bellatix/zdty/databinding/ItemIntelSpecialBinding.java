/*
 * Binds the item_intel_special layout: a RelativeLayout root holding a LinearLayout, a
 * RoundedImageView from the roundedimageview library and six TextViews. inflate builds the tree
 * and defers to bind, which may also be called directly on a root inflated elsewhere. bind looks
 * up all eight children by id, one at a time, in the order of the fields. Unlike the bindings in
 * which the root doubles as a field, every field here except rootView comes from a search. A
 * binding is returned only when all eight are found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class ItemIntelSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's children, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * Assigned through an implicit cast, so the view with id ri_cover must be a RoundedImageView or
   * a subclass. Any other class throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RoundedImageView riCover;

  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopping;

  private ItemIntelSpecialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutPrice, @NonNull RoundedImageView riCover,
      @NonNull TextView tvAmmoMoney, @NonNull TextView tvContent, @NonNull TextView tvSalePrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopping) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.riCover = riCover;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvContent = tvContent;
    this.tvSalePrice = tvSalePrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopping = tvTopping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's top view, which bind must cast to
    // RelativeLayout. Attaching comes afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intel_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelSpecialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block returns on success, so the code after it runs only after a break, with id holding
    // the id of the failed lookup.
    missingId: {
      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.ri_cover;
      RoundedImageView riCover = ViewBindings.findChildViewById(rootView, id);
      if (riCover == null) {
        break missingId;
      }

      // tv_ammo_money, tv_content, tv_sale_price, tv_time, tv_title and tv_topping follow in this
      // fixed order, so an earlier missing view hides any later one from the message.
      id = R.id.tv_ammo_money;
      TextView tvAmmoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmoMoney == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_topping;
      TextView tvTopping = ViewBindings.findChildViewById(rootView, id);
      if (tvTopping == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after all eight lookups, so a root of another type
      // fails with ClassCastException at this point and not earlier.
      return new ItemIntelSpecialBinding((RelativeLayout) rootView, layoutPrice, riCover,
          tvAmmoMoney, tvContent, tvSalePrice, tvTime, tvTitle, tvTopping);
    }
    // Names only the first missing view, for example com.bellatix.zdty:id/tv_topping if only that
    // one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
