/*
 * Gives typed access to the views of the item_actual_combat layout, including a nested binding for
 * an included sub-layout. Either inflate overload builds the tree and hands its root to bind, and
 * a caller that already has the view can call bind directly. bind looks up each child by id in a
 * fixed order, binds the included layout as soon as it is found, and stores the results in final
 * fields. The first id with no matching view stops the lookups and throws, so a returned instance
 * always has every field set.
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

/**
 * Final with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ItemActualCombatBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view. It is built by passing the view found under
   * include_data_match to ViewDataMatchBinding.bind, and the included views are reached through
   * it.
   */
  @NonNull
  public final ViewDataMatchBinding includeDataMatch;

  @NonNull
  public final ImageView ivDrawLoss;

  @NonNull
  public final ImageView ivPriceHit;

  @NonNull
  public final ImageView ivWinDraw;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutHeatResult;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final LinearLayout layoutSpf;

  @NonNull
  public final RelativeLayout rlHeatList;

  @NonNull
  public final TextView tvAway1;

  @NonNull
  public final TextView tvAway2;

  @NonNull
  public final TextView tvAway3;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvDrawPercentOne;

  @NonNull
  public final TextView tvDrawPercentTwo;

  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvHome3;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossPercent;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinPercent;

  /**
   * Called only from bind after every lookup returned a view, so no argument is null; each field
   * is assigned here once.
   */
  private ItemActualCombatBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDataMatchBinding includeDataMatch, @NonNull ImageView ivDrawLoss,
      @NonNull ImageView ivPriceHit, @NonNull ImageView ivWinDraw, @NonNull LinearLayout layoutEnd,
      @NonNull LinearLayout layoutHeatResult, @NonNull LinearLayout layoutLock,
      @NonNull LinearLayout layoutSpf, @NonNull RelativeLayout rlHeatList, @NonNull TextView tvAway1,
      @NonNull TextView tvAway2, @NonNull TextView tvAway3, @NonNull TextView tvDraw,
      @NonNull TextView tvDrawPercentOne, @NonNull TextView tvDrawPercentTwo,
      @NonNull TextView tvHome1, @NonNull TextView tvHome2, @NonNull TextView tvHome3,
      @NonNull TextView tvLoss, @NonNull TextView tvLossPercent, @NonNull TextView tvWin,
      @NonNull TextView tvWinPercent) {
    this.rootView = rootView;
    this.includeDataMatch = includeDataMatch;
    this.ivDrawLoss = ivDrawLoss;
    this.ivPriceHit = ivPriceHit;
    this.ivWinDraw = ivWinDraw;
    this.layoutEnd = layoutEnd;
    this.layoutHeatResult = layoutHeatResult;
    this.layoutLock = layoutLock;
    this.layoutSpf = layoutSpf;
    this.rlHeatList = rlHeatList;
    this.tvAway1 = tvAway1;
    this.tvAway2 = tvAway2;
    this.tvAway3 = tvAway3;
    this.tvDraw = tvDraw;
    this.tvDrawPercentOne = tvDrawPercentOne;
    this.tvDrawPercentTwo = tvDrawPercentTwo;
    this.tvHome1 = tvHome1;
    this.tvHome2 = tvHome2;
    this.tvHome3 = tvHome3;
    this.tvLoss = tvLoss;
    this.tvLossPercent = tvLossPercent;
    this.tvWin = tvWin;
    this.tvWinPercent = tvWinPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActualCombatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams and the view
    // is not attached; the caller handles both when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActualCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the root by hand afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_actual_combat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActualCombatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the id being searched. When a lookup returns null, the break leaves the
    // block with that id still set for the error message below.
    missingId: {
      id = R.id.include_data_match;
      View includeDataMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeDataMatch == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found and before any later id is searched,
      // so this call runs even when a later lookup fails.
      ViewDataMatchBinding binding_includeDataMatch = ViewDataMatchBinding.bind(includeDataMatch);

      id = R.id.iv_draw_loss;
      // findChildViewById returns a generic type, so this assignment casts the result. A view with
      // this id but of another class throws ClassCastException instead of breaking out.
      ImageView ivDrawLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLoss == null) {
        break missingId;
      }

      id = R.id.iv_price_hit;
      ImageView ivPriceHit = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceHit == null) {
        break missingId;
      }

      id = R.id.iv_win_draw;
      ImageView ivWinDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWinDraw == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_heat_result;
      LinearLayout layoutHeatResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatResult == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      LinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      id = R.id.rl_heat_list;
      RelativeLayout rlHeatList = ViewBindings.findChildViewById(rootView, id);
      if (rlHeatList == null) {
        break missingId;
      }

      id = R.id.tv_away_1;
      TextView tvAway1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway1 == null) {
        break missingId;
      }

      id = R.id.tv_away_2;
      TextView tvAway2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway2 == null) {
        break missingId;
      }

      id = R.id.tv_away_3;
      TextView tvAway3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway3 == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw_percent_one;
      TextView tvDrawPercentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawPercentOne == null) {
        break missingId;
      }

      id = R.id.tv_draw_percent_two;
      TextView tvDrawPercentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawPercentTwo == null) {
        break missingId;
      }

      id = R.id.tv_home_1;
      TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tv_home_2;
      TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tv_home_3;
      TextView tvHome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome3 == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_loss_percent;
      TextView tvLossPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLossPercent == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_percent;
      TextView tvWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, and only after all lookups have passed.
      return new ItemActualCombatBinding((LinearLayout) rootView, binding_includeDataMatch,
          ivDrawLoss, ivPriceHit, ivWinDraw, layoutEnd, layoutHeatResult, layoutLock, layoutSpf,
          rlHeatList, tvAway1, tvAway2, tvAway3, tvDraw, tvDrawPercentOne, tvDrawPercentTwo,
          tvHome1, tvHome2, tvHome3, tvLoss, tvLossPercent, tvWin, tvWinPercent);
    }
    // Reached only through a break. For example, if every view up to tv_draw is found and
    // tv_draw_percent_one is not, id still equals R.id.tv_draw_percent_one, and getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
