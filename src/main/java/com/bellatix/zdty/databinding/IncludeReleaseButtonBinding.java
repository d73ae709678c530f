/*
 * Binds the include_release_button resource, a LinearLayout root with two TextViews, planBt and
 * planDraft. Callers inflate through either inflate overload, or call bind on an existing view.
 * bind looks both children up by id, in that order, and throws a NullPointerException naming the
 * first one not found.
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

public final class IncludeReleaseButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planBt;

  @NonNull
  public final TextView planDraft;

  private IncludeReleaseButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView planBt,
      @NonNull TextView planDraft) {
    this.rootView = rootView;
    this.planBt = planBt;
    this.planDraft = planDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReleaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReleaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root; the explicit addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.include_release_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReleaseButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched for, so after a break it names the missing view; if
    // plan_bt is absent, plan_draft is never looked up.
    missingId: {
      id = R.id.plan_bt;
      TextView planBt = ViewBindings.findChildViewById(rootView, id);
      if (planBt == null) {
        break missingId;
      }

      id = R.id.plan_draft;
      TextView planDraft = ViewBindings.findChildViewById(rootView, id);
      if (planDraft == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new IncludeReleaseButtonBinding((LinearLayout) rootView, planBt, planDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
