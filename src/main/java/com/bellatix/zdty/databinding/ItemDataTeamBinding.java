/*
 * Holds references to the views of the item_data_team layout: an image, a name text and the row
 * layout itself. inflate builds the layout and calls bind, which looks up the image and text by
 * id. teamLayout is not looked up but taken from the root, so it and getRoot return the same
 * object.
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

public final class ItemDataTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView teamName;

  private ItemDataTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeam,
      @NonNull LinearLayout teamLayout, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.teamLayout = teamLayout;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; when attachToParent is true the root is added
    // by hand, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_data_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataTeamBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Only iv_team and team_name can be reported as missing; teamLayout has no lookup and so never
    // triggers the error.
    missingId: {
      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      // teamLayout is the root itself, cast to LinearLayout. A root of another type throws a
      // ClassCastException here, before team_name is checked.
      LinearLayout teamLayout = (LinearLayout) rootView;

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      return new ItemDataTeamBinding((LinearLayout) rootView, ivTeam, teamLayout, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
