/*
 * Binds the item_hot_intel layout to typed references for twenty-five views. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up twenty-four descendants by id
 * and reuses the root itself as the twenty-fifth. Each lookup must succeed before the next runs,
 * and the first miss ends binding with a NullPointerException that names that id. The holder keeps
 * every reference in a final field, so a row's views can be read again and again without walking
 * the tree.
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

public final class ItemHotIntelBinding implements ViewBinding {
  /**
   * Holds the same object as rlHotIntel, because bind passes the root view for both. getRoot
   * narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView extraTop;

  @NonNull
  public final TextView hotExtraMore;

  @NonNull
  public final TextView intelExtraLine;

  @NonNull
  public final ImageView intelExtraLock;

  @NonNull
  public final ImageView intelExtraPage;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivIntelHui;

  @NonNull
  public final ImageView ivIntelTop;

  @NonNull
  public final ImageView ivIntelVip;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHotIntel;

  @NonNull
  public final LinearLayout layoutHotIntelTag;

  @NonNull
  public final LinearLayout layoutIntelContent;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Not found by id: it is the root view cast to LinearLayout, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout rlHotIntel;

  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvFreeSecret;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHotIntelTitle;

  @NonNull
  public final TextView tvHotSecret;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Twenty-six positional arguments, with long runs of the same type (ImageView, LinearLayout,
   * TextView). Swapping two in this list or in the call in bind still compiles but wires the wrong
   * views, so both orders must follow the field list.
   */
  private ItemHotIntelBinding(@NonNull LinearLayout rootView, @NonNull ImageView extraTop,
      @NonNull TextView hotExtraMore, @NonNull TextView intelExtraLine,
      @NonNull ImageView intelExtraLock, @NonNull ImageView intelExtraPage,
      @NonNull ImageView ivGuestTeam, @NonNull ImageView ivHomeTeam, @NonNull ImageView ivIntelHui,
      @NonNull ImageView ivIntelTop, @NonNull ImageView ivIntelVip,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutHotIntel,
      @NonNull LinearLayout layoutHotIntelTag, @NonNull LinearLayout layoutIntelContent,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout rlHotIntel,
      @NonNull TextView tvAmmoMoney, @NonNull TextView tvFreeSecret, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvHotIntelTitle,
      @NonNull TextView tvHotSecret, @NonNull TextView tvMatchScore, @NonNull TextView tvMatchTime,
      @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.extraTop = extraTop;
    this.hotExtraMore = hotExtraMore;
    this.intelExtraLine = intelExtraLine;
    this.intelExtraLock = intelExtraLock;
    this.intelExtraPage = intelExtraPage;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivIntelHui = ivIntelHui;
    this.ivIntelTop = ivIntelTop;
    this.ivIntelVip = ivIntelVip;
    this.layoutContent = layoutContent;
    this.layoutHotIntel = layoutHotIntel;
    this.layoutHotIntelTag = layoutHotIntelTag;
    this.layoutIntelContent = layoutIntelContent;
    this.layoutTop = layoutTop;
    this.rlHotIntel = rlHotIntel;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvFreeSecret = tvFreeSecret;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHotIntelTitle = tvHotIntelTitle;
    this.tvHotSecret = tvHotSecret;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchTime = tvMatchTime;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotIntelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent.
    // The parent is still passed so the root gets layout params that fit that container.
    View root = inflater.inflate(R.layout.item_hot_intel, parent, false);
    // addView is called on parent, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotIntelBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, leave the block with that child's id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the failing id,
    // skipping the constructor. Falling through to the return means all twenty-four lookups
    // succeeded.
    missingId: {
      // Order matters: lookups stop at the first miss. For example, if intel_extra_lock and
      // tv_sale_price are both absent, only intel_extra_lock is named and tv_sale_price is never
      // checked.
      id = R.id.extra_top;
      ImageView extraTop = ViewBindings.findChildViewById(rootView, id);
      if (extraTop == null) {
        break missingId;
      }

      id = R.id.hot_extra_more;
      TextView hotExtraMore = ViewBindings.findChildViewById(rootView, id);
      if (hotExtraMore == null) {
        break missingId;
      }

      id = R.id.intel_extra_line;
      TextView intelExtraLine = ViewBindings.findChildViewById(rootView, id);
      if (intelExtraLine == null) {
        break missingId;
      }

      id = R.id.intel_extra_lock;
      ImageView intelExtraLock = ViewBindings.findChildViewById(rootView, id);
      if (intelExtraLock == null) {
        break missingId;
      }

      id = R.id.intel_extra_page;
      ImageView intelExtraPage = ViewBindings.findChildViewById(rootView, id);
      if (intelExtraPage == null) {
        break missingId;
      }

      // Each lookup searches only under this rootView. So R.id.iv_guest_team, also used by the
      // basket match row, finds only this row's view and never one in another inflated row.
      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_intel_hui;
      ImageView ivIntelHui = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelHui == null) {
        break missingId;
      }

      id = R.id.iv_intel_top;
      ImageView ivIntelTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelTop == null) {
        break missingId;
      }

      id = R.id.iv_intel_vip;
      ImageView ivIntelVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelVip == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_hot_intel;
      LinearLayout layoutHotIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotIntel == null) {
        break missingId;
      }

      id = R.id.layout_hot_intel_tag;
      LinearLayout layoutHotIntelTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotIntelTag == null) {
        break missingId;
      }

      id = R.id.layout_intel_content;
      LinearLayout layoutIntelContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // This cast runs between lookups, before the nine TextView lookups. A root that is not a
      // LinearLayout throws ClassCastException here even when a later text view is also missing,
      // so that error masks the missing-id message.
      LinearLayout rlHotIntel = (LinearLayout) rootView;

      id = R.id.tv_ammo_money;
      TextView tvAmmoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmoMoney == null) {
        break missingId;
      }

      id = R.id.tv_free_secret;
      TextView tvFreeSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSecret == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_hot_intel_title;
      TextView tvHotIntelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotIntelTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_secret;
      TextView tvHotSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSecret == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as rlHotIntel, so both fields hold the
      // same object.
      return new ItemHotIntelBinding((LinearLayout) rootView, extraTop, hotExtraMore,
          intelExtraLine, intelExtraLock, intelExtraPage, ivGuestTeam, ivHomeTeam, ivIntelHui,
          ivIntelTop, ivIntelVip, layoutContent, layoutHotIntel, layoutHotIntelTag,
          layoutIntelContent, layoutTop, rlHotIntel, tvAmmoMoney, tvFreeSecret, tvGuestTeam,
          tvHomeTeam, tvHotIntelTitle, tvHotSecret, tvMatchScore, tvMatchTime, tvSalePrice);
    }
    // getResourceName gives package:type/entry. For example, a missing tv_sale_price, checked
    // last, is reported as id/tv_sale_price only after the other twenty-three lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
