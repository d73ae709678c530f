/*
 * Binds the foot header layout, which holds a single required LinearLayout, layout_foot_match,
 * inside a LinearLayout root. Inflating passes the root to bind, which returns the binding if that
 * child is found and otherwise throws a NullPointerException naming the id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewFootHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFootMatch;

  private ViewFootHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFootMatch) {
    this.rootView = rootView;
    this.layoutFootMatch = layoutFootMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFootHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFootHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_foot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFootHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a break here can only ever report layout_foot_match.
      id = R.id.layout_foot_match;
      LinearLayout layoutFootMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutFootMatch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewFootHeaderBinding((LinearLayout) rootView, layoutFootMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
