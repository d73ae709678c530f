/*
 * Wraps an inflated option-detail item layout, exposing its root ConstraintLayout and thirty-six
 * public view fields as final references. Both inflate overloads route through bind, and bind is
 * the only caller of the private constructor, so every instance has all views present. One field,
 * clOptionDetail, is not looked up at all: bind takes it from the root itself, so it and getRoot
 * refer to the same object. The other thirty-five views are found by id in a fixed order that
 * stops at the first missing one, which is reported through a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOptionDetailDataBinding implements ViewBinding {
  /**
   * Reached only through getRoot; clOptionDetail holds the same reference, so either gives the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; bind looks this view up
   * first, so it alone is checked before the root is cast.
   */
  @NonNull
  public final CircleImageView ciOptionAvatar;

  /**
   * Not a child view: bind fills it with the root itself, so it is identical to rootView rather
   * than a separately found layout.
   */
  @NonNull
  public final ConstraintLayout clOptionDetail;

  /**
   * Each ImageView, LinearLayout and RecyclerView field below is found by id under the root and is
   * never null once construction completes.
   */
  @NonNull
  public final ImageView ivExpertHit;

  @NonNull
  public final ImageView ivFirstRefund;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivOptionFine;

  @NonNull
  public final ImageView ivOptionLine;

  @NonNull
  public final ImageView ivOptionTag;

  @NonNull
  public final ImageView ivPlot;

  @NonNull
  public final LinearLayout layoutExpertTop;

  @NonNull
  public final LinearLayout layoutHitsPercent;

  @NonNull
  public final LinearLayout layoutLinaHong;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final RecyclerView recyclerLeagueMatch;

  @NonNull
  public final NonSwipeableRecyclerView recyclerMoreOption;

  @NonNull
  public final RelativeLayout rlSalePrice;

  /**
   * The nineteen TextView fields are looked up last, in name order, after the image, container and
   * list views.
   */
  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvConcedeBall;

  @NonNull
  public final TextView tvConcedeBallLine;

  @NonNull
  public final TextView tvConcedeBallTime;

  @NonNull
  public final TextView tvEarningsTag;

  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final TextView tvHitsNumber;

  @NonNull
  public final TextView tvHitsPercent;

  @NonNull
  public final TextView tvLianHongNumber;

  @NonNull
  public final TextView tvLianHongTag;

  @NonNull
  public final TextView tvMoreOption;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceLine;

  @NonNull
  public final TextView tvSeal;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvUnsettledNumber;

  @NonNull
  public final TextView tvWinTag;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null.
   * Many parameters share a type, so swapping two arguments would still compile yet bind the wrong
   * view to a field.
   */
  private ItemOptionDetailDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ciOptionAvatar, @NonNull ConstraintLayout clOptionDetail,
      @NonNull ImageView ivExpertHit, @NonNull ImageView ivFirstRefund, @NonNull ImageView ivFree,
      @NonNull ImageView ivOptionFine, @NonNull ImageView ivOptionLine,
      @NonNull ImageView ivOptionTag, @NonNull ImageView ivPlot,
      @NonNull LinearLayout layoutExpertTop, @NonNull LinearLayout layoutHitsPercent,
      @NonNull LinearLayout layoutLinaHong, @NonNull LinearLayout layoutMoney,
      @NonNull LinearLayout layoutNickname, @NonNull RecyclerView recyclerLeagueMatch,
      @NonNull NonSwipeableRecyclerView recyclerMoreOption, @NonNull RelativeLayout rlSalePrice,
      @NonNull TextView tvAmmoMoney, @NonNull TextView tvConcedeBall,
      @NonNull TextView tvConcedeBallLine, @NonNull TextView tvConcedeBallTime,
      @NonNull TextView tvEarningsTag, @NonNull TextView tvHitRate, @NonNull TextView tvHitsNumber,
      @NonNull TextView tvHitsPercent, @NonNull TextView tvLianHongNumber,
      @NonNull TextView tvLianHongTag, @NonNull TextView tvMoreOption,
      @NonNull TextView tvNickname, @NonNull TextView tvOptionContent,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSalePriceLine, @NonNull TextView tvSeal,
      @NonNull TextView tvSummary, @NonNull TextView tvUnsettledNumber,
      @NonNull TextView tvWinTag) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.ciOptionAvatar = ciOptionAvatar;
    this.clOptionDetail = clOptionDetail;
    this.ivExpertHit = ivExpertHit;
    this.ivFirstRefund = ivFirstRefund;
    this.ivFree = ivFree;
    this.ivOptionFine = ivOptionFine;
    this.ivOptionLine = ivOptionLine;
    this.ivOptionTag = ivOptionTag;
    this.ivPlot = ivPlot;
    this.layoutExpertTop = layoutExpertTop;
    this.layoutHitsPercent = layoutHitsPercent;
    this.layoutLinaHong = layoutLinaHong;
    this.layoutMoney = layoutMoney;
    this.layoutNickname = layoutNickname;
    this.recyclerLeagueMatch = recyclerLeagueMatch;
    this.recyclerMoreOption = recyclerMoreOption;
    this.rlSalePrice = rlSalePrice;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvConcedeBall = tvConcedeBall;
    this.tvConcedeBallLine = tvConcedeBallLine;
    this.tvConcedeBallTime = tvConcedeBallTime;
    this.tvEarningsTag = tvEarningsTag;
    this.tvHitRate = tvHitRate;
    this.tvHitsNumber = tvHitsNumber;
    this.tvHitsPercent = tvHitsPercent;
    this.tvLianHongNumber = tvLianHongNumber;
    this.tvLianHongTag = tvLianHongTag;
    this.tvMoreOption = tvMoreOption;
    this.tvNickname = tvNickname;
    this.tvOptionContent = tvOptionContent;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceLine = tvSalePriceLine;
    this.tvSeal = tvSeal;
    this.tvSummary = tvSummary;
    this.tvUnsettledNumber = tvUnsettledNumber;
    this.tvWinTag = tvWinTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return to ConstraintLayout, so callers can use ConstraintLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemOptionDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so its XML layout attributes get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-param creation; the inflater never attaches here, so the
    // addView below is the single place the root gets added.
    View root = inflater.inflate(R.layout.item_option_detail_data, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOptionDetailDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // A labeled block gives every failed lookup one shared error path without nested ifs; id must
    // be set before each lookup so that path reports the right resource name.
    missingId: {
      id = R.id.ci_option_avatar;
      // Lookups follow field order, so with several views missing the reported id is the earliest
      // one here, for example ci_option_avatar before tv_seal.
      CircleImageView ciOptionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciOptionAvatar == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException once ci_option_avatar is found and never
      // reaches the other checks.
      ConstraintLayout clOptionDetail = (ConstraintLayout) rootView;

      id = R.id.iv_expert_hit;
      ImageView ivExpertHit = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertHit == null) {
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

      id = R.id.iv_option_fine;
      ImageView ivOptionFine = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionFine == null) {
        break missingId;
      }

      id = R.id.iv_option_line;
      ImageView ivOptionLine = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionLine == null) {
        break missingId;
      }

      id = R.id.iv_option_tag;
      ImageView ivOptionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionTag == null) {
        break missingId;
      }

      id = R.id.iv_plot;
      ImageView ivPlot = ViewBindings.findChildViewById(rootView, id);
      if (ivPlot == null) {
        break missingId;
      }

      id = R.id.layout_expert_top;
      LinearLayout layoutExpertTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpertTop == null) {
        break missingId;
      }

      id = R.id.layout_hits_percent;
      LinearLayout layoutHitsPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitsPercent == null) {
        break missingId;
      }

      id = R.id.layout_lina_hong;
      LinearLayout layoutLinaHong = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinaHong == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.recycler_league_match;
      RecyclerView recyclerLeagueMatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeagueMatch == null) {
        break missingId;
      }

      id = R.id.recycler_more_option;
      // The typed local forces a runtime type check: if the view with this id is a plain
      // RecyclerView, this assignment throws ClassCastException instead of the missing-view
      // NullPointerException.
      NonSwipeableRecyclerView recyclerMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreOption == null) {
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

      id = R.id.tv_earnings_tag;
      TextView tvEarningsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTag == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate;
      TextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tv_hits_number;
      TextView tvHitsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHitsNumber == null) {
        break missingId;
      }

      id = R.id.tv_hits_percent;
      TextView tvHitsPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHitsPercent == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_number;
      TextView tvLianHongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongNumber == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_tag;
      TextView tvLianHongTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongTag == null) {
        break missingId;
      }

      id = R.id.tv_more_option;
      TextView tvMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOption == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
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

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_unsettled_number;
      TextView tvUnsettledNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledNumber == null) {
        break missingId;
      }

      // Last check; reaching the return means all thirty-five id lookups succeeded.
      id = R.id.tv_win_tag;
      TextView tvWinTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTag == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object as clOptionDetail,
      // so both fields alias one view.
      return new ItemOptionDetailDataBinding((ConstraintLayout) rootView, ciOptionAvatar,
          clOptionDetail, ivExpertHit, ivFirstRefund, ivFree, ivOptionFine, ivOptionLine,
          ivOptionTag, ivPlot, layoutExpertTop, layoutHitsPercent, layoutLinaHong, layoutMoney,
          layoutNickname, recyclerLeagueMatch, recyclerMoreOption, rlSalePrice, tvAmmoMoney,
          tvConcedeBall, tvConcedeBallLine, tvConcedeBallTime, tvEarningsTag, tvHitRate,
          tvHitsNumber, tvHitsPercent, tvLianHongNumber, tvLianHongTag, tvMoreOption, tvNickname,
          tvOptionContent, tvSalePrice, tvSalePriceLine, tvSeal, tvSummary, tvUnsettledNumber,
          tvWinTag);
    }
    // The label and this local share a name, but Java keeps labels in a separate namespace, so
    // they do not clash. The message names the resource in package:type/entry form, e.g. "Missing
    // required view with ID: com.bellatix.zdty:id/tv_seal".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a layout lacking any required
    // id fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
