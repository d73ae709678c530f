/*
 * Binds the child views of the include_data_actual_combat layout to typed fields, so callers can
 * set them without repeated lookups. A caller either inflates the layout through an inflate
 * method, which then calls bind, or passes an already inflated view straight to bind. bind looks
 * up each required child by ID in a fixed order and builds the instance only when every one is
 * found. The first missing ID ends the search with an exception that names it. All fields are
 * final, so an instance stays tied to the one view tree it was built from.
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

/**
 * Holds one reference per required child view, each set once by the private constructor.
 */
public final class IncludeDataActualCombatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawLoss;

  @NonNull
  public final ImageView ivWinDraw;

  @NonNull
  public final LinearLayout layoutSpf;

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
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private IncludeDataActualCombatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrawLoss, @NonNull ImageView ivWinDraw,
      @NonNull LinearLayout layoutSpf, @NonNull TextView tvAway1, @NonNull TextView tvAway2,
      @NonNull TextView tvAway3, @NonNull TextView tvDraw, @NonNull TextView tvDrawPercentOne,
      @NonNull TextView tvDrawPercentTwo, @NonNull TextView tvHome1, @NonNull TextView tvHome2,
      @NonNull TextView tvHome3, @NonNull TextView tvLoss, @NonNull TextView tvLossPercent,
      @NonNull TextView tvWin, @NonNull TextView tvWinPercent) {
    this.rootView = rootView;
    this.ivDrawLoss = ivDrawLoss;
    this.ivWinDraw = ivWinDraw;
    this.layoutSpf = layoutSpf;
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
  public static IncludeDataActualCombatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataActualCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot forced to false, so the inflater builds the root's
    // layout parameters from the parent but returns the layout root itself rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.include_data_actual_combat, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload always passes
    // false, so its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataActualCombatBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a failed lookup it still names the missing view for the
    // error message.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips construction, so
    // the return inside is reached only when every child was found.
    missingId: {
      id = R.id.iv_draw_loss;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has this ID.
      ImageView ivDrawLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLoss == null) {
        break missingId;
      }

      id = R.id.iv_win_draw;
      ImageView ivWinDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWinDraw == null) {
        break missingId;
      }

      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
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

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException, after all lookups succeeded.
      return new IncludeDataActualCombatBinding((LinearLayout) rootView, ivDrawLoss, ivWinDraw,
          layoutSpf, tvAway1, tvAway2, tvAway3, tvDraw, tvDrawPercentOne, tvDrawPercentTwo, tvHome1,
          tvHome2, tvHome3, tvLoss, tvLossPercent, tvWin, tvWinPercent);
    }
    // Example: if iv_draw_loss and iv_win_draw are found but layout_spf is not, id still holds
    // R.id.layout_spf here, the two found views are dropped, and getResourceName yields a name of
    // the form package:id/layout_spf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
