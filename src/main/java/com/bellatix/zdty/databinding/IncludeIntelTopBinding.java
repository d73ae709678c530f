/*
 * Holds typed references to the twelve child views of include_intel_top, a layout whose root is a
 * LinearLayout. inflate creates the view tree and hands its root to bind. bind looks up each child
 * by ID in a fixed order, and either builds the binding or stops at the first missing view. The
 * fields are final and set once in the private constructor, so a binding always refers to the
 * views of the tree it was built from.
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

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.HorizontalRecyclerView;
import com.bellatix.zdty.view.refresh.SlideBanner;

public final class IncludeIntelTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is cast from the view passed to bind, not
   * looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideBanner bannerInfo;

  @NonNull
  public final ImageView bannerInfoBlur;

  @NonNull
  public final TextView infoCompetition;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final HorizontalRecyclerView infoMatchList;

  @NonNull
  public final TextView infoPlayer;

  @NonNull
  public final TextView infoPoints;

  @NonNull
  public final TextView infoTeam;

  @NonNull
  public final HorizontalRecyclerView infoTeamList;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final RelativeLayout rlBannerInfo;

  @NonNull
  public final TextView tvTabTitle;

  private IncludeIntelTopBinding(@NonNull LinearLayout rootView, @NonNull SlideBanner bannerInfo,
      @NonNull ImageView bannerInfoBlur, @NonNull TextView infoCompetition,
      @NonNull LinearLayout infoLayout, @NonNull HorizontalRecyclerView infoMatchList,
      @NonNull TextView infoPlayer, @NonNull TextView infoPoints, @NonNull TextView infoTeam,
      @NonNull HorizontalRecyclerView infoTeamList, @NonNull LinearLayout layoutHot,
      @NonNull RelativeLayout rlBannerInfo, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.bannerInfo = bannerInfo;
    this.bannerInfoBlur = bannerInfoBlur;
    this.infoCompetition = infoCompetition;
    this.infoLayout = infoLayout;
    this.infoMatchList = infoMatchList;
    this.infoPlayer = infoPlayer;
    this.infoPoints = infoPoints;
    this.infoTeam = infoTeam;
    this.infoTeamList = infoTeamList;
    this.layoutHot = layoutHot;
    this.rlBannerInfo = rlBannerInfo;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntelTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into
    // LayoutParams, because there is no container to generate them; a caller who adds the view
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted, then adds the root itself, so one path
    // serves both cases; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.include_intel_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelTopBinding bind(@NonNull View rootView) {
    // id carries the last ID tried. When a lookup yields null, control breaks out of the labeled
    // block with id still naming that view, and the code after the block reports it.
    int id;
    missingId: {
      // Lookups run in this order, so if banner_info and tv_tab_title are both missing, the error
      // names banner_info, because it is checked first.
      id = R.id.banner_info;
      SlideBanner bannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfo == null) {
        break missingId;
      }

      id = R.id.banner_info_blur;
      ImageView bannerInfoBlur = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoBlur == null) {
        break missingId;
      }

      id = R.id.info_competition;
      TextView infoCompetition = ViewBindings.findChildViewById(rootView, id);
      if (infoCompetition == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_match_list;
      HorizontalRecyclerView infoMatchList = ViewBindings.findChildViewById(rootView, id);
      if (infoMatchList == null) {
        break missingId;
      }

      id = R.id.info_player;
      TextView infoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (infoPlayer == null) {
        break missingId;
      }

      id = R.id.info_points;
      TextView infoPoints = ViewBindings.findChildViewById(rootView, id);
      if (infoPoints == null) {
        break missingId;
      }

      id = R.id.info_team;
      TextView infoTeam = ViewBindings.findChildViewById(rootView, id);
      if (infoTeam == null) {
        break missingId;
      }

      id = R.id.info_team_list;
      HorizontalRecyclerView infoTeamList = ViewBindings.findChildViewById(rootView, id);
      if (infoTeamList == null) {
        break missingId;
      }

      id = R.id.layout_hot;
      LinearLayout layoutHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.rl_banner_info;
      RelativeLayout rlBannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerInfo == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new IncludeIntelTopBinding((LinearLayout) rootView, bannerInfo, bannerInfoBlur,
          infoCompetition, infoLayout, infoMatchList, infoPlayer, infoPoints, infoTeam,
          infoTeamList, layoutHot, rlBannerInfo, tvTabTitle);
    }
    // getResourceName turns the numeric ID into its full name, so a missing rl_banner_info yields
    // a message ending in id/rl_banner_info; it throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
