/*
 * Wraps the dialog_match_scheme layout: bind finds three children under the root LinearLayout,
 * turns the included team block into its own IncludePlayTeamInfoBinding, and hands them to the
 * private constructor. inflate builds the tree and sends its root through bind, so a binding is
 * made only after all three lookups succeed.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogMatchSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; the views inside the included layout are reached
   * through its fields.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  @NonNull
  public final TextView playBack;

  @NonNull
  public final RecyclerView recyclePlay;

  private DialogMatchSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePlayTeamInfoBinding includeTeamLayout, @NonNull TextView playBack,
      @NonNull RecyclerView recyclePlay) {
    this.rootView = rootView;
    this.includeTeamLayout = includeTeamLayout;
    this.playBack = playBack;
    this.recyclePlay = recyclePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and not parent;
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_match_scheme, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_team_layout;
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      // This nested bind runs before play_back and recycle_play are checked, so it is carried out
      // even when a later lookup fails and this method then throws.
      IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

      id = R.id.play_back;
      TextView playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.recycle_play;
      RecyclerView recyclePlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclePlay == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another view type throws a ClassCastException here after
      // every lookup has passed.
      return new DialogMatchSchemeBinding((LinearLayout) rootView, binding_includeTeamLayout,
          playBack, recyclePlay);
    }
    // id holds the lookup that broke out, so if only the list is absent the message names
    // recycle_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
