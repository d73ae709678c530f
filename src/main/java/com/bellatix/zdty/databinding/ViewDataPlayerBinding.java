/*
 * Holds typed references to the three children of the view_data_player layout: a round player
 * image from the CircleImageView library and two TextViews. inflate passes the inflated root to
 * bind. bind looks up iv_player, player_index and player_name in that order and throws on the
 * first one that is absent, so a returned holder has all three set. The root ConstraintLayout is
 * reached through getRoot.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewDataPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPlayer;

  @NonNull
  public final TextView playerIndex;

  @NonNull
  public final TextView playerName;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ViewDataPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivPlayer,
      @NonNull TextView playerIndex, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.playerIndex = playerIndex;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here. Attaching is done by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_data_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataPlayerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_player;
      // The variable's type decides the result type. A plain ImageView under iv_player would throw
      // ClassCastException rather than be reported as missing.
      CircleImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.player_index;
      TextView playerIndex = ViewBindings.findChildViewById(rootView, id);
      if (playerIndex == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      return new ViewDataPlayerBinding((ConstraintLayout) rootView, ivPlayer, playerIndex,
          playerName);
    }
    // For example, if iv_player and player_index are found but player_name is not, id still holds
    // R.id.player_name and the message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
