/*
 * Gives typed access to the follow-count text, the line and the label of the item_custom_tabs
 * layout: three TextViews under a ConstraintLayout root. Inflating hands the root to bind, which
 * finds each child by ID. It either returns a finished binding or throws, naming the first missing
 * ID.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemCustomTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabFollowNumber;

  @NonNull
  public final TextView tabLine;

  @NonNull
  public final TextView tabTextview;

  private ItemCustomTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabFollowNumber, @NonNull TextView tabLine, @NonNull TextView tabTextview) {
    this.rootView = rootView;
    this.tabFollowNumber = tabFollowNumber;
    this.tabLine = tabLine;
    this.tabTextview = tabTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. Attaching happens by addView when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_custom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so after a break id names the failed lookup. For
    // example, with tab_follow_number absent, the error reports it before tab_line or tab_textview
    // are searched.
    missingId: {
      id = R.id.tab_follow_number;
      TextView tabFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabFollowNumber == null) {
        break missingId;
      }

      id = R.id.tab_line;
      TextView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_textview;
      TextView tabTextview = ViewBindings.findChildViewById(rootView, id);
      if (tabTextview == null) {
        break missingId;
      }

      return new ItemCustomTabsBinding((ConstraintLayout) rootView, tabFollowNumber, tabLine,
          tabTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
