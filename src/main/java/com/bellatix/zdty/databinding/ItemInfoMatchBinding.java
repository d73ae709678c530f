/*
 * Wraps the item_info_match layout, whose root is a ConstraintLayout, exposing ten named
 * descendants as public final fields. inflate creates the tree and hands its root to bind. bind
 * checks the ten ids in declaration order and throws a NullPointerException naming the first
 * absent one; otherwise it builds the object through the private constructor, so every field is
 * set before a caller can hold an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemInfoMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView competitionLeague;

  @NonNull
  public final TextView competitionScore;

  @NonNull
  public final TextView competitionState;

  @NonNull
  public final TextView competitionTime;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHost;

  /**
   * Parameters follow bind's lookup order. Six of them are TextViews, so a swapped pair would
   * still compile and show text in the wrong view.
   */
  private ItemInfoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView competitionLeague, @NonNull TextView competitionScore,
      @NonNull TextView competitionState, @NonNull TextView competitionTime,
      @NonNull LinearLayout headerLayout, @NonNull ImageView ivGuest, @NonNull ImageView ivHost,
      @NonNull ImageView ivMatchVs, @NonNull TextView tvGuest, @NonNull TextView tvHost) {
    this.rootView = rootView;
    this.competitionLeague = competitionLeague;
    this.competitionScore = competitionScore;
    this.competitionState = competitionState;
    this.competitionTime = competitionTime;
    this.headerLayout = headerLayout;
    this.ivGuest = ivGuest;
    this.ivHost = ivHost;
    this.ivMatchVs = ivMatchVs;
    this.tvGuest = tvGuest;
    this.tvHost = tvHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects rather
    // than parent.
    View root = inflater.inflate(R.layout.item_info_match, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Storing the id first lets the code after the block report exactly which lookup failed. For
      // example, if header_layout and tv_host are both absent, the message names header_layout,
      // since it is checked earlier.
      id = R.id.competition_league;
      TextView competitionLeague = ViewBindings.findChildViewById(rootView, id);
      if (competitionLeague == null) {
        break missingId;
      }

      id = R.id.competition_score;
      TextView competitionScore = ViewBindings.findChildViewById(rootView, id);
      if (competitionScore == null) {
        break missingId;
      }

      id = R.id.competition_state;
      TextView competitionState = ViewBindings.findChildViewById(rootView, id);
      if (competitionState == null) {
        break missingId;
      }

      id = R.id.competition_time;
      TextView competitionTime = ViewBindings.findChildViewById(rootView, id);
      if (competitionTime == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_guest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.iv_host;
      ImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      // ItemImportantMatchBinding also looks up iv_match_vs, but each binding searches only its
      // own tree, so the shared name does not clash.
      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type passes all ten lookups and
      // then fails here with ClassCastException.
      return new ItemInfoMatchBinding((ConstraintLayout) rootView, competitionLeague,
          competitionScore, competitionState, competitionTime, headerLayout, ivGuest, ivHost,
          ivMatchVs, tvGuest, tvHost);
    }
    // getResourceName maps the id to its full resource name, so the exception text shows the
    // view's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
