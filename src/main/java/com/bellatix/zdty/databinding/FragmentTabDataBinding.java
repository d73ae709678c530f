/*
 * Gives typed access to the fragment_tab_data layout, whose root is a RelativeLayout holding
 * linear layouts, image and text views, a plain View and a ViewPager2. Either inflate overload
 * inflates the layout and hands its root to bind, which finds all eleven children by id in field
 * order and passes them to the private constructor. Fields are final and never null on a built
 * instance; a missing id instead makes bind throw a NullPointerException with that id's resource
 * name.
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
 * Built only by bind after every lookup succeeds.
 */
public final class FragmentTabDataBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataTopLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDataScreen;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutDataScreen;

  @NonNull
  public final TextView tvBasketBall;

  @NonNull
  public final TextView tvDataSearch;

  @NonNull
  public final TextView tvFootBall;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class at view_bg satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPager2Data;

  /**
   * Stores the eleven checked views; bind is its only caller.
   */
  private FragmentTabDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataTopLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivDataScreen, @NonNull ImageView ivTop,
      @NonNull LinearLayout layoutDataScreen, @NonNull TextView tvBasketBall,
      @NonNull TextView tvDataSearch, @NonNull TextView tvFootBall, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull ViewPager2 viewPager2Data) {
    this.rootView = rootView;
    this.dataTopLayout = dataTopLayout;
    this.ivBack = ivBack;
    this.ivDataScreen = ivDataScreen;
    this.ivTop = ivTop;
    this.layoutDataScreen = layoutDataScreen;
    this.tvBasketBall = tvBasketBall;
    this.tvDataSearch = tvDataSearch;
    this.tvFootBall = tvFootBall;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewPager2Data = viewPager2Data;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout params during inflation; when attachToParent is true it must
   * be non-null because the root is added to it with addView.
   */
  @NonNull
  public static FragmentTabDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_tab_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. The labelled block below exits on the first
   * missing id; for example, with iv_top and tv_title both absent, id stops at R.id.iv_top and
   * that is the name reported.
   */
  @NonNull
  public static FragmentTabDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.data_top_layout;
      LinearLayout dataTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_data_screen;
      ImageView ivDataScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivDataScreen == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_data_screen;
      LinearLayout layoutDataScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataScreen == null) {
        break missingId;
      }

      id = R.id.tv_basket_ball;
      TextView tvBasketBall = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketBall == null) {
        break missingId;
      }

      id = R.id.tv_data_search;
      TextView tvDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSearch == null) {
        break missingId;
      }

      id = R.id.tv_foot_ball;
      TextView tvFootBall = ViewBindings.findChildViewById(rootView, id);
      if (tvFootBall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager2_data;
      ViewPager2 viewPager2Data = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Data == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentTabDataBinding((RelativeLayout) rootView, dataTopLayout, ivBack,
          ivDataScreen, ivTop, layoutDataScreen, tvBasketBall, tvDataSearch, tvFootBall, tvTitle,
          viewBg, viewPager2Data);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
