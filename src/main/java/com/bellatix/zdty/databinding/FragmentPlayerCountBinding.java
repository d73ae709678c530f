/*
 * Binds a layout whose root is a pull-to-refresh container holding six included sections. Five of
 * the sections share the title binding type and one uses the transfer item type. `bind` treats the
 * root as the refresh container and then resolves each include by ID. It wraps every include in
 * its own nested binding and fails with the missing ID on the first absent one. Callers reach the
 * inner views through the nested bindings rather than through this class.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentPlayerCountBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Filled from the root itself in `bind`, so it is the same instance `getRoot` returns.
   */
  @NonNull
  public final SmartRefreshLayout countSwipe;

  @NonNull
  public final IncludePlayerTitleBinding includeDefend;

  @NonNull
  public final IncludePlayerTitleBinding includeGoal;

  @NonNull
  public final IncludePlayerTitleBinding includeMatch;

  @NonNull
  public final IncludePlayerTitleBinding includeOther;

  @NonNull
  public final IncludePlayerTitleBinding includePass;

  /**
   * Uses a different nested binding type from the five title sections, so its inner fields follow
   * that item layout.
   */
  @NonNull
  public final ItemPlayerTransferBinding includePlayerMatch;

  private FragmentPlayerCountBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout countSwipe, @NonNull IncludePlayerTitleBinding includeDefend,
      @NonNull IncludePlayerTitleBinding includeGoal,
      @NonNull IncludePlayerTitleBinding includeMatch,
      @NonNull IncludePlayerTitleBinding includeOther,
      @NonNull IncludePlayerTitleBinding includePass,
      @NonNull ItemPlayerTransferBinding includePlayerMatch) {
    this.rootView = rootView;
    this.countSwipe = countSwipe;
    this.includeDefend = includeDefend;
    this.includeGoal = includeGoal;
    this.includeMatch = includeMatch;
    this.includeOther = includeOther;
    this.includePass = includePass;
    this.includePlayerMatch = includePlayerMatch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrongly typed root throws `ClassCastException`
      // before any missing-view check. `id` is not yet assigned here, but every break below
      // follows an assignment, so it is always set when the block exits early.
      SmartRefreshLayout countSwipe = (SmartRefreshLayout) rootView;

      id = R.id.include_defend;
      // Looks the include up as a plain View so its absence is reported by this ID before nested
      // binding runs.
      View includeDefend = ViewBindings.findChildViewById(rootView, id);
      if (includeDefend == null) {
        break missingId;
      }
      // Each include gets its own nested binding instance from its subtree, even though five of
      // them share one type.
      IncludePlayerTitleBinding binding_includeDefend = IncludePlayerTitleBinding.bind(includeDefend);

      id = R.id.include_goal;
      View includeGoal = ViewBindings.findChildViewById(rootView, id);
      if (includeGoal == null) {
        break missingId;
      }
      IncludePlayerTitleBinding binding_includeGoal = IncludePlayerTitleBinding.bind(includeGoal);

      id = R.id.include_match;
      View includeMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeMatch == null) {
        break missingId;
      }
      IncludePlayerTitleBinding binding_includeMatch = IncludePlayerTitleBinding.bind(includeMatch);

      id = R.id.include_other;
      View includeOther = ViewBindings.findChildViewById(rootView, id);
      if (includeOther == null) {
        break missingId;
      }
      IncludePlayerTitleBinding binding_includeOther = IncludePlayerTitleBinding.bind(includeOther);

      id = R.id.include_pass;
      View includePass = ViewBindings.findChildViewById(rootView, id);
      if (includePass == null) {
        break missingId;
      }
      IncludePlayerTitleBinding binding_includePass = IncludePlayerTitleBinding.bind(includePass);

      id = R.id.include_player_match;
      View includePlayerMatch = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerMatch == null) {
        break missingId;
      }
      // Binding this last include completes all nested bindings; construction follows only if all
      // six were found.
      ItemPlayerTransferBinding binding_includePlayerMatch = ItemPlayerTransferBinding.bind(includePlayerMatch);

      return new FragmentPlayerCountBinding((SmartRefreshLayout) rootView, countSwipe,
          binding_includeDefend, binding_includeGoal, binding_includeMatch, binding_includeOther,
          binding_includePass, binding_includePlayerMatch);
    }
    // Reports the first include, in lookup order, whose ID had no matching view under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
