/*
 * Binds the R.layout.include_team_info tree, whose root is a ConstraintLayout, and exposes three
 * TextViews found by id plus the root again as teamInfoLayout. Callers get an instance through
 * either inflate overload, both of which end in bind, or by calling bind on a view they have
 * already inflated. bind checks line, team_info and team_info_text in that order and throws on the
 * first one that is absent, so a returned instance has every field non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeTeamInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView teamInfo;

  @NonNull
  public final ConstraintLayout teamInfoLayout;

  @NonNull
  public final TextView teamInfoText;

  private IncludeTeamInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull TextView teamInfo, @NonNull ConstraintLayout teamInfoLayout,
      @NonNull TextView teamInfoText) {
    this.rootView = rootView;
    this.line = line;
    this.teamInfo = teamInfo;
    this.teamInfoLayout = teamInfoLayout;
    this.teamInfoText = teamInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching
    // directly. It also keeps root pointing at the layout's own root, which is what bind requires,
    // instead of at the parent.
    View root = inflater.inflate(R.layout.include_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTeamInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.line;
      // The result is assigned to a TextView, so a view with this id of another type fails here
      // with ClassCastException rather than returning null.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.team_info;
      TextView teamInfo = ViewBindings.findChildViewById(rootView, id);
      if (teamInfo == null) {
        break missingId;
      }

      // The root itself serves as teamInfoLayout. It is not looked up, so it cannot cause the
      // missing-view exception, and the field is the same object getRoot() returns.
      ConstraintLayout teamInfoLayout = (ConstraintLayout) rootView;

      id = R.id.team_info_text;
      TextView teamInfoText = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoText == null) {
        break missingId;
      }

      return new IncludeTeamInfoBinding((ConstraintLayout) rootView, line, teamInfo,
          teamInfoLayout, teamInfoText);
    }
    // The id that failed is turned into its package:id/entry name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
