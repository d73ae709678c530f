/*
 * Wraps an inflated view_live_menu tree as a LinearLayout root plus ten typed child views exposed
 * as final fields. The inflate overloads create the tree and hand it to bind, which looks up each
 * required child in turn and either constructs the binding or throws with the resource name of the
 * first one missing. layoutLiveMenu is the root itself, not a separate child.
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

public final class ViewLiveMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRank;

  /**
   * Same object as the root, since bind assigns it from the cast root instead of searching the
   * children.
   */
  @NonNull
  public final LinearLayout layoutLiveMenu;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSaleMenu;

  @NonNull
  public final TextView tvDayUpdate;

  @NonNull
  public final TextView tvMenuPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ViewLiveMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRank, @NonNull LinearLayout layoutLiveMenu,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutSaleMenu,
      @NonNull TextView tvDayUpdate, @NonNull TextView tvMenuPrice, @NonNull TextView tvRank,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRank = ivRank;
    this.layoutLiveMenu = layoutLiveMenu;
    this.layoutPrice = layoutPrice;
    this.layoutSaleMenu = layoutSaleMenu;
    this.tvDayUpdate = tvDayUpdate;
    this.tvMenuPrice = tvMenuPrice;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the result is detached and carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root rather than the parent; when
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMenuBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the failing view once control leaves the labelled
    // block.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving only the throw below;
    // the first missing id in lookup order is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // Taken from the root directly; a non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutLiveMenu = (LinearLayout) rootView;

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_sale_menu;
      LinearLayout layoutSaleMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleMenu == null) {
        break missingId;
      }

      id = R.id.tv_day_update;
      TextView tvDayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUpdate == null) {
        break missingId;
      }

      id = R.id.tv_menu_price;
      TextView tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ViewLiveMenuBinding((LinearLayout) rootView, ivClose, ivRank, layoutLiveMenu,
          layoutPrice, layoutSaleMenu, tvDayUpdate, tvMenuPrice, tvRank, tvTitle, tvTotal);
    }
    // Converts the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
