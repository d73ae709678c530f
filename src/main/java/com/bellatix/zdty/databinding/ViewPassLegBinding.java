/*
 * Gives typed access to the views of view_pass_leg: a LinearLayout named layoutData and eight text
 * views under a RelativeLayout root. Both inflate overloads end in bind, which looks up these nine
 * children by id and returns a binding only if all of them exist. The first child that is absent
 * ends the lookups and throws a NullPointerException naming its resource. No field aliases the
 * root, so it is reachable only through getRoot.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewPassLegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMatchResult;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvRecommendedLine;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvVs;

  /**
   * Called only from bind, after every reference has been checked for null.
   */
  private ViewPassLegBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutData,
      @NonNull TextView tvAwayTeam, @NonNull TextView tvHomeTeam, @NonNull TextView tvLine,
      @NonNull TextView tvMatchResult, @NonNull TextView tvRecommended,
      @NonNull TextView tvRecommendedLine, @NonNull TextView tvSession, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLine = tvLine;
    this.tvMatchResult = tvMatchResult;
    this.tvRecommended = tvRecommended;
    this.tvRecommendedLine = tvRecommendedLine;
    this.tvSession = tvSession;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was passed to bind; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static ViewPassLegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument says, so the layout root comes back rather
    // than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_pass_leg, parent, false);
    // Attaching happens here by hand, and a null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassLegBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the child that failed; with
    // tv_line and tv_vs both absent, the error names tv_line because it is checked first.
    missingId: {
      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.tv_away_team;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_recommended_line;
      TextView tvRecommendedLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedLine == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found, so a root of
      // the wrong type shows up as a ClassCastException at this point.
      return new ViewPassLegBinding((RelativeLayout) rootView, layoutData, tvAwayTeam, tvHomeTeam,
          tvLine, tvMatchResult, tvRecommended, tvRecommendedLine, tvSession, tvVs);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
