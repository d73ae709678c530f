/*
 * Binds the item_player_count layout, rooted at a LinearLayout, to typed fields for two inner
 * containers and a season-name text. inflate builds the layout and passes its root to bind, which
 * looks up each child by id in order. Only when every child is found does bind return the binding;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlayerCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPlayerInfo;

  @NonNull
  public final LinearLayout layoutPlayerSeason;

  @NonNull
  public final TextView seasonName;

  /**
   * Private, so instances come only from bind, after each lookup has been checked for null.
   */
  private ItemPlayerCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlayerInfo, @NonNull LinearLayout layoutPlayerSeason,
      @NonNull TextView seasonName) {
    this.rootView = rootView;
    this.layoutPlayerInfo = layoutPlayerInfo;
    this.layoutPlayerSeason = layoutPlayerSeason;
    this.seasonName = seasonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; placing the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only informs layout parameters. Attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view, skipping the return and reaching the
    // exception below.
    missingId: {
      id = R.id.layout_player_info;
      LinearLayout layoutPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerInfo == null) {
        break missingId;
      }

      id = R.id.layout_player_season;
      LinearLayout layoutPlayerSeason = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerSeason == null) {
        break missingId;
      }

      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      // The two LinearLayout arguments share a type, so their order must match the constructor or
      // the info and season containers would be swapped.
      return new ItemPlayerCountBinding((LinearLayout) rootView, layoutPlayerInfo,
          layoutPlayerSeason, seasonName);
    }
    // Converts the failing id to a name such as com.bellatix.zdty:id/season_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
