/*
 * Wraps the tab_switch layout, exposing a SwitchCompat, two text views and the linear layout
 * around them, under a RelativeLayout root. Either inflate overload builds the tree and passes it
 * to bind. bind looks up the four children in order and stops at the first one missing, throwing
 * with that id's resource name. If all are found, it builds the binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class TabSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSwitchTxt;

  /**
   * Typed as AppCompat's SwitchCompat, so callers can set its checked state and listeners without
   * casting.
   */
  @NonNull
  public final SwitchCompat tabSwitch;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  /**
   * Private, so bind is the only path that creates an instance, and it null-checks all four views
   * first.
   */
  private TabSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSwitchTxt, @NonNull SwitchCompat tabSwitch,
      @NonNull TextView tvTabOne, @NonNull TextView tvTabTwo) {
    this.rootView = rootView;
    this.layoutSwitchTxt = layoutSwitchTxt;
    this.tabSwitch = tabSwitch;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below; when attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks layout_switch_txt, tab_switch, tv_tab_one, then tv_tab_two; only the first absent one
    // is reported.
    missingId: {
      id = R.id.layout_switch_txt;
      LinearLayout layoutSwitchTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchTxt == null) {
        break missingId;
      }

      id = R.id.tab_switch;
      SwitchCompat tabSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tab_one;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new TabSwitchBinding((RelativeLayout) rootView, layoutSwitchTxt, tabSwitch, tvTabOne,
          tvTabTwo);
    }
    // Builds a message such as Missing required view with ID: package:id/tv_tab_two from the id
    // left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
