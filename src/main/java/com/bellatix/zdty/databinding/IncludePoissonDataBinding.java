/*
 * Connects the include_poisson_data layout to one image view and five text views under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds each child by id in
 * field order and throws a NullPointerException naming the first missing one. Unlike the other
 * bindings here, no field aliases the root, so it is reached only through getRoot().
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

public final class IncludePoissonDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvGuestTeamScore;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvMoreDataType;

  private IncludePoissonDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMiddle,
      @NonNull TextView tvGuest, @NonNull TextView tvGuestTeamScore, @NonNull TextView tvHome,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvMoreDataType) {
    this.rootView = rootView;
    this.ivMiddle = ivMiddle;
    this.tvGuest = tvGuest;
    this.tvGuestTeamScore = tvGuestTeamScore;
    this.tvHome = tvHome;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvMoreDataType = tvMoreDataType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePoissonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePoissonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; the explicit addView below attaches it only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_poisson_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePoissonDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` is set before every lookup, so a break leaves the id of the first missing view; for
    // example, if tv_home and tv_more_data_type are both absent, only tv_home is reported because
    // the checks stop there.
    missingId: {
      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_score;
      TextView tvGuestTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_team_score;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_more_data_type;
      TextView tvMoreDataType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDataType == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point, not earlier.
      return new IncludePoissonDataBinding((LinearLayout) rootView, ivMiddle, tvGuest,
          tvGuestTeamScore, tvHome, tvHomeTeamScore, tvMoreDataType);
    }
    // Resolves the failed id to its full resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
