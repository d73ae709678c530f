/*
 * Wraps one inflated activity_select_option tree, with a RelativeLayout root, and exposes ten
 * child views, including a ViewPager2, as typed final fields. Either inflate overload inflates the
 * layout and delegates to bind. bind looks up each required id in a fixed order and calls the
 * private constructor only when every lookup succeeded. The first id that yields null aborts with
 * a NullPointerException carrying that id's resource name, so no partially filled binding can
 * exist.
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
 * Immutable holder whose fields are all non-null, since bind rejects any null before the
 * constructor runs.
 */
public final class ActivitySelectOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView basketBallLine;

  @NonNull
  public final ImageView footBallLine;

  @NonNull
  public final LinearLayout layoutBasketBall;

  @NonNull
  public final LinearLayout layoutFootBall;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ImageView optionBack;

  @NonNull
  public final TextView optionTitle;

  /**
   * R.id.tv_basket_ball and R.id.tv_foot_ball are the same constants that ActivitySettingsBinding
   * looks up, so renaming either id affects both bindings.
   */
  @NonNull
  public final TextView tvBasketBall;

  @NonNull
  public final TextView tvFootBall;

  /**
   * Typed as androidx ViewPager2, so the view at viewPager2_option must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager2Option;

  /**
   * Private, so instances come only from bind; the parameter order follows the lookup order there.
   */
  private ActivitySelectOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView basketBallLine, @NonNull ImageView footBallLine,
      @NonNull LinearLayout layoutBasketBall, @NonNull LinearLayout layoutFootBall,
      @NonNull LinearLayout layoutTab, @NonNull ImageView optionBack,
      @NonNull TextView optionTitle, @NonNull TextView tvBasketBall, @NonNull TextView tvFootBall,
      @NonNull ViewPager2 viewPager2Option) {
    this.rootView = rootView;
    this.basketBallLine = basketBallLine;
    this.footBallLine = footBallLine;
    this.layoutBasketBall = layoutBasketBall;
    this.layoutFootBall = layoutFootBall;
    this.layoutTab = layoutTab;
    this.optionBack = optionBack;
    this.optionTitle = optionTitle;
    this.tvBasketBall = tvBasketBall;
    this.tvFootBall = tvFootBall;
    this.viewPager2Option = viewPager2Option;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params and is not attached; the caller
   * adds getRoot() itself.
   */
  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the adding stays under attachToParent below, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_option, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a view is missing the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up ten ids from basket_ball_line to viewPager2_option. rootView must be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySelectOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    // Every step sets id first, so a break leaves the failing id in place. Example: if layout_tab
    // and option_back are both absent, the block stops at layout_tab and option_back is never
    // searched.
    missingId: {
      id = R.id.basket_ball_line;
      ImageView basketBallLine = ViewBindings.findChildViewById(rootView, id);
      if (basketBallLine == null) {
        break missingId;
      }

      id = R.id.foot_ball_line;
      ImageView footBallLine = ViewBindings.findChildViewById(rootView, id);
      if (footBallLine == null) {
        break missingId;
      }

      id = R.id.layout_basket_ball;
      LinearLayout layoutBasketBall = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasketBall == null) {
        break missingId;
      }

      id = R.id.layout_foot_ball;
      LinearLayout layoutFootBall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFootBall == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.option_back;
      ImageView optionBack = ViewBindings.findChildViewById(rootView, id);
      if (optionBack == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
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

      id = R.id.viewPager2_option;
      ViewPager2 viewPager2Option = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Option == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all ten arguments are non-null.
      return new ActivitySelectOptionBinding((RelativeLayout) rootView, basketBallLine, footBallLine,
          layoutBasketBall, layoutFootBall, layoutTab, optionBack, optionTitle, tvBasketBall,
          tvFootBall, viewPager2Option);
    }
    // getResourceName gives the package:type/entry form of the id, so in the example the message
    // ends with id/layout_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
