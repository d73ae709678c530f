/*
 * Binds the R.layout.include_team_honor tree, holding its LinearLayout root, a TextView and a
 * RecyclerView. inflate delegates to bind, which resolves the two children by id and throws
 * NullPointerException naming the first one it cannot find. The root is stored twice: as the
 * private rootView that getRoot() returns and as the public teamHonorLayout field.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeTeamHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamHonor;

  @NonNull
  public final LinearLayout teamHonorLayout;

  @NonNull
  public final RecyclerView teamHonorList;

  private IncludeTeamHonorBinding(@NonNull LinearLayout rootView, @NonNull TextView teamHonor,
      @NonNull LinearLayout teamHonorLayout, @NonNull RecyclerView teamHonorList) {
    this.rootView = rootView;
    this.teamHonor = teamHonor;
    this.teamHonorLayout = teamHonorLayout;
    this.teamHonorList = teamHonorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeamHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTeamHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_team_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTeamHonorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view.
    missingId: {
      id = R.id.team_honor;
      TextView teamHonor = ViewBindings.findChildViewById(rootView, id);
      if (teamHonor == null) {
        break missingId;
      }

      // Taken from rootView directly because findChildViewById searches only descendants and would
      // never match the root. This step cannot trigger the missing-view exception, but it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout teamHonorLayout = (LinearLayout) rootView;

      id = R.id.team_honor_list;
      RecyclerView teamHonorList = ViewBindings.findChildViewById(rootView, id);
      if (teamHonorList == null) {
        break missingId;
      }

      return new IncludeTeamHonorBinding((LinearLayout) rootView, teamHonor, teamHonorLayout,
          teamHonorList);
    }
    // The failing id becomes its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
