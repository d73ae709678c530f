/*
 * Holds the views of the item_history_index layout: a LinearLayout root with six TextViews and a
 * plain View, all found by ID. inflate builds the layout, can add it to a parent, and passes the
 * root to bind. bind looks up the seven children in field order and throws on the first one that
 * is missing, naming its resource. The fields are final and set once, in the private constructor.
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

public final class ItemHistoryIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so a view of any class with the view_line ID passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemHistoryIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuestName,
      @NonNull TextView tvHomeName, @NonNull TextView tvName, @NonNull TextView tvResult,
      @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvGuestName = tvGuestName;
    this.tvHomeName = tvHomeName;
    this.tvName = tvName;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's root rather than the parent, so bind receives the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryIndexBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // Each lookup first writes its ID to id, so a break leaves the missing view's ID there. Only
      // the first missing ID in this order is reported.
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id = R.id.tv_guest_name);
      if (tvGuestName == null) {
        break missingId;
      }

      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id = R.id.tv_home_name);
      if (tvHomeName == null) {
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, id = R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      TextView tvResult = ViewBindings.findChildViewById(rootView, id = R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      TextView tvScore = ViewBindings.findChildViewById(rootView, id = R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, id = R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Because this is a plain View, no narrower type is checked. Only a missing view_line makes
      // bind fail here.
      View viewLine = ViewBindings.findChildViewById(rootView, id = R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHistoryIndexBinding((LinearLayout) rootView, tvGuestName, tvHomeName, tvName,
          tvResult, tvScore, tvTime, viewLine);
    }
    // Reached only by a break. getResourceName turns the stored ID into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
