/*
 * Wraps the goal dialog layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind, which looks up
 * each required child by id in a fixed order and builds the binding only when all are found. The
 * first id that cannot be found is turned into its resource name and thrown as a
 * NullPointerException, so no binding ever holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class ViewDialogGoalBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind also stores this same object in rlDialogGoal.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivRedCard;

  @NonNull
  public final LottieAnimationView laGoal;

  @NonNull
  public final LinearLayout layoutTeam;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot() refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout rlDialogGoal;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ViewDialogGoalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuestTeam,
      @NonNull ImageView ivHomeTeam, @NonNull ImageView ivRedCard,
      @NonNull LottieAnimationView laGoal, @NonNull LinearLayout layoutTeam,
      @NonNull RelativeLayout rlDialogGoal, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivRedCard = ivRedCard;
    this.laGoal = laGoal;
    this.layoutTeam = layoutTeam;
    this.rlDialogGoal = rlDialogGoal;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still lets the parent shape the root's
    // layout params, while the returned view stays the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.view_dialog_goal, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGoalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // view that failed.
    missingId: {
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

      id = R.id.iv_red_card;
      ImageView ivRedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRedCard == null) {
        break missingId;
      }

      id = R.id.la_goal;
      LottieAnimationView laGoal = ViewBindings.findChildViewById(rootView, id);
      if (laGoal == null) {
        break missingId;
      }

      id = R.id.layout_team;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlDialogGoal = (RelativeLayout) rootView;

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewDialogGoalBinding((RelativeLayout) rootView, ivGuestTeam, ivHomeTeam,
          ivRedCard, laGoal, layoutTeam, rlDialogGoal, tvGuestTeam, tvHomeTeam, tvScore, tvTime);
    }
    // Only the first missing view is reported: if iv_guest_team is found but iv_home_team is not,
    // the message names iv_home_team and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
