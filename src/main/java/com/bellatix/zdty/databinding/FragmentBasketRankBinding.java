/*
 * Binds the fragment_basket_rank layout to typed fields. The inflate methods inflate the layout
 * and defer to bind, which looks up three children by id, casts the root to SmartRefreshLayout and
 * builds the binding. A missing child stops binding with a NullPointerException that names its
 * resource id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.HorizontalRecyclerView;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

/**
 * 篮球排名的布局绑定视图类
 */
public final class FragmentBasketRankBinding implements ViewBinding {
  /**
   * Same object as rankingSwipe, since bind casts the root view for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final HorizontalRecyclerView dataTeamGroup;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final SmartRefreshLayout rankingSwipe;

  @NonNull
  public final ViewPager2 viewpager2Ranking;

  private FragmentBasketRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull HorizontalRecyclerView dataTeamGroup, @NonNull LiveRefreshHeadView loadLottie,
      @NonNull SmartRefreshLayout rankingSwipe, @NonNull ViewPager2 viewpager2Ranking) {
    this.rootView = rootView;
    this.dataTeamGroup = dataTeamGroup;
    this.loadLottie = loadLottie;
    this.rankingSwipe = rankingSwipe;
    this.viewpager2Ranking = viewpager2Ranking;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout's own root comes back for bind. parent
    // still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_basket_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketRankBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path below with id still set to the missing view's
    // id. Lookups run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.data_team_group;
      HorizontalRecyclerView dataTeamGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataTeamGroup == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so id keeps the previous lookup's value. A
      // root of another type throws ClassCastException here.
      SmartRefreshLayout rankingSwipe = (SmartRefreshLayout) rootView;

      id = R.id.viewpager2_ranking;
      ViewPager2 viewpager2Ranking = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Ranking == null) {
        break missingId;
      }

      return new FragmentBasketRankBinding((SmartRefreshLayout) rootView, dataTeamGroup, loadLottie,
          rankingSwipe, viewpager2Ranking);
    }
    // Converts the failing id to a name of the form package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
