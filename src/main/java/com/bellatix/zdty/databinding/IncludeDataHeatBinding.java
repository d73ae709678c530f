/*
 * Gives typed access to the views of the include_data_heat layout, so callers can read and update
 * them without looking each one up. Either inflate method builds the layout and then hands its
 * root to bind. bind looks up every required child by ID in a fixed order and builds an instance
 * only when all nineteen are found. At the first missing view it stops and throws a
 * NullPointerException carrying that view's resource name. The root has to be a LinearLayout,
 * because bind casts it to one without checking.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Every field is final and set once by the private constructor, so any instance that exists
 * already holds a non-null reference to each required view.
 */
public final class IncludeDataHeatBinding implements ViewBinding {
  /**
   * The inflated root is private and reachable only through getRoot, which is how the ViewBinding
   * interface exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeatSpf;

  @NonNull
  public final LinearLayout layoutSpf;

  /**
   * The three seek bars come back exactly as found; this class sets no listener, range or progress
   * on them.
   */
  @NonNull
  public final SeekBar seekbarDraw;

  @NonNull
  public final SeekBar seekbarLoss;

  @NonNull
  public final SeekBar seekbarWin;

  /**
   * The text views fall into draw, loss and win groups, each with bonus, chance, error and rate,
   * while tvHitError and tvTotalCount stand alone.
   */
  @NonNull
  public final TextView tvDrawBonus;

  @NonNull
  public final TextView tvDrawChance;

  @NonNull
  public final TextView tvDrawError;

  @NonNull
  public final TextView tvDrawRate;

  @NonNull
  public final TextView tvHitError;

  @NonNull
  public final TextView tvLossBonus;

  @NonNull
  public final TextView tvLossChance;

  @NonNull
  public final TextView tvLossError;

  @NonNull
  public final TextView tvLossRate;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvWinBonus;

  @NonNull
  public final TextView tvWinChance;

  @NonNull
  public final TextView tvWinError;

  @NonNull
  public final TextView tvWinRate;

  /**
   * The constructor is private so that instances come only from bind, which checks every view
   * before calling it.
   */
  private IncludeDataHeatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHeatSpf,
      @NonNull LinearLayout layoutSpf, @NonNull SeekBar seekbarDraw, @NonNull SeekBar seekbarLoss,
      @NonNull SeekBar seekbarWin, @NonNull TextView tvDrawBonus, @NonNull TextView tvDrawChance,
      @NonNull TextView tvDrawError, @NonNull TextView tvDrawRate, @NonNull TextView tvHitError,
      @NonNull TextView tvLossBonus, @NonNull TextView tvLossChance, @NonNull TextView tvLossError,
      @NonNull TextView tvLossRate, @NonNull TextView tvTotalCount, @NonNull TextView tvWinBonus,
      @NonNull TextView tvWinChance, @NonNull TextView tvWinError, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.layoutHeatSpf = layoutHeatSpf;
    this.layoutSpf = layoutSpf;
    this.seekbarDraw = seekbarDraw;
    this.seekbarLoss = seekbarLoss;
    this.seekbarWin = seekbarWin;
    this.tvDrawBonus = tvDrawBonus;
    this.tvDrawChance = tvDrawChance;
    this.tvDrawError = tvDrawError;
    this.tvDrawRate = tvDrawRate;
    this.tvHitError = tvHitError;
    this.tvLossBonus = tvLossBonus;
    this.tvLossChance = tvLossChance;
    this.tvLossError = tvLossError;
    this.tvLossRate = tvLossRate;
    this.tvTotalCount = tvTotalCount;
    this.tvWinBonus = tvWinBonus;
    this.tvWinChance = tvWinChance;
    this.tvWinError = tvWinError;
    this.tvWinRate = tvWinRate;
  }

  /**
   * The return type narrows to LinearLayout, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view stays detached until the caller adds it.
   */
  @NonNull
  public static IncludeDataHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because with true LayoutInflater returns
    // the parent rather than the new root; the root is added by hand below instead.
    View root = inflater.inflate(R.layout.include_data_heat, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataHeatBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // view that could not be found.
    int id;
    // The labelled block works as a forward jump: any failed lookup breaks straight to the error
    // path below and skips construction.
    missingId: {
      id = R.id.layout_heat_spf;
      // The lookup searches under rootView; the order of these steps decides which ID is reported
      // when several views are missing.
      LinearLayout layoutHeatSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatSpf == null) {
        break missingId;
      }

      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      id = R.id.seekbar_draw;
      SeekBar seekbarDraw = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDraw == null) {
        break missingId;
      }

      id = R.id.seekbar_loss;
      SeekBar seekbarLoss = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLoss == null) {
        break missingId;
      }

      id = R.id.seekbar_win;
      SeekBar seekbarWin = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWin == null) {
        break missingId;
      }

      id = R.id.tv_draw_bonus;
      TextView tvDrawBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawBonus == null) {
        break missingId;
      }

      id = R.id.tv_draw_chance;
      TextView tvDrawChance = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawChance == null) {
        break missingId;
      }

      id = R.id.tv_draw_error;
      TextView tvDrawError = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawError == null) {
        break missingId;
      }

      id = R.id.tv_draw_rate;
      TextView tvDrawRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawRate == null) {
        break missingId;
      }

      id = R.id.tv_hit_error;
      TextView tvHitError = ViewBindings.findChildViewById(rootView, id);
      if (tvHitError == null) {
        break missingId;
      }

      id = R.id.tv_loss_bonus;
      TextView tvLossBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvLossBonus == null) {
        break missingId;
      }

      id = R.id.tv_loss_chance;
      TextView tvLossChance = ViewBindings.findChildViewById(rootView, id);
      if (tvLossChance == null) {
        break missingId;
      }

      id = R.id.tv_loss_error;
      TextView tvLossError = ViewBindings.findChildViewById(rootView, id);
      if (tvLossError == null) {
        break missingId;
      }

      id = R.id.tv_loss_rate;
      TextView tvLossRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLossRate == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_win_bonus;
      TextView tvWinBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvWinBonus == null) {
        break missingId;
      }

      id = R.id.tv_win_chance;
      TextView tvWinChance = ViewBindings.findChildViewById(rootView, id);
      if (tvWinChance == null) {
        break missingId;
      }

      id = R.id.tv_win_error;
      TextView tvWinError = ViewBindings.findChildViewById(rootView, id);
      if (tvWinError == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new IncludeDataHeatBinding((LinearLayout) rootView, layoutHeatSpf, layoutSpf,
          seekbarDraw, seekbarLoss, seekbarWin, tvDrawBonus, tvDrawChance, tvDrawError, tvDrawRate,
          tvHitError, tvLossBonus, tvLossChance, tvLossError, tvLossRate, tvTotalCount, tvWinBonus,
          tvWinChance, tvWinError, tvWinRate);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message; it throws Resources.NotFoundException if the ID is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
