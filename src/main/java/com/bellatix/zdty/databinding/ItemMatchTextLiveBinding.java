/*
 * Binds the item_match_text_live row, whose root is a ConstraintLayout rather than a LinearLayout.
 * The inflate methods build the tree and call bind, which finds one image view and three text
 * views under that root and passes them to the private constructor. The first missing id ends bind
 * with a NullPointerException naming it.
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

public final class ItemMatchTextLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvTextLiveContent;

  @NonNull
  public final TextView tvTextLiveScore;

  @NonNull
  public final TextView tvTextLiveTime;

  private ItemMatchTextLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamLogo, @NonNull TextView tvTextLiveContent,
      @NonNull TextView tvTextLiveScore, @NonNull TextView tvTextLiveTime) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.tvTextLiveContent = tvTextLiveContent;
    this.tvTextLiveScore = tvTextLiveScore;
    this.tvTextLiveTime = tvTextLiveTime;
  }

  /**
   * Returns ConstraintLayout, so constraint-specific methods are usable on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchTextLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; only the addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_text_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchTextLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown; if iv_team_logo is found but tv_text_live_content is not, id
    // holds R.id.tv_text_live_content and the later two views are never searched.
    missingId: {
      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_text_live_content;
      TextView tvTextLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLiveContent == null) {
        break missingId;
      }

      id = R.id.tv_text_live_score;
      TextView tvTextLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLiveScore == null) {
        break missingId;
      }

      id = R.id.tv_text_live_time;
      TextView tvTextLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLiveTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all four lookups, so a root of another type
      // fails here with a ClassCastException.
      return new ItemMatchTextLiveBinding((ConstraintLayout) rootView, ivTeamLogo,
          tvTextLiveContent, tvTextLiveScore, tvTextLiveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
