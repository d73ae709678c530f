/*
 * Binds a linear layout that holds two nested player-count sections, one for each team, plus an
 * empty-state block made of an image, a container and a text. `inflate` builds the tree and hands
 * it to `bind`. `bind` finds each child by ID and wraps the two included sections in their own
 * binding type, so callers reach their inner views through `includeGuestTeam` and
 * `includeHomeTeam`.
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

public final class FragmentOutsPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, built in `bind` from the included layout's root.
   */
  @NonNull
  public final IncludePlayerCountBinding includeGuestTeam;

  @NonNull
  public final IncludePlayerCountBinding includeHomeTeam;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView tvNoData;

  private FragmentOutsPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePlayerCountBinding includeGuestTeam,
      @NonNull IncludePlayerCountBinding includeHomeTeam, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutNoData, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.includeGuestTeam = includeGuestTeam;
    this.includeHomeTeam = includeHomeTeam;
    this.ivEmpty = ivEmpty;
    this.layoutNoData = layoutNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so `root` is always the layout root; with
    // `attachToParent` true, `parent` must be non-null for `addView`.
    View root = inflater.inflate(R.layout.fragment_outs_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutsPlayerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.include_guest_team;
      // The include's root carries this ID. It is looked up as a plain View first, so a missing
      // include can be reported by ID before any nested binding is attempted.
      View includeGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeGuestTeam == null) {
        break missingId;
      }
      // Delegates to the nested type's `bind` on the found subtree, so the guest and home sections
      // get separate binding instances over the same layout shape.
      IncludePlayerCountBinding binding_includeGuestTeam = IncludePlayerCountBinding.bind(includeGuestTeam);

      id = R.id.include_home_team;
      View includeHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeTeam == null) {
        break missingId;
      }
      IncludePlayerCountBinding binding_includeHomeTeam = IncludePlayerCountBinding.bind(includeHomeTeam);

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casts the root to a linear layout, so `bind` expects the root of this layout and not one
      // of its children.
      return new FragmentOutsPlayerBinding((LinearLayout) rootView, binding_includeGuestTeam,
          binding_includeHomeTeam, ivEmpty, layoutNoData, tvNoData);
    }
    // Names the first missing ID in lookup order: guest section, home section, image, container,
    // then text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
