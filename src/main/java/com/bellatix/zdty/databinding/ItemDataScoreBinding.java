/*
 * Holds references to the three image views and four text views of the item_data_score layout,
 * under a LinearLayout root. inflate builds the layout and calls bind, which finds each child by
 * id and passes them to the private constructor. A missing child makes bind throw, so a returned
 * binding never has a null field.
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

public final class ItemDataScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeam;

  private ItemDataScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull ImageView ivTeam, @NonNull ImageView ivUpDown, @NonNull TextView tvIndex,
      @NonNull TextView tvRank, @NonNull TextView tvScore, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivTeam = ivTeam;
    this.ivUpDown = ivUpDown;
    this.tvIndex = tvIndex;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching, when requested, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in a fixed order, iv_rank first and tv_team last. If, say, both iv_up_down and
    // tv_score are absent, the error names iv_up_down.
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

      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the root cast to LinearLayout fails with a
      // ClassCastException if the layout's top view has another type.
      return new ItemDataScoreBinding((LinearLayout) rootView, ivRank, ivTeam, ivUpDown, tvIndex,
          tvRank, tvScore, tvTeam);
    }
    // id is the resource id of the lookup that returned null, so its resource name tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
