/*
 * Binds the item_data_count layout: a LinearLayout root with eighteen children found by id. These
 * are two LinearLayouts, fifteen TextViews in count_ and header_ groups, and one ImageView. No
 * field aliases the root, which is reachable only through getRoot. inflate builds the tree and
 * passes it to bind. bind checks the children one by one and either throws with the first missing
 * id's resource name or hands all eighteen to the private constructor.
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

public final class ItemDataCountBinding implements ViewBinding {
  /**
   * The item's root, distinct from itemLayout, which bind finds among the root's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countHeader;

  @NonNull
  public final TextView countLine;

  @NonNull
  public final TextView countMatch;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final TextView countPercent;

  @NonNull
  public final TextView countPoor;

  @NonNull
  public final TextView countRank;

  @NonNull
  public final TextView countTeam;

  @NonNull
  public final TextView countWin;

  @NonNull
  public final TextView headerCount;

  @NonNull
  public final TextView headerGoal;

  @NonNull
  public final TextView headerNum;

  @NonNull
  public final TextView headerPoints;

  @NonNull
  public final TextView headerPoor;

  @NonNull
  public final TextView headerRank;

  @NonNull
  public final TextView headerTeam;

  /**
   * A LinearLayout below the root, not the root itself. findChildViewById skips the view it starts
   * from, so an item_layout id placed on the root would be reported as missing.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivTeam;

  /**
   * Takes the eighteen children in the order bind resolves them, which is alphabetical by id.
   * Adding a child means adding a parameter here, a lookup in bind and an argument in its return.
   */
  private ItemDataCountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countHeader,
      @NonNull TextView countLine, @NonNull TextView countMatch, @NonNull TextView countNum,
      @NonNull TextView countPercent, @NonNull TextView countPoor, @NonNull TextView countRank,
      @NonNull TextView countTeam, @NonNull TextView countWin, @NonNull TextView headerCount,
      @NonNull TextView headerGoal, @NonNull TextView headerNum, @NonNull TextView headerPoints,
      @NonNull TextView headerPoor, @NonNull TextView headerRank, @NonNull TextView headerTeam,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivTeam) {
    this.rootView = rootView;
    this.countHeader = countHeader;
    this.countLine = countLine;
    this.countMatch = countMatch;
    this.countNum = countNum;
    this.countPercent = countPercent;
    this.countPoor = countPoor;
    this.countRank = countRank;
    this.countTeam = countTeam;
    this.countWin = countWin;
    this.headerCount = headerCount;
    this.headerGoal = headerGoal;
    this.headerNum = headerNum;
    this.headerPoints = headerPoints;
    this.headerPoor = headerPoor;
    this.headerRank = headerRank;
    this.headerTeam = headerTeam;
    this.itemLayout = itemLayout;
    this.ivTeam = ivTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to build layout
    // params from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_count, parent, false);
    // Attaching after inflation, not during it, keeps root pointing at this item, which bind
    // needs. Otherwise inflate would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Eighteen lookups, each setting id first; the first null exits to the throw. Example: with
    // count_win absent, id equals R.id.count_win at the break. The header_ lookups never run, and
    // the exception names count_win whatever else is missing.
    missingId: {
      id = R.id.count_header;
      // findChildViewById's result is cast to the variable's type. A count_header that exists but
      // is not a LinearLayout therefore raises ClassCastException, not the missing-view exception.
      LinearLayout countHeader = ViewBindings.findChildViewById(rootView, id);
      if (countHeader == null) {
        break missingId;
      }

      id = R.id.count_line;
      TextView countLine = ViewBindings.findChildViewById(rootView, id);
      if (countLine == null) {
        break missingId;
      }

      id = R.id.count_match;
      TextView countMatch = ViewBindings.findChildViewById(rootView, id);
      if (countMatch == null) {
        break missingId;
      }

      id = R.id.count_num;
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.count_percent;
      TextView countPercent = ViewBindings.findChildViewById(rootView, id);
      if (countPercent == null) {
        break missingId;
      }

      id = R.id.count_poor;
      TextView countPoor = ViewBindings.findChildViewById(rootView, id);
      if (countPoor == null) {
        break missingId;
      }

      id = R.id.count_rank;
      TextView countRank = ViewBindings.findChildViewById(rootView, id);
      if (countRank == null) {
        break missingId;
      }

      id = R.id.count_team;
      TextView countTeam = ViewBindings.findChildViewById(rootView, id);
      if (countTeam == null) {
        break missingId;
      }

      id = R.id.count_win;
      TextView countWin = ViewBindings.findChildViewById(rootView, id);
      if (countWin == null) {
        break missingId;
      }

      id = R.id.header_count;
      TextView headerCount = ViewBindings.findChildViewById(rootView, id);
      if (headerCount == null) {
        break missingId;
      }

      id = R.id.header_goal;
      TextView headerGoal = ViewBindings.findChildViewById(rootView, id);
      if (headerGoal == null) {
        break missingId;
      }

      id = R.id.header_num;
      TextView headerNum = ViewBindings.findChildViewById(rootView, id);
      if (headerNum == null) {
        break missingId;
      }

      id = R.id.header_points;
      TextView headerPoints = ViewBindings.findChildViewById(rootView, id);
      if (headerPoints == null) {
        break missingId;
      }

      id = R.id.header_poor;
      TextView headerPoor = ViewBindings.findChildViewById(rootView, id);
      if (headerPoor == null) {
        break missingId;
      }

      id = R.id.header_rank;
      TextView headerRank = ViewBindings.findChildViewById(rootView, id);
      if (headerRank == null) {
        break missingId;
      }

      id = R.id.header_team;
      TextView headerTeam = ViewBindings.findChildViewById(rootView, id);
      if (headerTeam == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout fails
      // only once every child was found.
      return new ItemDataCountBinding((LinearLayout) rootView, countHeader, countLine, countMatch,
          countNum, countPercent, countPoor, countRank, countTeam, countWin, headerCount,
          headerGoal, headerNum, headerPoints, headerPoor, headerRank, headerTeam, itemLayout,
          ivTeam);
    }
    // Reached only by a break, with id holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
