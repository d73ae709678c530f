/*
 * Wraps an inflated include_custom_remind layout whose root is a LinearLayout; it binds no child
 * views, so it holds only the root and bind does no lookups.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class IncludeCustomRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeCustomRemindBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_custom_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomRemindBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only validation; it throws
    // NullPointerException with the message rootView, and a non-null view of another type fails
    // instead at the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeCustomRemindBinding((LinearLayout) rootView);
  }
}
