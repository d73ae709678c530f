/*
 * Binds the item_exponent_detail layout, whose LinearLayout root holds nine required TextViews.
 * inflate creates the view tree and hands it to bind. bind finds each TextView by id in field
 * order and builds the binding, or throws a NullPointerException naming the first id it could not
 * find. The resulting object holds only final references, so reading its fields never triggers
 * another lookup.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Construction goes only through bind, which ensures that none of the ten references is null.
 */
public final class ItemExponentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ballHint;

  @NonNull
  public final TextView ballLeft;

  @NonNull
  public final TextView ballRight;

  @NonNull
  public final TextView exponentBack;

  @NonNull
  public final TextView exponentDraw;

  @NonNull
  public final TextView exponentGuest;

  @NonNull
  public final TextView exponentHome;

  @NonNull
  public final TextView exponentScore;

  @NonNull
  public final TextView exponentTime;

  /**
   * Assigns the ten references as given, since all validation happens in bind.
   */
  private ItemExponentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView ballHint,
      @NonNull TextView ballLeft, @NonNull TextView ballRight, @NonNull TextView exponentBack,
      @NonNull TextView exponentDraw, @NonNull TextView exponentGuest, @NonNull TextView exponentHome,
      @NonNull TextView exponentScore, @NonNull TextView exponentTime) {
    this.rootView = rootView;
    this.ballHint = ballHint;
    this.ballLeft = ballLeft;
    this.ballRight = ballRight;
    this.exponentBack = exponentBack;
    this.exponentDraw = exponentDraw;
    this.exponentGuest = exponentGuest;
    this.exponentHome = exponentHome;
    this.exponentScore = exponentScore;
    this.exponentTime = exponentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExponentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExponentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so any attaching is done by addView below. parent is still
    // passed so the root receives layout params suited to it, and attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_exponent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExponentDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ball_hint;
      TextView ballHint = ViewBindings.findChildViewById(rootView, id);
      if (ballHint == null) {
        break missingId;
      }

      id = R.id.ball_left;
      TextView ballLeft = ViewBindings.findChildViewById(rootView, id);
      if (ballLeft == null) {
        break missingId;
      }

      id = R.id.ball_right;
      TextView ballRight = ViewBindings.findChildViewById(rootView, id);
      if (ballRight == null) {
        break missingId;
      }

      id = R.id.exponent_back;
      TextView exponentBack = ViewBindings.findChildViewById(rootView, id);
      if (exponentBack == null) {
        break missingId;
      }

      id = R.id.exponent_draw;
      TextView exponentDraw = ViewBindings.findChildViewById(rootView, id);
      if (exponentDraw == null) {
        break missingId;
      }

      id = R.id.exponent_guest;
      TextView exponentGuest = ViewBindings.findChildViewById(rootView, id);
      if (exponentGuest == null) {
        break missingId;
      }

      id = R.id.exponent_home;
      TextView exponentHome = ViewBindings.findChildViewById(rootView, id);
      if (exponentHome == null) {
        break missingId;
      }

      id = R.id.exponent_score;
      TextView exponentScore = ViewBindings.findChildViewById(rootView, id);
      if (exponentScore == null) {
        break missingId;
      }

      id = R.id.exponent_time;
      TextView exponentTime = ViewBindings.findChildViewById(rootView, id);
      if (exponentTime == null) {
        break missingId;
      }

      // Reached only when each of the nine lookups returned a view.
      return new ItemExponentDetailBinding((LinearLayout) rootView, ballHint, ballLeft, ballRight,
          exponentBack, exponentDraw, exponentGuest, exponentHome, exponentScore, exponentTime);
    }
    // Runs only after a break. For example, if ball_hint is missing, id still holds ball_hint's id
    // and the message ends in com.bellatix.zdty:id/ball_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
