/*
 * Binds the item_race_distribution layout to final fields. Its LinearLayout root holds two
 * ImageViews for a skip icon and a team logo and three TextViews for a name and hit figures.
 * Either inflate overload passes the new root to bind, which resolves the five children by id in
 * turn and throws on the first one missing. The binding keeps the root and children fixed for the
 * life of the instance.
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

public final class ItemRaceDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvHitField;

  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final TextView tvName;

  private ItemRaceDistributionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkip,
      @NonNull ImageView ivTeamLogo, @NonNull TextView tvHitField, @NonNull TextView tvHitRate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSkip = ivSkip;
    this.ivTeamLogo = ivTeamLogo;
    this.tvHitField = tvHitField;
    this.tvHitRate = tvHitRate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is a separate step, so a null parent
    // is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_race_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceDistributionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_skip;
      // The lookup order decides only which id is reported: with both iv_skip and tv_name absent,
      // iv_skip is the one named.
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_hit_field;
      TextView tvHitField = ViewBindings.findChildViewById(rootView, id);
      if (tvHitField == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate;
      TextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, after every child lookup
      // has passed.
      return new ItemRaceDistributionBinding((LinearLayout) rootView, ivSkip, ivTeamLogo,
          tvHitField, tvHitRate, tvName);
    }
    // id holds the last id assigned before the break, which is the first view not found, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
