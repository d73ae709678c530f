/*
 * Binds the include_generate_poster layout, whose LinearLayout root holds a nested lineup-poster
 * include, two RadioGroups with seven RadioButtons, several LinearLayout sections, an image, a
 * rounded image and four TextViews. inflate always creates the tree detached, attaches it by hand
 * if asked, then calls bind. bind resolves each child by id in a fixed order and builds the nested
 * IncludeLineupPosterBinding on the way. The result is either a binding with every field set or an
 * exception naming the first id that could not be found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class IncludeGeneratePosterBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. It is the same object as layoutPoster.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a plain view. It is a second binding wrapped around the included sub-layout, so
   * its own fields give access to that layout's children.
   */
  @NonNull
  public final IncludeLineupPosterBinding includeLineupPoster;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLineupBottom;

  @NonNull
  public final LinearLayout layoutLineupCoach;

  /**
   * Set from the root view itself and not from a child lookup, so layoutPoster == getRoot() always
   * holds.
   */
  @NonNull
  public final LinearLayout layoutPoster;

  @NonNull
  public final RadioGroup lineupGroup;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioLast;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RoundedImageView riBgTop;

  @NonNull
  public final RadioGroup sessionGroup;

  @NonNull
  public final TextView tvAddShare;

  @NonNull
  public final TextView tvGuestLast;

  @NonNull
  public final TextView tvHomeLast;

  @NonNull
  public final TextView tvLineup;

  private IncludeGeneratePosterBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLineupPosterBinding includeLineupPoster, @NonNull ImageView ivHint,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutLineupBottom,
      @NonNull LinearLayout layoutLineupCoach, @NonNull LinearLayout layoutPoster,
      @NonNull RadioGroup lineupGroup, @NonNull RadioButton radioFirst,
      @NonNull RadioButton radioFive, @NonNull RadioButton radioFour,
      @NonNull RadioButton radioLast, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull RoundedImageView riBgTop, @NonNull RadioGroup sessionGroup,
      @NonNull TextView tvAddShare, @NonNull TextView tvGuestLast, @NonNull TextView tvHomeLast,
      @NonNull TextView tvLineup) {
    this.rootView = rootView;
    this.includeLineupPoster = includeLineupPoster;
    this.ivHint = ivHint;
    this.layoutBottom = layoutBottom;
    this.layoutLineupBottom = layoutLineupBottom;
    this.layoutLineupCoach = layoutLineupCoach;
    this.layoutPoster = layoutPoster;
    this.lineupGroup = lineupGroup;
    this.radioFirst = radioFirst;
    this.radioFive = radioFive;
    this.radioFour = radioFour;
    this.radioLast = radioLast;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.riBgTop = riBgTop;
    this.sessionGroup = sessionGroup;
    this.tvAddShare = tvAddShare;
    this.tvGuestLast = tvGuestLast;
    this.tvHomeLast = tvHomeLast;
    this.tvLineup = tvLineup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGeneratePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: nothing is attached, and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGeneratePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always this layout's own root and never the
    // parent. The optional attach happens by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_generate_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGeneratePosterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so leaving this labelled block through break keeps
    // the id of the first missing child. The checks run top to bottom, and only the first failure
    // is reported.
    missingId: {
      id = R.id.include_lineup_poster;
      // The include is found as a plain View first, so its absence is caught by the same
      // missing-id path as every other child.
      View includeLineupPoster = ViewBindings.findChildViewById(rootView, id);
      if (includeLineupPoster == null) {
        break missingId;
      }
      // This hands the found view to the nested binding's own bind, so any exception thrown there
      // ends this bind too, before the remaining lookups run.
      IncludeLineupPosterBinding binding_includeLineupPoster = IncludeLineupPosterBinding.bind(includeLineupPoster);

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_lineup_bottom;
      LinearLayout layoutLineupBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineupBottom == null) {
        break missingId;
      }

      id = R.id.layout_lineup_coach;
      LinearLayout layoutLineupCoach = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineupCoach == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is reused directly. The cast fails
      // with ClassCastException if the view passed to bind is not a LinearLayout.
      LinearLayout layoutPoster = (LinearLayout) rootView;

      id = R.id.lineup_group;
      RadioGroup lineupGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineupGroup == null) {
        break missingId;
      }

      id = R.id.radio_first;
      RadioButton radioFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioFirst == null) {
        break missingId;
      }

      id = R.id.radio_five;
      RadioButton radioFive = ViewBindings.findChildViewById(rootView, id);
      if (radioFive == null) {
        break missingId;
      }

      id = R.id.radio_four;
      RadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
      if (radioFour == null) {
        break missingId;
      }

      id = R.id.radio_last;
      RadioButton radioLast = ViewBindings.findChildViewById(rootView, id);
      if (radioLast == null) {
        break missingId;
      }

      id = R.id.radio_one;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_three;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_two;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.ri_bg_top;
      RoundedImageView riBgTop = ViewBindings.findChildViewById(rootView, id);
      if (riBgTop == null) {
        break missingId;
      }

      id = R.id.session_group;
      RadioGroup sessionGroup = ViewBindings.findChildViewById(rootView, id);
      if (sessionGroup == null) {
        break missingId;
      }

      id = R.id.tv_add_share;
      TextView tvAddShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShare == null) {
        break missingId;
      }

      id = R.id.tv_guest_last;
      TextView tvGuestLast = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLast == null) {
        break missingId;
      }

      id = R.id.tv_home_last;
      TextView tvHomeLast = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLast == null) {
        break missingId;
      }

      id = R.id.tv_lineup;
      TextView tvLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvLineup == null) {
        break missingId;
      }

      // This runs only after all lookups succeed. The root is cast to LinearLayout a second time,
      // so the same view fills both rootView and layoutPoster.
      return new IncludeGeneratePosterBinding((LinearLayout) rootView, binding_includeLineupPoster,
          ivHint, layoutBottom, layoutLineupBottom, layoutLineupCoach, layoutPoster, lineupGroup,
          radioFirst, radioFive, radioFour, radioLast, radioOne, radioThree, radioTwo, riBgTop,
          sessionGroup, tvAddShare, tvGuestLast, tvHomeLast, tvLineup);
    }
    // This runs only after a break. getResourceName turns the stored numeric id into its full
    // resource name, for example one ending in id/tv_lineup when the last lookup fails, so the
    // message shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
