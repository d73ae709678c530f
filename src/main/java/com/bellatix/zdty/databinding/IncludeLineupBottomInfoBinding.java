/*
 * Binds the include_lineup_bottom_info layout to two text fields plus the root, which also fills
 * layoutTopInfo. Both inflate methods inflate the layout and pass the result to bind. bind throws
 * NullPointerException naming the missing id if either text view is absent.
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

public final class IncludeLineupBottomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTab;

  private IncludeLineupBottomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopInfo, @NonNull TextView tvInfo, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.layoutTopInfo = layoutTopInfo;
    this.tvInfo = tvInfo;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineupBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineupBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_lineup_bottom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineupBottomInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused rather than searched for, because child lookups do not match the root
      // itself; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutTopInfo = (LinearLayout) rootView;

      id = R.id.tv_info;
      // If tv_info is missing, id already holds its value, so the message below names tv_info and
      // tv_tab is never checked.
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new IncludeLineupBottomInfoBinding((LinearLayout) rootView, layoutTopInfo, tvInfo,
          tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
