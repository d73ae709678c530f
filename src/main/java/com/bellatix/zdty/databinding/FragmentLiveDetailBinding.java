/*
 * Inflates the fragment_live_detail layout and turns it into one object holding the root plus
 * seventeen views found beneath it, six of them wrapped in their own nested bindings. The two
 * inflate overloads delegate to bind, which runs the lookups in a fixed order. bind stops at the
 * first id it cannot find and throws a NullPointerException naming it, so only a complete set
 * reaches the private constructor. The root is a SmartRefreshLayout and is exposed twice, through
 * getRoot and through the swipeLoadRefresh field, both holding the same object.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.HorizontalRecyclerView;

public final class FragmentLiveDetailBinding implements ViewBinding {
  /**
   * Same object as swipeLoadRefresh, because bind passes the root into both constructor slots.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final IncludeLiveDataStatBinding includeCircularData;

  @NonNull
  public final IncludeMatchTrendBinding includeMatchTrend;

  /**
   * This field and includeShotOffGoal share one nested binding type, so the two copies of that
   * sub-layout are told apart only by their include ids.
   */
  @NonNull
  public final IncludeSeekbarDataBinding includeShootOnGoal;

  @NonNull
  public final IncludeSeekbarDataBinding includeShotOffGoal;

  /**
   * includeWeather and includeWeathers are both IncludeWeatherBinding, and each is found through
   * its own include id.
   */
  @NonNull
  public final IncludeWeatherBinding includeWeather;

  @NonNull
  public final IncludeWeatherBinding includeWeathers;

  @NonNull
  public final LottieAnimationView laLiveFull;

  @NonNull
  public final LinearLayout layoutLiveData;

  @NonNull
  public final LinearLayout layoutLiveTop;

  @NonNull
  public final HorizontalRecyclerView recycleLive;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final CommonTabLayout tabLiveEvent;

  @NonNull
  public final TextView tvLeftTeam;

  @NonNull
  public final View tvLeftTeamDot;

  @NonNull
  public final TextView tvRightTeam;

  @NonNull
  public final View tvRightTeamDot;

  @NonNull
  public final CheckBox tvShowLive;

  @NonNull
  public final ViewPager2 viewpager2Outs;

  private FragmentLiveDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludeLiveDataStatBinding includeCircularData,
      @NonNull IncludeMatchTrendBinding includeMatchTrend,
      @NonNull IncludeSeekbarDataBinding includeShootOnGoal,
      @NonNull IncludeSeekbarDataBinding includeShotOffGoal,
      @NonNull IncludeWeatherBinding includeWeather,
      @NonNull IncludeWeatherBinding includeWeathers,
      @NonNull LottieAnimationView laLiveFull, @NonNull LinearLayout layoutLiveData,
      @NonNull LinearLayout layoutLiveTop, @NonNull HorizontalRecyclerView recycleLive,
      @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull CommonTabLayout tabLiveEvent, @NonNull TextView tvLeftTeam,
      @NonNull View tvLeftTeamDot, @NonNull TextView tvRightTeam, @NonNull View tvRightTeamDot,
      @NonNull CheckBox tvShowLive, @NonNull ViewPager2 viewpager2Outs) {
    this.rootView = rootView;
    this.includeCircularData = includeCircularData;
    this.includeMatchTrend = includeMatchTrend;
    this.includeShootOnGoal = includeShootOnGoal;
    this.includeShotOffGoal = includeShotOffGoal;
    this.includeWeather = includeWeather;
    this.includeWeathers = includeWeathers;
    this.laLiveFull = laLiveFull;
    this.layoutLiveData = layoutLiveData;
    this.layoutLiveTop = layoutLiveTop;
    this.recycleLive = recycleLive;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tabLiveEvent = tabLiveEvent;
    this.tvLeftTeam = tvLeftTeam;
    this.tvLeftTeamDot = tvLeftTeamDot;
    this.tvRightTeam = tvRightTeam;
    this.tvRightTeamDot = tvRightTeamDot;
    this.tvShowLive = tvShowLive;
    this.viewpager2Outs = viewpager2Outs;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent contributes layout parameters without the
    // inflater adding the view. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block, so id then names the view that was
    // not found. The return at the end is the only other way out.
    missingId: {
      id = R.id.include_circular_data;
      View includeCircularData = ViewBindings.findChildViewById(rootView, id);
      if (includeCircularData == null) {
        break missingId;
      }
      // This method checks only that the include's root view exists. Resolving the views inside it
      // is left to IncludeLiveDataStatBinding.bind.
      IncludeLiveDataStatBinding binding_includeCircularData = IncludeLiveDataStatBinding.bind(includeCircularData);

      id = R.id.include_match_trend;
      View includeMatchTrend = ViewBindings.findChildViewById(rootView, id);
      if (includeMatchTrend == null) {
        break missingId;
      }
      IncludeMatchTrendBinding binding_includeMatchTrend = IncludeMatchTrendBinding.bind(includeMatchTrend);

      id = R.id.include_shoot_on_goal;
      View includeShootOnGoal = ViewBindings.findChildViewById(rootView, id);
      if (includeShootOnGoal == null) {
        break missingId;
      }
      IncludeSeekbarDataBinding binding_includeShootOnGoal = IncludeSeekbarDataBinding.bind(includeShootOnGoal);

      id = R.id.include_shot_off_goal;
      View includeShotOffGoal = ViewBindings.findChildViewById(rootView, id);
      if (includeShotOffGoal == null) {
        break missingId;
      }
      IncludeSeekbarDataBinding binding_includeShotOffGoal = IncludeSeekbarDataBinding.bind(includeShotOffGoal);

      id = R.id.include_weather;
      View includeWeather = ViewBindings.findChildViewById(rootView, id);
      if (includeWeather == null) {
        break missingId;
      }
      IncludeWeatherBinding binding_includeWeather = IncludeWeatherBinding.bind(includeWeather);

      id = R.id.include_weathers;
      View includeWeathers = ViewBindings.findChildViewById(rootView, id);
      if (includeWeathers == null) {
        break missingId;
      }
      IncludeWeatherBinding binding_includeWeathers = IncludeWeatherBinding.bind(includeWeathers);

      id = R.id.la_live_full;
      // The generic lookup is assigned straight to the declared type. A view of another type under
      // this id therefore throws ClassCastException here instead of yielding null.
      LottieAnimationView laLiveFull = ViewBindings.findChildViewById(rootView, id);
      if (laLiveFull == null) {
        break missingId;
      }

      id = R.id.layout_live_data;
      LinearLayout layoutLiveData = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveData == null) {
        break missingId;
      }

      id = R.id.layout_live_top;
      LinearLayout layoutLiveTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveTop == null) {
        break missingId;
      }

      id = R.id.recycle_live;
      HorizontalRecyclerView recycleLive = ViewBindings.findChildViewById(rootView, id);
      if (recycleLive == null) {
        break missingId;
      }

      // There is no lookup for swipeLoadRefresh because it is the root itself, and
      // findChildViewById searches only below the view it is given. The root is cast instead, and
      // a root that is not a SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tab_live_event;
      CommonTabLayout tabLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveEvent == null) {
        break missingId;
      }

      id = R.id.tv_left_team;
      TextView tvLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam == null) {
        break missingId;
      }

      id = R.id.tv_left_team_dot;
      View tvLeftTeamDot = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamDot == null) {
        break missingId;
      }

      id = R.id.tv_right_team;
      TextView tvRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam == null) {
        break missingId;
      }

      id = R.id.tv_right_team_dot;
      View tvRightTeamDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamDot == null) {
        break missingId;
      }

      id = R.id.tv_show_live;
      // Held as a CheckBox, so its checked state can be read directly from this field.
      CheckBox tvShowLive = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLive == null) {
        break missingId;
      }

      id = R.id.viewpager2_outs;
      ViewPager2 viewpager2Outs = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Outs == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView slot, and both casts yield the same
      // object. Argument order must follow the constructor, since several neighbouring parameters
      // share a type and a swap would go unnoticed.
      return new FragmentLiveDetailBinding((SmartRefreshLayout) rootView, binding_includeCircularData,
          binding_includeMatchTrend, binding_includeShootOnGoal, binding_includeShotOffGoal,
          binding_includeWeather, binding_includeWeathers, laLiveFull, layoutLiveData,
          layoutLiveTop, recycleLive, swipeLoadRefresh, tabLiveEvent, tvLeftTeam,
          tvLeftTeamDot, tvRightTeam, tvRightTeamDot, tvShowLive, viewpager2Outs);
    }
    // getResourceName turns the numeric id into its full name. For example, a layout lacking
    // tab_live_event yields a message ending in com.bellatix.zdty:id/tab_live_event.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
