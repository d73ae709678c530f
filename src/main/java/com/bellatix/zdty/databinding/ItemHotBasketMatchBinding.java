/*
 * Binds the item_hot_basket_match layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds each of eleven required children by id and
 * packs them, with the root, into a holder whose fields are all final. Callers that already hold
 * an inflated row can call bind directly. The holder can be kept with its row, so those views are
 * read later without searching the tree again.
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

public final class ItemHotBasketMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHostTeam;

  @NonNull
  public final TextView matchState;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvGuestTotal;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeTotal;

  @NonNull
  public final TextView tvMatchName;

  /**
   * Private, so bind is the only way to build a holder and every field has been found first. The
   * arguments are positional and many are TextViews, so swapping two of them here or in bind still
   * compiles but wires the wrong views.
   */
  private ItemHotBasketMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuestTeam,
      @NonNull ImageView ivHostTeam, @NonNull TextView matchState, @NonNull TextView matchTime,
      @NonNull TextView tvGuestScore, @NonNull TextView tvGuestTeam, @NonNull TextView tvGuestTotal,
      @NonNull TextView tvHomeScore, @NonNull TextView tvHomeTeam, @NonNull TextView tvHomeTotal,
      @NonNull TextView tvMatchName) {
    this.rootView = rootView;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHostTeam = ivHostTeam;
    this.matchState = matchState;
    this.matchTime = matchTime;
    this.tvGuestScore = tvGuestScore;
    this.tvGuestTeam = tvGuestTeam;
    this.tvGuestTotal = tvGuestTotal;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTotal = tvHomeTotal;
    this.tvMatchName = tvMatchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBasketMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBasketMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can make layout
    // params for the root. Attaching by hand below means bind gets the layout's own root, not the
    // parent the inflater would return with true.
    View root = inflater.inflate(R.layout.item_hot_basket_match, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBasketMatchBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, leave the block with that child's id.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Reaching the return inside it means all eleven children were found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both match_time
      // and tv_home_team are absent, only match_time is reported.
      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_host_team;
      ImageView ivHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTeam == null) {
        break missingId;
      }

      id = R.id.match_state;
      TextView matchState = ViewBindings.findChildViewById(rootView, id);
      if (matchState == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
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

      id = R.id.tv_guest_total;
      TextView tvGuestTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTotal == null) {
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

      id = R.id.tv_home_total;
      TextView tvHomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotal == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemHotBasketMatchBinding((LinearLayout) rootView, ivGuestTeam, ivHostTeam,
          matchState, matchTime, tvGuestScore, tvGuestTeam, tvGuestTotal, tvHomeScore, tvHomeTeam,
          tvHomeTotal, tvMatchName);
    }
    // getResourceName gives the id in package:type/entry form, so a missing match_state yields a
    // message ending in id/match_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
