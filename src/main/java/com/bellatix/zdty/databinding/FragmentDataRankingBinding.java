/*
 * Exposes the views of the fragment_data_ranking layout through typed fields. Both inflate paths
 * inflate the layout and call bind, which finds each required child in turn and builds the binding
 * only when all are present, otherwise throwing with the name of the first one it could not find.
 * The root is a SmartRefreshLayout, reachable both through getRoot and through rankingSwipe.
 * includeNoData is a nested binding for an included layout; the other fields are views, including
 * a HorizontalRecyclerView, a LiveRefreshHeadView and a ViewPager2.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.HorizontalRecyclerView;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentDataRankingBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RadioGroup basketGroup;

  @NonNull
  public final RadioButton basketUnion;

  @NonNull
  public final RadioButton basketZone;

  @NonNull
  public final LinearLayout basketZoneLayout;

  /**
   * Declared with its own view type, so the lookup in bind assigns it as that type without a
   * separate cast.
   */
  @NonNull
  public final HorizontalRecyclerView dataTeamGroup;

  /**
   * A nested binding over the included layout, not a View; its inner views are reached through
   * this object.
   */
  @NonNull
  public final ViewNoDataBinding includeNoData;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final TextView rankLine;

  /**
   * The same instance as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final SmartRefreshLayout rankingSwipe;

  @NonNull
  public final ViewPager2 viewpager2Ranking;

  /**
   * Private so that only bind can create instances, and only after every required view has been
   * found.
   */
  private FragmentDataRankingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RadioGroup basketGroup, @NonNull RadioButton basketUnion,
      @NonNull RadioButton basketZone, @NonNull LinearLayout basketZoneLayout,
      @NonNull HorizontalRecyclerView dataTeamGroup, @NonNull ViewNoDataBinding includeNoData,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull TextView rankLine,
      @NonNull SmartRefreshLayout rankingSwipe, @NonNull ViewPager2 viewpager2Ranking) {
    this.rootView = rootView;
    this.basketGroup = basketGroup;
    this.basketUnion = basketUnion;
    this.basketZone = basketZone;
    this.basketZoneLayout = basketZoneLayout;
    this.dataTeamGroup = dataTeamGroup;
    this.includeNoData = includeNoData;
    this.loadLottie = loadLottie;
    this.rankLine = rankLine;
    this.rankingSwipe = rankingSwipe;
    this.viewpager2Ranking = viewpager2Ranking;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that bind receives the layout's own root; attaching to the
    // parent happens in the next step if requested.
    View root = inflater.inflate(R.layout.fragment_data_ranking, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataRankingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each break jumps to the throw after this block, skipping the return; id holds the id of the
    // view that was missing.
    missingId: {
      id = R.id.basket_group;
      RadioGroup basketGroup = ViewBindings.findChildViewById(rootView, id);
      if (basketGroup == null) {
        break missingId;
      }

      id = R.id.basket_union;
      RadioButton basketUnion = ViewBindings.findChildViewById(rootView, id);
      if (basketUnion == null) {
        break missingId;
      }

      id = R.id.basket_zone;
      RadioButton basketZone = ViewBindings.findChildViewById(rootView, id);
      if (basketZone == null) {
        break missingId;
      }

      id = R.id.basket_zone_layout;
      LinearLayout basketZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketZoneLayout == null) {
        break missingId;
      }

      id = R.id.data_team_group;
      HorizontalRecyclerView dataTeamGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataTeamGroup == null) {
        break missingId;
      }

      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // Binding the include happens right away, so an exception raised inside
      // ViewNoDataBinding.bind ends this method before load_lottie and the later views are looked
      // up.
      ViewNoDataBinding binding_includeNoData = ViewNoDataBinding.bind(includeNoData);

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.rank_line;
      TextView rankLine = ViewBindings.findChildViewById(rootView, id);
      if (rankLine == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, since findChildViewById only searches the root's
      // children; a root of another type throws ClassCastException.
      SmartRefreshLayout rankingSwipe = (SmartRefreshLayout) rootView;

      id = R.id.viewpager2_ranking;
      ViewPager2 viewpager2Ranking = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Ranking == null) {
        break missingId;
      }

      return new FragmentDataRankingBinding((SmartRefreshLayout) rootView, basketGroup, basketUnion,
          basketZone, basketZoneLayout, dataTeamGroup, binding_includeNoData, loadLottie, rankLine,
          rankingSwipe, viewpager2Ranking);
    }
    // For example, if basket_group through rank_line are all found but viewpager2_ranking is
    // absent, id is R.id.viewpager2_ranking and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
