/*
 * Gives typed access to the item_jc_heat_list layout, whose root is a LinearLayout. It holds an
 * included sub-layout, an image, several containers, three seek bars and thirteen text views. The
 * inflate overloads create the tree and hand its root to bind. bind looks up each child by id in a
 * fixed order and wraps the included sub-layout in its own ViewDataMatchBinding. It then passes
 * everything to the private constructor. If any lookup returns null, no binding is built; instead
 * a NullPointerException names the resource that failed first, so callers never see a binding with
 * a missing field.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemJcHeatListBinding implements ViewBinding {
  /**
   * Returned from getRoot. bind casts the root it is given to LinearLayout, so a different root
   * type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a View. Callers reach the included layout's children
   * through it, and the included root comes from include_data_match.
   */
  @NonNull
  public final ViewDataMatchBinding includeDataMatch;

  @NonNull
  public final ImageView ivHeatHit;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutHeatResult;

  @NonNull
  public final LinearLayout layoutHeatSpf;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final LinearLayout layoutSpf;

  @NonNull
  public final RelativeLayout rlHeatList;

  /**
   * The three seek bars sit alongside win, draw and loss groups of text views (Bonus, Chance,
   * Error and Rate). Each group has the same four suffixes, so changing one group usually means
   * touching all three.
   */
  @NonNull
  public final SeekBar seekbarDraw;

  @NonNull
  public final SeekBar seekbarLoss;

  @NonNull
  public final SeekBar seekbarWin;

  @NonNull
  public final TextView tvDrawBonus;

  @NonNull
  public final TextView tvDrawChance;

  @NonNull
  public final TextView tvDrawError;

  @NonNull
  public final TextView tvDrawRate;

  /**
   * Unlike the grouped text views, tvHitError and tvTotalCount belong to no win, draw or loss
   * group.
   */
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
   * Private, with twenty-six arguments that must match the fields one to one. bind is the only
   * caller and passes views already checked for null.
   */
  private ItemJcHeatListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDataMatchBinding includeDataMatch, @NonNull ImageView ivHeatHit,
      @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutHeatResult,
      @NonNull LinearLayout layoutHeatSpf, @NonNull LinearLayout layoutLock,
      @NonNull LinearLayout layoutSpf, @NonNull RelativeLayout rlHeatList,
      @NonNull SeekBar seekbarDraw, @NonNull SeekBar seekbarLoss, @NonNull SeekBar seekbarWin,
      @NonNull TextView tvDrawBonus, @NonNull TextView tvDrawChance, @NonNull TextView tvDrawError,
      @NonNull TextView tvDrawRate, @NonNull TextView tvHitError, @NonNull TextView tvLossBonus,
      @NonNull TextView tvLossChance, @NonNull TextView tvLossError, @NonNull TextView tvLossRate,
      @NonNull TextView tvTotalCount, @NonNull TextView tvWinBonus, @NonNull TextView tvWinChance,
      @NonNull TextView tvWinError, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.includeDataMatch = includeDataMatch;
    this.ivHeatHit = ivHeatHit;
    this.layoutEnd = layoutEnd;
    this.layoutHeatResult = layoutHeatResult;
    this.layoutHeatSpf = layoutHeatSpf;
    this.layoutLock = layoutLock;
    this.layoutSpf = layoutSpf;
    this.rlHeatList = rlHeatList;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJcHeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root's layout_* attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJcHeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Because attach is false, the inflater returns
    // the item root itself, which is what bind must search. It is added to the parent afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jc_heat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJcHeatListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // All twenty-five child lookups live inside this labeled block. Any null breaks out to the
    // exception code, and only the final return leaves the method normally.
    missingId: {
      id = R.id.include_data_match;
      // Looked up as a plain View, because the field stores a binding built from this view rather
      // than the view itself.
      View includeDataMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeDataMatch == null) {
        break missingId;
      }
      // The nested binding is created here, before the later lookups. If a later lookup fails,
      // this binding object is simply dropped when the exception is thrown.
      ViewDataMatchBinding binding_includeDataMatch = ViewDataMatchBinding.bind(includeDataMatch);

      id = R.id.iv_heat_hit;
      ImageView ivHeatHit = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatHit == null) {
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

      id = R.id.layout_heat_spf;
      LinearLayout layoutHeatSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatSpf == null) {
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

      // Seek bars are checked draw, loss, win, following the alphabetical order of all lookups
      // here, not the win, draw, loss order used in the field groups.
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

      // Text views are checked alphabetically by id: draw group, tv_hit_error, loss group,
      // tv_total_count, win group. For example, if both tv_loss_rate and tv_win_bonus are absent,
      // the break at tv_loss_rate stops the lookups first, and only that id appears in the
      // message.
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

      // Arguments follow the constructor order, which matches the lookup order above. The only
      // cast is on the root.
      return new ItemJcHeatListBinding((LinearLayout) rootView, binding_includeDataMatch, ivHeatHit,
          layoutEnd, layoutHeatResult, layoutHeatSpf, layoutLock, layoutSpf, rlHeatList,
          seekbarDraw, seekbarLoss, seekbarWin, tvDrawBonus, tvDrawChance, tvDrawError, tvDrawRate,
          tvHitError, tvLossBonus, tvLossChance, tvLossError, tvLossRate, tvTotalCount, tvWinBonus,
          tvWinChance, tvWinError, tvWinRate);
    }
    // id holds the last lookup attempted, which is the one that returned null. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
