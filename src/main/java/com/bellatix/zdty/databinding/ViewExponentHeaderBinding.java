/*
 * Binds the exponent header layout, whose text views label columns such as home, draw, guest,
 * score, time and back. bind takes the root and casts it straight into exponentLayout, then finds
 * six text views by id in a fixed order. If any is absent, the first missing id's resource name
 * goes into a NullPointerException and no binding is built.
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

public final class ViewExponentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout exponentLayout;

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

  private ViewExponentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exponentLayout, @NonNull TextView headerBack,
      @NonNull TextView headerDraw, @NonNull TextView headerGuest, @NonNull TextView headerHome,
      @NonNull TextView headerScore, @NonNull TextView headerTime) {
    this.rootView = rootView;
    this.exponentLayout = exponentLayout;
    this.headerBack = headerBack;
    this.headerDraw = headerDraw;
    this.headerGuest = headerGuest;
    this.headerHome = headerHome;
    this.headerScore = headerScore;
    this.headerTime = headerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExponentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives its root; when attachToParent
    // is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_exponent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExponentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, so it cannot be reported by the missing-id path; a
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout exponentLayout = (LinearLayout) rootView;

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

      // The root is passed twice, as rootView and as exponentLayout, so both fields hold the same
      // view.
      return new ViewExponentHeaderBinding((LinearLayout) rootView, exponentLayout, headerBack,
          headerDraw, headerGuest, headerHome, headerScore, headerTime);
    }
    // Reached only by a break, with id left at the header lookup that returned null, for example
    // header_draw when header_back was found but header_draw was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
