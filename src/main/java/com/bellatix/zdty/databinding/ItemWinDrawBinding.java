/*
 * Wraps the item_win_draw layout so callers reach its ten child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id and stops at the first one that is absent, reporting it by
 * name. If all are found, it builds an instance holding the root and every found view. The root
 * must be a LinearLayout, and the same object is stored both as the private root and as
 * layoutWinDraw.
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

public final class ItemWinDrawBinding implements ViewBinding {
  /**
   * Same object as layoutWinDraw, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSelectIndex;

  @NonNull
  public final LinearLayout layoutSelectIndex;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it can never be the cause
   * of a missing-view error.
   */
  @NonNull
  public final LinearLayout layoutWinDraw;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final TextView tvDominant;

  @NonNull
  public final TextView tvFlat;

  @NonNull
  public final TextView tvGuestWin;

  @NonNull
  public final TextView tvLossRatio;

  @NonNull
  public final TextView tvPregame;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before this runs.
   */
  private ItemWinDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivSelectIndex, @NonNull LinearLayout layoutSelectIndex,
      @NonNull LinearLayout layoutWinDraw, @NonNull TextView tvCorporation,
      @NonNull TextView tvDominant, @NonNull TextView tvFlat, @NonNull TextView tvGuestWin,
      @NonNull TextView tvLossRatio, @NonNull TextView tvPregame) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.ivSelectIndex = ivSelectIndex;
    this.layoutSelectIndex = layoutSelectIndex;
    this.layoutWinDraw = layoutWinDraw;
    this.tvCorporation = tvCorporation;
    this.tvDominant = tvDominant;
    this.tvFlat = tvFlat;
    this.tvGuestWin = tvGuestWin;
    this.tvLossRatio = tvLossRatio;
    this.tvPregame = tvPregame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a non-null parent is still
    // used by LayoutInflater to build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_win_draw, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, so if both iv_select_index and tv_flat are absent, only
    // iv_select_index is reported.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_select_index;
      ImageView ivSelectIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIndex == null) {
        break missingId;
      }

      id = R.id.layout_select_index;
      LinearLayout layoutSelectIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectIndex == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout fails here
      // with ClassCastException, before the remaining text views are checked.
      LinearLayout layoutWinDraw = (LinearLayout) rootView;

      id = R.id.tv_corporation;
      TextView tvCorporation = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporation == null) {
        break missingId;
      }

      id = R.id.tv_dominant;
      TextView tvDominant = ViewBindings.findChildViewById(rootView, id);
      if (tvDominant == null) {
        break missingId;
      }

      id = R.id.tv_flat;
      TextView tvFlat = ViewBindings.findChildViewById(rootView, id);
      if (tvFlat == null) {
        break missingId;
      }

      id = R.id.tv_guest_win;
      TextView tvGuestWin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWin == null) {
        break missingId;
      }

      id = R.id.tv_loss_ratio;
      TextView tvLossRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvLossRatio == null) {
        break missingId;
      }

      id = R.id.tv_pregame;
      TextView tvPregame = ViewBindings.findChildViewById(rootView, id);
      if (tvPregame == null) {
        break missingId;
      }

      return new ItemWinDrawBinding((LinearLayout) rootView, ivRightArrow, ivSelectIndex,
          layoutSelectIndex, layoutWinDraw, tvCorporation, tvDominant, tvFlat, tvGuestWin,
          tvLossRatio, tvPregame);
    }
    // Turns the numeric id into its resource name of the form package:id/tv_pregame, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
