/*
 * Binds the item_intel_injury_poster layout with the same field set and lookup order as
 * ItemIntelInjuryBinding: a LinearLayout root plus four TextViews. The root serves directly as
 * layoutInjury, and bind searches for the text views by id in a fixed order. inflate builds the
 * tree and then relies on bind, which can also wrap a root inflated elsewhere. If any text view is
 * absent, bind throws with the name of the first one not found instead of returning a binding.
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

public final class ItemIntelInjuryPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutInjury;

  @NonNull
  public final TextView playerMatchInfo;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  private ItemIntelInjuryPosterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInjury, @NonNull TextView playerMatchInfo,
      @NonNull TextView playerPosition, @NonNull TextView tvName, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.layoutInjury = layoutInjury;
    this.playerMatchInfo = playerMatchInfo;
    this.playerPosition = playerPosition;
    this.tvName = tvName;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelInjuryPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so sizing params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelInjuryPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_intel_injury_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelInjuryPosterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The search stops at the first absent view. For example, if tv_name is missing, id equals
    // R.id.tv_name at the break, and tv_reason is never looked up.
    missingId: {
      // A cast and not a lookup, so a non-LinearLayout root throws ClassCastException before
      // player_match_info is checked.
      LinearLayout layoutInjury = (LinearLayout) rootView;

      id = R.id.player_match_info;
      TextView playerMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerMatchInfo == null) {
        break missingId;
      }

      id = R.id.player_position;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // This point is reached only when all four text views were found, so every field in the
      // instance is non-null.
      return new ItemIntelInjuryPosterBinding((LinearLayout) rootView, layoutInjury,
          playerMatchInfo, playerPosition, tvName, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
