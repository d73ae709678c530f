/*
 * Binds the fragment_match_knockout layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind resolves each of the nine required
 * children by ID, binds the included title layout through its own binding class, and hands
 * everything to the private constructor. Every field is final and set once. Callers that already
 * hold an inflated tree can call bind directly, under the same lookup rules.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class FragmentMatchKnockoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as the
   * NestedScrollView it was cast to in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the nested binding for the included layout rather than its raw view, so that layout's
   * children are reached through includeDes's own fields.
   */
  @NonNull
  public final IncludePlayerTitleBinding includeDes;

  @NonNull
  public final LinearLayout knockout1;

  @NonNull
  public final LinearLayout knockout2;

  @NonNull
  public final LinearLayout knockout3;

  @NonNull
  public final LinearLayout knockout4;

  @NonNull
  public final LinearLayout knockout5;

  @NonNull
  public final LinearLayout knockout6;

  @NonNull
  public final LinearLayout knockout7;

  @NonNull
  public final LinearLayout matchLayout;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument; the values are stored without further checks.
   */
  private FragmentMatchKnockoutBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludePlayerTitleBinding includeDes, @NonNull LinearLayout knockout1,
      @NonNull LinearLayout knockout2, @NonNull LinearLayout knockout3,
      @NonNull LinearLayout knockout4, @NonNull LinearLayout knockout5,
      @NonNull LinearLayout knockout6, @NonNull LinearLayout knockout7,
      @NonNull LinearLayout matchLayout) {
    this.rootView = rootView;
    this.includeDes = includeDes;
    this.knockout1 = knockout1;
    this.knockout2 = knockout2;
    this.knockout3 = knockout3;
    this.knockout4 = knockout4;
    this.knockout5 = knockout5;
    this.knockout6 = knockout6;
    this.knockout7 = knockout7;
    this.matchLayout = matchLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentMatchKnockoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchKnockoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach false lets the inflater build layout params suited
    // to that parent while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_match_knockout, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The returned object wraps the very views in the given tree, so changes made through its fields
   * act on that tree. Example: if only knockout_4 is absent, include_des and knockout_1 to
   * knockout_3 resolve, id is left at knockout_4, and the exception names that resource.
   */
  @NonNull
  public static FragmentMatchKnockoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the exception below.
    int id;
    missingId: {
      id = R.id.include_des;
      View includeDes = ViewBindings.findChildViewById(rootView, id);
      if (includeDes == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      IncludePlayerTitleBinding binding_includeDes = IncludePlayerTitleBinding.bind(includeDes);

      id = R.id.knockout_1;
      LinearLayout knockout1 = ViewBindings.findChildViewById(rootView, id);
      if (knockout1 == null) {
        break missingId;
      }

      id = R.id.knockout_2;
      LinearLayout knockout2 = ViewBindings.findChildViewById(rootView, id);
      if (knockout2 == null) {
        break missingId;
      }

      id = R.id.knockout_3;
      LinearLayout knockout3 = ViewBindings.findChildViewById(rootView, id);
      if (knockout3 == null) {
        break missingId;
      }

      id = R.id.knockout_4;
      LinearLayout knockout4 = ViewBindings.findChildViewById(rootView, id);
      if (knockout4 == null) {
        break missingId;
      }

      id = R.id.knockout_5;
      LinearLayout knockout5 = ViewBindings.findChildViewById(rootView, id);
      if (knockout5 == null) {
        break missingId;
      }

      id = R.id.knockout_6;
      LinearLayout knockout6 = ViewBindings.findChildViewById(rootView, id);
      if (knockout6 == null) {
        break missingId;
      }

      id = R.id.knockout_7;
      LinearLayout knockout7 = ViewBindings.findChildViewById(rootView, id);
      if (knockout7 == null) {
        break missingId;
      }

      id = R.id.match_layout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type throws
      // ClassCastException here instead of a missing-view error.
      return new FragmentMatchKnockoutBinding((NestedScrollView) rootView, binding_includeDes,
          knockout1, knockout2, knockout3, knockout4, knockout5, knockout6, knockout7, matchLayout);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
