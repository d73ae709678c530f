/*
 * Turns the item_battle_record layout, whose root is a LinearLayout, into an object holding typed
 * references to its child views. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by ID and builds the binding through the private
 * constructor, or throws a NullPointerException naming the first child it cannot find. Each field
 * is final and set only in the constructor, so a binding that exists has every view present.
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

public final class ItemBattleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guestTeam;

  @NonNull
  public final TextView hostTeam;

  @NonNull
  public final TextView matchHead;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView recordCorner;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView recordGoal;

  @NonNull
  public final TextView recordScore;

  @NonNull
  public final TextView recordTrend;

  private ItemBattleRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView guestTeam,
      @NonNull TextView hostTeam, @NonNull TextView matchHead,
      @NonNull LinearLayout matchLayout, @NonNull TextView recordCorner,
      @NonNull TextView recordDate, @NonNull TextView recordGoal, @NonNull TextView recordScore,
      @NonNull TextView recordTrend) {
    this.rootView = rootView;
    this.guestTeam = guestTeam;
    this.hostTeam = hostTeam;
    this.matchHead = matchHead;
    this.matchLayout = matchLayout;
    this.recordCorner = recordCorner;
    this.recordDate = recordDate;
    this.recordGoal = recordGoal;
    this.recordScore = recordScore;
    this.recordTrend = recordTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBattleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_battle_record, parent, false);
    // Adding the root happens only when asked for, and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order of the IDs sorted by name, from guest_team to record_trend. When
   * several children are missing, only the first in that order is reported.
   */
  @NonNull
  public static ItemBattleRecordBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.guest_team;
      TextView guestTeam = ViewBindings.findChildViewById(rootView, id);
      if (guestTeam == null) {
        break missingId;
      }

      id = R.id.host_team;
      TextView hostTeam = ViewBindings.findChildViewById(rootView, id);
      if (hostTeam == null) {
        break missingId;
      }

      id = R.id.match_head;
      TextView matchHead = ViewBindings.findChildViewById(rootView, id);
      if (matchHead == null) {
        break missingId;
      }

      id = R.id.match_layout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.record_corner;
      TextView recordCorner = ViewBindings.findChildViewById(rootView, id);
      if (recordCorner == null) {
        break missingId;
      }

      id = R.id.record_date;
      TextView recordDate = ViewBindings.findChildViewById(rootView, id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.record_goal;
      TextView recordGoal = ViewBindings.findChildViewById(rootView, id);
      if (recordGoal == null) {
        break missingId;
      }

      id = R.id.record_score;
      TextView recordScore = ViewBindings.findChildViewById(rootView, id);
      if (recordScore == null) {
        break missingId;
      }

      id = R.id.record_trend;
      TextView recordTrend = ViewBindings.findChildViewById(rootView, id);
      if (recordTrend == null) {
        break missingId;
      }

      // The cast to LinearLayout fails if this layout's root is some other type. The arguments
      // must follow the constructor's order, because a swap between two TextViews would still
      // compile.
      return new ItemBattleRecordBinding((LinearLayout) rootView, guestTeam, hostTeam, matchHead,
          matchLayout, recordCorner, recordDate, recordGoal, recordScore, recordTrend);
    }
    // id still holds the ID from the failed lookup, so the message names the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
