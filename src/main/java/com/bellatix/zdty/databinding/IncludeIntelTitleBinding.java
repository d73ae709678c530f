/*
 * Wraps the include_intel_title layout, a LinearLayout root holding one TextView, so that view can
 * be reached through a final field instead of repeated lookups. Both inflate overloads end in
 * bind, which finds tv_intel_title under the root or throws a NullPointerException naming that ID.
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

public final class IncludeIntelTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntelTitle;

  private IncludeIntelTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntelTitle) {
    this.rootView = rootView;
    this.tvIntelTitle = tvIntelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only supplies layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_intel_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned before the lookup so that after a break it still names the view that
      // was not found.
      id = R.id.tv_intel_title;
      TextView tvIntelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelTitle == null) {
        break missingId;
      }

      return new IncludeIntelTitleBinding((LinearLayout) rootView, tvIntelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
