/*
 * Binds the item_match_lottery_result layout to typed fields. The inflate overloads create the
 * layout and pass its root to bind, which also works on an existing root. bind searches for eleven
 * required children in a fixed order and constructs the binding only when all are found; otherwise
 * it throws naming the first absent id. The root must be a LinearLayout.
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

/**
 * Only bind creates instances, through the private constructor, so every field refers to a view
 * that was found.
 */
public final class ItemMatchLotteryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final RelativeLayout rlMatchScore;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLetIndex;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvSpfIndex;

  /**
   * Declared as plain View, so whatever class carries view_line is accepted without a cast error.
   */
  @NonNull
  public final View viewLine;

  private ItemMatchLotteryResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMatchVs, @NonNull RelativeLayout rlMatchScore,
      @NonNull TextView tvGuestTeam, @NonNull TextView tvHalfScore, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvIssue, @NonNull TextView tvLeague, @NonNull TextView tvLetIndex,
      @NonNull TextView tvMatchScore, @NonNull TextView tvSpfIndex, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMatchVs = ivMatchVs;
    this.rlMatchScore = rlMatchScore;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvIssue = tvIssue;
    this.tvLeague = tvLeague;
    this.tvLetIndex = tvLetIndex;
    this.tvMatchScore = tvMatchScore;
    this.tvSpfIndex = tvSpfIndex;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the return value the inflated root rather
    // than parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_match_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed assignment casts the found view, so a view with a matching id but a different class
   * throws ClassCastException instead of being treated as missing. A root that is not a ViewGroup
   * finds nothing and fails naming iv_match_vs.
   */
  @NonNull
  public static ItemMatchLotteryResultBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.rl_match_score;
      RelativeLayout rlMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchScore == null) {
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

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_let_index;
      TextView tvLetIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndex == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_spf_index;
      TextView tvSpfIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSpfIndex == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found.
      return new ItemMatchLotteryResultBinding((LinearLayout) rootView, ivMatchVs, rlMatchScore,
          tvGuestTeam, tvHalfScore, tvHomeTeam, tvIssue, tvLeague, tvLetIndex, tvMatchScore,
          tvSpfIndex, viewLine);
    }
    // id still holds the child whose lookup failed, for example tv_issue if the first five were
    // found. getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
