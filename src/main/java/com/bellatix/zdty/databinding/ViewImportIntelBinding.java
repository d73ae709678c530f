/*
 * Wraps the view_import_intel layout, whose root must be a LinearLayout holding one required
 * TextView. The inflate methods funnel into bind, which either returns a complete binding or
 * throws naming the missing id.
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

public final class ViewImportIntelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntelTxt;

  private ViewImportIntelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntelTxt) {
    this.rootView = rootView;
    this.tvIntelTxt = tvIntelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportIntelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImportIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_import_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImportIntelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a missing view always reports tv_intel_txt.
      id = R.id.tv_intel_txt;
      TextView tvIntelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelTxt == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of the wrong type fails with ClassCastException,
      // not NullPointerException.
      return new ViewImportIntelBinding((LinearLayout) rootView, tvIntelTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
