/*
 * Wraps an inflated R.layout.item_mutation_list tree and gives callers typed references to its 42
 * required child views, plus the RelativeLayout root exposed as rlHeatList. Both inflate overloads
 * inflate the layout and pass the result to bind, which is the only place the references are
 * resolved. bind looks each child up by id in a fixed order. It then either builds the object
 * through the private constructor or throws naming the first id it could not find. Every field is
 * final and set once, so one binding instance always refers to one view tree.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every other view is
 * reached through the public final fields, which are never reassigned after construction.
 */
public final class ItemMutationListBinding implements ViewBinding {
  /**
   * Same object as rlHeatList; kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id is the snake_case form of the field name, so
   * ivLeftTeam comes from R.id.iv_left_team; none of them can be null, because bind throws before
   * constructing if any lookup fails.
   */
  @NonNull
  public final ImageView ivLeftTeam;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final ImageView ivMutationAlike;

  @NonNull
  public final ImageView ivMutationAway;

  @NonNull
  public final ImageView ivMutationDraw;

  @NonNull
  public final ImageView ivMutationHome;

  @NonNull
  public final ImageView ivMutationLoss;

  @NonNull
  public final ImageView ivMutationWin;

  @NonNull
  public final ImageView ivRecordOne;

  @NonNull
  public final ImageView ivRecordTwo;

  @NonNull
  public final ImageView ivRightTeam;

