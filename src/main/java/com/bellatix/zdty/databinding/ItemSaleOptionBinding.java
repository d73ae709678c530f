/*
 * Holds typed references to the fourteen child views of the item_sale_option layout, whose root is
 * a ConstraintLayout. Both inflate overloads end in bind, and a caller holding an already inflated
 * view can call bind directly. bind looks each child up by id in a fixed order and builds an
 * instance only when every one is found; otherwise it throws and names the first id it could not
 * find. The private constructor sets all fields once, so an instance always refers to the views of
 * one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class ItemSaleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivFirstRefund;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final NonSwipeableRecyclerView recyclerLeagueMatch;

  @NonNull
  public final RelativeLayout rlSalePrice;

  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvConcedeBall;

  @NonNull
  public final TextView tvConcedeBallLine;

  @NonNull
  public final TextView tvConcedeBallTime;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceLine;

  @NonNull
  public final TextView tvSeal;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ItemSaleOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDottedLine,
      @NonNull ImageView ivFirstRefund, @NonNull ImageView ivFree,
      @NonNull LinearLayout layoutMoney, @NonNull NonSwipeableRecyclerView recyclerLeagueMatch,
      @NonNull RelativeLayout rlSalePrice, @NonNull TextView tvAmmoMoney,
      @NonNull TextView tvConcedeBall, @NonNull TextView tvConcedeBallLine,
      @NonNull TextView tvConcedeBallTime, @NonNull TextView tvOptionContent,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSalePriceLine, @NonNull TextView tvSeal) {
    this.rootView = rootView;
    this.ivDottedLine = ivDottedLine;
    this.ivFirstRefund = ivFirstRefund;
    this.ivFree = ivFree;
    this.layoutMoney = layoutMoney;
    this.recyclerLeagueMatch = recyclerLeagueMatch;
    this.rlSalePrice = rlSalePrice;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvConcedeBall = tvConcedeBall;
    this.tvConcedeBallLine = tvConcedeBallLine;
    this.tvConcedeBallTime = tvConcedeBallTime;
    this.tvOptionContent = tvOptionContent;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceLine = tvSalePriceLine;
    this.tvSeal = tvSeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; this is the view to add to a parent or hand
    // to a list adapter.
    return rootView;
  }

  @NonNull
  public static ItemSaleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.item_sale_option, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Checks run in this order and stop at the first failure. For example, if iv_free and tv_seal
    // were both absent, the error names iv_free because it is checked earlier.
    missingId: {
      id = R.id.iv_dotted_line;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.iv_first_refund;
      ImageView ivFirstRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRefund == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.recycler_league_match;
      // The lookup's result type comes from the assignment target, so a view of another class
      // under this id throws ClassCastException here instead of being reported as missing.
      NonSwipeableRecyclerView recyclerLeagueMatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeagueMatch == null) {
        break missingId;
      }

      id = R.id.rl_sale_price;
      RelativeLayout rlSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_ammo_money;
      TextView tvAmmoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmoMoney == null) {
        break missingId;
      }

      id = R.id.tv_concede_ball;
      TextView tvConcedeBall = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedeBall == null) {
        break missingId;
      }

      id = R.id.tv_concede_ball_line;
      TextView tvConcedeBallLine = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedeBallLine == null) {
        break missingId;
      }

      id = R.id.tv_concede_ball_time;
      TextView tvConcedeBallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedeBallTime == null) {
        break missingId;
      }

      id = R.id.tv_option_content;
      TextView tvOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionContent == null) {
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

      id = R.id.tv_seal;
      TextView tvSeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemSaleOptionBinding((ConstraintLayout) rootView, ivDottedLine, ivFirstRefund,
          ivFree, layoutMoney, recyclerLeagueMatch, rlSalePrice, tvAmmoMoney, tvConcedeBall,
          tvConcedeBallLine, tvConcedeBallTime, tvOptionContent, tvSalePrice, tvSalePriceLine,
          tvSeal);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required child fail when it is bound, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
