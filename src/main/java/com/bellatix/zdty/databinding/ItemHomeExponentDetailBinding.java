/*
 * Holds the views of the item_home_exponent_detail layout: a RelativeLayout root with one
 * ImageView and six TextViews, all found by ID. inflate builds the layout, can attach it to a
 * parent, and passes the root to bind. bind looks up the children in field order and throws on the
 * first one that is absent. This means one missing view is reported even if several are gone.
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

public final class ItemHomeExponentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ballHint;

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

  private ItemHomeExponentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ballHint, @NonNull TextView exponentBack,
      @NonNull TextView exponentDraw, @NonNull TextView exponentGuest,
      @NonNull TextView exponentHome, @NonNull TextView exponentScore,
      @NonNull TextView exponentTime) {
    this.rootView = rootView;
    this.ballHint = ballHint;
    this.exponentBack = exponentBack;
    this.exponentDraw = exponentDraw;
    this.exponentGuest = exponentGuest;
    this.exponentHome = exponentHome;
    this.exponentScore = exponentScore;
    this.exponentTime = exponentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeExponentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExponentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's root, not the parent, so bind gets the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_exponent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExponentDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // id is updated before every lookup. If exponent_draw is absent, the break leaves
      // R.id.exponent_draw in id, and the four lookups after it never run.
      ImageView ballHint = ViewBindings.findChildViewById(rootView, id = R.id.ball_hint);
      if (ballHint == null) {
        break missingId;
      }

      // A view with this ID of a class other than TextView throws ClassCastException on assignment
      // rather than taking the missing-view path.
      TextView exponentBack = ViewBindings.findChildViewById(rootView, id = R.id.exponent_back);
      if (exponentBack == null) {
        break missingId;
      }

      TextView exponentDraw = ViewBindings.findChildViewById(rootView, id = R.id.exponent_draw);
      if (exponentDraw == null) {
        break missingId;
      }

      TextView exponentGuest = ViewBindings.findChildViewById(rootView, id = R.id.exponent_guest);
      if (exponentGuest == null) {
        break missingId;
      }

      TextView exponentHome = ViewBindings.findChildViewById(rootView, id = R.id.exponent_home);
      if (exponentHome == null) {
        break missingId;
      }

      TextView exponentScore = ViewBindings.findChildViewById(rootView, id = R.id.exponent_score);
      if (exponentScore == null) {
        break missingId;
      }

      TextView exponentTime = ViewBindings.findChildViewById(rootView, id = R.id.exponent_time);
      if (exponentTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemHomeExponentDetailBinding((RelativeLayout) rootView, ballHint, exponentBack,
          exponentDraw, exponentGuest, exponentHome, exponentScore, exponentTime);
    }
    // Reached only through a break. getResourceName turns the stored ID into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
