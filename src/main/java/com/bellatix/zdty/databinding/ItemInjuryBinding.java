/*
 * Gives typed access to the item_injury layout: a LinearLayout root holding four TextViews and an
 * ImageView. inflate creates the view tree and hands the root to bind, and bind can also be called
 * on its own for a root inflated elsewhere. bind resolves the five children one by one in a fixed
 * order and returns a binding only when every one exists. The first absent view stops the search
 * and becomes the reported id, so later views are never looked up.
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

public final class ItemInjuryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView injuryPlayer;

  @NonNull
  public final TextView injuryPosition;

  @NonNull
  public final TextView injuryReason;

  @NonNull
  public final TextView injuryTime;

  @NonNull
  public final ImageView playerImage;

  private ItemInjuryBinding(@NonNull LinearLayout rootView, @NonNull TextView injuryPlayer,
      @NonNull TextView injuryPosition, @NonNull TextView injuryReason,
      @NonNull TextView injuryTime, @NonNull ImageView playerImage) {
    this.rootView = rootView;
    this.injuryPlayer = injuryPlayer;
    this.injuryPosition = injuryPosition;
    this.injuryReason = injuryReason;
    this.injuryTime = injuryTime;
    this.playerImage = playerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInjuryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInjuryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself rather than
    // the parent. The caller's attachToParent flag is applied afterward with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_injury, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInjuryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each check breaks out as soon as a lookup returns null. For example, if injury_position is
    // absent, id holds R.id.injury_position when the break happens, and injury_reason, injury_time
    // and player_image are never searched.
    missingId: {
      id = R.id.injury_player;
      TextView injuryPlayer = ViewBindings.findChildViewById(rootView, id);
      if (injuryPlayer == null) {
        break missingId;
      }

      id = R.id.injury_position;
      TextView injuryPosition = ViewBindings.findChildViewById(rootView, id);
      if (injuryPosition == null) {
        break missingId;
      }

      id = R.id.injury_reason;
      TextView injuryReason = ViewBindings.findChildViewById(rootView, id);
      if (injuryReason == null) {
        break missingId;
      }

      id = R.id.injury_time;
      TextView injuryTime = ViewBindings.findChildViewById(rootView, id);
      if (injuryTime == null) {
        break missingId;
      }

      id = R.id.player_image;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked until this point, so a root of another type throws
      // ClassCastException only after all five lookups have succeeded.
      return new ItemInjuryBinding((LinearLayout) rootView, injuryPlayer, injuryPosition,
          injuryReason, injuryTime, playerImage);
    }
    // The message uses the full resource name, for example com.bellatix.zdty:id/injury_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
