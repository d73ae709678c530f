/*
 * Turns the item_basket_option_team layout into one object that holds typed references to its
 * child views, so callers reach each view through a field instead of looking it up by ID. Both
 * inflate overloads inflate the layout and pass the root to bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each required child, casts the root
 * to RelativeLayout and hands everything to the private constructor. If any child is missing, it
 * throws a NullPointerException naming that child's resource, so a binding that exists always has
 * every field set.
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

public final class ItemBasketOptionTeamBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * incoming view to RelativeLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final, assigned once in the constructor and never written
   * elsewhere. The fields refer to views that belong to the root's hierarchy, so they stay valid
   * for as long as that hierarchy is in use.
   */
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
   * Typed as the Lottie animation view, so callers can drive its animation through this reference
   * without a cast.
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

  @NonNull
  public final LinearLayout layoutType;

  /**
   * Declared as a plain View, so only the base View API is available here without a cast by the
   * caller.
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
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every child has been found and none of
   * the arguments is null.
   */
  private ItemBasketOptionTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuestFlag, @NonNull ImageView ivGuestLoseCorrect,
      @NonNull ImageView ivHomeFlag, @NonNull ImageView ivHomeLoseCorrect,
      @NonNull ImageView ivLine, @NonNull ImageView ivMatchVs, @NonNull ImageView ivSeal,
      @NonNull LottieAnimationView laPlayComma, @NonNull LinearLayout layoutExponent,
      @NonNull LinearLayout layoutGuestTeam, @NonNull LinearLayout layoutHomeTeam,
      @NonNull LinearLayout layoutHomeTeamIndex, @NonNull LinearLayout layoutLetBall,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout layoutTopData,
      @NonNull LinearLayout layoutType, @NonNull View matchScoreLine,
      @NonNull RelativeLayout rlGuestWin, @NonNull RelativeLayout rlHomeWin,
      @NonNull TextView tvData, @NonNull TextView tvDominant, @NonNull TextView tvDominantLine,
      @NonNull TextView tvDominantNumber, @NonNull TextView tvExponent,
      @NonNull TextView tvGuestRank, @NonNull TextView tvGuestScore, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvGuestWin, @NonNull TextView tvGuestWinLine,
      @NonNull TextView tvGuestWinNumber, @NonNull TextView tvHomeRank,
      @NonNull TextView tvHomeScore, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvHomeTeamIndex, @NonNull TextView tvHomeTeamTag, @NonNull TextView tvIndex,
      @NonNull TextView tvPlayer, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
    this.layoutType = layoutType;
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
    this.tvPlayer = tvPlayer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view that was passed to bind, so a caller can attach or display it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static ItemBasketOptionTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters suited to that container. Passing
   * attachToParent as true also adds the root to the parent, so that case needs a non-null parent.
   */
  @NonNull
  public static ItemBasketOptionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true. With attaching on,
    // inflate would return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_basket_option_team, parent, false);
    // Attaching happens here, after inflation, so that root stays the layout's own top view
    // whether or not it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same for both overloads: every lookup and the missing-view error come from
    // bind.
    return bind(root);
  }

  /**
   * Works on any view built from this layout, whether it came from inflate or from an inflater
   * elsewhere. It looks up each child by ID, and only when all are found does it call the
   * constructor.
   */
  @NonNull
  public static ItemBasketOptionTeamBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor. id is declared outside the block so that, after a break, it still holds the ID
    // of the lookup that failed.
    missingId: {
      // Each step stores the ID in id before searching, so at a break id always names the child
      // that was not found. Example: if iv_guest_flag and iv_guest_lose_correct are found but
      // iv_home_flag is not, the block exits with id set to R.id.iv_home_flag.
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

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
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

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every child was found, and the return below is
      // reached.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Two neighbours of the
      // same type, such as two TextViews, would compile if swapped but would bind each field to
      // the wrong view.
      return new ItemBasketOptionTeamBinding((RelativeLayout) rootView, ivGuestFlag,
          ivGuestLoseCorrect, ivHomeFlag, ivHomeLoseCorrect, ivLine, ivMatchVs, ivSeal,
          laPlayComma, layoutExponent, layoutGuestTeam, layoutHomeTeam, layoutHomeTeamIndex,
          layoutLetBall, layoutScore, layoutTopData, layoutType, matchScoreLine, rlGuestWin,
          rlHomeWin, tvData, tvDominant, tvDominantLine, tvDominantNumber, tvExponent, tvGuestRank,
          tvGuestScore, tvGuestTeam, tvGuestWin, tvGuestWinLine, tvGuestWinNumber, tvHomeRank,
          tvHomeScore, tvHomeTeam, tvHomeTeamIndex, tvHomeTeamTag, tvIndex, tvPlayer, tvTime,
          tvTitle);
    }
    // Reached only through a break, so id is the first missing child in lookup order. Lookups run
    // in the order the IDs sort by name, so after one missing view is fixed, a later missing one
    // can still be reported next.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name rather than the number, so the message tells which child
    // is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
