/*
 * Binds the item_focus_match layout: a ConstraintLayout root holding three ImageViews, a Lottie
 * animation view, a LinearLayout and seven TextViews. inflate creates the tree and hands it to
 * bind. bind resolves these twelve children by id in field order and either builds the binding or
 * throws a NullPointerException naming the first id not found. clFocusMatch is not looked up as a
 * child; it is the root itself, so rootView and clFocusMatch refer to one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

/**
 * Only bind creates instances, so all fourteen fields are non-null.
 */
public final class ItemFocusMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a public field. bind assigns it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clFocusMatch;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivMatchVs;

  /**
   * Typed as Lottie's animation view, so a view of another class at la_play_comma fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView laPlayComma;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvType;

  /**
   * Stores references only; bind has already made sure they are valid before this runs.
   */
  private ItemFocusMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFocusMatch, @NonNull ImageView ivGuestTeam,
      @NonNull ImageView ivHomeTeam, @NonNull ImageView ivMatchVs,
      @NonNull LottieAnimationView laPlayComma, @NonNull LinearLayout layoutScore,
      @NonNull TextView tvGuestScore, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeScore, @NonNull TextView tvHomeTeam, @NonNull TextView tvName,
      @NonNull TextView tvOption, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clFocusMatch = clFocusMatch;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivMatchVs = ivMatchVs;
    this.laPlayComma = laPlayComma;
    this.layoutScore = layoutScore;
    this.tvGuestScore = tvGuestScore;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used for layout params. Attaching, when requested, happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_focus_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusMatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id is assigned before this cast. That causes no problem, because the only path to the
      // throw is a break, and every break follows an id assignment.
      ConstraintLayout clFocusMatch = (ConstraintLayout) rootView;

      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.la_play_comma;
      LottieAnimationView laPlayComma = ViewBindings.findChildViewById(rootView, id);
      if (laPlayComma == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.tv_guest_score;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached once all twelve children were found. rootView is passed twice, once as the root
      // and once as clFocusMatch.
      return new ItemFocusMatchBinding((ConstraintLayout) rootView, clFocusMatch, ivGuestTeam,
          ivHomeTeam, ivMatchVs, laPlayComma, layoutScore, tvGuestScore, tvGuestTeam, tvHomeScore,
          tvHomeTeam, tvName, tvOption, tvType);
    }
    // Reached only via a break, so id names the first absent child in lookup order. For example,
    // "com.bellatix.zdty:id/iv_guest_team" is reported when the guest team image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
