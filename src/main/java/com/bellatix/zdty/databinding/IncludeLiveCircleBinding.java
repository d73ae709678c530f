/*
 * Binds the include_live_circle layout, whose root is a ConstraintLayout, to typed fields for a
 * PieChart, a logo ImageView and three TextViews. Both inflate overloads end in bind, which looks
 * up the five children by id in declaration order. bind constructs the binding only if all five
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.bellatix.zdty.R;

public final class IncludeLiveCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the charting library's PieChart, so the view with id circle_chat must be that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PieChart circleChat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvGuestTeamData;

  @NonNull
  public final TextView tvHomeTeamData;

  /**
   * Called only from bind, after every view has been found to be non-null.
   */
  private IncludeLiveCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart circleChat, @NonNull ImageView ivLogo, @NonNull TextView tvDataName,
      @NonNull TextView tvGuestTeamData, @NonNull TextView tvHomeTeamData) {
    this.rootView = rootView;
    this.circleChat = circleChat;
    this.ivLogo = ivLogo;
    this.tvDataName = tvDataName;
    this.tvGuestTeamData = tvGuestTeamData;
    this.tvHomeTeamData = tvHomeTeamData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent only shapes layout params. With
   * attachToParent true, parent must be non-null for addView to succeed.
   */
  @NonNull
  public static IncludeLiveCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_live_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. If all five views are present but the root has another
   * type, the final cast throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static IncludeLiveCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.circle_chat;
      PieChart circleChat = ViewBindings.findChildViewById(rootView, id);
      if (circleChat == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_data_name;
      TextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_data;
      TextView tvGuestTeamData = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamData == null) {
        break missingId;
      }

      id = R.id.tv_home_team_data;
      TextView tvHomeTeamData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamData == null) {
        break missingId;
      }

      // Reached only once circleChat, ivLogo, tvDataName, tvGuestTeamData and tvHomeTeamData have
      // all been found.
      return new IncludeLiveCircleBinding((ConstraintLayout) rootView, circleChat, ivLogo,
          tvDataName, tvGuestTeamData, tvHomeTeamData);
    }
    // Reports the resource name of the first view not found, e.g. "com.bellatix.zdty:id/iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
