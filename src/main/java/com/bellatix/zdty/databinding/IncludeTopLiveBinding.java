/*
 * Holds typed references to the views of the include_top_live layout, so callers can update the
 * live-match header without repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind resolves each required child by ID in a fixed order and wraps three
 * included sub-layouts in their own binding objects. It then passes everything to the private
 * constructor, and every field of the resulting object is final and set once. If a required view
 * is absent, bind throws a NullPointerException naming the first missing ID, so it never returns a
 * partly bound object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class IncludeTopLiveBinding implements ViewBinding {
  /**
   * Same object as rlTopLive, because bind takes both from the one root view; getRoot returns this
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included team-logo layout found under include_guest_team; its inner views are
   * reached through this nested binding rather than through fields here.
   */
  @NonNull
  public final IncludeTeamLogoBinding includeGuestTeam;

  @NonNull
  public final IncludeTeamLogoBinding includeHomeTeam;

  @NonNull
  public final IncludeMatchCountdownBinding includeMatchTime;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final LottieAnimationView laLeftLike;

  @NonNull
  public final LottieAnimationView laRightLike;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final LinearLayout layoutMatchInfo;

  @NonNull
  public final LinearLayout layoutMatchScore;

  @NonNull
  public final LinearLayout layoutTopMatch;

  @NonNull
  public final RelativeLayout rlTopLive;

  @NonNull
  public final TextView tvAnimationLive;

  @NonNull
  public final TextView tvDetailType;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvLeftLike;

  @NonNull
  public final TextView tvRightLike;

  /**
   * Typed as a plain View rather than a TextView, so TextView methods such as setText are not
   * available on it without a cast.
   */
  @NonNull
  public final View tvScoreLine;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvVideoLive;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * arguments is null.
   */
  private IncludeTopLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTeamLogoBinding includeGuestTeam,
      @NonNull IncludeTeamLogoBinding includeHomeTeam,
      @NonNull IncludeMatchCountdownBinding includeMatchTime, @NonNull ImageView ivMatchVs,
      @NonNull LottieAnimationView laLeftLike, @NonNull LottieAnimationView laRightLike,
      @NonNull LinearLayout layoutLive, @NonNull LinearLayout layoutMatchInfo,
      @NonNull LinearLayout layoutMatchScore, @NonNull LinearLayout layoutTopMatch,
      @NonNull RelativeLayout rlTopLive, @NonNull TextView tvAnimationLive,
      @NonNull TextView tvDetailType, @NonNull TextView tvGuestScore, @NonNull TextView tvHalfScore,
      @NonNull TextView tvHomeScore, @NonNull TextView tvLeftLike, @NonNull TextView tvRightLike,
      @NonNull View tvScoreLine, @NonNull TextView tvTotalScore, @NonNull TextView tvVideoLive) {
    this.rootView = rootView;
    this.includeGuestTeam = includeGuestTeam;
    this.includeHomeTeam = includeHomeTeam;
    this.includeMatchTime = includeMatchTime;
    this.ivMatchVs = ivMatchVs;
    this.laLeftLike = laLeftLike;
    this.laRightLike = laRightLike;
    this.layoutLive = layoutLive;
    this.layoutMatchInfo = layoutMatchInfo;
    this.layoutMatchScore = layoutMatchScore;
    this.layoutTopMatch = layoutTopMatch;
    this.rlTopLive = rlTopLive;
    this.tvAnimationLive = tvAnimationLive;
    this.tvDetailType = tvDetailType;
    this.tvGuestScore = tvGuestScore;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeScore = tvHomeScore;
    this.tvLeftLike = tvLeftLike;
    this.tvRightLike = tvRightLike;
    this.tvScoreLine = tvScoreLine;
    this.tvTotalScore = tvTotalScore;
    this.tvVideoLive = tvVideoLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IncludeTopLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, LayoutInflater would
    // return the parent instead and bind would search the wrong view. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.include_top_live, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from include_top_live, such as one placed with an include
   * tag; the root must be a RelativeLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static IncludeTopLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so an ID carried by the root would not be found this way.
      id = R.id.include_guest_team;
      View includeGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeGuestTeam == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside that
      // nested bind surfaces here, before the home-team lookup runs.
      IncludeTeamLogoBinding binding_includeGuestTeam = IncludeTeamLogoBinding.bind(includeGuestTeam);

      id = R.id.include_home_team;
      View includeHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeTeam == null) {
        break missingId;
      }
      IncludeTeamLogoBinding binding_includeHomeTeam = IncludeTeamLogoBinding.bind(includeHomeTeam);

      id = R.id.include_match_time;
      View includeMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (includeMatchTime == null) {
        break missingId;
      }
      IncludeMatchCountdownBinding binding_includeMatchTime = IncludeMatchCountdownBinding.bind(includeMatchTime);

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.la_left_like;
      LottieAnimationView laLeftLike = ViewBindings.findChildViewById(rootView, id);
      if (laLeftLike == null) {
        break missingId;
      }

      id = R.id.la_right_like;
      LottieAnimationView laRightLike = ViewBindings.findChildViewById(rootView, id);
      if (laRightLike == null) {
        break missingId;
      }

      id = R.id.layout_live;
      LinearLayout layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }

      id = R.id.layout_match_info;
      LinearLayout layoutMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchInfo == null) {
        break missingId;
      }

      id = R.id.layout_match_score;
      LinearLayout layoutMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchScore == null) {
        break missingId;
      }

      id = R.id.layout_top_match;
      LinearLayout layoutTopMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMatch == null) {
        break missingId;
      }

      // The root itself fills this field by a cast rather than a lookup. Ten lookups precede it,
      // so a root of another ViewGroup type throws ClassCastException only once those ten views
      // have been found.
      RelativeLayout rlTopLive = (RelativeLayout) rootView;

      id = R.id.tv_animation_live;
      TextView tvAnimationLive = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimationLive == null) {
        break missingId;
      }

      id = R.id.tv_detail_type;
      TextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType == null) {
        break missingId;
      }

      id = R.id.tv_guest_score;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_half_score;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_left_like;
      TextView tvLeftLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLike == null) {
        break missingId;
      }

      id = R.id.tv_right_like;
      TextView tvRightLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLike == null) {
        break missingId;
      }

      id = R.id.tv_score_line;
      View tvScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLine == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_video_live;
      TextView tvVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLive == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside rlTopLive, so the two fields refer to the same
      // view.
      return new IncludeTopLiveBinding((RelativeLayout) rootView, binding_includeGuestTeam,
          binding_includeHomeTeam, binding_includeMatchTime, ivMatchVs, laLeftLike, laRightLike,
          layoutLive, layoutMatchInfo, layoutMatchScore, layoutTopMatch, rlTopLive, tvAnimationLive,
          tvDetailType, tvGuestScore, tvHalfScore, tvHomeScore, tvLeftLike, tvRightLike,
          tvScoreLine, tvTotalScore, tvVideoLive);
    }
    // id still holds the R.id value of the failed lookup, so the message carries its full resource
    // name, e.g. "com.bellatix.zdty:id/tv_video_live".
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the lookups decides which ID is reported: if tv_half_score and tv_video_live
    // are both missing, the message names tv_half_score, because its check runs first and no later
    // lookup runs after the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
