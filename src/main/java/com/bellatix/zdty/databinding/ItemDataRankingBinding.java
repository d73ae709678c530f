/*
 * Holds references to the two image views and three text views of the item_data_ranking layout,
 * under a LinearLayout root. inflate builds the layout and calls bind, which resolves each child
 * by id and passes them to the private constructor. The ids iv_rank and iv_team are also used by
 * other layouts, but each lookup searches only below the root bind received.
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

public final class ItemDataRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final TextView rankPosition;

  private ItemDataRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull ImageView ivTeam, @NonNull TextView rankName, @NonNull TextView rankNum,
      @NonNull TextView rankPosition) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivTeam = ivTeam;
    this.rankName = rankName;
    this.rankNum = rankNum;
    this.rankPosition = rankPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent adds the root by hand and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_data_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run from iv_rank to rank_position, and the first one returning null ends the block
    // with its id kept in id.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.rank_name;
      TextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.rank_num;
      TextView rankNum = ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.rank_position;
      TextView rankPosition = ViewBindings.findChildViewById(rootView, id);
      if (rankPosition == null) {
        break missingId;
      }

      // All five children are non-null here, and the root is cast to LinearLayout, which must
      // match the layout's top view.
      return new ItemDataRankingBinding((LinearLayout) rootView, ivRank, ivTeam, rankName, rankNum,
          rankPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
