/*
 * Collects typed references to the views of the fragment_tool_history layout, so callers do not
 * have to look up IDs again. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each required child by ID in a fixed order, wraps the included views in their own
 * binding objects, and only then calls the private constructor. Since only bind creates instances,
 * every field of an instance is non-null. When a view is missing, bind throws a
 * NullPointerException naming that view's resource, and no instance is produced.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentToolHistoryBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the given view to NestedScrollView, so a layout whose
   * root has another type fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutHistoryIndex;

  @NonNull
  public final LinearLayout layoutHitBottom;

  @NonNull
  public final LinearLayout layoutHitTable;

  @NonNull
  public final LinearLayout layoutHitTop;

  @NonNull
  public final LinearLayout layoutHomeWinX;

  @NonNull
  public final NonSwipeableRecyclerView reHistoryIndex;

  /**
   * Holds the binding object built by TabSwitchBinding.bind on the view found under
   * R.id.tab_switch, not the raw view itself.
   */
  @NonNull
  public final TabSwitchBinding tabSwitch;

  @NonNull
  public final TextView tvFlat;

  @NonNull
  public final TextView tvFlatWinIndex;

  @NonNull
  public final TextView tvGuestWin;

  @NonNull
  public final TextView tvGuestWinIndex;

  @NonNull
  public final TextView tvHomeWin;

  @NonNull
  public final TextView tvHomeWinIndex;

  @NonNull
  public final View viewFlat;

  @NonNull
  public final View viewGuestWin;

  @NonNull
  public final View viewHomeWin;

  /**
   * yOne through yFive each wrap a different view found under its own ID (y_one to y_five), and
   * each is bound separately by IncludeHistoryIndexBinding.bind.
   */
  @NonNull
  public final IncludeHistoryIndexBinding yFive;

  @NonNull
  public final IncludeHistoryIndexBinding yFour;

  @NonNull
  public final IncludeHistoryIndexBinding yOne;

  @NonNull
  public final IncludeHistoryIndexBinding yThree;

  @NonNull
  public final IncludeHistoryIndexBinding yTwo;

  /**
   * Stores the references without checking them. Non-null values are guaranteed only because bind
   * is the sole caller and returns early on any missing view.
   */
  private FragmentToolHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutHistoryIndex, @NonNull LinearLayout layoutHitBottom,
      @NonNull LinearLayout layoutHitTable, @NonNull LinearLayout layoutHitTop,
      @NonNull LinearLayout layoutHomeWinX, @NonNull NonSwipeableRecyclerView reHistoryIndex,
      @NonNull TabSwitchBinding tabSwitch, @NonNull TextView tvFlat,
      @NonNull TextView tvFlatWinIndex, @NonNull TextView tvGuestWin,
      @NonNull TextView tvGuestWinIndex, @NonNull TextView tvHomeWin,
      @NonNull TextView tvHomeWinIndex, @NonNull View viewFlat, @NonNull View viewGuestWin,
      @NonNull View viewHomeWin, @NonNull IncludeHistoryIndexBinding yFive,
      @NonNull IncludeHistoryIndexBinding yFour, @NonNull IncludeHistoryIndexBinding yOne,
      @NonNull IncludeHistoryIndexBinding yThree, @NonNull IncludeHistoryIndexBinding yTwo) {
    this.rootView = rootView;
    this.layoutHistoryIndex = layoutHistoryIndex;
    this.layoutHitBottom = layoutHitBottom;
    this.layoutHitTable = layoutHitTable;
    this.layoutHitTop = layoutHitTop;
    this.layoutHomeWinX = layoutHomeWinX;
    this.reHistoryIndex = reHistoryIndex;
    this.tabSwitch = tabSwitch;
    this.tvFlat = tvFlat;
    this.tvFlatWinIndex = tvFlatWinIndex;
    this.tvGuestWin = tvGuestWin;
    this.tvGuestWinIndex = tvGuestWinIndex;
    this.tvHomeWin = tvHomeWin;
    this.tvHomeWinIndex = tvHomeWinIndex;
    this.viewFlat = viewFlat;
    this.viewGuestWin = viewGuestWin;
    this.viewHomeWin = viewHomeWin;
    this.yFive = yFive;
    this.yFour = yFour;
    this.yOne = yOne;
    this.yThree = yThree;
    this.yTwo = yTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that bind received and cast, so it is the view the inflate overloads
    // produced.
    return rootView;
  }

  @NonNull
  public static FragmentToolHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against,
    // and the new view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not the parent.
    // The parent only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tool_history, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing view throws while the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentToolHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // ID that failed. For example, if tv_flat is absent, every earlier lookup succeeded, id equals
    // R.id.tv_flat, and the message names that resource.
    missingId: {
      id = R.id.layout_history_index;
      // findChildViewById is generic in its return type, so a view of the wrong class under this
      // ID fails with a ClassCastException at the assignment, not with the missing-view message.
      LinearLayout layoutHistoryIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryIndex == null) {
        break missingId;
      }

      id = R.id.layout_hit_bottom;
      LinearLayout layoutHitBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitBottom == null) {
        break missingId;
      }

      id = R.id.layout_hit_table;
      LinearLayout layoutHitTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitTable == null) {
        break missingId;
      }

      id = R.id.layout_hit_top;
      LinearLayout layoutHitTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitTop == null) {
        break missingId;
      }

      id = R.id.layout_home_win_x;
      LinearLayout layoutHomeWinX = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeWinX == null) {
        break missingId;
      }

      id = R.id.re_history_index;
      NonSwipeableRecyclerView reHistoryIndex = ViewBindings.findChildViewById(rootView, id);
      if (reHistoryIndex == null) {
        break missingId;
      }

      id = R.id.tab_switch;
      View tabSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitch == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found. An exception from TabSwitchBinding.bind
      // leaves this method before any of the later IDs are checked.
      TabSwitchBinding binding_tabSwitch = TabSwitchBinding.bind(tabSwitch);

      id = R.id.tv_flat;
      TextView tvFlat = ViewBindings.findChildViewById(rootView, id);
      if (tvFlat == null) {
        break missingId;
      }

      id = R.id.tv_flat_win_index;
      TextView tvFlatWinIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatWinIndex == null) {
        break missingId;
      }

      id = R.id.tv_guest_win;
      TextView tvGuestWin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWin == null) {
        break missingId;
      }

      id = R.id.tv_guest_win_index;
      TextView tvGuestWinIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWinIndex == null) {
        break missingId;
      }

      id = R.id.tv_home_win;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_home_win_index;
      TextView tvHomeWinIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWinIndex == null) {
        break missingId;
      }

      id = R.id.view_flat;
      View viewFlat = ViewBindings.findChildViewById(rootView, id);
      if (viewFlat == null) {
        break missingId;
      }

      id = R.id.view_guest_win;
      View viewGuestWin = ViewBindings.findChildViewById(rootView, id);
      if (viewGuestWin == null) {
        break missingId;
      }

      id = R.id.view_home_win;
      View viewHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeWin == null) {
        break missingId;
      }

      id = R.id.y_five;
      // The IDs are checked in the order the fields are declared, so y_five is looked up before
      // y_four and y_one. If several of these are missing, y_five is the one reported.
      View yFive = ViewBindings.findChildViewById(rootView, id);
      if (yFive == null) {
        break missingId;
      }
      IncludeHistoryIndexBinding binding_yFive = IncludeHistoryIndexBinding.bind(yFive);

      id = R.id.y_four;
      View yFour = ViewBindings.findChildViewById(rootView, id);
      if (yFour == null) {
        break missingId;
      }
      IncludeHistoryIndexBinding binding_yFour = IncludeHistoryIndexBinding.bind(yFour);

      id = R.id.y_one;
      View yOne = ViewBindings.findChildViewById(rootView, id);
      if (yOne == null) {
        break missingId;
      }
      IncludeHistoryIndexBinding binding_yOne = IncludeHistoryIndexBinding.bind(yOne);

      id = R.id.y_three;
      View yThree = ViewBindings.findChildViewById(rootView, id);
      if (yThree == null) {
        break missingId;
      }
      IncludeHistoryIndexBinding binding_yThree = IncludeHistoryIndexBinding.bind(yThree);

      id = R.id.y_two;
      View yTwo = ViewBindings.findChildViewById(rootView, id);
      if (yTwo == null) {
        break missingId;
      }
      IncludeHistoryIndexBinding binding_yTwo = IncludeHistoryIndexBinding.bind(yTwo);

      // Each nested binding, not its raw view, goes to the constructor, in the same order as the
      // constructor's parameters.
      return new FragmentToolHistoryBinding((NestedScrollView) rootView, layoutHistoryIndex,
          layoutHitBottom, layoutHitTable, layoutHitTop, layoutHomeWinX, reHistoryIndex,
          binding_tabSwitch, tvFlat, tvFlatWinIndex, tvGuestWin, tvGuestWinIndex, tvHomeWin,
          tvHomeWinIndex, viewFlat, viewGuestWin, viewHomeWin, binding_yFive, binding_yFour,
          binding_yOne, binding_yThree, binding_yTwo);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads as a
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
