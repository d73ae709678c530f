/*
 * Binds the views of the R.layout.item_play_overall tree to typed fields so callers avoid repeated
 * lookups. Either inflate overload builds the tree and hands its root to bind, and bind is also
 * usable on a tree inflated elsewhere. bind looks up every required child in a fixed order and
 * stops at the first missing one. It reports that id by name in a NullPointerException, so a
 * binding is either complete or not created. The included team section is wrapped in its own
 * IncludePlayTeamInfoBinding, and the root RelativeLayout doubles as playMatchLayout.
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

public final class ItemPlayOverallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgTop;

  /**
   * The flat, lose and win groups share one shape: a LinearLayout holding three CheckedTextViews
   * named one, two and three.
   */
  @NonNull
  public final LinearLayout flatLayout;

  @NonNull
  public final CheckedTextView flatOne;

  @NonNull
  public final CheckedTextView flatThree;

  @NonNull
  public final CheckedTextView flatTwo;

  /**
   * This field holds a nested binding rather than a View; its views are reached through the
   * IncludePlayTeamInfoBinding fields.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final RelativeLayout leagueInfoLayout;

  @NonNull
  public final LinearLayout loseLayout;

  @NonNull
  public final CheckedTextView loseOne;

  @NonNull
  public final CheckedTextView loseThree;

  @NonNull
  public final CheckedTextView loseTwo;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout playMatchLayout;

  @NonNull
  public final TextView tvExpertOption;

  @NonNull
  public final TextView tvJcNum;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout winLayout;

  @NonNull
  public final CheckedTextView winOne;

  @NonNull
  public final CheckedTextView winThree;

  @NonNull
  public final CheckedTextView winTwo;

  private ItemPlayOverallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgTop,
      @NonNull LinearLayout flatLayout, @NonNull CheckedTextView flatOne,
      @NonNull CheckedTextView flatThree, @NonNull CheckedTextView flatTwo,
      @NonNull IncludePlayTeamInfoBinding includeTeamLayout, @NonNull ImageView ivMatch,
      @NonNull RelativeLayout leagueInfoLayout, @NonNull LinearLayout loseLayout,
      @NonNull CheckedTextView loseOne, @NonNull CheckedTextView loseThree,
      @NonNull CheckedTextView loseTwo, @NonNull RelativeLayout playMatchLayout,
      @NonNull TextView tvExpertOption, @NonNull TextView tvJcNum, @NonNull TextView tvMatch,
      @NonNull TextView tvTime, @NonNull LinearLayout winLayout, @NonNull CheckedTextView winOne,
      @NonNull CheckedTextView winThree, @NonNull CheckedTextView winTwo) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.flatLayout = flatLayout;
    this.flatOne = flatOne;
    this.flatThree = flatThree;
    this.flatTwo = flatTwo;
    this.includeTeamLayout = includeTeamLayout;
    this.ivMatch = ivMatch;
    this.leagueInfoLayout = leagueInfoLayout;
    this.loseLayout = loseLayout;
    this.loseOne = loseOne;
    this.loseThree = loseThree;
    this.loseTwo = loseTwo;
    this.playMatchLayout = playMatchLayout;
    this.tvExpertOption = tvExpertOption;
    this.tvJcNum = tvJcNum;
    this.tvMatch = tvMatch;
    this.tvTime = tvTime;
    this.winLayout = winLayout;
    this.winOne = winOne;
    this.winThree = winThree;
    this.winTwo = winTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but never attaching keeps the inflated root as the return
    // value. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_play_overall, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayOverallBinding bind(@NonNull View rootView) {
    // This is set just before each lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, and only a
    // full run of successes reaches the return statement.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.flat_layout;
      LinearLayout flatLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatLayout == null) {
        break missingId;
      }

      id = R.id.flat_one;
      CheckedTextView flatOne = ViewBindings.findChildViewById(rootView, id);
      if (flatOne == null) {
        break missingId;
      }

      id = R.id.flat_three;
      CheckedTextView flatThree = ViewBindings.findChildViewById(rootView, id);
      if (flatThree == null) {
        break missingId;
      }

      id = R.id.flat_two;
      CheckedTextView flatTwo = ViewBindings.findChildViewById(rootView, id);
      if (flatTwo == null) {
        break missingId;
      }

      id = R.id.include_team_layout;
      // The view is fetched as a plain View because it is the root of an included layout; the
      // typed wrapping happens in the next statement.
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      // The nested binding's bind does the checks on the included layout's own children, and its
      // result becomes the includeTeamLayout field.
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

      id = R.id.lose_layout;
      LinearLayout loseLayout = ViewBindings.findChildViewById(rootView, id);
      if (loseLayout == null) {
        break missingId;
      }

      id = R.id.lose_one;
      CheckedTextView loseOne = ViewBindings.findChildViewById(rootView, id);
      if (loseOne == null) {
        break missingId;
      }

      id = R.id.lose_three;
      CheckedTextView loseThree = ViewBindings.findChildViewById(rootView, id);
      if (loseThree == null) {
        break missingId;
      }

      id = R.id.lose_two;
      CheckedTextView loseTwo = ViewBindings.findChildViewById(rootView, id);
      if (loseTwo == null) {
        break missingId;
      }

      // No lookup is needed here, because the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout playMatchLayout = (RelativeLayout) rootView;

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

      id = R.id.win_layout;
      LinearLayout winLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLayout == null) {
        break missingId;
      }

      id = R.id.win_one;
      CheckedTextView winOne = ViewBindings.findChildViewById(rootView, id);
      if (winOne == null) {
        break missingId;
      }

      id = R.id.win_three;
      CheckedTextView winThree = ViewBindings.findChildViewById(rootView, id);
      if (winThree == null) {
        break missingId;
      }

      id = R.id.win_two;
      CheckedTextView winTwo = ViewBindings.findChildViewById(rootView, id);
      if (winTwo == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so no field of the binding is null.
      return new ItemPlayOverallBinding((RelativeLayout) rootView, bgTop, flatLayout, flatOne,
          flatThree, flatTwo, binding_includeTeamLayout, ivMatch, leagueInfoLayout, loseLayout,
          loseOne, loseThree, loseTwo, playMatchLayout, tvExpertOption, tvJcNum, tvMatch, tvTime,
          winLayout, winOne, winThree, winTwo);
    }
    // getResourceName turns the failing id into a name such as "<package>:id/win_one". For
    // example, if win_one is the first missing view, id still holds R.id.win_one at the break, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
