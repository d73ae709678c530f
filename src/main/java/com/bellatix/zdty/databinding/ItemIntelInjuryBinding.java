/*
 * Exposes the views of the item_intel_injury layout through final fields: a LinearLayout root and
 * four TextViews. inflate produces the view tree and delegates to bind, which may also be called
 * directly with a root that already exists. The root doubles as the layoutInjury field, and bind
 * searches only for the four text views. Success yields a new binding; the first absent text view
 * ends the search with an exception naming its id.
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

public final class ItemIntelInjuryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so it and getRoot() are the same LinearLayout.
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

  private ItemIntelInjuryBinding(@NonNull LinearLayout rootView,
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
  public static ItemIntelInjuryBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that uses no parent and no attachment, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelInjuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens at addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intel_injury, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelInjuryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Reaching the end of this block is possible only through break, because every successful path
    // returns from inside it.
    missingId: {
      // Taken straight from the root with no id lookup, so this cast throws ClassCastException
      // before any child is searched if the root is not a LinearLayout.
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

      // The root is passed twice, as rootView and as layoutInjury, so both fields hold the same
      // object.
      return new ItemIntelInjuryBinding((LinearLayout) rootView, layoutInjury, playerMatchInfo,
          playerPosition, tvName, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
