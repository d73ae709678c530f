/*
 * Gives typed access to a LinearLayout-rooted layout with seven TextViews: tvTeamName, tvScoreOne
 * through tvScoreFour, tvScoreOt and tvScoreTotal. Both inflate overloads build the tree from
 * R.layout.include_match_live and pass it to bind. bind resolves the TextViews by ID in a fixed
 * order and wraps them with the root through the private constructor. A missing child aborts
 * binding with a NullPointerException naming its resource, and the root doubles as
 * layoutMatchLive.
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

public final class IncludeMatchLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the root view cast to LinearLayout, not found by ID, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutMatchLive;

  @NonNull
  public final TextView tvScoreFour;

  @NonNull
  public final TextView tvScoreOne;

  @NonNull
  public final TextView tvScoreOt;

  @NonNull
  public final TextView tvScoreThree;

  @NonNull
  public final TextView tvScoreTotal;

  @NonNull
  public final TextView tvScoreTwo;

  @NonNull
  public final TextView tvTeamName;

  private IncludeMatchLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMatchLive, @NonNull TextView tvScoreFour,
      @NonNull TextView tvScoreOne, @NonNull TextView tvScoreOt, @NonNull TextView tvScoreThree,
      @NonNull TextView tvScoreTotal, @NonNull TextView tvScoreTwo, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.layoutMatchLive = layoutMatchLive;
    this.tvScoreFour = tvScoreFour;
    this.tvScoreOne = tvScoreOne;
    this.tvScoreOt = tvScoreOt;
    this.tvScoreThree = tvScoreThree;
    this.tvScoreTotal = tvScoreTotal;
    this.tvScoreTwo = tvScoreTwo;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout parameters; addView below attaches it when
    // requested. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.include_match_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the alphabetical field order, so tv_score_four is checked before
    // tv_score_one, and whichever null result comes first breaks out with id holding its ID. If
    // tv_score_ot and tv_team_name were both absent, only tv_score_ot would be reported.
    missingId: {
      LinearLayout layoutMatchLive = (LinearLayout) rootView;

      id = R.id.tv_score_four;
      TextView tvScoreFour = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFour == null) {
        break missingId;
      }

      id = R.id.tv_score_one;
      TextView tvScoreOne = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOne == null) {
        break missingId;
      }

      id = R.id.tv_score_ot;
      TextView tvScoreOt = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOt == null) {
        break missingId;
      }

      id = R.id.tv_score_three;
      TextView tvScoreThree = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreThree == null) {
        break missingId;
      }

      id = R.id.tv_score_total;
      TextView tvScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotal == null) {
        break missingId;
      }

      id = R.id.tv_score_two;
      TextView tvScoreTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTwo == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new IncludeMatchLiveBinding((LinearLayout) rootView, layoutMatchLive, tvScoreFour,
          tvScoreOne, tvScoreOt, tvScoreThree, tvScoreTotal, tvScoreTwo, tvTeamName);
    }
    // id always holds the ID whose lookup returned null, because the only way here is a break.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
