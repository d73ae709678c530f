/*
 * Gives typed access to the views of the item_play_sf layout, rooted at a RelativeLayout. Either
 * inflate overload builds the layout and hands the root to bind. bind looks up each required child
 * by id, one after another, and builds the binding only after every lookup has succeeded;
 * otherwise it throws a NullPointerException naming the first missing id. The include_team_layout
 * view becomes a nested IncludePlayTeamInfoBinding, and playMatchLayout is the root itself, not a
 * looked-up child.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlaySfBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final TextView bigSmallScore;

  /**
   * Nested binding built by passing the view found under include_team_layout to
   * IncludePlayTeamInfoBinding.bind.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final RelativeLayout leagueInfoLayout;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout playMatchLayout;

  @NonNull
  public final LinearLayout sfLayout;

  @NonNull
  public final CheckedTextView sfLose;

  @NonNull
  public final TextView sfSingle;

  @NonNull
  public final CheckedTextView sfWin;

  @NonNull
  public final TextView tvExpertOption;

  @NonNull
  public final TextView tvJcNum;

  @NonNull
  public final TextView tvLetIndex;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after each looked-up view has been checked for
   * null.
   */
  private ItemPlaySfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgTop,
      @NonNull TextView bigSmallScore, @NonNull IncludePlayTeamInfoBinding includeTeamLayout,
      @NonNull ImageView ivMatch, @NonNull RelativeLayout leagueInfoLayout,
      @NonNull RelativeLayout playMatchLayout, @NonNull LinearLayout sfLayout,
      @NonNull CheckedTextView sfLose, @NonNull TextView sfSingle, @NonNull CheckedTextView sfWin,
      @NonNull TextView tvExpertOption, @NonNull TextView tvJcNum, @NonNull TextView tvLetIndex,
      @NonNull TextView tvMatch, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.bigSmallScore = bigSmallScore;
    this.includeTeamLayout = includeTeamLayout;
    this.ivMatch = ivMatch;
    this.leagueInfoLayout = leagueInfoLayout;
    this.playMatchLayout = playMatchLayout;
    this.sfLayout = sfLayout;
    this.sfLose = sfLose;
    this.sfSingle = sfSingle;
    this.sfWin = sfWin;
    this.tvExpertOption = tvExpertOption;
    this.tvJcNum = tvJcNum;
    this.tvLetIndex = tvLetIndex;
    this.tvMatch = tvMatch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaySfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against
    // and nothing is attached. The caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaySfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflate call is the same whether or not the caller
    // wants the view attached. parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.item_play_sf, parent, false);
    // Attaching is done by hand. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaySfBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null and skips to the code after the
    // block. The order of the lookups decides which missing view is named when several are absent.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.big_small_score;
      TextView bigSmallScore = ViewBindings.findChildViewById(rootView, id);
      if (bigSmallScore == null) {
        break missingId;
      }

      id = R.id.include_team_layout;
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found. Any exception thrown by
      // IncludePlayTeamInfoBinding.bind passes straight out of this method rather than into the
      // message below.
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

      // The root holds this id itself, so a cast replaces the lookup. A root of another type
      // throws ClassCastException here.
      RelativeLayout playMatchLayout = (RelativeLayout) rootView;

      id = R.id.sf_layout;
      LinearLayout sfLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfLayout == null) {
        break missingId;
      }

      id = R.id.sf_lose;
      CheckedTextView sfLose = ViewBindings.findChildViewById(rootView, id);
      if (sfLose == null) {
        break missingId;
      }

      id = R.id.sf_single;
      TextView sfSingle = ViewBindings.findChildViewById(rootView, id);
      if (sfSingle == null) {
        break missingId;
      }

      id = R.id.sf_win;
      CheckedTextView sfWin = ViewBindings.findChildViewById(rootView, id);
      if (sfWin == null) {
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

      id = R.id.tv_let_index;
      TextView tvLetIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndex == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // Last lookup: reaching the return means every id above was found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Many neighbours share a type (sfLose and
      // sfWin, and the run of TextViews), so a swap would still compile but would bind the wrong
      // views.
      return new ItemPlaySfBinding((RelativeLayout) rootView, bgTop, bigSmallScore,
          binding_includeTeamLayout, ivMatch, leagueInfoLayout, playMatchLayout, sfLayout, sfLose,
          sfSingle, sfWin, tvExpertOption, tvJcNum, tvLetIndex, tvMatch, tvTime);
    }
    // Turns the numeric id into its resource name, for example "com.bellatix.zdty:id/tv_time", so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
