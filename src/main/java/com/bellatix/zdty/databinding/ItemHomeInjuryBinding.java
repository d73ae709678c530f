/*
 * Binds the item_home_injury row layout. inflate turns the layout resource into a view tree, and
 * bind finds the logo image and three text views inside it and keeps them in final fields for
 * callers to fill. The root must be a RelativeLayout, and it is also exposed as rlInjury. Both
 * inflate overloads end in bind, so they share the same lookups and the same failure when a
 * required child id is absent.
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

public final class ItemHomeInjuryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivInjuryLogo;

  @NonNull
  public final RelativeLayout rlInjury;

  @NonNull
  public final TextView tvInjuryName;

  @NonNull
  public final TextView tvInjuryPosition;

  @NonNull
  public final TextView tvInjuryReason;

  private ItemHomeInjuryBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHomeInjuryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInjuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the row root. With attach set to true, inflate would return parent
    // instead and bind's root cast would no longer see the row.
    View root = inflater.inflate(R.layout.item_home_injury, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInjuryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_injury_logo;
      CircleImageView ivInjuryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInjuryLogo == null) {
        break missingId;
      }

      // Taken from the root view itself rather than by id, so it needs no null check; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlInjury = (RelativeLayout) rootView;

      id = R.id.tv_injury_name;
      TextView tvInjuryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInjuryName == null) {
        break missingId;
      }

      id = R.id.tv_injury_position;
      TextView tvInjuryPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvInjuryPosition == null) {
        break missingId;
      }

      id = R.id.tv_injury_reason;
      TextView tvInjuryReason = ViewBindings.findChildViewById(rootView, id);
      if (tvInjuryReason == null) {
        break missingId;
      }

      return new ItemHomeInjuryBinding((RelativeLayout) rootView, ivInjuryLogo, rlInjury,
          tvInjuryName, tvInjuryPosition, tvInjuryReason);
    }
    // id holds the first id that failed, in lookup order. For example, with both tv_injury_name
    // and tv_injury_reason absent, the message names tv_injury_name. getResourceName gives the
    // full form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
