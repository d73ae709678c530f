/*
 * Binds a transfer entry whose root ConstraintLayout holds a team LinearLayout, a team image and
 * name, two agreement texts, a line text and a match image. Callers get a binding from inflate,
 * which inflates the entry and passes its root to bind, or they call bind on a view they already
 * have. bind checks each child in a fixed order and throws on the first absent one, so every field
 * of a returned binding is set. The root appears twice, as getRoot() and as the matchLayout field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlayerTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementPrice;

  @NonNull
  public final TextView agreementTime;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView matchBt;

  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView teamName;

  private ItemPlayerTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementPrice, @NonNull TextView agreementTime, @NonNull ImageView ivTeam,
      @NonNull TextView line, @NonNull ImageView matchBt, @NonNull ConstraintLayout matchLayout,
      @NonNull LinearLayout teamLayout, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.agreementPrice = agreementPrice;
    this.agreementTime = agreementTime;
    this.ivTeam = ivTeam;
    this.line = line;
    this.matchBt = matchBt;
    this.matchLayout = matchLayout;
    this.teamLayout = teamLayout;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the entry itself rather than the parent;
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerTransferBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is agreement_price, agreement_time, iv_team, line, match_bt, team_layout,
    // team_name, and id always holds the view being checked, so a break reports that view.
    missingId: {
      id = R.id.agreement_price;
      TextView agreementPrice = ViewBindings.findChildViewById(rootView, id);
      if (agreementPrice == null) {
        break missingId;
      }

      id = R.id.agreement_time;
      TextView agreementTime = ViewBindings.findChildViewById(rootView, id);
      if (agreementTime == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.match_bt;
      ImageView matchBt = ViewBindings.findChildViewById(rootView, id);
      if (matchBt == null) {
        break missingId;
      }

      // matchLayout is cast from the root rather than looked up, so it is the same object as
      // getRoot(). A root of another type fails this cast only if the five lookups before it
      // succeed.
      ConstraintLayout matchLayout = (ConstraintLayout) rootView;

      id = R.id.team_layout;
      // findChildViewById returns the view as the assigned type, so an ID that belongs to a view
      // other than a LinearLayout fails with a ClassCastException at this assignment, not at the
      // null check.
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      return new ItemPlayerTransferBinding((ConstraintLayout) rootView, agreementPrice,
          agreementTime, ivTeam, line, matchBt, matchLayout, teamLayout, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
