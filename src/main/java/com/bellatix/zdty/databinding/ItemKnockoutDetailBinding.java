/*
 * Holds typed references to the views of the item_knockout_detail layout: a LinearLayout root,
 * three TextViews and a nested LinearLayout. Callers either call inflate, which builds the layout
 * and passes the new root to bind, or call bind directly on a view inflated elsewhere. bind looks
 * up each required child by id and builds the holder only when all four are found. The fields are
 * final and set once in the private constructor, so a binding always points at the same views.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemKnockoutDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guestScore;

  @NonNull
  public final LinearLayout homeMatch;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView matchTime;

  private ItemKnockoutDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView guestScore,
      @NonNull LinearLayout homeMatch, @NonNull TextView homeScore, @NonNull TextView matchTime) {
    this.rootView = rootView;
    this.guestScore = guestScore;
    this.homeMatch = homeMatch;
    this.homeScore = homeScore;
    this.matchTime = matchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnockoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container, and attachToParent
    // stays false because there is no parent to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnockoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent supplies layout
    // params without the view being added; adding happens below only on request. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_knockout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnockoutDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming that exact view for the error message after the block.
    missingId: {
      id = R.id.guest_score;
      TextView guestScore = ViewBindings.findChildViewById(rootView, id);
      if (guestScore == null) {
        break missingId;
      }

      id = R.id.home_match;
      LinearLayout homeMatch = ViewBindings.findChildViewById(rootView, id);
      if (homeMatch == null) {
        break missingId;
      }

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemKnockoutDetailBinding((LinearLayout) rootView, guestScore, homeMatch,
          homeScore, matchTime);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