  /**
   * Typed as the Lottie view class: the generic lookup in bind casts to this type, so if the
   * layout put a different view class under la_play_comma, bind would fail with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LottieAnimationView laPlayComma;

  @NonNull
  public final LinearLayout layoutGuestTeam;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHomeTeam;

  @NonNull
  public final LinearLayout layoutMutationAlike;

  @NonNull
  public final LinearLayout layoutMutationAway;

  @NonNull
  public final LinearLayout layoutMutationHome;

  @NonNull
  public final LinearLayout layoutMutationSpf;

  @NonNull
  public final LinearLayout layoutMutationTag;

  @NonNull
  public final LinearLayout layoutRecommendResult;

  @NonNull
  public final LinearLayout layoutRecordOne;

  @NonNull
  public final LinearLayout layoutRecordTwo;

  @NonNull
  public final LinearLayout layoutScore;

  /**
   * Not filled by a child lookup: bind sets this to the root view itself, so it points at the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlHeatList;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvLeftLeaguePosition;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvLetBall;

  @NonNull
  public final TextView tvMatchLine;

  @NonNull
  public final TextView tvMutationAlike;

  @NonNull
  public final TextView tvMutationAway;

  @NonNull
  public final TextView tvMutationDraw;

  @NonNull
  public final TextView tvMutationHome;

  @NonNull
  public final TextView tvMutationLoss;

  @NonNull
  public final TextView tvMutationWin;

  @NonNull
  public final TextView tvRecordOne;

  @NonNull
  public final TextView tvRecordTwo;

  @NonNull
  public final TextView tvRightLeaguePosition;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to build an instance; the parameter order must match the
   * argument list in bind exactly, because many neighbouring parameters share a type and a swap
   * would compile but wire the wrong view into a field.
   */
  private ItemMutationListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftTeam,
      @NonNull ImageView ivMatchVs, @NonNull ImageView ivMutationAlike,
      @NonNull ImageView ivMutationAway, @NonNull ImageView ivMutationDraw,
      @NonNull ImageView ivMutationHome, @NonNull ImageView ivMutationLoss,
      @NonNull ImageView ivMutationWin, @NonNull ImageView ivRecordOne,
      @NonNull ImageView ivRecordTwo, @NonNull ImageView ivRightTeam,
      @NonNull LottieAnimationView laPlayComma, @NonNull LinearLayout layoutGuestTeam,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutHomeTeam,
      @NonNull LinearLayout layoutMutationAlike, @NonNull LinearLayout layoutMutationAway,
      @NonNull LinearLayout layoutMutationHome, @NonNull LinearLayout layoutMutationSpf,
      @NonNull LinearLayout layoutMutationTag, @NonNull LinearLayout layoutRecommendResult,
      @NonNull LinearLayout layoutRecordOne, @NonNull LinearLayout layoutRecordTwo,
      @NonNull LinearLayout layoutScore, @NonNull RelativeLayout rlHeatList,
      @NonNull TextView tvEventName, @NonNull TextView tvGuestScore, @NonNull TextView tvHomeScore,
      @NonNull TextView tvLeftLeaguePosition, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvLetBall, @NonNull TextView tvMatchLine, @NonNull TextView tvMutationAlike,
      @NonNull TextView tvMutationAway, @NonNull TextView tvMutationDraw,
      @NonNull TextView tvMutationHome, @NonNull TextView tvMutationLoss,
      @NonNull TextView tvMutationWin, @NonNull TextView tvRecordOne, @NonNull TextView tvRecordTwo,
      @NonNull TextView tvRightLeaguePosition, @NonNull TextView tvRightTeamName,
      @NonNull TextView tvTime) {
    // Plain reference assignments in parameter order; the binding attaches no listeners and does
    // not change any of the views it stores.
    this.rootView = rootView;
    this.ivLeftTeam = ivLeftTeam;
    this.ivMatchVs = ivMatchVs;
    this.ivMutationAlike = ivMutationAlike;
    this.ivMutationAway = ivMutationAway;
    this.ivMutationDraw = ivMutationDraw;
    this.ivMutationHome = ivMutationHome;
    this.ivMutationLoss = ivMutationLoss;
    this.ivMutationWin = ivMutationWin;
    this.ivRecordOne = ivRecordOne;
    this.ivRecordTwo = ivRecordTwo;
    this.ivRightTeam = ivRightTeam;
    this.laPlayComma = laPlayComma;
    this.layoutGuestTeam = layoutGuestTeam;
    this.layoutHeader = layoutHeader;
    this.layoutHomeTeam = layoutHomeTeam;
    this.layoutMutationAlike = layoutMutationAlike;
    this.layoutMutationAway = layoutMutationAway;
    this.layoutMutationHome = layoutMutationHome;
    this.layoutMutationSpf = layoutMutationSpf;
    this.layoutMutationTag = layoutMutationTag;
    this.layoutRecommendResult = layoutRecommendResult;
    this.layoutRecordOne = layoutRecordOne;
    this.layoutRecordTwo = layoutRecordTwo;
    this.layoutScore = layoutScore;
    this.rlHeatList = rlHeatList;
    this.tvEventName = tvEventName;
    this.tvGuestScore = tvGuestScore;
    this.tvHomeScore = tvHomeScore;
    this.tvLeftLeaguePosition = tvLeftLeaguePosition;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLetBall = tvLetBall;
    this.tvMatchLine = tvMatchLine;
    this.tvMutationAlike = tvMutationAlike;
    this.tvMutationAway = tvMutationAway;
    this.tvMutationDraw = tvMutationDraw;
    this.tvMutationHome = tvMutationHome;
    this.tvMutationLoss = tvMutationLoss;
    this.tvMutationWin = tvMutationWin;
    this.tvRecordOne = tvRecordOne;
    this.tvRecordTwo = tvRecordTwo;
    this.tvRightLeaguePosition = tvRightLeaguePosition;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers need no cast to
   * use RelativeLayout methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes from the XML are dropped, and a container that later adds the view gives it default
   * params instead.
   */
  @NonNull
  public static ItemMutationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMutationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, which is what bind needs; a non-null parent still supplies the layout
    // params for that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_mutation_list, parent, false);
    // The parent is dereferenced when attachToParent is true, so callers passing true must also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through the full check in bind, so a layout edit that
    // drops or renames one of the required ids fails here, at inflate time.
    return bind(root);
  }

  /**
   * Resolves every required child of an existing view tree without inflating anything, so it can
   * also wrap a view inflated elsewhere, provided its root is a RelativeLayout that holds all 42
   * ids; any other root class fails the casts with ClassCastException.
   */
  @NonNull
  public static ItemMutationListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    // Each step writes id before calling the lookup, so after any break the variable already holds
    // the view that was not found and no separate bookkeeping is needed.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both iv_left_team and tv_time
      // were absent, only iv_left_team would be reported, and tv_time would surface only once the
      // first was restored.
      id = R.id.iv_left_team;
      ImageView ivLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeam == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.iv_mutation_alike;
      ImageView ivMutationAlike = ViewBindings.findChildViewById(rootView, id);
      if (ivMutationAlike == null) {
        break missingId;
      }

      id = R.id.iv_mutation_away;
      ImageView ivMutationAway = ViewBindings.findChildViewById(rootView, id);
      if (ivMutationAway == null) {
        break missingId;
      }

      id = R.id.iv_mutation_draw;
      ImageView ivMutationDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivMutationDraw == null) {
        break missingId;
      }

      id = R.id.iv_mutation_home;
      ImageView ivMutationHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMutationHome == null) {
        break missingId;
      }

      id = R.id.iv_mutation_loss;
      ImageView ivMutationLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivMutationLoss == null) {
        break missingId;
      }

      id = R.id.iv_mutation_win;
      ImageView ivMutationWin = ViewBindings.findChildViewById(rootView, id);
      if (ivMutationWin == null) {
        break missingId;
      }

      id = R.id.iv_record_one;
      ImageView ivRecordOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordOne == null) {
        break missingId;
      }

      id = R.id.iv_record_two;
      ImageView ivRecordTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordTwo == null) {
        break missingId;
      }

      id = R.id.iv_right_team;
      ImageView ivRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeam == null) {
        break missingId;
      }

      id = R.id.la_play_comma;
      LottieAnimationView laPlayComma = ViewBindings.findChildViewById(rootView, id);
      if (laPlayComma == null) {
        break missingId;
      }

      id = R.id.layout_guest_team;
      LinearLayout layoutGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestTeam == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_home_team;
      LinearLayout layoutHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTeam == null) {
        break missingId;
      }

      id = R.id.layout_mutation_alike;
      LinearLayout layoutMutationAlike = ViewBindings.findChildViewById(rootView, id);
      if (layoutMutationAlike == null) {
        break missingId;
      }

      id = R.id.layout_mutation_away;
      LinearLayout layoutMutationAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutMutationAway == null) {
        break missingId;
      }

      id = R.id.layout_mutation_home;
      LinearLayout layoutMutationHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutMutationHome == null) {
        break missingId;
      }

      id = R.id.layout_mutation_spf;
      LinearLayout layoutMutationSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutMutationSpf == null) {
        break missingId;
      }

      id = R.id.layout_mutation_tag;
      LinearLayout layoutMutationTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutMutationTag == null) {
        break missingId;
      }

      id = R.id.layout_recommend_result;
      LinearLayout layoutRecommendResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendResult == null) {
        break missingId;
      }

      id = R.id.layout_record_one;
      LinearLayout layoutRecordOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordOne == null) {
        break missingId;
      }

      id = R.id.layout_record_two;
      LinearLayout layoutRecordTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordTwo == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      // The root view itself is the heat list container.
      RelativeLayout rlHeatList = (RelativeLayout) rootView;

      // Lookups resume after the root assignment; ViewBindings.findChildViewById searches the
      // root's descendants and not the root itself, which is why the root is taken by a direct
      // cast above rather than by id.
      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_guest_score;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_left_league_position;
      TextView tvLeftLeaguePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLeaguePosition == null) {
        break missingId;
      }

      id = R.id.tv_left_team_name;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tv_let_ball;
      TextView tvLetBall = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBall == null) {
        break missingId;
      }

      id = R.id.tv_match_line;
      TextView tvMatchLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLine == null) {
        break missingId;
      }

      id = R.id.tv_mutation_alike;
      TextView tvMutationAlike = ViewBindings.findChildViewById(rootView, id);
      if (tvMutationAlike == null) {
        break missingId;
      }

      id = R.id.tv_mutation_away;
      TextView tvMutationAway = ViewBindings.findChildViewById(rootView, id);
      if (tvMutationAway == null) {
        break missingId;
      }

      id = R.id.tv_mutation_draw;
      TextView tvMutationDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMutationDraw == null) {
        break missingId;
      }

      id = R.id.tv_mutation_home;
      TextView tvMutationHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMutationHome == null) {
        break missingId;
      }

      id = R.id.tv_mutation_loss;
      TextView tvMutationLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvMutationLoss == null) {
        break missingId;
      }

      id = R.id.tv_mutation_win;
      TextView tvMutationWin = ViewBindings.findChildViewById(rootView, id);
      if (tvMutationWin == null) {
        break missingId;
      }

      id = R.id.tv_record_one;
      TextView tvRecordOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordOne == null) {
        break missingId;
      }

      id = R.id.tv_record_two;
      TextView tvRecordTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTwo == null) {
        break missingId;
      }

      id = R.id.tv_right_league_position;
      TextView tvRightLeaguePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeaguePosition == null) {
        break missingId;
      }

      id = R.id.tv_right_team_name;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 42 children were found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and rlHeatList end up
      // as the same object.
      return new ItemMutationListBinding((RelativeLayout) rootView, ivLeftTeam, ivMatchVs,
          ivMutationAlike, ivMutationAway, ivMutationDraw, ivMutationHome, ivMutationLoss,
          ivMutationWin, ivRecordOne, ivRecordTwo, ivRightTeam, laPlayComma, layoutGuestTeam,
          layoutHeader, layoutHomeTeam, layoutMutationAlike, layoutMutationAway, layoutMutationHome,
          layoutMutationSpf, layoutMutationTag, layoutRecommendResult, layoutRecordOne,
          layoutRecordTwo, layoutScore, rlHeatList, tvEventName, tvGuestScore, tvHomeScore,
          tvLeftLeaguePosition, tvLeftTeamName, tvLetBall, tvMatchLine, tvMutationAlike,
          tvMutationAway, tvMutationDraw, tvMutationHome, tvMutationLoss, tvMutationWin,
          tvRecordOne, tvRecordTwo, tvRightLeaguePosition, tvRightTeamName, tvTime);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into the package:type/entry form, for example a name ending in id/tv_time when that text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding; the
    // message is the fixed prefix followed by the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
