/*
 * Gives typed access to the views of the fragment_select_match layout: a text view, an included
 * section held as an IncludeCompetitionSelectBinding, a RecyclerView, an image and a
 * QuickLocationBar. bind looks up the five ids in the order the fields are declared and stops at
 * the first one absent. Only when all five are present does it call the private constructor, with
 * the root cast to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.initial.QuickLocationBar;

public final class FragmentSelectMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchDialog;

  /**
   * Not a view itself, but the binding built from the included root found under
   * match_select_layout.
   */
  @NonNull
  public final IncludeCompetitionSelectBinding matchSelectLayout;

  @NonNull
  public final RecyclerView recycleSelectMatch;

  @NonNull
  public final ImageView selectHot;

  @NonNull
  public final QuickLocationBar selectMatchInitial;

  private FragmentSelectMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView matchDialog,
      @NonNull IncludeCompetitionSelectBinding matchSelectLayout,
      @NonNull RecyclerView recycleSelectMatch, @NonNull ImageView selectHot,
      @NonNull QuickLocationBar selectMatchInitial) {
    this.rootView = rootView;
    this.matchDialog = matchDialog;
    this.matchSelectLayout = matchSelectLayout;
    this.recycleSelectMatch = recycleSelectMatch;
    this.selectHot = selectHot;
    this.selectMatchInitial = selectMatchInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root's layout params fit it; attachment happens
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_select_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMatchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.match_dialog;
      // findChildViewById is generic, so a view present under this id but of another class fails
      // with ClassCastException at this assignment, not with the missing-view error.
      TextView matchDialog = ViewBindings.findChildViewById(rootView, id);
      if (matchDialog == null) {
        break missingId;
      }

      id = R.id.match_select_layout;
      View matchSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchSelectLayout == null) {
        break missingId;
      }
      IncludeCompetitionSelectBinding binding_matchSelectLayout = IncludeCompetitionSelectBinding.bind(matchSelectLayout);

      id = R.id.recycle_select_match;
      RecyclerView recycleSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (recycleSelectMatch == null) {
        break missingId;
      }

      id = R.id.select_hot;
      ImageView selectHot = ViewBindings.findChildViewById(rootView, id);
      if (selectHot == null) {
        break missingId;
      }

      id = R.id.select_match_initial;
      // bind needs the view under select_match_initial to be this class or a subclass, or the
      // implicit cast fails.
      QuickLocationBar selectMatchInitial = ViewBindings.findChildViewById(rootView, id);
      if (selectMatchInitial == null) {
        break missingId;
      }

      return new FragmentSelectMatchBinding((LinearLayout) rootView, matchDialog,
          binding_matchSelectLayout, recycleSelectMatch, selectHot, selectMatchInitial);
    }
    // Example: if recycle_select_match is absent, id still holds that value here, and the message
    // ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
