/*
 * Gives typed access to the two RecyclerViews of the fragment_data_country layout, whose root is a
 * ConstraintLayout. Inflating passes the new tree to bind, which finds recycle_country and then
 * recycle_match by id. It returns a binding only if both exist, and otherwise throws with the
 * resource name of the first missing view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class FragmentDataCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleCountry;

  @NonNull
  public final RecyclerView recycleMatch;

  private FragmentDataCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleCountry, @NonNull RecyclerView recycleMatch) {
    this.rootView = rootView;
    this.recycleCountry = recycleCountry;
    this.recycleMatch = recycleMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only then added to the parent, so bind gets the layout
    // root. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCountryBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // If recycle_country is absent, the exception names it even when recycle_match is missing
      // too, because the lookups stop at the first failure.
      id = R.id.recycle_country;
      RecyclerView recycleCountry = ViewBindings.findChildViewById(rootView, id);
      if (recycleCountry == null) {
        break missingId;
      }

      id = R.id.recycle_match;
      RecyclerView recycleMatch = ViewBindings.findChildViewById(rootView, id);
      if (recycleMatch == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and both child checks have passed, so
      // every non-null field holds a found view.
      return new FragmentDataCountryBinding((ConstraintLayout) rootView, recycleCountry,
          recycleMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
