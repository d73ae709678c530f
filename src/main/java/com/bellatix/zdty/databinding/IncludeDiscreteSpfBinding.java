/*
 * Wraps the include_discrete_spf layout: inflate builds the view tree from that resource and hands
 * it to bind, which looks up an ImageView and three TextViews by id and keeps them, with the
 * LinearLayout root, in final fields. Instances come only from bind, which either returns a fully
 * filled binding or throws, so none of the public fields is ever null.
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

public final class IncludeDiscreteSpfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final TextView tvDiscreteEven;

  @NonNull
  public final TextView tvDiscreteInit;

  @NonNull
  public final TextView tvSpfPercent;

  private IncludeDiscreteSpfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpDown,
      @NonNull TextView tvDiscreteEven, @NonNull TextView tvDiscreteInit,
      @NonNull TextView tvSpfPercent) {
    this.rootView = rootView;
    this.ivUpDown = ivUpDown;
    this.tvDiscreteEven = tvDiscreteEven;
    this.tvDiscreteInit = tvDiscreteInit;
    this.tvSpfPercent = tvSpfPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDiscreteSpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDiscreteSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false, so the inflater returns the root itself rather than the
    // parent, and attaching is done separately below. When attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_discrete_spf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDiscreteSpfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a view is absent and the block is left early,
    // id still names that view for the message after the block.
    missingId: {
      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.tv_discrete_even;
      TextView tvDiscreteEven = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscreteEven == null) {
        break missingId;
      }

      id = R.id.tv_discrete_init;
      TextView tvDiscreteInit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscreteInit == null) {
        break missingId;
      }

      id = R.id.tv_spf_percent;
      TextView tvSpfPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpfPercent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here, after all four lookups have succeeded.
      return new IncludeDiscreteSpfBinding((LinearLayout) rootView, ivUpDown, tvDiscreteEven,
          tvDiscreteInit, tvSpfPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
