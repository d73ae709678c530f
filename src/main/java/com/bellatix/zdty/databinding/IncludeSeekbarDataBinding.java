/*
 * Binds the include_seekbar_data layout: a LinearLayout root with one image view and ten text
 * views, split into matching guest and home sets of five (sup, corner, red card, score, yellow
 * card). Each inflate overload ends in bind, which resolves all eleven children before
 * constructing the binding, so every instance it returns has every field set. The fields are final
 * and public, so callers work with the views directly; the binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeSeekbarDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInterval;

  @NonNull
  public final TextView tvGuestSup;

  @NonNull
  public final TextView tvGuestTeamCorner;

  @NonNull
  public final TextView tvGuestTeamRedCard;

  @NonNull
  public final TextView tvGuestTeamScore;

  @NonNull
  public final TextView tvGuestTeamYellowCard;

  @NonNull
  public final TextView tvHomeSup;

  @NonNull
  public final TextView tvHomeTeamCorner;

  @NonNull
  public final TextView tvHomeTeamRedCard;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvHomeTeamYellowCard;

  /**
   * Private and only stores references; bind is the only place that calls it, after every lookup
   * has passed.
   */
  private IncludeSeekbarDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInterval,
      @NonNull TextView tvGuestSup, @NonNull TextView tvGuestTeamCorner,
      @NonNull TextView tvGuestTeamRedCard, @NonNull TextView tvGuestTeamScore,
      @NonNull TextView tvGuestTeamYellowCard, @NonNull TextView tvHomeSup,
      @NonNull TextView tvHomeTeamCorner, @NonNull TextView tvHomeTeamRedCard,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvHomeTeamYellowCard) {
    this.rootView = rootView;
    this.ivInterval = ivInterval;
    this.tvGuestSup = tvGuestSup;
    this.tvGuestTeamCorner = tvGuestTeamCorner;
    this.tvGuestTeamRedCard = tvGuestTeamRedCard;
    this.tvGuestTeamScore = tvGuestTeamScore;
    this.tvGuestTeamYellowCard = tvGuestTeamYellowCard;
    this.tvHomeSup = tvHomeSup;
    this.tvHomeTeamCorner = tvHomeTeamCorner;
    this.tvHomeTeamRedCard = tvHomeTeamRedCard;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamYellowCard = tvHomeTeamYellowCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSeekbarDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSeekbarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not parent, which is
    // the view bind needs. parent is passed only so layout params are created for it.
    View root = inflater.inflate(R.layout.include_seekbar_data, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSeekbarDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: a null result breaks out with id still
    // naming that view. All guest views are checked before any home view, so a layout missing both
    // tv_guest_sup and tv_home_sup reports tv_guest_sup.
    missingId: {
      id = R.id.iv_interval;
      ImageView ivInterval = ViewBindings.findChildViewById(rootView, id);
      if (ivInterval == null) {
        break missingId;
      }

      id = R.id.tv_guest_sup;
      TextView tvGuestSup = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestSup == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_corner;
      TextView tvGuestTeamCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamCorner == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_red_card;
      TextView tvGuestTeamRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamRedCard == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_score;
      TextView tvGuestTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_yellow_card;
      TextView tvGuestTeamYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamYellowCard == null) {
        break missingId;
      }

      id = R.id.tv_home_sup;
      TextView tvHomeSup = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSup == null) {
        break missingId;
      }

      id = R.id.tv_home_team_corner;
      TextView tvHomeTeamCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamCorner == null) {
        break missingId;
      }

      id = R.id.tv_home_team_red_card;
      TextView tvHomeTeamRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamRedCard == null) {
        break missingId;
      }

      id = R.id.tv_home_team_score;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_home_team_yellow_card;
      TextView tvHomeTeamYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamYellowCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups pass; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new IncludeSeekbarDataBinding((LinearLayout) rootView, ivInterval, tvGuestSup,
          tvGuestTeamCorner, tvGuestTeamRedCard, tvGuestTeamScore, tvGuestTeamYellowCard, tvHomeSup,
          tvHomeTeamCorner, tvHomeTeamRedCard, tvHomeTeamScore, tvHomeTeamYellowCard);
    }
    // getResourceName gives the full package:id/name form, so a missing tv_home_team_score ends
    // the message with id/tv_home_team_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
