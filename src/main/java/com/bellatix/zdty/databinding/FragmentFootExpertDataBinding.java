/*
 * Binds the fragment_foot_expert_data layout to typed fields under a SmartRefreshLayout root.
 * These cover an app bar with a collapsing toolbar, several LinearLayout sections, three
 * RecyclerViews, a RelativeLayout, a LiveRefreshHeadView and a set of text views. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order, uses the root itself as the refresh layout, and builds the binding through the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * id, so a partly filled binding never exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

/**
 * Every view reference is final and set once. The binding reflects only the tree it was built
 * from, and a new tree needs a new call to bind.
 */
public final class FragmentFootExpertDataBinding implements ViewBinding {
  /**
   * Same object as swipeLoadRefresh; bind passes the cast root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final LinearLayout historyOptionLayout;

  /**
   * Found by id like the other children, so it must sit somewhere below the root in the layout
   * rather than be the root.
   */
  @NonNull
  public final LiveRefreshHeadView laRefresh;

  @NonNull
  public final LinearLayout lastOptionLayout;

  @NonNull
  public final LinearLayout layoutLastBattle;

  @NonNull
  public final LinearLayout layoutLinaHong;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final LinearLayout matchRecordLayout;

  @NonNull
  public final LinearLayout recentRecordLayout;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerLatest;

  @NonNull
  public final RecyclerView recyclerStats;

  @NonNull
  public final RelativeLayout rlRecentRecord;

  /**
   * Not looked up: bind assigns the root here, so refresh settings changed through this field also
   * change the view returned by getRoot().
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvEarningsNumber;

  @NonNull
  public final TextView tvHitsNumber;

  @NonNull
  public final TextView tvLatestOption;

  @NonNull
  public final TextView tvLianHongNumber;

  @NonNull
  public final TextView tvLianHongTag;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvRecentRecord;

  @NonNull
  public final TextView tvWinNumber;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbours share a type
   * (LinearLayout, RecyclerView, TextView), so a swap would still compile but would bind views to
   * the wrong fields.
   */
  private FragmentFootExpertDataBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctlTitle,
      @NonNull LinearLayout historyOptionLayout, @NonNull LiveRefreshHeadView laRefresh,
      @NonNull LinearLayout lastOptionLayout, @NonNull LinearLayout layoutLastBattle,
      @NonNull LinearLayout layoutLinaHong, @NonNull LinearLayout layoutStats,
      @NonNull LinearLayout matchRecordLayout, @NonNull LinearLayout recentRecordLayout,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerLatest,
      @NonNull RecyclerView recyclerStats, @NonNull RelativeLayout rlRecentRecord,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull TextView tvEarningsNumber,
      @NonNull TextView tvHitsNumber, @NonNull TextView tvLatestOption,
      @NonNull TextView tvLianHongNumber, @NonNull TextView tvLianHongTag, @NonNull TextView tvRace,
      @NonNull TextView tvRecentRecord, @NonNull TextView tvWinNumber) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctlTitle = ctlTitle;
    this.historyOptionLayout = historyOptionLayout;
    this.laRefresh = laRefresh;
    this.lastOptionLayout = lastOptionLayout;
    this.layoutLastBattle = layoutLastBattle;
    this.layoutLinaHong = layoutLinaHong;
    this.layoutStats = layoutStats;
    this.matchRecordLayout = matchRecordLayout;
    this.recentRecordLayout = recentRecordLayout;
    this.recyclerHistory = recyclerHistory;
    this.recyclerLatest = recyclerLatest;
    this.recyclerStats = recyclerStats;
    this.rlRecentRecord = rlRecentRecord;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvEarningsNumber = tvEarningsNumber;
    this.tvHitsNumber = tvHitsNumber;
    this.tvLatestOption = tvLatestOption;
    this.tvLianHongNumber = tvLianHongNumber;
    this.tvLianHongTag = tvLianHongTag;
    this.tvRace = tvRace;
    this.tvRecentRecord = tvRecentRecord;
    this.tvWinNumber = tvWinNumber;
  }

  /**
   * Returns the SmartRefreshLayout type rather than View, so callers can use its refresh methods
   * directly.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootExpertDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootExpertDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; with true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_foot_expert_data, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout: children are searched below it, and
   * it is cast to SmartRefreshLayout.
   */
  @NonNull
  public static FragmentFootExpertDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.history_option_layout;
      LinearLayout historyOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyOptionLayout == null) {
        break missingId;
      }

      id = R.id.la_refresh;
      LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laRefresh == null) {
        break missingId;
      }

      id = R.id.last_option_layout;
      LinearLayout lastOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastOptionLayout == null) {
        break missingId;
      }

      id = R.id.layout_last_battle;
      LinearLayout layoutLastBattle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastBattle == null) {
        break missingId;
      }

      id = R.id.layout_lina_hong;
      LinearLayout layoutLinaHong = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinaHong == null) {
        break missingId;
      }

      id = R.id.layout_stats;
      LinearLayout layoutStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.match_record_layout;
      LinearLayout matchRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchRecordLayout == null) {
        break missingId;
      }

      id = R.id.recent_record_layout;
      LinearLayout recentRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentRecordLayout == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_latest;
      RecyclerView recyclerLatest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLatest == null) {
        break missingId;
      }

      id = R.id.recycler_stats;
      RecyclerView recyclerStats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStats == null) {
        break missingId;
      }

      id = R.id.rl_recent_record;
      RelativeLayout rlRecentRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentRecord == null) {
        break missingId;
      }

      // If any earlier child is missing, the missing-view exception wins. Otherwise a root of
      // another type raises a ClassCastException here, before the text views are searched.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      // id is reassigned before each lookup so that, at any break, it names exactly the view that
      // failed. A lookup added without updating id would report the previous view.
      id = R.id.tv_earnings_number;
      TextView tvEarningsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsNumber == null) {
        break missingId;
      }

      id = R.id.tv_hits_number;
      TextView tvHitsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHitsNumber == null) {
        break missingId;
      }

      id = R.id.tv_latest_option;
      TextView tvLatestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestOption == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_number;
      TextView tvLianHongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongNumber == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_tag;
      TextView tvLianHongTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongTag == null) {
        break missingId;
      }

      id = R.id.tv_race;
      TextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tv_recent_record;
      TextView tvRecentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentRecord == null) {
        break missingId;
      }

      id = R.id.tv_win_number;
      TextView tvWinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNumber == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field, and swipeLoadRefresh already
      // holds the same object.
      return new FragmentFootExpertDataBinding((SmartRefreshLayout) rootView, appBarLayout,
          ctlTitle, historyOptionLayout, laRefresh, lastOptionLayout, layoutLastBattle,
          layoutLinaHong, layoutStats, matchRecordLayout, recentRecordLayout, recyclerHistory,
          recyclerLatest, recyclerStats, rlRecentRecord, swipeLoadRefresh, tvEarningsNumber,
          tvHitsNumber, tvLatestOption, tvLianHongNumber, tvLianHongTag, tvRace, tvRecentRecord,
          tvWinNumber);
    }
    // Example: with tv_race missing but all earlier views present, id holds R.id.tv_race here. The
    // message reads "Missing required view with ID: " followed by "<package>:id/tv_race".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
