/*
 * Binds the item_voice_select_match layout to typed fields: a LinearLayout root and fifteen
 * children found by id, which hold team images, team names, scores, match name, state, time, stage
 * name and a voice count. inflate builds the view tree and hands its root to bind. bind searches
 * for each id in a fixed order, setting id before each search. If any search returns null, control
 * leaves the labeled block and bind throws NullPointerException with that id's resource name.
 * layoutMatch is not searched for; it is the root itself.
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

public final class ItemVoiceSelectMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivMatchVs;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of finding a
   * child.
   */
  @NonNull
  public final LinearLayout layoutMatch;

  /**
   * The only RelativeLayout among the fields; the other containers are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout layoutMatchScore;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView matchScoreLine;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvGuestTeam;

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
  public final TextView tvStageName;

  @NonNull
  public final TextView tvVoiceNum;

  private ItemVoiceSelectMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuestTeam, @NonNull ImageView ivHomeTeam, @NonNull ImageView ivMatchVs,
      @NonNull LinearLayout layoutMatch, @NonNull RelativeLayout layoutMatchScore,
      @NonNull LinearLayout layoutVoice, @NonNull TextView matchScoreLine,
      @NonNull TextView tvGuestScore, @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeScore,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvMatchName, @NonNull TextView tvMatchState,
      @NonNull TextView tvMatchTime, @NonNull TextView tvStageName,
      @NonNull TextView tvVoiceNum) {
    this.rootView = rootView;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivMatchVs = ivMatchVs;
    this.layoutMatch = layoutMatch;
    this.layoutMatchScore = layoutMatchScore;
    this.layoutVoice = layoutVoice;
    this.matchScoreLine = matchScoreLine;
    this.tvGuestScore = tvGuestScore;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvMatchName = tvMatchName;
    this.tvMatchState = tvMatchState;
    this.tvMatchTime = tvMatchTime;
    this.tvStageName = tvStageName;
    this.tvVoiceNum = tvVoiceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is also what layoutMatch refers to.
    return rootView;
  }

  @NonNull
  public static ItemVoiceSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater derive layout params for the root
    // from parent without attaching it.
    View root = inflater.inflate(R.layout.item_voice_select_match, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSelectMatchBinding bind(@NonNull View rootView) {
    int id;
    // The block runs each lookup in turn; a null result breaks out with id still naming the view
    // that was not found, and nothing after it is searched.
    missingId: {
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

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      // Needs no lookup and leaves id unchanged, so it can never be the view reported missing. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutMatch = (LinearLayout) rootView;

      id = R.id.layout_match_score;
      // The result is cast to RelativeLayout at assignment, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      RelativeLayout layoutMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchScore == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.match_score_line;
      TextView matchScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreLine == null) {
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

      // For example, if the three image views and the guest score and team views are found but
      // this one is not, id still holds R.id.tv_home_score. The exception names it, and the home
      // team, match and voice views are never looked up.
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

      id = R.id.tv_stage_name;
      TextView tvStageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStageName == null) {
        break missingId;
      }

      id = R.id.tv_voice_num;
      TextView tvVoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceNum == null) {
        break missingId;
      }

      // Reached only after all fifteen searches returned views, so every public field is non-null.
      return new ItemVoiceSelectMatchBinding((LinearLayout) rootView, ivGuestTeam, ivHomeTeam,
          ivMatchVs, layoutMatch, layoutMatchScore, layoutVoice, matchScoreLine, tvGuestScore,
          tvGuestTeam, tvHomeScore, tvHomeTeam, tvMatchName, tvMatchState, tvMatchTime,
          tvStageName, tvVoiceNum);
    }
    // Reached only by a break; the exception message carries the full resource name of the first
    // id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
