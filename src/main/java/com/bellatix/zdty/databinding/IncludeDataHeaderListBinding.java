/*
 * Holds typed references to the include_data_header_list layout: a LinearLayout root with 18 bound
 * children. These are an ImageView, two LinearLayouts, two RadioGroups, four RadioButtons, two
 * CheckedTextViews, a NonSwipeableRecyclerView, and six TextViews. inflate creates the views and
 * hands the root to bind, and bind can also be called on an existing view. bind looks up each
 * child by id in a fixed order and constructs the object only when all 18 are present; otherwise
 * it throws, naming the first missing id. After that, callers read and change the views through
 * the public fields.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

/**
 * Fields are fixed references only. Which radio button is checked, or what a text shows, lives in
 * the views themselves and is not tracked here.
 */
public final class IncludeDataHeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout layoutTeam;

  /**
   * The radio buttons are bound as separate fields as well as through their groups, so callers can
   * read or set a button directly. bind does not check which group each button sits in.
   */
  @NonNull
  public final RadioGroup matchIndexGroup;

  @NonNull
  public final RadioGroup matchSessionGroup;

  @NonNull
  public final RadioButton radioEnd;

  @NonNull
  public final RadioButton radioStart;

  @NonNull
  public final RadioButton radioTen;

  @NonNull
  public final RadioButton radioTwenty;

  /**
   * Bound as CheckedTextView, so its checked state is reachable through isChecked and setChecked.
   * This class attaches no listeners to toggle it.
   */
  @NonNull
  public final CheckedTextView recordCompetition;

  @NonNull
  public final CheckedTextView recordHostGuest;

  @NonNull
  public final LinearLayout recordLast;

  @NonNull
  public final TextView recordLastNum;

  /**
   * Typed to the custom NonSwipeableRecyclerView, so the layout must declare that class at
   * recycle_match_record. A plain RecyclerView there would fail the typed assignment in bind.
   */
  @NonNull
  public final NonSwipeableRecyclerView recycleMatchRecord;

  @NonNull
  public final TextView tvBigRate;

  @NonNull
  public final TextView tvGoalLose;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvVictoryRate;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null.
   */
  private IncludeDataHeaderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeamLogo, @NonNull LinearLayout layoutTeam,
      @NonNull RadioGroup matchIndexGroup, @NonNull RadioGroup matchSessionGroup,
      @NonNull RadioButton radioEnd, @NonNull RadioButton radioStart, @NonNull RadioButton radioTen,
      @NonNull RadioButton radioTwenty, @NonNull CheckedTextView recordCompetition,
      @NonNull CheckedTextView recordHostGuest, @NonNull LinearLayout recordLast,
      @NonNull TextView recordLastNum, @NonNull NonSwipeableRecyclerView recycleMatchRecord,
      @NonNull TextView tvBigRate, @NonNull TextView tvGoalLose, @NonNull TextView tvTeamName,
      @NonNull TextView tvVictoryRate, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.layoutTeam = layoutTeam;
    this.matchIndexGroup = matchIndexGroup;
    this.matchSessionGroup = matchSessionGroup;
    this.radioEnd = radioEnd;
    this.radioStart = radioStart;
    this.radioTen = radioTen;
    this.radioTwenty = radioTwenty;
    this.recordCompetition = recordCompetition;
    this.recordHostGuest = recordHostGuest;
    this.recordLast = recordLast;
    this.recordLastNum = recordLastNum;
    this.recycleMatchRecord = recycleMatchRecord;
    this.tvBigRate = tvBigRate;
    this.tvGoalLose = tvGoalLose;
    this.tvTeamName = tvTeamName;
    this.tvVictoryRate = tvVictoryRate;
    this.tvWinRate = tvWinRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because addView is called on it.
   * Inflating with false keeps bind's argument the layout root.
   */
  @NonNull
  public static IncludeDataHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_data_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because lookups happen in a fixed order, the reported id is the first missing one in that
   * order. For example, if both radio_ten and tv_win_rate are absent, radio_ten is named. Adding a
   * view to the layout needs a new field, a lookup step here, and a constructor argument in the
   * matching position.
   */
  @NonNull
  public static IncludeDataHeaderListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.layout_team;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.match_index_group;
      RadioGroup matchIndexGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchIndexGroup == null) {
        break missingId;
      }

      id = R.id.match_session_group;
      RadioGroup matchSessionGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchSessionGroup == null) {
        break missingId;
      }

      // Radio buttons are looked up from the binding root, not from their groups, so the search
      // finds them anywhere below the root.
      id = R.id.radio_end;
      RadioButton radioEnd = ViewBindings.findChildViewById(rootView, id);
      if (radioEnd == null) {
        break missingId;
      }

      id = R.id.radio_start;
      RadioButton radioStart = ViewBindings.findChildViewById(rootView, id);
      if (radioStart == null) {
        break missingId;
      }

      id = R.id.radio_ten;
      RadioButton radioTen = ViewBindings.findChildViewById(rootView, id);
      if (radioTen == null) {
        break missingId;
      }

      id = R.id.radio_twenty;
      RadioButton radioTwenty = ViewBindings.findChildViewById(rootView, id);
      if (radioTwenty == null) {
        break missingId;
      }

      id = R.id.record_competition;
      CheckedTextView recordCompetition = ViewBindings.findChildViewById(rootView, id);
      if (recordCompetition == null) {
        break missingId;
      }

      id = R.id.record_host_guest;
      CheckedTextView recordHostGuest = ViewBindings.findChildViewById(rootView, id);
      if (recordHostGuest == null) {
        break missingId;
      }

      id = R.id.record_last;
      LinearLayout recordLast = ViewBindings.findChildViewById(rootView, id);
      if (recordLast == null) {
        break missingId;
      }

      id = R.id.record_last_num;
      TextView recordLastNum = ViewBindings.findChildViewById(rootView, id);
      if (recordLastNum == null) {
        break missingId;
      }

      id = R.id.recycle_match_record;
      NonSwipeableRecyclerView recycleMatchRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleMatchRecord == null) {
        break missingId;
      }

      id = R.id.tv_big_rate;
      TextView tvBigRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBigRate == null) {
        break missingId;
      }

      id = R.id.tv_goal_lose;
      TextView tvGoalLose = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalLose == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_victory_rate;
      TextView tvVictoryRate = ViewBindings.findChildViewById(rootView, id);
      if (tvVictoryRate == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // Arguments are positional and many share a type (six TextViews, four RadioButtons), so
      // swapping two of them would still compile. Keep this order identical to the constructor's
      // parameters.
      return new IncludeDataHeaderListBinding((LinearLayout) rootView, ivTeamLogo, layoutTeam,
          matchIndexGroup, matchSessionGroup, radioEnd, radioStart, radioTen, radioTwenty,
          recordCompetition, recordHostGuest, recordLast, recordLastNum, recycleMatchRecord,
          tvBigRate, tvGoalLose, tvTeamName, tvVictoryRate, tvWinRate);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
