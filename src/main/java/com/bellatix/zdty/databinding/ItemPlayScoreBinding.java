/*
 * Binds the R.layout.item_play_score tree to typed fields, covering a header section shared in
 * shape with the overall item and a NonSwipeableRecyclerView. Either inflate overload builds the
 * tree and delegates to bind. bind looks up the required children in a fixed order, wraps the
 * included team layout in an IncludePlayTeamInfoBinding, and reuses the root as playMatchLayout.
 * The first missing view aborts binding with a NullPointerException that names its id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class ItemPlayScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgTop;

  /**
   * This is a nested binding, so the team views are reached through IncludePlayTeamInfoBinding
   * rather than fields of this class.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final RelativeLayout leagueInfoLayout;

  /**
   * This field refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout playMatchLayout;

  /**
   * The list view lives inside this row, so the scores are filled by whatever adapter a caller
   * sets on it.
   */
  @NonNull
  public final NonSwipeableRecyclerView recycleScore;

  @NonNull
  public final TextView tvExpertOption;

  @NonNull
  public final TextView tvJcNum;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTime;

  private ItemPlayScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgTop,
      @NonNull IncludePlayTeamInfoBinding includeTeamLayout, @NonNull ImageView ivMatch,
      @NonNull RelativeLayout leagueInfoLayout, @NonNull RelativeLayout playMatchLayout,
      @NonNull NonSwipeableRecyclerView recycleScore, @NonNull TextView tvExpertOption,
      @NonNull TextView tvJcNum, @NonNull TextView tvMatch, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.includeTeamLayout = includeTeamLayout;
    this.ivMatch = ivMatch;
    this.leagueInfoLayout = leagueInfoLayout;
    this.playMatchLayout = playMatchLayout;
    this.recycleScore = recycleScore;
    this.tvExpertOption = tvExpertOption;
    this.tvJcNum = tvJcNum;
    this.tvMatch = tvMatch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value as the new root. Attaching is done with
    // addView below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_play_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves the failing id for the error
    // message below.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.include_team_layout;
      // This lookup is typed as View because only the included layout's root is found here. The
      // next statement turns it into a binding.
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      // The included layout's own children are checked by that class's bind, before any later
      // lookup here runs.
      IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

      id = R.id.iv_match;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.league_info_layout;
      RelativeLayout leagueInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueInfoLayout == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break to the error path. A root of any other
      // type throws ClassCastException instead.
      RelativeLayout playMatchLayout = (RelativeLayout) rootView;

      id = R.id.recycle_score;
      // findChildViewById returns the recycler typed as NonSwipeableRecyclerView, so a view with
      // this id of some other class would fail on assignment.
      NonSwipeableRecyclerView recycleScore = ViewBindings.findChildViewById(rootView, id);
      if (recycleScore == null) {
        break missingId;
      }

      id = R.id.tv_expert_option;
      TextView tvExpertOption = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertOption == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPlayScoreBinding((RelativeLayout) rootView, bgTop, binding_includeTeamLayout,
          ivMatch, leagueInfoLayout, playMatchLayout, recycleScore, tvExpertOption, tvJcNum,
          tvMatch, tvTime);
    }
    // For example, if league_info_layout is missing, id equals R.id.league_info_layout at the
    // break, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
