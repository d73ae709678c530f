/*
 * Gives typed access to the nine required children of the include_data_quantization layout: two
 * image views, one LinearLayout and six text views. inflate builds the layout with its parent used
 * only for layout parameters, optionally adds it, and then calls bind. bind looks up each child by
 * ID in a fixed order and returns an instance only when every lookup succeeds. Otherwise it throws
 * a NullPointerException that names the first missing ID.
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

public final class IncludeDataQuantizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two image views are handed over exactly as found; nothing here sets their drawables or
   * visibility.
   */
  @NonNull
  public final ImageView ivGoalHit;

  @NonNull
  public final ImageView ivLetHit;

  @NonNull
  public final LinearLayout layoutSpf;

  @NonNull
  public final TextView tvDataDetail;

  @NonNull
  public final TextView tvGoalBall;

  /**
   * Separate home, guest and score text views let callers fill each one on its own.
   */
  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvLetBall;

  @NonNull
  public final TextView tvTeamScore;

  /**
   * Private, so every instance goes through bind's null checks first.
   */
  private IncludeDataQuantizationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoalHit, @NonNull ImageView ivLetHit,
      @NonNull LinearLayout layoutSpf, @NonNull TextView tvDataDetail,
      @NonNull TextView tvGoalBall, @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvLetBall, @NonNull TextView tvTeamScore) {
    this.rootView = rootView;
    this.ivGoalHit = ivGoalHit;
    this.ivLetHit = ivLetHit;
    this.layoutSpf = layoutSpf;
    this.tvDataDetail = tvDataDetail;
    this.tvGoalBall = tvGoalBall;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLetBall = tvLetBall;
    this.tvTeamScore = tvTeamScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataQuantizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataQuantizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root; attaching happens in
    // the next step when requested.
    View root = inflater.inflate(R.layout.include_data_quantization, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataQuantizationBinding bind(@NonNull View rootView) {
    int id;
    // id survives the break out of this block so that the error path can name the view that was
    // missing.
    missingId: {
      id = R.id.iv_goal_hit;
      // The generic lookup casts to the declared type, so a view with this ID but a different
      // class throws ClassCastException rather than returning null.
      ImageView ivGoalHit = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalHit == null) {
        break missingId;
      }

      id = R.id.iv_let_hit;
      ImageView ivLetHit = ViewBindings.findChildViewById(rootView, id);
      if (ivLetHit == null) {
        break missingId;
      }

      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      id = R.id.tv_data_detail;
      TextView tvDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDetail == null) {
        break missingId;
      }

      id = R.id.tv_goal_ball;
      TextView tvGoalBall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalBall == null) {
        break missingId;
      }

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

      id = R.id.tv_let_ball;
      TextView tvLetBall = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBall == null) {
        break missingId;
      }

      id = R.id.tv_team_score;
      TextView tvTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamScore == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout fails with ClassCastException if the layout's root is
      // any other view type.
      return new IncludeDataQuantizationBinding((LinearLayout) rootView, ivGoalHit, ivLetHit,
          layoutSpf, tvDataDetail, tvGoalBall, tvGuestTeam, tvHomeTeam, tvLetBall, tvTeamScore);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
