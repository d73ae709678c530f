/*
 * Binds an item_foot_overall view tree: six CheckedTextViews split into all and half groups of
 * win, flat and lose, one text view, and an included team-info sub-layout wrapped in its own
 * IncludePlayTeamInfoBinding. bind finds each child under the root in order, wraps the included
 * view, and only then builds the object; the first missing ID ends the search with an exception.
 * playMatchLayout is never looked up, because it is the root itself, so getRoot() and
 * playMatchLayout return the same LinearLayout.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemFootOverallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The all and half fields are CheckedTextView, so each carries a checked state besides its text.
   */
  @NonNull
  public final CheckedTextView allFlat;

  @NonNull
  public final CheckedTextView allLose;

  @NonNull
  public final CheckedTextView allWin;

  @NonNull
  public final CheckedTextView halfFlat;

  @NonNull
  public final CheckedTextView halfLose;

  @NonNull
  public final CheckedTextView halfWin;

  /**
   * A nested binding object rather than a view, built by bind from the view found under
   * include_team_layout.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout playMatchLayout;

  @NonNull
  public final TextView tvExpertOption;

  private ItemFootOverallBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView allFlat, @NonNull CheckedTextView allLose,
      @NonNull CheckedTextView allWin, @NonNull CheckedTextView halfFlat,
      @NonNull CheckedTextView halfLose, @NonNull CheckedTextView halfWin,
      @NonNull IncludePlayTeamInfoBinding includeTeamLayout,
      @NonNull LinearLayout playMatchLayout, @NonNull TextView tvExpertOption) {
    this.rootView = rootView;
    this.allFlat = allFlat;
    this.allLose = allLose;
    this.allWin = allWin;
    this.halfFlat = halfFlat;
    this.halfLose = halfLose;
    this.halfWin = halfWin;
    this.includeTeamLayout = includeTeamLayout;
    this.playMatchLayout = playMatchLayout;
    this.tvExpertOption = tvExpertOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_foot_overall, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootOverallBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.all_flat;
      CheckedTextView allFlat = ViewBindings.findChildViewById(rootView, id);
      if (allFlat == null) {
        break missingId;
      }

      id = R.id.all_lose;
      CheckedTextView allLose = ViewBindings.findChildViewById(rootView, id);
      if (allLose == null) {
        break missingId;
      }

      id = R.id.all_win;
      CheckedTextView allWin = ViewBindings.findChildViewById(rootView, id);
      if (allWin == null) {
        break missingId;
      }

      id = R.id.half_flat;
      CheckedTextView halfFlat = ViewBindings.findChildViewById(rootView, id);
      if (halfFlat == null) {
        break missingId;
      }

      id = R.id.half_lose;
      CheckedTextView halfLose = ViewBindings.findChildViewById(rootView, id);
      if (halfLose == null) {
        break missingId;
      }

      id = R.id.half_win;
      CheckedTextView halfWin = ViewBindings.findChildViewById(rootView, id);
      if (halfWin == null) {
        break missingId;
      }

      // Only the include's root view is looked up here.
      id = R.id.include_team_layout;
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      // The found view is handed to IncludePlayTeamInfoBinding.bind, which builds the nested
      // binding from it.
      IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

      // Reuses the root instead of searching, so this field can never be reported missing; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout playMatchLayout = (LinearLayout) rootView;

      // Checked last, so a tree missing only tv_expert_option still runs the include's bind before
      // failing.
      id = R.id.tv_expert_option;
      TextView tvExpertOption = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertOption == null) {
        break missingId;
      }

      return new ItemFootOverallBinding((LinearLayout) rootView, allFlat, allLose, allWin,
          halfFlat, halfLose, halfWin, binding_includeTeamLayout, playMatchLayout, tvExpertOption);
    }
    // id holds the last ID tried, e.g. half_lose if the first five lookups succeeded and that one
    // did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
