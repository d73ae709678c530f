/*
 * Wraps the inflated fragment_contest_lottery view tree and exposes its root and twenty-eight
 * child views as final fields, so callers reach them without repeated lookups. Callers either call
 * inflate, which builds the tree from the layout and hands it to bind, or call bind on a tree they
 * already have. bind looks up every required id in a fixed order and constructs the object only
 * once all of them are found. The first absent id aborts with a NullPointerException naming that
 * resource. Instances hold only view references, all set once in the constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of fragment_contest_lottery, the page of 竞足走势.
 */
public final class FragmentContestLotteryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object passed to bind, cast
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up first in bind, so when several ids are absent, a missing appbar_layout is the one
   * reported.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Declared as plain View, so whatever view class the layout puts under bg_trend_unlock is
   * accepted without a cast failure.
   */
  @NonNull
  public final View bgTrendUnlock;

  /**
   * The ImageView fields below are assigned from generic lookups; if the layout gives one of these
   * ids to a view that is not an ImageView, bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContinuousWarn;

  @NonNull
  public final ImageView ivJzLine;

  @NonNull
  public final ImageView ivJzSingleLine;

  @NonNull
  public final ImageView ivPalmWarn;

  @NonNull
  public final ImageView ivTrendScreen;

  @NonNull
  public final ImageView ivTrendTitle;

  @NonNull
  public final ImageView ivTrendUnlock;

  @NonNull
  public final ImageView ivTrophyWarn;

  @NonNull
  public final LinearLayout layoutJz;

  @NonNull
  public final LinearLayout layoutJzSingle;

  /**
   * The TextView fields include name, value and history triples for the Goal, Palm and Trophy
   * prefixes, each triple bound by its own three ids.
   */
  @NonNull
  public final TextView tvGoalHistory;

  @NonNull
  public final TextView tvGoalName;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvJz;

  @NonNull
  public final TextView tvJzSingle;

  @NonNull
  public final TextView tvPalmHistory;

  @NonNull
  public final TextView tvPalmName;

  @NonNull
  public final TextView tvPalmValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrendHint;

  @NonNull
  public final TextView tvTrendScreenDot;

  @NonNull
  public final TextView tvTrophyHistory;

  @NonNull
  public final TextView tvTrophyName;

  @NonNull
  public final TextView tvTrophyValue;

  /**
   * Bound from R.id.viewPager2_name, whose mixed-case entry name carries over into the field name;
   * as the last lookup, it is reported missing only when every other id was found.
   */
  @NonNull
  public final ViewPager2 viewPager2Name;

  /**
   * Private, so the only way to get an instance is bind (directly or through inflate), which
   * passes only non-null views.
   */
  private FragmentContestLotteryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull View bgTrendUnlock, @NonNull ImageView ivBack,
      @NonNull ImageView ivContinuousWarn, @NonNull ImageView ivJzLine,
      @NonNull ImageView ivJzSingleLine, @NonNull ImageView ivPalmWarn,
      @NonNull ImageView ivTrendScreen, @NonNull ImageView ivTrendTitle,
      @NonNull ImageView ivTrendUnlock, @NonNull ImageView ivTrophyWarn,
      @NonNull LinearLayout layoutJz, @NonNull LinearLayout layoutJzSingle,
      @NonNull TextView tvGoalHistory, @NonNull TextView tvGoalName, @NonNull TextView tvGoalValue,
      @NonNull TextView tvJz, @NonNull TextView tvJzSingle, @NonNull TextView tvPalmHistory,
      @NonNull TextView tvPalmName, @NonNull TextView tvPalmValue, @NonNull TextView tvTitle,
      @NonNull TextView tvTrendHint, @NonNull TextView tvTrendScreenDot,
      @NonNull TextView tvTrophyHistory, @NonNull TextView tvTrophyName,
      @NonNull TextView tvTrophyValue, @NonNull ViewPager2 viewPager2Name) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bgTrendUnlock = bgTrendUnlock;
    this.ivBack = ivBack;
    this.ivContinuousWarn = ivContinuousWarn;
    this.ivJzLine = ivJzLine;
    this.ivJzSingleLine = ivJzSingleLine;
    this.ivPalmWarn = ivPalmWarn;
    this.ivTrendScreen = ivTrendScreen;
    this.ivTrendTitle = ivTrendTitle;
    this.ivTrendUnlock = ivTrendUnlock;
    this.ivTrophyWarn = ivTrophyWarn;
    this.layoutJz = layoutJz;
    this.layoutJzSingle = layoutJzSingle;
    this.tvGoalHistory = tvGoalHistory;
    this.tvGoalName = tvGoalName;
    this.tvGoalValue = tvGoalValue;
    this.tvJz = tvJz;
    this.tvJzSingle = tvJzSingle;
    this.tvPalmHistory = tvPalmHistory;
    this.tvPalmName = tvPalmName;
    this.tvPalmValue = tvPalmValue;
    this.tvTitle = tvTitle;
    this.tvTrendHint = tvTrendHint;
    this.tvTrendScreenDot = tvTrendScreenDot;
    this.tvTrophyHistory = tvTrophyHistory;
    this.tvTrophyName = tvTrophyName;
    this.tvTrophyValue = tvTrophyValue;
    this.viewPager2Name = viewPager2Name;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers can use its API without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes have no
   * parent to turn them into LayoutParams.
   */
  @NonNull
  public static FragmentContestLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentContestLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching, so the returned view is the
    // layout's own root rather than parent; a non-null parent still lets the inflater build the
    // root's LayoutParams from its layout_* attributes.
    View root = inflater.inflate(R.layout.fragment_contest_lottery, parent, false);
    // addView keeps the LayoutParams already set on root during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout holding all the required ids;
   * ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentContestLotteryBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails, id still holds that resource and the
    // code after the block can name it.
    int id;
    // A labelled block used as a forward jump: each break skips the remaining lookups and the
    // return, landing on the error path below.
    missingId: {
      id = R.id.appbar_layout;
      // The generic result is cast to the declared local type. null means no view under rootView
      // has this id, and it is also the result when rootView is not a ViewGroup, so a wrong root
      // fails here first.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bg_trend_unlock;
      View bgTrendUnlock = ViewBindings.findChildViewById(rootView, id);
      if (bgTrendUnlock == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_continuous_warn;
      ImageView ivContinuousWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousWarn == null) {
        break missingId;
      }

      id = R.id.iv_jz_line;
      ImageView ivJzLine = ViewBindings.findChildViewById(rootView, id);
      if (ivJzLine == null) {
        break missingId;
      }

      id = R.id.iv_jz_single_line;
      ImageView ivJzSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivJzSingleLine == null) {
        break missingId;
      }

      id = R.id.iv_palm_warn;
      ImageView ivPalmWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivPalmWarn == null) {
        break missingId;
      }

      id = R.id.iv_trend_screen;
      ImageView ivTrendScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendScreen == null) {
        break missingId;
      }

      id = R.id.iv_trend_title;
      ImageView ivTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendTitle == null) {
        break missingId;
      }

      id = R.id.iv_trend_unlock;
      ImageView ivTrendUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendUnlock == null) {
        break missingId;
      }

      id = R.id.iv_trophy_warn;
      ImageView ivTrophyWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyWarn == null) {
        break missingId;
      }

      id = R.id.layout_jz;
      LinearLayout layoutJz = ViewBindings.findChildViewById(rootView, id);
      if (layoutJz == null) {
        break missingId;
      }

      id = R.id.layout_jz_single;
      LinearLayout layoutJzSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutJzSingle == null) {
        break missingId;
      }

      id = R.id.tv_goal_history;
      TextView tvGoalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalHistory == null) {
        break missingId;
      }

      id = R.id.tv_goal_name;
      TextView tvGoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalName == null) {
        break missingId;
      }

      id = R.id.tv_goal_value;
      TextView tvGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalValue == null) {
        break missingId;
      }

      id = R.id.tv_jz;
      TextView tvJz = ViewBindings.findChildViewById(rootView, id);
      if (tvJz == null) {
        break missingId;
      }

      id = R.id.tv_jz_single;
      TextView tvJzSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvJzSingle == null) {
        break missingId;
      }

      id = R.id.tv_palm_history;
      TextView tvPalmHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPalmHistory == null) {
        break missingId;
      }

      id = R.id.tv_palm_name;
      TextView tvPalmName = ViewBindings.findChildViewById(rootView, id);
      if (tvPalmName == null) {
        break missingId;
      }

      id = R.id.tv_palm_value;
      TextView tvPalmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPalmValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trend_hint;
      TextView tvTrendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendHint == null) {
        break missingId;
      }

      id = R.id.tv_trend_screen_dot;
      TextView tvTrendScreenDot = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendScreenDot == null) {
        break missingId;
      }

      id = R.id.tv_trophy_history;
      TextView tvTrophyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyHistory == null) {
        break missingId;
      }

      id = R.id.tv_trophy_name;
      TextView tvTrophyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyName == null) {
        break missingId;
      }

      id = R.id.tv_trophy_value;
      TextView tvTrophyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyValue == null) {
        break missingId;
      }

      id = R.id.viewPager2_name;
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed; a root of another class throws
      // ClassCastException here, not the missing-view error.
      return new FragmentContestLotteryBinding((CoordinatorLayout) rootView, appbarLayout,
          bgTrendUnlock, ivBack, ivContinuousWarn, ivJzLine, ivJzSingleLine, ivPalmWarn,
          ivTrendScreen, ivTrendTitle, ivTrendUnlock, ivTrophyWarn, layoutJz, layoutJzSingle,
          tvGoalHistory, tvGoalName, tvGoalValue, tvJz, tvJzSingle, tvPalmHistory, tvPalmName,
          tvPalmValue, tvTitle, tvTrendHint, tvTrendScreenDot, tvTrophyHistory, tvTrophyName,
          tvTrophyValue, viewPager2Name);
    }
    // getResourceName gives the full name in package:type/entry form, so for a missing tv_title
    // the message ends in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout that lost a required view fails here, not at a later
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
