/*
 * Binds the seven child views of a forewarn list row: a type image and text for home or away,
 * league, score, result, team name and time. inflate builds the row and passes it to bind. bind
 * finds each child by id in a fixed order and returns a binding only if all seven exist. It throws
 * a NullPointerException naming the first missing id otherwise.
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

public final class ItemForewarnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivForewarnType;

  @NonNull
  public final TextView tvHomeAway;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSpf;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only route to an instance. Six of the parameters are TextViews, so the
   * argument order in bind must match this list or fields get the wrong views.
   */
  private ItemForewarnListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivForewarnType, @NonNull TextView tvHomeAway, @NonNull TextView tvLeague,
      @NonNull TextView tvScore, @NonNull TextView tvSpf, @NonNull TextView tvTeamName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivForewarnType = ivForewarnType;
    this.tvHomeAway = tvHomeAway;
    this.tvLeague = tvLeague;
    this.tvScore = tvScore;
    this.tvSpf = tvSpf;
    this.tvTeamName = tvTeamName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForewarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForewarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens below only when asked. A null parent
    // together with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.item_forewarn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForewarnListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that a break leaves the failing id here for the error
    // message.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if tv_score is absent, iv_forewarn_type,
      // tv_home_away and tv_league are found, and the error names tv_score.
      id = R.id.iv_forewarn_type;
      ImageView ivForewarnType = ViewBindings.findChildViewById(rootView, id);
      if (ivForewarnType == null) {
        break missingId;
      }

      id = R.id.tv_home_away;
      TextView tvHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAway == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_spf;
      TextView tvSpf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpf == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root throws ClassCastException here.
      return new ItemForewarnListBinding((LinearLayout) rootView, ivForewarnType, tvHomeAway,
          tvLeague, tvScore, tvSpf, tvTeamName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
