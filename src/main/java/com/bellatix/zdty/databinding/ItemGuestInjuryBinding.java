/*
 * Holds the views of the item_guest_injury layout: a RelativeLayout root with a CircleImageView
 * and three TextViews. inflate builds the layout, can add it to a parent, and passes the root to
 * bind. bind finds each child by ID in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. rlInjury is not looked up; it is the root itself.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGuestInjuryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivInjuryLogo;

  /**
   * The same object as rootView. bind takes it from the root and does not search for it as a
   * child.
   */
  @NonNull
  public final RelativeLayout rlInjury;

  @NonNull
  public final TextView tvInjuryName;

  @NonNull
  public final TextView tvInjuryPosition;

  @NonNull
  public final TextView tvInjuryReason;

  private ItemGuestInjuryBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivInjuryLogo, @NonNull RelativeLayout rlInjury,
      @NonNull TextView tvInjuryName, @NonNull TextView tvInjuryPosition,
      @NonNull TextView tvInjuryReason) {
    this.rootView = rootView;
    this.ivInjuryLogo = ivInjuryLogo;
    this.rlInjury = rlInjury;
    this.tvInjuryName = tvInjuryName;
    this.tvInjuryPosition = tvInjuryPosition;
    this.tvInjuryReason = tvInjuryReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestInjuryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestInjuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's root, not the parent, for bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_guest_injury, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestInjuryBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so any later break names exactly the missing view.
      // If both tv_injury_name and tv_injury_reason are absent, only tv_injury_name is reported,
      // because the checks run in order: logo, name, position, reason.
      CircleImageView ivInjuryLogo = ViewBindings.findChildViewById(rootView, id = R.id.iv_injury_logo);
      if (ivInjuryLogo == null) {
        break missingId;
      }

      // This line has no lookup or null check because the root view is reused. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlInjury = (RelativeLayout) rootView;

      TextView tvInjuryName = ViewBindings.findChildViewById(rootView, id = R.id.tv_injury_name);
      if (tvInjuryName == null) {
        break missingId;
      }

      TextView tvInjuryPosition = ViewBindings.findChildViewById(rootView, id = R.id.tv_injury_position);
      if (tvInjuryPosition == null) {
        break missingId;
      }

      TextView tvInjuryReason = ViewBindings.findChildViewById(rootView, id = R.id.tv_injury_reason);
      if (tvInjuryReason == null) {
        break missingId;
      }

      return new ItemGuestInjuryBinding((RelativeLayout) rootView, ivInjuryLogo, rlInjury,
          tvInjuryName, tvInjuryPosition, tvInjuryReason);
    }
    // Reached only by a break. id then holds the missing view's ID, which becomes a readable
    // resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
