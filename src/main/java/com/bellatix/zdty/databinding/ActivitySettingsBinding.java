/*
 * Wraps one inflated activity_settings tree, with a RelativeLayout root, and exposes nine child
 * views as typed final fields, including a ViewPager2. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves every required id in a fixed order and constructs the
 * binding only when all nine lookups succeeded. The first null lookup ends with a
 * NullPointerException carrying that id's resource name, so callers never see a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

/**
 * Immutable holder: every field is set once and is non-null because bind rejects nulls first.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetScreen;

  @NonNull
  public final LinearLayout layoutSetScreen;

  @NonNull
  public final RelativeLayout rlSetTitle;

  @NonNull
  public final ImageView setBack;

  @NonNull
  public final TextView setTitle;

  /**
   * tv_basket_ball and tv_foot_ball are the same R.id constants that ActivitySelectOptionBinding
   * uses, so a rename reaches both bindings.
   */
  @NonNull
  public final TextView tvBasketBall;

  @NonNull
  public final TextView tvFootBall;

  /**
   * Typed as plain View, so any widget class at view_bg is accepted.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPager2Settings;

  /**
   * Private, so instances come only from bind, with arguments in its lookup order.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSetScreen, @NonNull LinearLayout layoutSetScreen,
      @NonNull RelativeLayout rlSetTitle, @NonNull ImageView setBack, @NonNull TextView setTitle,
      @NonNull TextView tvBasketBall, @NonNull TextView tvFootBall, @NonNull View viewBg,
      @NonNull ViewPager2 viewPager2Settings) {
    this.rootView = rootView;
    this.ivSetScreen = ivSetScreen;
    this.layoutSetScreen = layoutSetScreen;
    this.rlSetTitle = rlSetTitle;
    this.setBack = setBack;
    this.setTitle = setTitle;
    this.tvBasketBall = tvBasketBall;
    this.tvFootBall = tvFootBall;
    this.viewBg = viewBg;
    this.viewPager2Settings = viewPager2Settings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding to parent is controlled only by attachToParent
    // below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Looks up iv_set_screen through viewPager2_settings. rootView must be a RelativeLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    // Each step stores id before searching, so a break leaves the first failing id. Example: if
    // set_back and view_bg are both absent, only set_back is reported and view_bg is never
    // searched.
    missingId: {
      id = R.id.iv_set_screen;
      ImageView ivSetScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSetScreen == null) {
        break missingId;
      }

      id = R.id.layout_set_screen;
      LinearLayout layoutSetScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetScreen == null) {
        break missingId;
      }

      id = R.id.rl_set_title;
      RelativeLayout rlSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTitle == null) {
        break missingId;
      }

      id = R.id.set_back;
      ImageView setBack = ViewBindings.findChildViewById(rootView, id);
      if (setBack == null) {
        break missingId;
      }

      id = R.id.set_title;
      TextView setTitle = ViewBindings.findChildViewById(rootView, id);
      if (setTitle == null) {
        break missingId;
      }

      id = R.id.tv_basket_ball;
      TextView tvBasketBall = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketBall == null) {
        break missingId;
      }

      id = R.id.tv_foot_ball;
      TextView tvFootBall = ViewBindings.findChildViewById(rootView, id);
      if (tvFootBall == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager2_settings;
      ViewPager2 viewPager2Settings = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Settings == null) {
        break missingId;
      }

      // Reached only when no break fired, so all nine arguments are non-null.
      return new ActivitySettingsBinding((RelativeLayout) rootView, ivSetScreen, layoutSetScreen,
          rlSetTitle, setBack, setTitle, tvBasketBall, tvFootBall, viewBg, viewPager2Settings);
    }
    // getResourceName yields the id's package:type/entry name, so in the example the message ends
    // with id/set_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
