/*
 * Wraps the R.layout.view_intel_title tree, giving typed access to its LinearLayout root and to
 * the two TextViews with ids intel_tag and intel_title. Both inflate overloads end in bind, which
 * finds the two children and either builds the binding or throws naming the id that is absent.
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

public final class ViewIntelTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView intelTag;

  @NonNull
  public final TextView intelTitle;

  private ViewIntelTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView intelTag,
      @NonNull TextView intelTitle) {
    this.rootView = rootView;
    this.intelTag = intelTag;
    this.intelTitle = intelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while the parent
    // still provides its layout params; attaching happens on the next lines and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_intel_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntelTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    // intel_tag is checked before intel_title, so when both are missing the error names intel_tag;
    // id is set before each lookup so the failing one is always the one reported.
    missingId: {
      id = R.id.intel_tag;
      TextView intelTag = ViewBindings.findChildViewById(rootView, id);
      if (intelTag == null) {
        break missingId;
      }

      id = R.id.intel_title;
      TextView intelTitle = ViewBindings.findChildViewById(rootView, id);
      if (intelTitle == null) {
        break missingId;
      }

      return new ViewIntelTitleBinding((LinearLayout) rootView, intelTag, intelTitle);
    }
    // Reached only through a break; getResourceName turns the failed id into a package:id/name
    // string for the message, so callers never get a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
