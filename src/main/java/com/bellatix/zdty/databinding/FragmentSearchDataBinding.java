/*
 * Gives typed access to the views of the fragment_search_data layout, either by inflating it or by
 * looking up views under a root that already exists. Both inflate overloads end in bind, which
 * checks five ids in a fixed order and builds an IncludeSearchAllBinding from each of the three
 * included roots. Only then does it call the private constructor, so an instance is never created
 * with a null field.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class FragmentSearchDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three fields share one binding type; bind builds each of them from the view found under its
   * own id.
   */
  @NonNull
  public final IncludeSearchAllBinding includeSearchMatch;

  @NonNull
  public final IncludeSearchAllBinding includeSearchPlayer;

  @NonNull
  public final IncludeSearchAllBinding includeSearchTeam;

  @NonNull
  public final LinearLayout searchAllLayout;

  @NonNull
  public final RecyclerView searchDataList;

  private FragmentSearchDataBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeSearchAllBinding includeSearchMatch,
      @NonNull IncludeSearchAllBinding includeSearchPlayer,
      @NonNull IncludeSearchAllBinding includeSearchTeam, @NonNull LinearLayout searchAllLayout,
      @NonNull RecyclerView searchDataList) {
    this.rootView = rootView;
    this.includeSearchMatch = includeSearchMatch;
    this.includeSearchPlayer = includeSearchPlayer;
    this.includeSearchTeam = includeSearchTeam;
    this.searchAllLayout = searchAllLayout;
    this.searchDataList = searchDataList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which is what bind needs. The parent is still passed so the root's layout params are
    // resolved against it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_data, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.include_search_match;
      View includeSearchMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchMatch == null) {
        break missingId;
      }
      IncludeSearchAllBinding binding_includeSearchMatch = IncludeSearchAllBinding.bind(includeSearchMatch);

      id = R.id.include_search_player;
      // Example: if this lookup returns null, the match binding built above is discarded and the
      // exception names include_search_player.
      View includeSearchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchPlayer == null) {
        break missingId;
      }
      IncludeSearchAllBinding binding_includeSearchPlayer = IncludeSearchAllBinding.bind(includeSearchPlayer);

      id = R.id.include_search_team;
      View includeSearchTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchTeam == null) {
        break missingId;
      }
      IncludeSearchAllBinding binding_includeSearchTeam = IncludeSearchAllBinding.bind(includeSearchTeam);

      id = R.id.search_all_layout;
      LinearLayout searchAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAllLayout == null) {
        break missingId;
      }

      id = R.id.search_data_list;
      RecyclerView searchDataList = ViewBindings.findChildViewById(rootView, id);
      if (searchDataList == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout; any other root type fails this cast even when
      // all five children were found.
      return new FragmentSearchDataBinding((RelativeLayout) rootView, binding_includeSearchMatch,
          binding_includeSearchPlayer, binding_includeSearchTeam, searchAllLayout, searchDataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
