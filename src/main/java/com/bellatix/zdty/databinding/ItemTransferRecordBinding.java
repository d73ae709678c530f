/*
 * Binds one transfer-record row, whose root is a ConstraintLayout, to typed references for a
 * player image and the player description, name, time and team text views. Both inflate overloads
 * produce the view tree and funnel into bind. bind resolves every child by id in a fixed order and
 * refuses to build an instance unless all five are present. Callers then fill the exposed views
 * directly, and getRoot hands the row to whatever list or container hosts it.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemTransferRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView playerDes;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerTime;

  @NonNull
  public final TextView teamName;

  private ItemTransferRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayer, @NonNull TextView playerDes, @NonNull TextView playerName,
      @NonNull TextView playerTime, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.playerDes = playerDes;
    this.playerName = playerName;
    this.playerTime = playerTime;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater ignores the root's layout_ attributes; the caller is
    // expected to add the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only shapes the layout
    // parameters; addView below attaches it, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written to id before its lookup, so a break leaves id on the first view that was
    // not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.player_des;
      TextView playerDes = ViewBindings.findChildViewById(rootView, id);
      if (playerDes == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_time;
      TextView playerTime = ViewBindings.findChildViewById(rootView, id);
      if (playerTime == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      return new ItemTransferRecordBinding((ConstraintLayout) rootView, ivPlayer, playerDes,
          playerName, playerTime, teamName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
