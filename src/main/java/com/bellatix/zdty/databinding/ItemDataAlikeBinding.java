/*
 * Binds the item_data_alike layout, whose RelativeLayout root holds a nested layout bound through
 * ViewDataMatchBinding. It also holds two images plus win, draw and loss texts with their
 * percentages. inflate hands the root to bind, which looks the views up in order and builds the
 * nested binding as soon as its view is found. If a view is absent, bind throws, naming the first
 * missing ID.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemDataAlikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view: callers reach the included layout's views through it, and
   * it is built from the view with ID include_data_match.
   */
  @NonNull
  public final ViewDataMatchBinding includeDataMatch;

  @NonNull
  public final ImageView ivDrawLoss;

  @NonNull
  public final ImageView ivWinDraw;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvDrawPercent;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossPercent;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinPercent;

  private ItemDataAlikeBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDataMatchBinding includeDataMatch, @NonNull ImageView ivDrawLoss,
      @NonNull ImageView ivWinDraw, @NonNull TextView tvDraw, @NonNull TextView tvDrawPercent,
      @NonNull TextView tvLoss, @NonNull TextView tvLossPercent, @NonNull TextView tvWin,
      @NonNull TextView tvWinPercent) {
    this.rootView = rootView;
    this.includeDataMatch = includeDataMatch;
    this.ivDrawLoss = ivDrawLoss;
    this.ivWinDraw = ivWinDraw;
    this.tvDraw = tvDraw;
    this.tvDrawPercent = tvDrawPercent;
    this.tvLoss = tvLoss;
    this.tvLossPercent = tvLossPercent;
    this.tvWin = tvWin;
    this.tvWinPercent = tvWinPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching is left to addView below.
    // Calling with attachToParent true and a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_data_alike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAlikeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break from this block reports exactly the view
    // that was null. For example, it reports tv_loss when that is the first absent view in the
    // order below.
    missingId: {
      id = R.id.include_data_match;
      // Found as a plain View because it is only handed to ViewDataMatchBinding.bind, not stored
      // directly.
      View includeDataMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeDataMatch == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups. So if iv_draw_loss is then missing, this
      // nested binding has already been built and is dropped when the exception is thrown.
      ViewDataMatchBinding binding_includeDataMatch = ViewDataMatchBinding.bind(includeDataMatch);

      id = R.id.iv_draw_loss;
      ImageView ivDrawLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLoss == null) {
        break missingId;
      }

      id = R.id.iv_win_draw;
      ImageView ivWinDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWinDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw_percent;
      TextView tvDrawPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawPercent == null) {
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

      // The result is built only after every lookup has succeeded, and the root is cast to
      // RelativeLayout only at this last step.
      return new ItemDataAlikeBinding((RelativeLayout) rootView, binding_includeDataMatch,
          ivDrawLoss, ivWinDraw, tvDraw, tvDrawPercent, tvLoss, tvLossPercent, tvWin, tvWinPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
