/*
 * Binds the focus intel card layout, which shows two teams with logos, ranks and names, match
 * name, date and time, a cover image and three intel text lines. A ConstraintLayout is the root,
 * and two RelativeLayout groups are looked up as children alongside the leaf views. Both inflate
 * overloads feed the inflated root to bind, which checks seventeen ids in a fixed order and builds
 * the binding only when every one is found. The first missing id becomes the NullPointerException
 * message, so a caller either gets a binding with all fields non-null or an exception naming the
 * absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class ViewFocusIntelBinding implements ViewBinding {
  /**
   * Exposed through getRoot; unlike the other layouts in this package, its root is not also kept
   * in a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * Typed as RoundedImageView, so the view under iv_intel_cover must be that class or a subclass,
   * or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivIntelCover;

  @NonNull
  public final ImageView ivIntelLine;

  @NonNull
  public final ImageView ivMatchVs;

  /**
   * Container views come from ordinary id lookups like the leaf views; they are required too, so a
   * missing container stops binding as well.
   */
  @NonNull
  public final RelativeLayout rlIntelTeam;

  @NonNull
  public final RelativeLayout rlIntelTop;

  @NonNull
  public final TextView tvGuestRank;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvIntelOne;

  @NonNull
  public final TextView tvIntelThree;

  @NonNull
  public final TextView tvIntelTwo;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchTime;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ViewFocusIntelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivHomeLogo, @NonNull RoundedImageView ivIntelCover,
      @NonNull ImageView ivIntelLine, @NonNull ImageView ivMatchVs,
      @NonNull RelativeLayout rlIntelTeam, @NonNull RelativeLayout rlIntelTop,
      @NonNull TextView tvGuestRank, @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeRank,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvIntelOne, @NonNull TextView tvIntelThree,
      @NonNull TextView tvIntelTwo, @NonNull TextView tvMatchDate, @NonNull TextView tvMatchName,
      @NonNull TextView tvMatchTime) {
    this.rootView = rootView;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivIntelCover = ivIntelCover;
    this.ivIntelLine = ivIntelLine;
    this.ivMatchVs = ivMatchVs;
    this.rlIntelTeam = rlIntelTeam;
    this.rlIntelTop = rlIntelTop;
    this.tvGuestRank = tvGuestRank;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeRank = tvHomeRank;
    this.tvHomeTeam = tvHomeTeam;
    this.tvIntelOne = tvIntelOne;
    this.tvIntelThree = tvIntelThree;
    this.tvIntelTwo = tvIntelTwo;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFocusIntelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFocusIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout's own root, not the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.view_focus_intel, parent, false);
    // A true flag with a null parent throws from addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFocusIntelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any break skips the constructor and falls to the
    // error path with id still set.
    missingId: {
      // Lookups run in this order, and only the first failure is reported; later views are not
      // checked once one is missing.
      id = R.id.iv_guest_logo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_intel_cover;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      RoundedImageView ivIntelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelCover == null) {
        break missingId;
      }

      id = R.id.iv_intel_line;
      ImageView ivIntelLine = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelLine == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.rl_intel_team;
      RelativeLayout rlIntelTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlIntelTeam == null) {
        break missingId;
      }

      id = R.id.rl_intel_top;
      RelativeLayout rlIntelTop = ViewBindings.findChildViewById(rootView, id);
      if (rlIntelTop == null) {
        break missingId;
      }

      id = R.id.tv_guest_rank;
      TextView tvGuestRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRank == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_intel_one;
      TextView tvIntelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelOne == null) {
        break missingId;
      }

      id = R.id.tv_intel_three;
      TextView tvIntelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelThree == null) {
        break missingId;
      }

      id = R.id.tv_intel_two;
      TextView tvIntelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelTwo == null) {
        break missingId;
      }

      id = R.id.tv_match_date;
      TextView tvMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDate == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewFocusIntelBinding((ConstraintLayout) rootView, ivGuestLogo, ivHomeLogo,
          ivIntelCover, ivIntelLine, ivMatchVs, rlIntelTeam, rlIntelTop, tvGuestRank, tvGuestTeam,
          tvHomeRank, tvHomeTeam, tvIntelOne, tvIntelThree, tvIntelTwo, tvMatchDate, tvMatchName,
          tvMatchTime);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // "com.bellatix.zdty:id/tv_match_time" when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so a layout that lacks
    // any required id fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
