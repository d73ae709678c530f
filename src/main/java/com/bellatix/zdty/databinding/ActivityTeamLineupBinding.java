/*
 * Gives typed access to the children of activity_team_lineup under a LinearLayout root. One child
 * is an included layout whose views are reached through an ItemPlayerPriceBinding. bind checks
 * each required id in order. For the include, it passes the found view to
 * ItemPlayerPriceBinding.bind, and it builds this object only when every lookup at this level
 * succeeds.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityTeamLineupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included view is bound with ItemPlayerPriceBinding, so its contents must satisfy that
   * class's own bind.
   */
  @NonNull
  public final ItemPlayerPriceBinding includeTeamCoach;

  @NonNull
  public final LinearLayout layoutPlayerInfo;

  @NonNull
  public final LinearLayout layoutPlayerName;

  @NonNull
  public final ImageView lineupBack;

  @NonNull
  public final RecyclerView lineupList;

  @NonNull
  public final TextView lineupName;

  /**
   * This scroll container is only looked up by id. Because lineupList, lineupName and the player
   * layouts are all found from the root, they may sit inside it.
   */
  @NonNull
  public final NestedScrollView lineupScroll;

  @NonNull
  public final TextView lineupTitle;

  private ActivityTeamLineupBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPlayerPriceBinding includeTeamCoach, @NonNull LinearLayout layoutPlayerInfo,
      @NonNull LinearLayout layoutPlayerName, @NonNull ImageView lineupBack,
      @NonNull RecyclerView lineupList, @NonNull TextView lineupName,
      @NonNull NestedScrollView lineupScroll, @NonNull TextView lineupTitle) {
    this.rootView = rootView;
    this.includeTeamCoach = includeTeamCoach;
    this.layoutPlayerInfo = layoutPlayerInfo;
    this.layoutPlayerName = layoutPlayerName;
    this.lineupBack = lineupBack;
    this.lineupList = lineupList;
    this.lineupName = lineupName;
    this.lineupScroll = lineupScroll;
    this.lineupTitle = lineupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent by hand, so bind receives the layout root. A
   * null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityTeamLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamLineupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. For
    // example, if include_team_coach is found but layout_player_info is not, the later ids are
    // never searched.
    missingId: {
      id = R.id.include_team_coach;
      // The include is looked up as a plain View under its include id. Only after that is it
      // wrapped.
      View includeTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamCoach == null) {
        break missingId;
      }
      // A failure inside this nested bind does not go through the error path below. It propagates
      // directly to the caller.
      ItemPlayerPriceBinding binding_includeTeamCoach = ItemPlayerPriceBinding.bind(includeTeamCoach);

      id = R.id.layout_player_info;
      LinearLayout layoutPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerInfo == null) {
        break missingId;
      }

      id = R.id.layout_player_name;
      LinearLayout layoutPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerName == null) {
        break missingId;
      }

      id = R.id.lineup_back;
      ImageView lineupBack = ViewBindings.findChildViewById(rootView, id);
      if (lineupBack == null) {
        break missingId;
      }

      id = R.id.lineup_list;
      RecyclerView lineupList = ViewBindings.findChildViewById(rootView, id);
      if (lineupList == null) {
        break missingId;
      }

      id = R.id.lineup_name;
      TextView lineupName = ViewBindings.findChildViewById(rootView, id);
      if (lineupName == null) {
        break missingId;
      }

      id = R.id.lineup_scroll;
      NestedScrollView lineupScroll = ViewBindings.findChildViewById(rootView, id);
      if (lineupScroll == null) {
        break missingId;
      }

      id = R.id.lineup_title;
      TextView lineupTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineupTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityTeamLineupBinding((LinearLayout) rootView, binding_includeTeamCoach,
          layoutPlayerInfo, layoutPlayerName, lineupBack, lineupList, lineupName, lineupScroll,
          lineupTitle);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
