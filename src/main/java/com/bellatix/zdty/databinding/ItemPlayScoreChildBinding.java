/*
 * Binds the R.layout.item_play_score_child tree, a LinearLayout root holding a nested LinearLayout
 * and two TextViews, to typed fields. inflate builds the tree and passes its root to bind. bind
 * requires all three children and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ItemPlayScoreChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPlayScore;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvScore;

  private ItemPlayScoreChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlayScore, @NonNull TextView tvBet, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.layoutPlayScore = layoutPlayScore;
    this.tvBet = tvBet;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayScoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayScoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached here, so the inflated root is what
    // bind receives. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_play_score_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayScoreChildBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. The id assigned just before that lookup remains as
    // the one to report.
    missingId: {
      id = R.id.layout_play_score;
      LinearLayout layoutPlayScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayScore == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated root is some
      // other type.
      return new ItemPlayScoreChildBinding((LinearLayout) rootView, layoutPlayScore, tvBet,
          tvScore);
    }
    // For example, if tv_score alone is missing, the first two lookups succeed, id stays
    // R.id.tv_score, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
