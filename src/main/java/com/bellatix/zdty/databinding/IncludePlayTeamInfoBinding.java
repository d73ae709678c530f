/*
 * Binds the thirteen required children of the include_play_team_info layout, whose root is a
 * LinearLayout, to typed fields. inflate creates the layout and delegates to bind. bind looks up
 * each child by id in the order below and stops at the first one missing. Otherwise it builds the
 * binding through the private constructor. No public field aliases the root, so getRoot is the
 * only way to reach it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Every public field comes from a child lookup; the root itself is exposed only through getRoot.
 */
public final class IncludePlayTeamInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final TextView tvGuestRank;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvIntel;

  @NonNull
  public final TextView tvJcNum;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so the only way in is bind, which has already rejected any null view.
   */
  private IncludePlayTeamInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivHomeLogo, @NonNull ImageView ivMatchVs, @NonNull TextView tvGuestRank,
      @NonNull TextView tvGuestTeam, @NonNull TextView tvHalfScore, @NonNull TextView tvHomeRank,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvIntel, @NonNull TextView tvJcNum,
      @NonNull TextView tvMatch, @NonNull TextView tvMatchScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivMatchVs = ivMatchVs;
    this.tvGuestRank = tvGuestRank;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeRank = tvHomeRank;
    this.tvHomeTeam = tvHomeTeam;
    this.tvIntel = tvIntel;
    this.tvJcNum = tvJcNum;
    this.tvMatch = tvMatch;
    this.tvMatchScore = tvMatchScore;
    this.tvTime = tvTime;
  }

  /**
   * Returns the LinearLayout root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout attributes from the XML are not turned into
   * LayoutParams by this call.
   */
  @NonNull
  public static IncludePlayTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // attaching happens below, and attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_play_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among the views below rootView, so the root must be a view inflated from
   * include_play_team_info or one with the same ids.
   */
  @NonNull
  public static IncludePlayTeamInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order starting here, so with several views missing only the first,
      // such as iv_guest_logo, is named.
      id = R.id.iv_guest_logo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.tv_guest_rank;
      TextView tvGuestRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRank == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_half_score;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_intel;
      TextView tvIntel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntel == null) {
        break missingId;
      }

      id = R.id.tv_jc_num;
      TextView tvJcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJcNum == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root that is not a LinearLayout would throw ClassCastException.
      return new IncludePlayTeamInfoBinding((LinearLayout) rootView, ivGuestLogo, ivHomeLogo,
          ivMatchVs, tvGuestRank, tvGuestTeam, tvHalfScore, tvHomeRank, tvHomeTeam, tvIntel,
          tvJcNum, tvMatch, tvMatchScore, tvTime);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // com.bellatix.zdty:id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
