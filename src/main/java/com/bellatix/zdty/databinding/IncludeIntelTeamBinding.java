/*
 * Binds the include_intel_team layout: a LinearLayout root with home and guest avatar images,
 * matching name text views and a team-type text view. Besides inflate,
 * IncludeIntelDataBinding.bind calls bind here with the root of the included layout it finds. bind
 * looks up each child by ID and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root is also exposed as layoutIntelTeam.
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

public final class IncludeIntelTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestAvatar;

  @NonNull
  public final ImageView ivHomeAvatar;

  /**
   * Same object as rootView: bind fills it from the root, not by lookup.
   */
  @NonNull
  public final LinearLayout layoutIntelTeam;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvTeamType;

  private IncludeIntelTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuestAvatar, @NonNull ImageView ivHomeAvatar,
      @NonNull LinearLayout layoutIntelTeam, @NonNull TextView tvGuestName,
      @NonNull TextView tvHomeName, @NonNull TextView tvTeamType) {
    this.rootView = rootView;
    this.ivGuestAvatar = ivGuestAvatar;
    this.ivHomeAvatar = ivHomeAvatar;
    this.layoutIntelTeam = layoutIntelTeam;
    this.tvGuestName = tvGuestName;
    this.tvHomeName = tvHomeName;
    this.tvTeamType = tvTeamType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntelTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.include_intel_team, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelTeamBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw, leaving id set to the ID that failed.
    missingId: {
      id = R.id.iv_guest_avatar;
      ImageView ivGuestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestAvatar == null) {
        break missingId;
      }

      id = R.id.iv_home_avatar;
      ImageView ivHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar == null) {
        break missingId;
      }

      // Cast from the root without a lookup, so it never triggers the missing-ID path; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutIntelTeam = (LinearLayout) rootView;

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_team_type;
      TextView tvTeamType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamType == null) {
        break missingId;
      }

      // Argument order must match the constructor; both image views and all three text views share
      // types, so a swap would still compile.
      return new IncludeIntelTeamBinding((LinearLayout) rootView, ivGuestAvatar, ivHomeAvatar,
          layoutIntelTeam, tvGuestName, tvHomeName, tvTeamType);
    }
    // Example: if tv_guest_name is absent, both avatars were found, id is R.id.tv_guest_name, and
    // the message names it; when called from IncludeIntelDataBinding, this exception passes up
    // through that bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
