/*
 * Wraps an inflated view_match_host_event tree as a ConstraintLayout root with seven child views
 * in final fields. Both inflate overloads pass the new root to bind, which checks each required
 * child by id in a fixed order, then either builds the binding or throws with the name of the
 * first missing id. All fields come from child lookups, none from the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewMatchHostEventBinding implements ViewBinding {
  /**
   * Returned by getRoot and assigned only in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventLogo;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopLine;

  private ViewMatchHostEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEventLogo, @NonNull LinearLayout layoutEvent,
      @NonNull TextView tvBottomLine, @NonNull TextView tvPlayerName, @NonNull TextView tvPoint,
      @NonNull TextView tvTime, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.ivEventLogo = ivEventLogo;
    this.layoutEvent = layoutEvent;
    this.tvBottomLine = tvBottomLine;
    this.tvPlayerName = tvPlayerName;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchHostEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller is responsible for adding the view and its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchHostEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate hands back the new root; attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_match_host_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchHostEventBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so it identifies the missing view after a break.
    int id;
    // Each null result breaks out past the return; the code after the block therefore runs only
    // when some child is absent, reporting the earliest in lookup order.
    missingId: {
      id = R.id.iv_event_logo;
      ImageView ivEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEventLogo == null) {
        break missingId;
      }

      id = R.id.layout_event;
      LinearLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root fails with ClassCastException only
      // after all seven lookups succeed.
      return new ViewMatchHostEventBinding((ConstraintLayout) rootView, ivEventLogo, layoutEvent,
          tvBottomLine, tvPlayerName, tvPoint, tvTime, tvTopLine);
    }
    // Looks up the resource name of the failing id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
