/*
 * Gives typed access to the children of the view_vip_intel layout, all under a LinearLayout root:
 * a NonInteractableWebView, an ImageView, a LinearLayout, a SnowflakeRatingBar and two TextViews.
 * Both inflate paths end in bind. bind resolves six child ids in a fixed order and constructs the
 * holder only when every one is found, and otherwise throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.web.NonInteractableWebView;
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar;

public final class ViewVipIntelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonInteractableWebView intelWeb;

  @NonNull
  public final ImageView ivIntelType;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final SnowflakeRatingBar starBar;

  @NonNull
  public final TextView tvIntelTitle;

  @NonNull
  public final TextView tvIssue;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; that is
   * what allows each field to be marked NonNull.
   */
  private ViewVipIntelBinding(@NonNull LinearLayout rootView,
      @NonNull NonInteractableWebView intelWeb, @NonNull ImageView ivIntelType,
      @NonNull LinearLayout layoutStar, @NonNull SnowflakeRatingBar starBar,
      @NonNull TextView tvIntelTitle, @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.intelWeb = intelWeb;
    this.ivIntelType = ivIntelType;
    this.layoutStar = layoutStar;
    this.starBar = starBar;
    this.tvIntelTitle = tvIntelTitle;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipIntelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached below when requested. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_vip_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipIntelBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.intel_web;
      // The lookup is typed by its assignment target. A view under intel_web of another class
      // fails with ClassCastException here instead of taking the missing-view path.
      NonInteractableWebView intelWeb = ViewBindings.findChildViewById(rootView, id);
      if (intelWeb == null) {
        break missingId;
      }

      id = R.id.iv_intel_type;
      ImageView ivIntelType = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelType == null) {
        break missingId;
      }

      id = R.id.layout_star;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.star_bar;
      SnowflakeRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_intel_title;
      TextView tvIntelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelTitle == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // though all six children were found.
      return new ViewVipIntelBinding((LinearLayout) rootView, intelWeb, ivIntelType, layoutStar,
          starBar, tvIntelTitle, tvIssue);
    }
    // id holds whichever lookup failed. For example, if star_bar is missing, intel_web,
    // iv_intel_type and layout_star have passed, while tv_intel_title and tv_issue were never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
