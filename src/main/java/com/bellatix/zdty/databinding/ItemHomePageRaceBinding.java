/*
 * Binds the item_home_page_race layout: a LinearLayout root with two image views and four text
 * views beneath it. Both inflate overloads build the view tree and finish in bind, so every
 * binding comes from bind's lookups. bind resolves the children by id in a fixed order and keeps
 * them in final public fields for the caller to fill. It throws NullPointerException naming the
 * first child it cannot find.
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

public final class ItemHomePageRaceBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; when inflate was not asked to attach it, the caller adds it
   * to a container.
   */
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
  public final TextView tvLhHighest;

  @NonNull
  public final TextView tvName;

  private ItemHomePageRaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkip,
      @NonNull ImageView ivTeamLogo, @NonNull TextView tvHitField, @NonNull TextView tvHitRate,
      @NonNull TextView tvLhHighest, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSkip = ivSkip;
    this.ivTeamLogo = ivTeamLogo;
    this.tvHitField = tvHitField;
    this.tvHitRate = tvHitRate;
    this.tvLhHighest = tvLhHighest;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the file are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the row root; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_home_page_race, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageRaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_skip;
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

      id = R.id.tv_lh_highest;
      TextView tvLhHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvLhHighest == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached once all six lookups succeed; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemHomePageRaceBinding((LinearLayout) rootView, ivSkip, ivTeamLogo, tvHitField,
          tvHitRate, tvLhHighest, tvName);
    }
    // For example, a tree lacking only tv_hit_rate passes iv_skip, iv_team_logo and tv_hit_field,
    // then breaks with id set to tv_hit_rate, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
