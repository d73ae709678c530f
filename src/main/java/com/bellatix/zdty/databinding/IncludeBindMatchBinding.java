/*
 * Binds a layout rooted at a LinearLayout to two ImageViews and three TextViews, giving callers
 * typed fields in place of id lookups. Inflation defers to bind, which finds each child in a fixed
 * order and either constructs the binding or throws, naming the first absent id.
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

public final class IncludeBindMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvMatch;

  /**
   * The constructor is private and bind is its only caller, so all five fields are non-null.
   */
  private IncludeBindMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuest,
      @NonNull ImageView ivHost, @NonNull TextView tvGuest, @NonNull TextView tvHost,
      @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.ivGuest = ivGuest;
    this.ivHost = ivHost;
    this.tvGuest = tvGuest;
    this.tvHost = tvHost;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBindMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only provides layout params during inflation, and addView attaches
   * the root afterwards. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static IncludeBindMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bind_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from the same layout. The cast of the root to
   * LinearLayout happens only after all five children are found.
   */
  @NonNull
  public static IncludeBindMatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_guest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.iv_host;
      ImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      return new IncludeBindMatchBinding((LinearLayout) rootView, ivGuest, ivHost, tvGuest, tvHost,
          tvMatch);
    }
    // id is whichever lookup failed. For example, it is R.id.tv_host when iv_guest, iv_host and
    // tv_guest exist but tv_host does not, and getResourceName turns it into the full name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
