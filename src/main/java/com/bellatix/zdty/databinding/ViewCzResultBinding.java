/*
 * Holds typed references to the views of the view_cz_result layout: three LinearLayouts and nine
 * TextViews. inflate passes the inflated root to bind, which checks each required child by id in a
 * fixed order before building the holder. The first child not found stops the checks and makes
 * bind throw with that child's resource name, so a returned holder always has every field set. The
 * root LinearLayout is returned by getRoot and is also exposed as playMatchLayout.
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

public final class ViewCzResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMatchScore;

  @NonNull
  public final LinearLayout layoutPlayOptions;

  /**
   * The root view itself, not a child, so changes to it affect the whole row returned by getRoot.
   */
  @NonNull
  public final LinearLayout playMatchLayout;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvMatchResult;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvMatchState;

  @NonNull
  public final TextView tvOneOption;

  @NonNull
  public final TextView tvTwoOption;

  @NonNull
  public final TextView tvVs;

  /**
   * Reached only from bind after all child lookups succeed. The argument order must match the call
   * in bind, because many parameters share the type TextView and a swap would still compile.
   */
  private ViewCzResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMatchScore, @NonNull LinearLayout layoutPlayOptions,
      @NonNull LinearLayout playMatchLayout, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvMatchNum, @NonNull TextView tvMatchResult,
      @NonNull TextView tvMatchScore, @NonNull TextView tvMatchState, @NonNull TextView tvOneOption,
      @NonNull TextView tvTwoOption, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.layoutMatchScore = layoutMatchScore;
    this.layoutPlayOptions = layoutPlayOptions;
    this.playMatchLayout = playMatchLayout;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvMatchNum = tvMatchNum;
    this.tvMatchResult = tvMatchResult;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchState = tvMatchState;
    this.tvOneOption = tvOneOption;
    this.tvTwoOption = tvTwoOption;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCzResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCzResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_cz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCzResultBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_match_score;
      LinearLayout layoutMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchScore == null) {
        break missingId;
      }

      id = R.id.layout_play_options;
      LinearLayout layoutPlayOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayOptions == null) {
        break missingId;
      }

      // This line takes the root by cast and leaves id unchanged. A ClassCastException here means
      // the root is not a LinearLayout, not that a child is missing.
      LinearLayout playMatchLayout = (LinearLayout) rootView;

      // The generic lookup returns the type the variable declares. A view of a different type
      // under this id throws ClassCastException instead of being reported as missing.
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

      id = R.id.tv_match_num;
      TextView tvMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNum == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_match_state;
      TextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      id = R.id.tv_one_option;
      TextView tvOneOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOneOption == null) {
        break missingId;
      }

      id = R.id.tv_two_option;
      TextView tvTwoOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoOption == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      return new ViewCzResultBinding((LinearLayout) rootView, layoutMatchScore, layoutPlayOptions,
          playMatchLayout, tvGuestTeam, tvHomeTeam, tvMatchNum, tvMatchResult, tvMatchScore,
          tvMatchState, tvOneOption, tvTwoOption, tvVs);
    }
    // For example, if layout_match_score, layout_play_options, tv_guest_team and tv_home_team are
    // found but tv_match_num is not, id still holds R.id.tv_match_num. The message then ends in
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
