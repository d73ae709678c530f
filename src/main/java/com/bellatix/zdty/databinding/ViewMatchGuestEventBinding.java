/*
 * Wraps an inflated view_match_guest_event tree as a ConstraintLayout root plus seven child views
 * held in final fields. Callers inflate or pass an existing view to bind, which finds each child
 * by id in a fixed order and either returns a populated binding or throws naming the first id it
 * could not find. Every field here is a child lookup; none aliases the root.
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

public final class ViewMatchGuestEventBinding implements ViewBinding {
  /**
   * The view returned by getRoot, fixed at construction.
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

  private ViewMatchGuestEventBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMatchGuestEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchGuestEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root for bind; the optional
    // addView then attaches it, and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_match_guest_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchGuestEventBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the error path can report which view failed.
    int id;
    // A null lookup breaks to the code after the block; the return inside is reached only when all
    // seven children exist.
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

      // The root is cast only after every child is found, so a root of the wrong type throws
      // ClassCastException here rather than at a lookup.
      return new ViewMatchGuestEventBinding((ConstraintLayout) rootView, ivEventLogo, layoutEvent,
          tvBottomLine, tvPlayerName, tvPoint, tvTime, tvTopLine);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
