/*
 * Holds typed references to the views of the item_match_list layout, so callers reach each child
 * without their own id lookups. Either inflate overload builds the layout and passes its root to
 * bind, and bind also works on a root inflated elsewhere. bind searches for every required child
 * in a fixed order and builds one immutable instance only when all are present. The first absent
 * child stops the search with an exception naming it. The root must be a LinearLayout, since bind
 * casts it to that class.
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
 * Instances come only from bind, which is the sole caller of the private constructor, so every
 * instance has all of its views present.
 */
public final class ItemMatchListBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so it points at the same
   * child view for the lifetime of this binding. The non-null markers hold because bind never
   * passes null.
   */
  @NonNull
  public final LinearLayout indexLayout;

  /**
   * Declared as plain View, so bind accepts any view class under this id without a cast failing.
   */
  @NonNull
  public final View indexLine;

  @NonNull
  public final LinearLayout indexOneLayout;

  @NonNull
  public final LinearLayout indexTabLayout;

  /**
   * Typed as the Lottie animation view, so the view under iv_follow must be that class or a
   * subclass, or bind fails with a cast error.
   */
  @NonNull
  public final LottieAnimationView ivFollow;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivVideoLive;

  @NonNull
  public final LottieAnimationView laTimeComma;

  @NonNull
  public final RelativeLayout layoutBasketIndex;

  @NonNull
  public final LinearLayout layoutGuestScore;

  @NonNull
  public final LinearLayout layoutGuestTeam;

  @NonNull
  public final LinearLayout layoutHomeTeam;

  @NonNull
  public final LinearLayout layoutHostScore;

  @NonNull
  public final RelativeLayout layoutScore;

  @NonNull
  public final LinearLayout layoutStopLive;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvGuestOrder;

  @NonNull
  public final TextView tvGuestTeamName;

  @NonNull
  public final TextView tvGuestTotalScore;

  @NonNull
  public final TextView tvHomeOrder;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTotalScore;

  @NonNull
  public final TextView tvIntel;

  @NonNull
  public final TextView tvLeagueId;

  @NonNull
  public final TextView tvLetStop;

  @NonNull
  public final TextView tvMatchNeutrality;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSingleClose;

  @NonNull
  public final TextView tvStageName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToStop;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeMinutes;

  @NonNull
  public final TextView tvTypeSeconds;

  /**
   * Like indexLine, declared as plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the references as given without checking them; bind is the only caller and has already
   * rejected nulls.
   */
  private ItemMatchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indexLayout,
      @NonNull View indexLine, @NonNull LinearLayout indexOneLayout,
      @NonNull LinearLayout indexTabLayout, @NonNull LottieAnimationView ivFollow,
      @NonNull ImageView ivGuestTeam, @NonNull ImageView ivHomeTeam,
      @NonNull ImageView ivVideoLive, @NonNull LottieAnimationView laTimeComma,
      @NonNull RelativeLayout layoutBasketIndex, @NonNull LinearLayout layoutGuestScore,
      @NonNull LinearLayout layoutGuestTeam, @NonNull LinearLayout layoutHomeTeam,
      @NonNull LinearLayout layoutHostScore, @NonNull RelativeLayout layoutScore,
      @NonNull LinearLayout layoutStopLive, @NonNull LinearLayout layoutTime,
      @NonNull TextView tvEventName, @NonNull TextView tvGuestOrder,
      @NonNull TextView tvGuestTeamName, @NonNull TextView tvGuestTotalScore,
      @NonNull TextView tvHomeOrder, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvHomeTotalScore, @NonNull TextView tvIntel, @NonNull TextView tvLeagueId,
      @NonNull TextView tvLetStop, @NonNull TextView tvMatchNeutrality, @NonNull TextView tvOption,
      @NonNull TextView tvSingleClose, @NonNull TextView tvStageName, @NonNull TextView tvStartTime,
      @NonNull TextView tvToStop, @NonNull TextView tvTotalScore, @NonNull TextView tvType,
      @NonNull TextView tvTypeMinutes, @NonNull TextView tvTypeSeconds, @NonNull View viewLine) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
    this.indexLine = indexLine;
    this.indexOneLayout = indexOneLayout;
    this.indexTabLayout = indexTabLayout;
    this.ivFollow = ivFollow;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivVideoLive = ivVideoLive;
    this.laTimeComma = laTimeComma;
    this.layoutBasketIndex = layoutBasketIndex;
    this.layoutGuestScore = layoutGuestScore;
    this.layoutGuestTeam = layoutGuestTeam;
    this.layoutHomeTeam = layoutHomeTeam;
    this.layoutHostScore = layoutHostScore;
    this.layoutScore = layoutScore;
    this.layoutStopLive = layoutStopLive;
    this.layoutTime = layoutTime;
    this.tvEventName = tvEventName;
    this.tvGuestOrder = tvGuestOrder;
    this.tvGuestTeamName = tvGuestTeamName;
    this.tvGuestTotalScore = tvGuestTotalScore;
    this.tvHomeOrder = tvHomeOrder;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTotalScore = tvHomeTotalScore;
    this.tvIntel = tvIntel;
    this.tvLeagueId = tvLeagueId;
    this.tvLetStop = tvLetStop;
    this.tvMatchNeutrality = tvMatchNeutrality;
    this.tvOption = tvOption;
    this.tvSingleClose = tvSingleClose;
    this.tvStageName = tvStageName;
    this.tvStartTime = tvStartTime;
    this.tvToStop = tvToStop;
    this.tvTotalScore = tvTotalScore;
    this.tvType = tvType;
    this.tvTypeMinutes = tvTypeMinutes;
    this.tvTypeSeconds = tvTypeSeconds;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same object that was passed to bind and cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file have no parent
   * to produce them, and the root is not attached anywhere; the caller must place it.
   */
  @NonNull
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // without adding the root. The manual addView below is then the only attachment, and bind
    // still receives the layout root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.item_match_list, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes null with false, so
    // it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which returns null when the id is
   * absent. Assigning the result to a typed local casts it, so a view with the right id but the
   * wrong class throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public static ItemMatchListBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before searching, so when a break leaves the block, id still holds the
      // child that was not found. For example, it holds tv_intel if every child before it was
      // found.
      id = R.id.index_layout;
      // The lookup searches only below the root, inside each direct child's subtree. A root that
      // is not a ViewGroup therefore finds nothing, and the error names index_layout.
      LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.index_line;
      View indexLine = ViewBindings.findChildViewById(rootView, id);
      if (indexLine == null) {
        break missingId;
      }

      id = R.id.index_one_layout;
      LinearLayout indexOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexOneLayout == null) {
        break missingId;
      }

      id = R.id.index_tab_layout;
      LinearLayout indexTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      LottieAnimationView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_video_live;
      ImageView ivVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLive == null) {
        break missingId;
      }

      id = R.id.la_time_comma;
      LottieAnimationView laTimeComma = ViewBindings.findChildViewById(rootView, id);
      if (laTimeComma == null) {
        break missingId;
      }

      // Nested descendants match as well as direct children. If an id appears more than once, the
      // first match in the children's order is used.
      id = R.id.layout_basket_index;
      RelativeLayout layoutBasketIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasketIndex == null) {
        break missingId;
      }

      id = R.id.layout_guest_score;
      LinearLayout layoutGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestScore == null) {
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

      id = R.id.layout_host_score;
      LinearLayout layoutHostScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostScore == null) {
        break missingId;
      }

      id = R.id.layout_score;
      RelativeLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_stop_live;
      LinearLayout layoutStopLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopLive == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_guest_order;
      TextView tvGuestOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestOrder == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_name;
      TextView tvGuestTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamName == null) {
        break missingId;
      }

      id = R.id.tv_guest_total_score;
      TextView tvGuestTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_home_order;
      TextView tvHomeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOrder == null) {
        break missingId;
      }

      id = R.id.tv_home_team_name;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_home_total_score;
      TextView tvHomeTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_intel;
      TextView tvIntel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntel == null) {
        break missingId;
      }

      id = R.id.tv_league_id;
      TextView tvLeagueId = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueId == null) {
        break missingId;
      }

      id = R.id.tv_let_stop;
      TextView tvLetStop = ViewBindings.findChildViewById(rootView, id);
      if (tvLetStop == null) {
        break missingId;
      }

      id = R.id.tv_match_neutrality;
      TextView tvMatchNeutrality = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNeutrality == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_single_close;
      TextView tvSingleClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleClose == null) {
        break missingId;
      }

      id = R.id.tv_stage_name;
      TextView tvStageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStageName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_to_stop;
      TextView tvToStop = ViewBindings.findChildViewById(rootView, id);
      if (tvToStop == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_minutes;
      TextView tvTypeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMinutes == null) {
        break missingId;
      }

      id = R.id.tv_type_seconds;
      TextView tvTypeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSeconds == null) {
        break missingId;
      }

      // This is the last required child; reaching the return below means every lookup succeeded.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // raises ClassCastException here rather than the missing-view error.
      return new ItemMatchListBinding((LinearLayout) rootView, indexLayout, indexLine,
          indexOneLayout, indexTabLayout, ivFollow, ivGuestTeam, ivHomeTeam, ivVideoLive,
          laTimeComma, layoutBasketIndex, layoutGuestScore, layoutGuestTeam, layoutHomeTeam,
          layoutHostScore, layoutScore, layoutStopLive, layoutTime, tvEventName, tvGuestOrder,
          tvGuestTeamName, tvGuestTotalScore, tvHomeOrder, tvHomeTeamName, tvHomeTotalScore,
          tvIntel, tvLeagueId, tvLetStop, tvMatchNeutrality, tvOption, tvSingleClose, tvStageName,
          tvStartTime, tvToStop, tvTotalScore, tvType, tvTypeMinutes, tvTypeSeconds, viewLine);
    }
    // Reached only through a break. getResourceName gives the full name with package, type and
    // entry, so the message ends with something like <package>:id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
