/*
 * Holds typed references to a player row whose root LinearLayout contains a player image and three
 * texts for line, name and price. Callers get an instance from inflate, which inflates the row
 * layout and forwards it to bind, or from bind on an existing view. bind verifies each required
 * child in turn and either builds the binding or throws with the first missing ID, so no field is
 * null once the binding is constructed.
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

public final class ItemPlayerPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final TextView playerLine;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerPrice;

  private ItemPlayerPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayer,
      @NonNull LinearLayout playerLayout, @NonNull TextView playerLine,
      @NonNull TextView playerName, @NonNull TextView playerPrice) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.playerLayout = playerLayout;
    this.playerLine = playerLine;
    this.playerName = playerName;
    this.playerPrice = playerPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than passed to the inflater, so the inflater
    // returns the item root and not the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to that view's ID. For
    // example, if player_name is absent, the checks for iv_player and player_line pass, the
    // exception names player_name, and player_price is never looked up.
    missingId: {
      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      // playerLayout is the root view cast, so it and getRoot() are the same object, and a root of
      // another type fails here with a ClassCastException.
      LinearLayout playerLayout = (LinearLayout) rootView;

      id = R.id.player_line;
      TextView playerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerLine == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_price;
      TextView playerPrice = ViewBindings.findChildViewById(rootView, id);
      if (playerPrice == null) {
        break missingId;
      }

      return new ItemPlayerPriceBinding((LinearLayout) rootView, ivPlayer, playerLayout, playerLine,
          playerName, playerPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
