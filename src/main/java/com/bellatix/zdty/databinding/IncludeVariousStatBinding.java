/*
 * Binds the views of the include_various_stat layout to final fields: a home and a guest name,
 * avatar, score and bar view, plus a type label. inflate creates the layout and hands its root to
 * bind, which looks up each child by ID. If a child is missing, bind throws a NullPointerException
 * naming the first one absent. Only a fully resolved set of views reaches the private constructor.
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

public final class IncludeVariousStatBinding implements ViewBinding {
  /**
   * Same object as layoutAllStats; both come from the root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestAvatar;

  @NonNull
  public final ImageView ivHomeAvatar;

  @NonNull
  public final LinearLayout layoutAllStats;

  /**
   * Typed as a plain View, as is tvHomeBar, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View tvGuestBar;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final View tvHomeBar;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvTeamType;

  private IncludeVariousStatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuestAvatar,
      @NonNull ImageView ivHomeAvatar, @NonNull LinearLayout layoutAllStats,
      @NonNull View tvGuestBar, @NonNull TextView tvGuestName, @NonNull TextView tvGuestScore,
      @NonNull View tvHomeBar, @NonNull TextView tvHomeName, @NonNull TextView tvHomeScore,
      @NonNull TextView tvTeamType) {
    this.rootView = rootView;
    this.ivGuestAvatar = ivGuestAvatar;
    this.ivHomeAvatar = ivHomeAvatar;
    this.layoutAllStats = layoutAllStats;
    this.tvGuestBar = tvGuestBar;
    this.tvGuestName = tvGuestName;
    this.tvGuestScore = tvGuestScore;
    this.tvHomeBar = tvHomeBar;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvTeamType = tvTeamType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVariousStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVariousStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, so bind gets
    // the right view. Attaching, when asked for, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_various_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast directly; the child lookups search only its
   * descendants, never the root itself.
   */
  @NonNull
  public static IncludeVariousStatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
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

      // Taken by a cast rather than a lookup because the root itself fills this role; once both
      // avatar lookups succeed, a root of another ViewGroup type throws ClassCastException here.
      LinearLayout layoutAllStats = (LinearLayout) rootView;

      id = R.id.tv_guest_bar;
      View tvGuestBar = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestBar == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_guest_score;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_home_bar;
      View tvHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBar == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_team_type;
      TextView tvTeamType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutAllStats.
      return new IncludeVariousStatBinding((LinearLayout) rootView, ivGuestAvatar, ivHomeAvatar,
          layoutAllStats, tvGuestBar, tvGuestName, tvGuestScore, tvHomeBar, tvHomeName, tvHomeScore,
          tvTeamType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_home_name and tv_team_type are both absent, the message names
    // tv_home_name, the earlier check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
