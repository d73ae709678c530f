/*
 * Gives field access to the item_intel_take layout, a LinearLayout root and three TextViews.
 * inflate builds the view tree and passes its root to bind, which also accepts a root inflated
 * elsewhere. The root itself serves as layoutIntelTake, so bind searches for only the three text
 * views, in a fixed order. It returns a binding when all are present, and otherwise throws with
 * the first missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemIntelTakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final LinearLayout layoutIntelTake;

  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTakeMonth;

  private ItemIntelTakeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutIntelTake, @NonNull TextView tvAmmoMoney,
      @NonNull TextView tvSalePrice, @NonNull TextView tvTakeMonth) {
    this.rootView = rootView;
    this.layoutIntelTake = layoutIntelTake;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvSalePrice = tvSalePrice;
    this.tvTakeMonth = tvTakeMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own top view, which is what
    // bind expects. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_intel_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelTakeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only a break reaches the code after this block, since a full success returns inside it.
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if the text views exist.
      LinearLayout layoutIntelTake = (LinearLayout) rootView;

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

      // The root is passed both as rootView and as layoutIntelTake, so the two fields are
      // identical.
      return new ItemIntelTakeBinding((LinearLayout) rootView, layoutIntelTake, tvAmmoMoney,
          tvSalePrice, tvTakeMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
