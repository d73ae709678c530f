/*
 * Binds a ConstraintLayout-rooted item layout to its root and four named TextViews. bind looks up
 * bullet_custom first, then takes the root itself as bulletLayout, and then finds the remaining
 * three texts. The first missing id stops it and is reported by resource name. inflate builds the
 * view and delegates to bind.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletCustom;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout bulletLayout;

  @NonNull
  public final TextView bulletNum;

  @NonNull
  public final TextView bulletPrice;

  @NonNull
  public final TextView bulletPriceOriginal;

  private ItemMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bulletCustom,
      @NonNull ConstraintLayout bulletLayout, @NonNull TextView bulletNum,
      @NonNull TextView bulletPrice, @NonNull TextView bulletPriceOriginal) {
    this.rootView = rootView;
    this.bulletCustom = bulletCustom;
    this.bulletLayout = bulletLayout;
    this.bulletNum = bulletNum;
    this.bulletPrice = bulletPrice;
    this.bulletPriceOriginal = bulletPriceOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is bound; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWalletBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id tracks the current lookup; e.g. if bullet_custom and bullet_num are found but
    // bullet_price is not, the message names bullet_price.
    missingId: {
      id = R.id.bullet_custom;
      TextView bulletCustom = ViewBindings.findChildViewById(rootView, id);
      if (bulletCustom == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, because findChildViewById does not match the
      // root itself; this step needs no null check or id, and a root of another type fails here
      // with a ClassCastException.
      ConstraintLayout bulletLayout = (ConstraintLayout) rootView;

      id = R.id.bullet_num;
      TextView bulletNum = ViewBindings.findChildViewById(rootView, id);
      if (bulletNum == null) {
        break missingId;
      }

      id = R.id.bullet_price;
      TextView bulletPrice = ViewBindings.findChildViewById(rootView, id);
      if (bulletPrice == null) {
        break missingId;
      }

      id = R.id.bullet_price_original;
      TextView bulletPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (bulletPriceOriginal == null) {
        break missingId;
      }

      return new ItemMyWalletBinding((ConstraintLayout) rootView, bulletCustom, bulletLayout,
          bulletNum, bulletPrice, bulletPriceOriginal);
    }
    // Runs only after a break and resolves the id of the first missing view into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
