/*
 * Binds the plan-screen layout: a header with a back image and title text, plus an included
 * section bound as a FragmentSelectMatchBinding. bind resolves the four children in order, wraps
 * the included view, and throws on the first absent id. Each inflate overload funnels into bind,
 * so every path produces either a complete binding or that exception.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

@SuppressWarnings("ALL")
public final class ActivityPlanScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the binding of the included layout, so its inner views are reached through
   * this object's fields.
   */
  @NonNull
  public final FragmentSelectMatchBinding includeSelectMatch;

  @NonNull
  public final RelativeLayout rlPlanTitle;

  @NonNull
  public final ImageView screenBack;

  @NonNull
  public final TextView screenTitle;

  private ActivityPlanScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentSelectMatchBinding includeSelectMatch,
      @NonNull RelativeLayout rlPlanTitle, @NonNull ImageView screenBack,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.includeSelectMatch = includeSelectMatch;
    this.rlPlanTitle = rlPlanTitle;
    this.screenBack = screenBack;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root was added to the parent above, and parent must not be
    // null.
    return bind(root);
  }

  @NonNull
  public static ActivityPlanScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.include_select_match;
      View includeSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectMatch == null) {
        break missingId;
      }
      // FragmentSelectMatchBinding.bind may throw its own missing-view exception before any later
      // id here is checked.
      FragmentSelectMatchBinding binding_includeSelectMatch = FragmentSelectMatchBinding.bind(includeSelectMatch);

      id = R.id.rl_plan_title;
      RelativeLayout rlPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanTitle == null) {
        break missingId;
      }

      id = R.id.screen__back;
      ImageView screenBack = ViewBindings.findChildViewById(rootView, id);
      if (screenBack == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Otherwise a ClassCastException
      // is thrown here.
      return new ActivityPlanScreenBinding((RelativeLayout) rootView, binding_includeSelectMatch,
          rlPlanTitle, screenBack, screenTitle);
    }
    // id still holds the failed lookup, for example R.id.screen_title when only that view is
    // absent. That id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
