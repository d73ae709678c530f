/*
 * Connects the include_points_rank layout to typed fields. Its root is a ConstraintLayout, which
 * is also exposed as pointsRankLayout. inflate builds the tree and hands it to bind. bind resolves
 * two image views, three text views and a RecyclerView by id, in field order. It throws a
 * NullPointerException naming the first id whose view is absent.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludePointsRankBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this layout's root must be that type or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHostTeam;

  @NonNull
  public final TextView pointsGuestTeam;

  @NonNull
  public final TextView pointsHostTeam;

  /**
   * Typed as CheckedTextView, so the view found under points_rank must be that class or a
   * subclass.
   */
  @NonNull
  public final CheckedTextView pointsRank;

  @NonNull
  public final ConstraintLayout pointsRankLayout;

  /**
   * Only the view is bound here; any adapter or layout manager has to be set by the code that owns
   * the binding.
   */
  @NonNull
  public final RecyclerView pointsTeamTable;

  private IncludePointsRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuestTeam, @NonNull ImageView ivHostTeam,
      @NonNull TextView pointsGuestTeam, @NonNull TextView pointsHostTeam,
      @NonNull CheckedTextView pointsRank, @NonNull ConstraintLayout pointsRankLayout,
      @NonNull RecyclerView pointsTeamTable) {
    this.rootView = rootView;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHostTeam = ivHostTeam;
    this.pointsGuestTeam = pointsGuestTeam;
    this.pointsHostTeam = pointsHostTeam;
    this.pointsRank = pointsRank;
    this.pointsRankLayout = pointsRankLayout;
    this.pointsTeamTable = pointsTeamTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePointsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePointsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned root is this layout; attaching is
    // then done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_points_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePointsRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a failed check breaks out with `id` holding that view's
    // id; if both ivGuestTeam and pointsTeamTable were missing, only iv_guest_team would be
    // reported.
    missingId: {
      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_host_team;
      ImageView ivHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTeam == null) {
        break missingId;
      }

      id = R.id.points_guest_team;
      TextView pointsGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (pointsGuestTeam == null) {
        break missingId;
      }

      id = R.id.points_host_team;
      TextView pointsHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (pointsHostTeam == null) {
        break missingId;
      }

      id = R.id.points_rank;
      CheckedTextView pointsRank = ViewBindings.findChildViewById(rootView, id);
      if (pointsRank == null) {
        break missingId;
      }

      // No lookup: the root itself is used, so pointsRankLayout and getRoot() are the same object.
      ConstraintLayout pointsRankLayout = (ConstraintLayout) rootView;

      id = R.id.points_team_table;
      RecyclerView pointsTeamTable = ViewBindings.findChildViewById(rootView, id);
      if (pointsTeamTable == null) {
        break missingId;
      }

      return new IncludePointsRankBinding((ConstraintLayout) rootView, ivGuestTeam, ivHostTeam,
          pointsGuestTeam, pointsHostTeam, pointsRank, pointsRankLayout, pointsTeamTable);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
