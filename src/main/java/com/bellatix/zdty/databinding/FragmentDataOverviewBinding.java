/*
 * Wraps the fragment_data_overview layout so its views can be reached through typed fields rather
 * than repeated id lookups. Both inflate methods inflate the layout and then hand the root to
 * bind, which is the only path that builds an instance. bind looks up every required child in a
 * fixed order and either returns a fully filled binding or throws, naming the first view it could
 * not find. Two fields, includeDataTeam and overviewImage1/overviewImage2, hold nested bindings
 * for included layouts rather than plain views. The root itself is a SmartRefreshLayout and is
 * exposed both through getRoot and as overviewSwipe.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentDataOverviewBinding implements ViewBinding {
  /**
   * Same object as overviewSwipe, because bind passes the one cast root to both constructor
   * parameters.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A nested binding for the included layout, so its inner views are reached through this object
   * rather than through a View field here.
   */
  @NonNull
  public final ItemDataTeamBinding includeDataTeam;

  @NonNull
  public final TextView overviewCount;

  @NonNull
  public final RelativeLayout overviewCourt;

  /**
   * overviewImage1 and overviewImage2 share a binding type but are separate instances, each bound
   * to its own included view, so changing one does not touch the other.
   */
  @NonNull
  public final ItemDataChampionBinding overviewImage1;

  @NonNull
  public final ItemDataChampionBinding overviewImage2;

  @NonNull
  public final TextView overviewLine;

  @NonNull
  public final TextView overviewLine2;

  @NonNull
  public final TextView overviewLineup;

  @NonNull
  public final TextView overviewLow;

  @NonNull
  public final TextView overviewPlayer;

  @NonNull
  public final TextView overviewPlayerNum;

  @NonNull
  public final TextView overviewPlayerPrice;

  @NonNull
  public final TextView overviewPriceNum;

  @NonNull
  public final TextView overviewRise;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView overviewRiseList;

  @NonNull
  public final TextView overviewRound;

  @NonNull
  public final LinearLayout overviewRoundLayout;

  @NonNull
  public final TextView overviewRoundNormal;

  @NonNull
  public final TextView overviewRoundNum;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout overviewSwipe;

  @NonNull
  public final TextView overviewTeam;

  @NonNull
  public final TextView overviewTeamNum;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has
   * succeeded; that is why every field can be marked non-null.
   */
  private FragmentDataOverviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ItemDataTeamBinding includeDataTeam, @NonNull TextView overviewCount,
      @NonNull RelativeLayout overviewCourt, @NonNull ItemDataChampionBinding overviewImage1,
      @NonNull ItemDataChampionBinding overviewImage2, @NonNull TextView overviewLine,
      @NonNull TextView overviewLine2, @NonNull TextView overviewLineup,
      @NonNull TextView overviewLow, @NonNull TextView overviewPlayer,
      @NonNull TextView overviewPlayerNum, @NonNull TextView overviewPlayerPrice,
      @NonNull TextView overviewPriceNum, @NonNull TextView overviewRise,
      @NonNull RecyclerView overviewRiseList, @NonNull TextView overviewRound,
      @NonNull LinearLayout overviewRoundLayout, @NonNull TextView overviewRoundNormal,
      @NonNull TextView overviewRoundNum, @NonNull SmartRefreshLayout overviewSwipe,
      @NonNull TextView overviewTeam, @NonNull TextView overviewTeamNum) {
    this.rootView = rootView;
    this.includeDataTeam = includeDataTeam;
    this.overviewCount = overviewCount;
    this.overviewCourt = overviewCourt;
    this.overviewImage1 = overviewImage1;
    this.overviewImage2 = overviewImage2;
    this.overviewLine = overviewLine;
    this.overviewLine2 = overviewLine2;
    this.overviewLineup = overviewLineup;
    this.overviewLow = overviewLow;
    this.overviewPlayer = overviewPlayer;
    this.overviewPlayerNum = overviewPlayerNum;
    this.overviewPlayerPrice = overviewPlayerPrice;
    this.overviewPriceNum = overviewPriceNum;
    this.overviewRise = overviewRise;
    this.overviewRiseList = overviewRiseList;
    this.overviewRound = overviewRound;
    this.overviewRoundLayout = overviewRoundLayout;
    this.overviewRoundNormal = overviewRoundNormal;
    this.overviewRoundNum = overviewRoundNum;
    this.overviewSwipe = overviewSwipe;
    this.overviewTeam = overviewTeam;
    this.overviewTeamNum = overviewTeamNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from the XML have nothing to build layout
   * parameters against, so the caller must size the view itself or attach it where defaults apply.
   */
  @NonNull
  public static FragmentDataOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout parameters; attaching
    // is done separately below so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_data_overview, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing id in the order below stops the search, so later views are not
   * checked.
   */
  @NonNull
  public static FragmentDataOverviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Every break leaves this block and skips the return, landing at the throw at its end.
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it still holds the id of
      // the view that was not found.
      id = R.id.include_data_team;
      View includeDataTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeDataTeam == null) {
        break missingId;
      }
      // The included view is bound at once, so any exception thrown inside
      // ItemDataTeamBinding.bind leaves this method before the remaining lookups run.
      ItemDataTeamBinding binding_includeDataTeam = ItemDataTeamBinding.bind(includeDataTeam);

      id = R.id.overview_count;
      TextView overviewCount = ViewBindings.findChildViewById(rootView, id);
      if (overviewCount == null) {
        break missingId;
      }

      id = R.id.overview_court;
      RelativeLayout overviewCourt = ViewBindings.findChildViewById(rootView, id);
      if (overviewCourt == null) {
        break missingId;
      }

      id = R.id.overview_image1;
      View overviewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (overviewImage1 == null) {
        break missingId;
      }
      ItemDataChampionBinding binding_overviewImage1 = ItemDataChampionBinding.bind(overviewImage1);

      id = R.id.overview_image2;
      View overviewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (overviewImage2 == null) {
        break missingId;
      }
      ItemDataChampionBinding binding_overviewImage2 = ItemDataChampionBinding.bind(overviewImage2);

      id = R.id.overview_line;
      TextView overviewLine = ViewBindings.findChildViewById(rootView, id);
      if (overviewLine == null) {
        break missingId;
      }

      id = R.id.overview_line2;
      TextView overviewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (overviewLine2 == null) {
        break missingId;
      }

      id = R.id.overview_lineup;
      TextView overviewLineup = ViewBindings.findChildViewById(rootView, id);
      if (overviewLineup == null) {
        break missingId;
      }

      id = R.id.overview_low;
      TextView overviewLow = ViewBindings.findChildViewById(rootView, id);
      if (overviewLow == null) {
        break missingId;
      }

      id = R.id.overview_player;
      TextView overviewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (overviewPlayer == null) {
        break missingId;
      }

      id = R.id.overview_player_num;
      TextView overviewPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (overviewPlayerNum == null) {
        break missingId;
      }

      id = R.id.overview_player_price;
      TextView overviewPlayerPrice = ViewBindings.findChildViewById(rootView, id);
      if (overviewPlayerPrice == null) {
        break missingId;
      }

      id = R.id.overview_price_num;
      TextView overviewPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (overviewPriceNum == null) {
        break missingId;
      }

      id = R.id.overview_rise;
      TextView overviewRise = ViewBindings.findChildViewById(rootView, id);
      if (overviewRise == null) {
        break missingId;
      }

      id = R.id.overview_rise_list;
      RecyclerView overviewRiseList = ViewBindings.findChildViewById(rootView, id);
      if (overviewRiseList == null) {
        break missingId;
      }

      id = R.id.overview_round;
      TextView overviewRound = ViewBindings.findChildViewById(rootView, id);
      if (overviewRound == null) {
        break missingId;
      }

      id = R.id.overview_round_layout;
      LinearLayout overviewRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewRoundLayout == null) {
        break missingId;
      }

      id = R.id.overview_round_normal;
      TextView overviewRoundNormal = ViewBindings.findChildViewById(rootView, id);
      if (overviewRoundNormal == null) {
        break missingId;
      }

      id = R.id.overview_round_num;
      TextView overviewRoundNum = ViewBindings.findChildViewById(rootView, id);
      if (overviewRoundNum == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root is taken by cast; a root
      // of any other type throws ClassCastException here.
      SmartRefreshLayout overviewSwipe = (SmartRefreshLayout) rootView;

      id = R.id.overview_team;
      TextView overviewTeam = ViewBindings.findChildViewById(rootView, id);
      if (overviewTeam == null) {
        break missingId;
      }

      id = R.id.overview_team_num;
      TextView overviewTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (overviewTeamNum == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentDataOverviewBinding((SmartRefreshLayout) rootView, binding_includeDataTeam,
          overviewCount, overviewCourt, binding_overviewImage1, binding_overviewImage2,
          overviewLine, overviewLine2, overviewLineup, overviewLow, overviewPlayer,
          overviewPlayerNum, overviewPlayerPrice, overviewPriceNum, overviewRise, overviewRiseList,
          overviewRound, overviewRoundLayout, overviewRoundNormal, overviewRoundNum, overviewSwipe,
          overviewTeam, overviewTeamNum);
    }
    // Turns the numeric id into its full resource name; for example, if every view up to
    // overview_line2 is found but overview_line2 is absent, id still holds R.id.overview_line2 and
    // the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
