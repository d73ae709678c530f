/*
 * Binds an item_foot_match view tree, exposing its two text views tvMatch and tvResult as final
 * fields next to the root LinearLayout. inflate creates the tree and passes it to bind, which
 * looks up both IDs and throws if either is absent.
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

public final class ItemFootMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvResult;

  private ItemFootMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMatch,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvMatch = tvMatch;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_foot_match, parent, false);
    // A true attachToParent needs a non-null parent; the root is inflated detached first and only
    // then added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // tv_match is checked before tv_result, so if both are missing the message names tv_match.
      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemFootMatchBinding((LinearLayout) rootView, tvMatch, tvResult);
    }
    // id still holds whichever lookup failed when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
