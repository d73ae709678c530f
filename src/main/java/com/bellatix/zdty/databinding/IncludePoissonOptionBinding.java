/*
 * Gives typed access to the views of the include_poisson_option layout resource: a LinearLayout
 * root holding win, draw and loss groups, each made of a RelativeLayout, an ImageView and name and
 * number TextViews, plus a single tvName TextView. Both inflate overloads inflate that layout and
 * hand the root to bind. bind can also be called directly on a view inflated elsewhere. bind looks
 * up the thirteen children by id in a fixed order, and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find. The
 * binding holds no other state, and its fields never change once set.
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
 * Every field is final, non-null and assigned only in the private constructor, which bind alone
 * calls, so an instance either holds all thirteen views or is never created.
 */
public final class IncludePoissonOptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows the ViewBinding contract to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivLoss;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlLoss;

  @NonNull
  public final RelativeLayout rlWin;

  @NonNull
  public final TextView tvDrawName;

  @NonNull
  public final TextView tvDrawNumber;

  @NonNull
  public final TextView tvLossName;

  @NonNull
  public final TextView tvLossNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWinName;

  @NonNull
  public final TextView tvWinNumber;

  private IncludePoissonOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDraw,
      @NonNull ImageView ivLoss, @NonNull ImageView ivWin, @NonNull RelativeLayout rlDraw,
      @NonNull RelativeLayout rlLoss, @NonNull RelativeLayout rlWin, @NonNull TextView tvDrawName,
      @NonNull TextView tvDrawNumber, @NonNull TextView tvLossName, @NonNull TextView tvLossNumber,
      @NonNull TextView tvName, @NonNull TextView tvWinName, @NonNull TextView tvWinNumber) {
    this.rootView = rootView;
    this.ivDraw = ivDraw;
    this.ivLoss = ivLoss;
    this.ivWin = ivWin;
    this.rlDraw = rlDraw;
    this.rlLoss = rlLoss;
    this.rlWin = rlWin;
    this.tvDrawName = tvDrawName;
    this.tvDrawNumber = tvDrawNumber;
    this.tvLossName = tvLossName;
    this.tvLossNumber = tvLossNumber;
    this.tvName = tvName;
    this.tvWinName = tvWinName;
    this.tvWinNumber = tvWinNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePoissonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePoissonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.include_poisson_option, parent, false);
    // When attaching is requested, the root is appended as the parent's last child after inflation
    // instead of by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order, from iv_draw to tv_win_number, and stops at the first absent
   * view, so later ids are never queried.
   */
  @NonNull
  public static IncludePoissonOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the identifier being looked up, so after a break the code below the block
    // knows which view was missing; for example, if iv_draw and iv_loss are found but iv_win is
    // not, id is R.id.iv_win when the exception is built.
    missingId: {
      id = R.id.iv_draw;
      // The lookup's result is cast to the declared local type, so a view with this id but of
      // another class fails with ClassCastException instead of yielding null.
      ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.iv_loss;
      ImageView ivLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivLoss == null) {
        break missingId;
      }

      id = R.id.iv_win;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.rl_draw;
      RelativeLayout rlDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlDraw == null) {
        break missingId;
      }

      id = R.id.rl_loss;
      RelativeLayout rlLoss = ViewBindings.findChildViewById(rootView, id);
      if (rlLoss == null) {
        break missingId;
      }

      id = R.id.rl_win;
      RelativeLayout rlWin = ViewBindings.findChildViewById(rootView, id);
      if (rlWin == null) {
        break missingId;
      }

      id = R.id.tv_draw_name;
      TextView tvDrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawName == null) {
        break missingId;
      }

      id = R.id.tv_draw_number;
      TextView tvDrawNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawNumber == null) {
        break missingId;
      }

      id = R.id.tv_loss_name;
      TextView tvLossName = ViewBindings.findChildViewById(rootView, id);
      if (tvLossName == null) {
        break missingId;
      }

      id = R.id.tv_loss_number;
      TextView tvLossNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLossNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_win_name;
      TextView tvWinName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinName == null) {
        break missingId;
      }

      id = R.id.tv_win_number;
      TextView tvWinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNumber == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new IncludePoissonOptionBinding((LinearLayout) rootView, ivDraw, ivLoss, ivWin, rlDraw,
          rlLoss, rlWin, tvDrawName, tvDrawNumber, tvLossName, tvLossNumber, tvName, tvWinName,
          tvWinNumber);
    }
    // Converts the numeric id into its full resource name, so the message shows the view's entry
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
