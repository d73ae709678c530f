/*
 * Wraps an inflated player match list item so callers reach its image, its name text and the
 * layout holding them through typed fields instead of repeated view lookups. Callers can inflate
 * the layout through either inflate overload, both of which end in bind, or they can call bind on
 * a view they already have. bind checks that every required child exists before the constructor
 * runs, so a returned binding never holds a null field.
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

public final class ItemPlayerMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView matchName;

  private ItemPlayerMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMatch,
      @NonNull LinearLayout matchLayout, @NonNull TextView matchName) {
    this.rootView = rootView;
    this.ivMatch = ivMatch;
    this.matchLayout = matchLayout;
    this.matchName = matchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the explicit addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing ID in
    // lookup order, which the code after the block then names.
    missingId: {
      id = R.id.iv_match;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      // matchLayout is the root itself, not a child, so it and getRoot() return the same object; a
      // root that is not a LinearLayout fails this cast with a ClassCastException.
      LinearLayout matchLayout = (LinearLayout) rootView;

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      return new ItemPlayerMatchBinding((LinearLayout) rootView, ivMatch, matchLayout, matchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
