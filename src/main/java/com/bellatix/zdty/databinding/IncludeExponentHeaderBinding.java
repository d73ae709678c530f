/*
 * Binds include_exponent_header: inflate creates the view tree, and bind finds six TextViews under
 * a LinearLayout root by id and stores them with the root in final fields. includeExponentLayout
 * is not looked up at all; it is the root itself, so a binding depends only on the six TextViews
 * being present.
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

public final class IncludeExponentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final TextView headerDraw;

  @NonNull
  public final TextView headerGuest;

  @NonNull
  public final TextView headerHome;

  @NonNull
  public final TextView headerScore;

  @NonNull
  public final TextView headerTime;

  /**
   * The same object as rootView and getRoot(); bind assigns it from the root without a lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final LinearLayout includeExponentLayout;

  private IncludeExponentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerBack, @NonNull TextView headerDraw, @NonNull TextView headerGuest,
      @NonNull TextView headerHome, @NonNull TextView headerScore, @NonNull TextView headerTime,
      @NonNull LinearLayout includeExponentLayout) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.headerDraw = headerDraw;
    this.headerGuest = headerGuest;
    this.headerHome = headerHome;
    this.headerScore = headerScore;
    this.headerTime = headerTime;
    this.includeExponentLayout = includeExponentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExponentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_exponent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExponentHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run from header_back to header_time, and the first absent view ends the
    // block. If header_score is missing, for example, id equals R.id.header_score when control
    // reaches the message below.
    missingId: {
      id = R.id.header_back;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_draw;
      TextView headerDraw = ViewBindings.findChildViewById(rootView, id);
      if (headerDraw == null) {
        break missingId;
      }

      id = R.id.header_guest;
      TextView headerGuest = ViewBindings.findChildViewById(rootView, id);
      if (headerGuest == null) {
        break missingId;
      }

      id = R.id.header_home;
      TextView headerHome = ViewBindings.findChildViewById(rootView, id);
      if (headerHome == null) {
        break missingId;
      }

      id = R.id.header_score;
      TextView headerScore = ViewBindings.findChildViewById(rootView, id);
      if (headerScore == null) {
        break missingId;
      }

      id = R.id.header_time;
      TextView headerTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTime == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused, so a root that is not a LinearLayout throws
      // ClassCastException at this cast, before the constructor runs.
      LinearLayout includeExponentLayout = (LinearLayout) rootView;

      return new IncludeExponentHeaderBinding((LinearLayout) rootView, headerBack, headerDraw,
          headerGuest, headerHome, headerScore, headerTime, includeExponentLayout);
    }
    // Reached only through a break, with id holding the view whose lookup returned null;
    // getResourceName throws Resources.NotFoundException if that id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
