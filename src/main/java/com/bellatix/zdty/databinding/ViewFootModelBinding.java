/*
 * Binds the foot model layout, which pairs a model name, logo, percentage, hint and "more" text
 * with a content container and an included VIP sub layout. bind first finds the include's view and
 * wraps it in its own IncludeVipSubBinding, then finds the remaining children by id in a fixed
 * order. Only when every lookup succeeds is the binding built; otherwise the first missing id's
 * resource name is thrown as a NullPointerException.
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

public final class ViewFootModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than a plain view; its own fields give
   * access to the include's children.
   */
  @NonNull
  public final IncludeVipSubBinding includeVipSub;

  @NonNull
  public final ImageView ivModelHint;

  @NonNull
  public final ImageView ivModelLogo;

  @NonNull
  public final LinearLayout layoutModelContent;

  @NonNull
  public final TextView tvModelHint;

  @NonNull
  public final TextView tvModelMore;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelPercent;

  private ViewFootModelBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeVipSubBinding includeVipSub, @NonNull ImageView ivModelHint,
      @NonNull ImageView ivModelLogo, @NonNull LinearLayout layoutModelContent,
      @NonNull TextView tvModelHint, @NonNull TextView tvModelMore, @NonNull TextView tvModelName,
      @NonNull TextView tvModelPercent) {
    this.rootView = rootView;
    this.includeVipSub = includeVipSub;
    this.ivModelHint = ivModelHint;
    this.ivModelLogo = ivModelLogo;
    this.layoutModelContent = layoutModelContent;
    this.tvModelHint = tvModelHint;
    this.tvModelMore = tvModelMore;
    this.tvModelName = tvModelName;
    this.tvModelPercent = tvModelPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFootModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFootModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the inflated root, not the parent, reaches bind; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_foot_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFootModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_vip_sub;
      // The include is found as a plain View because only its id is checked here; its inner views
      // are reached through the nested binding.
      View includeVipSub = ViewBindings.findChildViewById(rootView, id);
      if (includeVipSub == null) {
        break missingId;
      }
      // This nested binding is made before the later lookups, so if one of them fails, the nested
      // binding is simply dropped along with the error.
      IncludeVipSubBinding binding_includeVipSub = IncludeVipSubBinding.bind(includeVipSub);

      // Lookups after the include follow this order, and the first null stops binding with that id
      // reported.
      id = R.id.iv_model_hint;
      ImageView ivModelHint = ViewBindings.findChildViewById(rootView, id);
      if (ivModelHint == null) {
        break missingId;
      }

      id = R.id.iv_model_logo;
      ImageView ivModelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivModelLogo == null) {
        break missingId;
      }

      id = R.id.layout_model_content;
      LinearLayout layoutModelContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelContent == null) {
        break missingId;
      }

      id = R.id.tv_model_hint;
      TextView tvModelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModelHint == null) {
        break missingId;
      }

      id = R.id.tv_model_more;
      TextView tvModelMore = ViewBindings.findChildViewById(rootView, id);
      if (tvModelMore == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_percent;
      TextView tvModelPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvModelPercent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewFootModelBinding((LinearLayout) rootView, binding_includeVipSub, ivModelHint,
          ivModelLogo, layoutModelContent, tvModelHint, tvModelMore, tvModelName, tvModelPercent);
    }
    // id still holds the last lookup tried: if include_vip_sub and iv_model_hint are found but
    // iv_model_logo is not, the message names iv_model_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
