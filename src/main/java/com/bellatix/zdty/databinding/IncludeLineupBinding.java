/*
 * Holds direct references to the views of the include_lineup layout, so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and callers can also pass an already
 * inflated view straight to bind. bind looks up each required child by id and reuses the root
 * itself for one field. If a view is missing, it throws an exception that names the first id it
 * could not find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeLineupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout lineupLayoutOne;

  @NonNull
  public final LinearLayout lineupLayoutTwo;

  @NonNull
  public final TextView playerInto;

  @NonNull
  public final TextView playerOut;

  /**
   * Not a child lookup: bind stores the root view here, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout teamLayout;

  @NonNull
  public final TextView teamLine;

  @NonNull
  public final TextView teamLine3;

  @NonNull
  public final TextView teamLineup;

  private IncludeLineupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull LinearLayout lineupLayoutOne, @NonNull LinearLayout lineupLayoutTwo,
      @NonNull TextView playerInto, @NonNull TextView playerOut,
      @NonNull ConstraintLayout teamLayout, @NonNull TextView teamLine, @NonNull TextView teamLine3,
      @NonNull TextView teamLineup) {
    this.rootView = rootView;
    this.line = line;
    this.lineupLayoutOne = lineupLayoutOne;
    this.lineupLayoutTwo = lineupLayoutTwo;
    this.playerInto = playerInto;
    this.playerOut = playerOut;
    this.teamLayout = teamLayout;
    this.teamLine = teamLine;
    this.teamLine3 = teamLine3;
    this.teamLineup = teamLineup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets parent supply layout params while
    // attachment happens only on request; if attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.include_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // Lookups run in this fixed order, so the message names the first missing view: with line and
    // lineup_layout_one present but lineup_layout_two absent, the break leaves id as
    // R.id.lineup_layout_two.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineup_layout_one;
      LinearLayout lineupLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (lineupLayoutOne == null) {
        break missingId;
      }

      id = R.id.lineup_layout_two;
      LinearLayout lineupLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineupLayoutTwo == null) {
        break missingId;
      }

      id = R.id.player_into;
      TextView playerInto = ViewBindings.findChildViewById(rootView, id);
      if (playerInto == null) {
        break missingId;
      }

      id = R.id.player_out;
      TextView playerOut = ViewBindings.findChildViewById(rootView, id);
      if (playerOut == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast and used directly; a
      // root of another type fails here with ClassCastException.
      ConstraintLayout teamLayout = (ConstraintLayout) rootView;

      id = R.id.team_line;
      TextView teamLine = ViewBindings.findChildViewById(rootView, id);
      if (teamLine == null) {
        break missingId;
      }

      id = R.id.team_line3;
      TextView teamLine3 = ViewBindings.findChildViewById(rootView, id);
      if (teamLine3 == null) {
        break missingId;
      }

      id = R.id.team_lineup;
      TextView teamLineup = ViewBindings.findChildViewById(rootView, id);
      if (teamLineup == null) {
        break missingId;
      }

      return new IncludeLineupBinding((ConstraintLayout) rootView, line, lineupLayoutOne,
          lineupLayoutTwo, playerInto, playerOut, teamLayout, teamLine, teamLine3, teamLineup);
    }
    // getResourceName returns the "package:type/name" form, so the message names the view instead
    // of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
