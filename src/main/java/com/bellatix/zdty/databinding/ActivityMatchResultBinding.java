/*
 * Binds the views of the activity_match_result layout, rooted in a RelativeLayout, to typed
 * fields. Both inflate methods inflate without attaching, add the root to the parent when asked,
 * and then call bind. bind looks up fifteen views by id in a fixed order and builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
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
 * Instances come only from bind through the private constructor, and every field is assigned once
 * with a non-null view.
 */
public final class ActivityMatchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the id iV_heat_screen, capital V included, so a search for ivHeatScreen
   * will not find it.
   */
  @NonNull
  public final ImageView iVHeatScreen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLetBallLine;

  @NonNull
  public final ImageView ivSpfLine;

  @NonNull
  public final LinearLayout layoutHeatLetBall;

  @NonNull
  public final LinearLayout layoutHeatScreen;

  @NonNull
  public final LinearLayout layoutHeatSpf;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final TextView tvErrorValue;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvLetBall;

  @NonNull
  public final TextView tvScreenId;

  @NonNull
  public final TextView tvSpf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2Name;

  /**
   * Only stores references; bind has already rejected any missing view.
   */
  private ActivityMatchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iVHeatScreen, @NonNull ImageView ivBack,
      @NonNull ImageView ivLetBallLine, @NonNull ImageView ivSpfLine,
      @NonNull LinearLayout layoutHeatLetBall, @NonNull LinearLayout layoutHeatScreen,
      @NonNull LinearLayout layoutHeatSpf, @NonNull LinearLayout layoutTab,
      @NonNull TextView tvErrorValue, @NonNull TextView tvHide, @NonNull TextView tvLetBall,
      @NonNull TextView tvScreenId, @NonNull TextView tvSpf, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager2Name) {
    this.rootView = rootView;
    this.iVHeatScreen = iVHeatScreen;
    this.ivBack = ivBack;
    this.ivLetBallLine = ivLetBallLine;
    this.ivSpfLine = ivSpfLine;
    this.layoutHeatLetBall = layoutHeatLetBall;
    this.layoutHeatScreen = layoutHeatScreen;
    this.layoutHeatSpf = layoutHeatSpf;
    this.layoutTab = layoutTab;
    this.tvErrorValue = tvErrorValue;
    this.tvHide = tvHide;
    this.tvLetBall = tvLetBall;
    this.tvScreenId = tvScreenId;
    this.tvSpf = tvSpf;
    this.tvTitle = tvTitle;
    this.viewPager2Name = viewPager2Name;
  }

  /**
   * Returns the view object passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the inflated root without layout parameters, so its XML layout attributes
   * are dropped.
   */
  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is never attached during inflation
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_match_result, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view leaves the root in the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the final return fails with
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityMatchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id holding the failing id, and only
    // reaching the return means all fifteen views exist. If iV_heat_screen and tv_title are both
    // missing, the message names iV_heat_screen because it is checked first.
    missingId: {
      id = R.id.iV_heat_screen;
      // The generic lookup casts to the local's type, so a view with this id that is not an
      // ImageView fails with ClassCastException instead of counting as missing.
      ImageView iVHeatScreen = ViewBindings.findChildViewById(rootView, id);
      if (iVHeatScreen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_let_ball_line;
      ImageView ivLetBallLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLetBallLine == null) {
        break missingId;
      }

      id = R.id.iv_spf_line;
      ImageView ivSpfLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSpfLine == null) {
        break missingId;
      }

      id = R.id.layout_heat_let_ball;
      LinearLayout layoutHeatLetBall = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatLetBall == null) {
        break missingId;
      }

      id = R.id.layout_heat_screen;
      LinearLayout layoutHeatScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatScreen == null) {
        break missingId;
      }

      id = R.id.layout_heat_spf;
      LinearLayout layoutHeatSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatSpf == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.tv_error_value;
      TextView tvErrorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorValue == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_let_ball;
      TextView tvLetBall = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBall == null) {
        break missingId;
      }

      id = R.id.tv_screen_id;
      TextView tvScreenId = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenId == null) {
        break missingId;
      }

      id = R.id.tv_spf;
      TextView tvSpf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2_name;
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      // All fifteen locals are non-null here, matching the constructor's @NonNull parameters.
      return new ActivityMatchResultBinding((RelativeLayout) rootView, iVHeatScreen, ivBack,
          ivLetBallLine, ivSpfLine, layoutHeatLetBall, layoutHeatScreen, layoutHeatSpf,
          layoutTab, tvErrorValue, tvHide, tvLetBall, tvScreenId, tvSpf, tvTitle,
          viewPager2Name);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name, so
    // a missing iv_back gives a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
