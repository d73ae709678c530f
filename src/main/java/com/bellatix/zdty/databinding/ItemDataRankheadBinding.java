/*
 * Holds references to the two text views of the item_data_rankhead layout, under a LinearLayout
 * root. inflate creates the layout and passes the root to bind. bind looks up both children and
 * either builds the binding or throws.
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

public final class ItemDataRankheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headPlayer;

  @NonNull
  public final TextView headTeam;

  private ItemDataRankheadBinding(@NonNull LinearLayout rootView, @NonNull TextView headPlayer,
      @NonNull TextView headTeam) {
    this.rootView = rootView;
    this.headPlayer = headPlayer;
    this.headTeam = headTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataRankheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataRankheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching, when asked, is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_rankhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataRankheadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // head_player is checked before head_team, so if both are absent the error names head_player.
    missingId: {
      id = R.id.head_player;
      TextView headPlayer = ViewBindings.findChildViewById(rootView, id);
      if (headPlayer == null) {
        break missingId;
      }

      id = R.id.head_team;
      TextView headTeam = ViewBindings.findChildViewById(rootView, id);
      if (headTeam == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout, even when both children
      // were found.
      return new ItemDataRankheadBinding((LinearLayout) rootView, headPlayer, headTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
