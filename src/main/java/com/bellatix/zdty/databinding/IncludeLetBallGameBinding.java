/*
 * Binds include_let_ball_game, a LinearLayout-rooted layout holding a RadioGroup, two RadioButtons
 * and five TextViews, to final fields. inflate produces the tree and passes its root to bind. bind
 * resolves those eight children in order and takes layoutLetBall from the root itself. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeLetBallGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup exponentGroup;

  /**
   * Same instance as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutLetBall;

  @NonNull
  public final TextView tvExponent;

  @NonNull
  public final TextView tvExponentNum;

  @NonNull
  public final TextView tvGameType;

  /**
   * Held as a RadioButton, so its checked state is reachable from this field; the view with
   * tv_guest_num must be a RadioButton, or the cast in the lookup fails.
   */
  @NonNull
  public final RadioButton tvGuestNum;

  @NonNull
  public final TextView tvGuestWin;

  @NonNull
  public final RadioButton tvHomeNum;

  @NonNull
  public final TextView tvHomeWin;

  private IncludeLetBallGameBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup exponentGroup, @NonNull LinearLayout layoutLetBall,
      @NonNull TextView tvExponent, @NonNull TextView tvExponentNum, @NonNull TextView tvGameType,
      @NonNull RadioButton tvGuestNum, @NonNull TextView tvGuestWin,
      @NonNull RadioButton tvHomeNum, @NonNull TextView tvHomeWin) {
    this.rootView = rootView;
    this.exponentGroup = exponentGroup;
    this.layoutLetBall = layoutLetBall;
    this.tvExponent = tvExponent;
    this.tvExponentNum = tvExponentNum;
    this.tvGameType = tvGameType;
    this.tvGuestNum = tvGuestNum;
    this.tvGuestWin = tvGuestWin;
    this.tvHomeNum = tvHomeNum;
    this.tvHomeWin = tvHomeWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLetBallGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLetBallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that inflation never attaches; attachToParent true with a
    // null parent throws on that call.
    View root = inflater.inflate(R.layout.include_let_ball_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLetBallGameBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and goes to the error code, with id naming the view
    // whose lookup failed.
    missingId: {
      id = R.id.exponent_group;
      RadioGroup exponentGroup = ViewBindings.findChildViewById(rootView, id);
      if (exponentGroup == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here rather than reporting a missing ID.
      LinearLayout layoutLetBall = (LinearLayout) rootView;

      id = R.id.tv_exponent;
      TextView tvExponent = ViewBindings.findChildViewById(rootView, id);
      if (tvExponent == null) {
        break missingId;
      }

      id = R.id.tv_exponent_num;
      TextView tvExponentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExponentNum == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_guest_num;
      RadioButton tvGuestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNum == null) {
        break missingId;
      }

      id = R.id.tv_guest_win;
      TextView tvGuestWin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWin == null) {
        break missingId;
      }

      id = R.id.tv_home_num;
      RadioButton tvHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNum == null) {
        break missingId;
      }

      id = R.id.tv_home_win;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      // Reached once all eight children are found; rootView and layoutLetBall get the same
      // LinearLayout.
      return new IncludeLetBallGameBinding((LinearLayout) rootView, exponentGroup, layoutLetBall,
          tvExponent, tvExponentNum, tvGameType, tvGuestNum, tvGuestWin, tvHomeNum, tvHomeWin);
    }
    // For example, if tv_home_num is missing, id equals R.id.tv_home_num and the message ends in
    // id/tv_home_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
