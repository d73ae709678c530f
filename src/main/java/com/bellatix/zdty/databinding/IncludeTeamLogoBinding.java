/*
 * Binds the R.layout.include_team_logo tree, a LinearLayout root holding one ImageView and two
 * TextViews, so callers reach them as fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds iv_team_logo, tv_team_name and tv_team_rank in that order and
 * throws NullPointerException naming the first one that is missing.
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

public final class IncludeTeamLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamRank;

  private IncludeTeamLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeamLogo,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamRank) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.tvTeamName = tvTeamName;
    this.tvTeamRank = tvTeamRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeamLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent and no layout params from one; callers that need those must use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTeamLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind receives the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_team_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTeamLogoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Example: if iv_team_logo and tv_team_name are found but tv_team_rank is not, the third check
    // breaks with id equal to R.id.tv_team_rank, and the message names that id. Views after the
    // first missing one are never looked up.
    missingId: {
      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_rank;
      TextView tvTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRank == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout,
      // even though every child was found.
      return new IncludeTeamLogoBinding((LinearLayout) rootView, ivTeamLogo, tvTeamName,
          tvTeamRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
