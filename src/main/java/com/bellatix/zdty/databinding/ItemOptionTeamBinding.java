/*
 * Holds direct references to the views of the item_option_team layout so callers do not repeat id
 * lookups. inflate builds the layout from R.layout.item_option_team and passes its root to bind.
 * bind resolves every required child by id in a fixed order, wraps the two included sections in
 * IncludeSpfBinding, and hands the results to the private constructor. Any binding that bind
 * returns has found all thirty-nine child views. The first view that is absent stops the lookup
 * and raises a NullPointerException that names its resource. The fields are final, so one instance
 * describes one view tree for its whole lifetime.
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
 * Implements ViewBinding so that code working with any binding can reach the root through
 * getRoot() without knowing this layout's fields.
 */
public final class ItemOptionTeamBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed RelativeLayout because bind casts its argument to that class. It
   * stays private and is exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding for the first included section, not the raw included view. Both include
   * fields share the IncludeSpfBinding type and differ only in the id bind looks up.
   */
  @NonNull
  public final IncludeSpfBinding includeSpfOne;

  @NonNull
  public final IncludeSpfBinding includeSpfTwo;

  @NonNull
  public final ImageView ivGuestFlag;

  @NonNull
  public final ImageView ivGuestLoseCorrect;

  @NonNull
  public final ImageView ivHomeFlag;

  @NonNull
  public final ImageView ivHomeLoseCorrect;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final ImageView ivSeal;

  /**
   * Typed as LottieAnimationView, so the view under la_play_comma must be of that class. Any other
   * class fails the implicit cast inside bind with a ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final LottieAnimationView laPlayComma;

  @NonNull
  public final LinearLayout layoutExponent;

  @NonNull
  public final LinearLayout layoutGuestTeam;

  @NonNull
  public final LinearLayout layoutHomeTeam;

  @NonNull
  public final LinearLayout layoutHomeTeamIndex;

  @NonNull
  public final LinearLayout layoutLetBall;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutTopData;

  /**
   * Declared as plain View, so any view class placed under match_score_line satisfies the lookup.
   * Callers can use only View methods on it without casting.
   */
  @NonNull
  public final View matchScoreLine;

  @NonNull
  public final RelativeLayout rlGuestWin;

  @NonNull
  public final RelativeLayout rlHomeWin;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDominant;

  @NonNull
  public final TextView tvDominantLine;

  @NonNull
  public final TextView tvDominantNumber;

  @NonNull
  public final TextView tvExponent;

  @NonNull
  public final TextView tvGuestRank;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvGuestWin;

  @NonNull
  public final TextView tvGuestWinLine;

  @NonNull
  public final TextView tvGuestWinNumber;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeTeamIndex;

  @NonNull
  public final TextView tvHomeTeamTag;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found and
   * checked for null. The constructor just stores references and does no lookup, so it cannot fail
   * once bind reaches it.
   */
  private ItemOptionTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeSpfBinding includeSpfOne, @NonNull IncludeSpfBinding includeSpfTwo,
      @NonNull ImageView ivGuestFlag, @NonNull ImageView ivGuestLoseCorrect,
      @NonNull ImageView ivHomeFlag, @NonNull ImageView ivHomeLoseCorrect,
      @NonNull ImageView ivLine, @NonNull ImageView ivMatchVs, @NonNull ImageView ivSeal,
      @NonNull LottieAnimationView laPlayComma, @NonNull LinearLayout layoutExponent,
      @NonNull LinearLayout layoutGuestTeam, @NonNull LinearLayout layoutHomeTeam,
      @NonNull LinearLayout layoutHomeTeamIndex, @NonNull LinearLayout layoutLetBall,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout layoutTopData,
      @NonNull View matchScoreLine, @NonNull RelativeLayout rlGuestWin,
      @NonNull RelativeLayout rlHomeWin, @NonNull TextView tvData, @NonNull TextView tvDominant,
      @NonNull TextView tvDominantLine, @NonNull TextView tvDominantNumber,
      @NonNull TextView tvExponent, @NonNull TextView tvGuestRank, @NonNull TextView tvGuestScore,
      @NonNull TextView tvGuestTeam, @NonNull TextView tvGuestWin,
      @NonNull TextView tvGuestWinLine, @NonNull TextView tvGuestWinNumber,
      @NonNull TextView tvHomeRank, @NonNull TextView tvHomeScore, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvHomeTeamIndex, @NonNull TextView tvHomeTeamTag,
      @NonNull TextView tvIndex, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeSpfOne = includeSpfOne;
    this.includeSpfTwo = includeSpfTwo;
    this.ivGuestFlag = ivGuestFlag;
    this.ivGuestLoseCorrect = ivGuestLoseCorrect;
    this.ivHomeFlag = ivHomeFlag;
    this.ivHomeLoseCorrect = ivHomeLoseCorrect;
    this.ivLine = ivLine;
    this.ivMatchVs = ivMatchVs;
    this.ivSeal = ivSeal;
    this.laPlayComma = laPlayComma;
    this.layoutExponent = layoutExponent;
    this.layoutGuestTeam = layoutGuestTeam;
    this.layoutHomeTeam = layoutHomeTeam;
    this.layoutHomeTeamIndex = layoutHomeTeamIndex;
    this.layoutLetBall = layoutLetBall;
    this.layoutScore = layoutScore;
    this.layoutTopData = layoutTopData;
    this.matchScoreLine = matchScoreLine;
    this.rlGuestWin = rlGuestWin;
    this.rlHomeWin = rlHomeWin;
    this.tvData = tvData;
    this.tvDominant = tvDominant;
    this.tvDominantLine = tvDominantLine;
    this.tvDominantNumber = tvDominantNumber;
    this.tvExponent = tvExponent;
    this.tvGuestRank = tvGuestRank;
    this.tvGuestScore = tvGuestScore;
    this.tvGuestTeam = tvGuestTeam;
    this.tvGuestWin = tvGuestWin;
    this.tvGuestWinLine = tvGuestWinLine;
    this.tvGuestWinNumber = tvGuestWinNumber;
    this.tvHomeRank = tvHomeRank;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTeamIndex = tvHomeTeamIndex;
    this.tvHomeTeamTag = tvHomeTeamTag;
    this.tvIndex = tvIndex;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received. All public fields point into this view's
   * subtree, so this is the view a caller displays or attaches.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore get no
   * LayoutParams from a parent; the caller supplies them or adds the view somewhere later.
   */
  @NonNull
  public static ItemOptionTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly.
   */
  @NonNull
  public static ItemOptionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout_ attributes become
    // LayoutParams suited to that parent. Passing false keeps the inflater from attaching, so it
    // returns the layout's own root rather than the parent. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_option_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields refer to the same views that now sit
    // inside the parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as each required id lies below rootView and
   * rootView itself is a RelativeLayout. Nothing is cached, so each call repeats all the lookups.
   */
  @NonNull
  public static ItemOptionTeamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // include_spf_one and tv_title are both missing, id still holds include_spf_one at the
      // break, so only that name reaches the exception.
      id = R.id.include_spf_one;
      View includeSpfOne = ViewBindings.findChildViewById(rootView, id);
      if (includeSpfOne == null) {
        break missingId;
      }
      // The included view is converted to its own binding at once, and only that binding is kept.
      IncludeSpfBinding binding_includeSpfOne = IncludeSpfBinding.bind(includeSpfOne);

      id = R.id.include_spf_two;
      View includeSpfTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeSpfTwo == null) {
        break missingId;
      }
      IncludeSpfBinding binding_includeSpfTwo = IncludeSpfBinding.bind(includeSpfTwo);

      id = R.id.iv_guest_flag;
      ImageView ivGuestFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestFlag == null) {
        break missingId;
      }

      id = R.id.iv_guest_lose_correct;
      ImageView ivGuestLoseCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLoseCorrect == null) {
        break missingId;
      }

      id = R.id.iv_home_flag;
      ImageView ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlag == null) {
        break missingId;
      }

      id = R.id.iv_home_lose_correct;
      ImageView ivHomeLoseCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLoseCorrect == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.iv_seal;
      ImageView ivSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.la_play_comma;
      LottieAnimationView laPlayComma = ViewBindings.findChildViewById(rootView, id);
      if (laPlayComma == null) {
        break missingId;
      }

      id = R.id.layout_exponent;
      LinearLayout layoutExponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutExponent == null) {
        break missingId;
      }

      id = R.id.layout_guest_team;
      LinearLayout layoutGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestTeam == null) {
        break missingId;
      }

      id = R.id.layout_home_team;
      LinearLayout layoutHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTeam == null) {
        break missingId;
      }

      id = R.id.layout_home_team_index;
      LinearLayout layoutHomeTeamIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTeamIndex == null) {
        break missingId;
      }

      id = R.id.layout_let_ball;
      LinearLayout layoutLetBall = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetBall == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_top_data;
      LinearLayout layoutTopData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopData == null) {
        break missingId;
      }

      id = R.id.match_score_line;
      View matchScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreLine == null) {
        break missingId;
      }

      id = R.id.rl_guest_win;
      RelativeLayout rlGuestWin = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestWin == null) {
        break missingId;
      }

      id = R.id.rl_home_win;
      RelativeLayout rlHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_dominant;
      TextView tvDominant = ViewBindings.findChildViewById(rootView, id);
      if (tvDominant == null) {
        break missingId;
      }

      id = R.id.tv_dominant_line;
      TextView tvDominantLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDominantLine == null) {
        break missingId;
      }

      id = R.id.tv_dominant_number;
      TextView tvDominantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDominantNumber == null) {
        break missingId;
      }

      id = R.id.tv_exponent;
      TextView tvExponent = ViewBindings.findChildViewById(rootView, id);
      if (tvExponent == null) {
        break missingId;
      }

      id = R.id.tv_guest_rank;
      TextView tvGuestRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRank == null) {
        break missingId;
      }

      id = R.id.tv_guest_score;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_guest_win;
      TextView tvGuestWin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWin == null) {
        break missingId;
      }

      id = R.id.tv_guest_win_line;
      TextView tvGuestWinLine = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWinLine == null) {
        break missingId;
      }

      id = R.id.tv_guest_win_number;
      TextView tvGuestWinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWinNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team_index;
      TextView tvHomeTeamIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamIndex == null) {
        break missingId;
      }

      id = R.id.tv_home_team_tag;
      TextView tvHomeTeamTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamTag == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The RelativeLayout cast is the last check, so a
      // root of another class passes all the lookups and then fails here with a
      // ClassCastException.
      return new ItemOptionTeamBinding((RelativeLayout) rootView, binding_includeSpfOne,
          binding_includeSpfTwo, ivGuestFlag, ivGuestLoseCorrect, ivHomeFlag, ivHomeLoseCorrect,
          ivLine, ivMatchVs, ivSeal, laPlayComma, layoutExponent, layoutGuestTeam, layoutHomeTeam,
          layoutHomeTeamIndex, layoutLetBall, layoutScore, layoutTopData, matchScoreLine,
          rlGuestWin, rlHomeWin, tvData, tvDominant, tvDominantLine, tvDominantNumber, tvExponent,
          tvGuestRank, tvGuestScore, tvGuestTeam, tvGuestWin, tvGuestWinLine, tvGuestWinNumber,
          tvHomeRank, tvHomeScore, tvHomeTeam, tvHomeTeamIndex, tvHomeTeamTag, tvIndex, tvTime,
          tvTitle);
    }
    // id still holds the value assigned just before the lookup that failed. getResourceName turns
    // it into a readable package:type/entry name, and it throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a thrown exception; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
