/*
 * Gives typed access to the views of the fragment_select_goal layout: a RecyclerView, plus one
 * included section held as an IncludeCompetitionSelectBinding. The inflate overloads delegate to
 * bind, which looks up both ids in order and builds the nested binding before the private
 * constructor runs.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class FragmentSelectGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goalList;

  @NonNull
  public final IncludeCompetitionSelectBinding goalSelectLayout;

  private FragmentSelectGoalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goalList,
      @NonNull IncludeCompetitionSelectBinding goalSelectLayout) {
    this.rootView = rootView;
    this.goalList = goalList;
    this.goalSelectLayout = goalSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; attachToParent is false, so the null parent
    // is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root; it is added to parent
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_select_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGoalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.goal_list;
      RecyclerView goalList = ViewBindings.findChildViewById(rootView, id);
      if (goalList == null) {
        break missingId;
      }

      id = R.id.goal_select_layout;
      // Fetched as a plain View rather than a typed one, because it is handed to
      // IncludeCompetitionSelectBinding.bind instead of being stored directly.
      View goalSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectLayout == null) {
        break missingId;
      }
      IncludeCompetitionSelectBinding binding_goalSelectLayout = IncludeCompetitionSelectBinding.bind(goalSelectLayout);

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have passed.
      return new FragmentSelectGoalBinding((LinearLayout) rootView, goalList,
          binding_goalSelectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
