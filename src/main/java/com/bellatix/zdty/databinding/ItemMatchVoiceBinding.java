/*
 * Gives typed, final references to the thirteen child views of the item_match_voice layout, which
 * are three ImageViews and ten TextViews under a LinearLayout root, so callers can fill them
 * without repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * finds each child by id in a fixed order and builds an instance only when every lookup succeeds.
 * The first id that finds nothing stops the search and is reported by resource name in a
 * NullPointerException, so an instance with a null field is never created.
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

public final class ItemMatchVoiceBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; the cast in bind means it is always a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivVoiceHot;

  @NonNull
  public final TextView tvGuestPosition;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomePosition;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchState;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvVoiceNum;

  /**
   * Private so instances come only from bind, which calls it only after every lookup returned a
   * view.
   */
  private ItemMatchVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuestTeam,
      @NonNull ImageView ivHomeTeam, @NonNull ImageView ivVoiceHot,
      @NonNull TextView tvGuestPosition, @NonNull TextView tvGuestScore,
      @NonNull TextView tvGuestTeam, @NonNull TextView tvHomePosition,
      @NonNull TextView tvHomeScore, @NonNull TextView tvHomeTeam, @NonNull TextView tvMatchName,
      @NonNull TextView tvMatchState, @NonNull TextView tvMatchTime,
      @NonNull TextView tvVoiceNum) {
    this.rootView = rootView;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivVoiceHot = ivVoiceHot;
    this.tvGuestPosition = tvGuestPosition;
    this.tvGuestScore = tvGuestScore;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomePosition = tvHomePosition;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvMatchName = tvMatchName;
    this.tvMatchState = tvMatchState;
    this.tvMatchTime = tvMatchTime;
    this.tvVoiceNum = tvVoiceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root itself, the view a caller places into its hierarchy, not any child.
    return rootView;
  }

  @NonNull
  public static ItemMatchVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so params set
    // on the root in the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, not the parent;
    // parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_match_voice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break the code below the block knows which lookup
    // failed; a full pass returns from inside the block.
    missingId: {
      // Lookup order decides which id is reported: if iv_guest_team and tv_voice_num are both
      // absent, the message names iv_guest_team.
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

      id = R.id.iv_voice_hot;
      ImageView ivVoiceHot = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceHot == null) {
        break missingId;
      }

      id = R.id.tv_guest_position;
      TextView tvGuestPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPosition == null) {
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

      id = R.id.tv_home_position;
      TextView tvHomePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePosition == null) {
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

      id = R.id.tv_match_name;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_state;
      TextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_num;
      TextView tvVoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // LinearLayout.
      return new ItemMatchVoiceBinding((LinearLayout) rootView, ivGuestTeam, ivHomeTeam,
          ivVoiceHot, tvGuestPosition, tvGuestScore, tvGuestTeam, tvHomePosition, tvHomeScore,
          tvHomeTeam, tvMatchName, tvMatchState, tvMatchTime, tvVoiceNum);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, for example
    // ending in id/tv_voice_num when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
