/*
 * Holds typed references to the views of the view_tab_match layout: two ImageViews, two TextViews,
 * a LinearLayout, a SwitchCompat and the RelativeLayout root. Callers either use inflate, which
 * creates the root and passes it to bind, or call bind directly on a root that is already
 * inflated. bind looks up each child id in a fixed order and builds the holder only once every one
 * is found. The fields are final and set once, so a holder always refers to the views of a single
 * root.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewTabMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object here and in
   * rlTabMatch.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabBasket;

  @NonNull
  public final ImageView ivTabFoot;

  @NonNull
  public final LinearLayout layoutSwitchTxt;

  @NonNull
  public final RelativeLayout rlTabMatch;

  @NonNull
  public final SwitchCompat tabSwitchMatch;

  @NonNull
  public final TextView tvTabBasket;

  @NonNull
  public final TextView tvTabFoot;

  private ViewTabMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabBasket,
      @NonNull ImageView ivTabFoot, @NonNull LinearLayout layoutSwitchTxt,
      @NonNull RelativeLayout rlTabMatch, @NonNull SwitchCompat tabSwitchMatch,
      @NonNull TextView tvTabBasket, @NonNull TextView tvTabFoot) {
    this.rootView = rootView;
    this.ivTabBasket = ivTabBasket;
    this.ivTabFoot = ivTabFoot;
    this.layoutSwitchTxt = layoutSwitchTxt;
    this.rlTabMatch = rlTabMatch;
    this.tabSwitchMatch = tabSwitchMatch;
    this.tvTabBasket = tvTabBasket;
    this.tvTabFoot = tvTabFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_tab_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabMatchBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_tab_basket;
      ImageView ivTabBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBasket == null) {
        break missingId;
      }

      id = R.id.iv_tab_foot;
      ImageView ivTabFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivTabFoot == null) {
        break missingId;
      }

      id = R.id.layout_switch_txt;
      LinearLayout layoutSwitchTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchTxt == null) {
        break missingId;
      }

      // The root itself serves as rlTabMatch, so there is no lookup and this view can never be
      // reported missing. A root that is not a RelativeLayout fails here with a ClassCastException
      // instead.
      RelativeLayout rlTabMatch = (RelativeLayout) rootView;

      id = R.id.tab_switch_match;
      SwitchCompat tabSwitchMatch = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitchMatch == null) {
        break missingId;
      }

      id = R.id.tv_tab_basket;
      TextView tvTabBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBasket == null) {
        break missingId;
      }

      id = R.id.tv_tab_foot;
      TextView tvTabFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFoot == null) {
        break missingId;
      }

      return new ViewTabMatchBinding((RelativeLayout) rootView, ivTabBasket, ivTabFoot,
          layoutSwitchTxt, rlTabMatch, tabSwitchMatch, tvTabBasket, tvTabFoot);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // tv_tab_foot gives a message ending in id/tv_tab_foot. Lookups after the break never ran, so
    // a second missing child only shows up once the first one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
