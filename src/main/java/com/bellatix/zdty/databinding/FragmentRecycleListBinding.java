/*
 * Binds the recycle-list layout, rooted in a LinearLayout, to typed fields for its check box,
 * images, sections, radio controls, two NonSwipeableRecyclerView lists and a divider view. Both
 * inflate methods finish in bind, which resolves fifteen children in a fixed order and passes them
 * to the private constructor. The first id it cannot find ends the call with an exception naming
 * that id. The resulting object keeps only these final references and no other state.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

/**
 * The constructor is private, so every instance comes from bind and every field holds a view that
 * was found.
 */
public final class FragmentRecycleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox goalBox;

  @NonNull
  public final ImageView ivGuestStart;

  @NonNull
  public final ImageView ivHostStart;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final LinearLayout layoutGoal;

  @NonNull
  public final LinearLayout layoutMatchStart;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioOvertimeFirst;

  @NonNull
  public final RadioButton radioOvertimeSecond;

  @NonNull
  public final RadioButton radioSecond;

  /**
   * The layout element for this id must really be a NonSwipeableRecyclerView. Assigning the
   * generic result of findChildViewById to this type casts it, and a mismatch throws
   * ClassCastException instead of breaking out.
   */
  @NonNull
  public final NonSwipeableRecyclerView recyclerLiveDetail;

  @NonNull
  public final NonSwipeableRecyclerView recyclerLiveDetailType;

  @NonNull
  public final RadioGroup teamGroup;

  /**
   * Declared as plain View, so the layout may use any view class for this id without a cast
   * failing.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments arrive already null-checked from bind, in the same order as the single call made
   * there.
   */
  private FragmentRecycleListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox goalBox,
      @NonNull ImageView ivGuestStart, @NonNull ImageView ivHostStart,
      @NonNull LinearLayout layoutEvent, @NonNull LinearLayout layoutGoal,
      @NonNull LinearLayout layoutMatchStart, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioFirst, @NonNull RadioButton radioOvertimeFirst,
      @NonNull RadioButton radioOvertimeSecond, @NonNull RadioButton radioSecond,
      @NonNull NonSwipeableRecyclerView recyclerLiveDetail,
      @NonNull NonSwipeableRecyclerView recyclerLiveDetailType, @NonNull RadioGroup teamGroup,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.goalBox = goalBox;
    this.ivGuestStart = ivGuestStart;
    this.ivHostStart = ivHostStart;
    this.layoutEvent = layoutEvent;
    this.layoutGoal = layoutGoal;
    this.layoutMatchStart = layoutMatchStart;
    this.radioAll = radioAll;
    this.radioFirst = radioFirst;
    this.radioOvertimeFirst = radioOvertimeFirst;
    this.radioOvertimeSecond = radioOvertimeSecond;
    this.radioSecond = radioSecond;
    this.recyclerLiveDetail = recyclerLiveDetail;
    this.recyclerLiveDetailType = recyclerLiveDetailType;
    this.teamGroup = teamGroup;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout's LinearLayout root. Attaching
    // through inflate would return parent instead. The addView below attaches when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_recycle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value is still readable after a break.
    int id;
    // Each lookup first records its id and breaks on null. Only the first missing id in this order
    // reaches the error message, even if later ones are absent too.
    missingId: {
      id = R.id.goal_box;
      CheckBox goalBox = ViewBindings.findChildViewById(rootView, id);
      if (goalBox == null) {
        break missingId;
      }

      id = R.id.iv_guest_start;
      ImageView ivGuestStart = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestStart == null) {
        break missingId;
      }

      id = R.id.iv_host_start;
      ImageView ivHostStart = ViewBindings.findChildViewById(rootView, id);
      if (ivHostStart == null) {
        break missingId;
      }

      id = R.id.layout_event;
      LinearLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layout_goal;
      LinearLayout layoutGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoal == null) {
        break missingId;
      }

      id = R.id.layout_match_start;
      LinearLayout layoutMatchStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchStart == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_first;
      RadioButton radioFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioFirst == null) {
        break missingId;
      }

      id = R.id.radio_overtime_first;
      RadioButton radioOvertimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioOvertimeFirst == null) {
        break missingId;
      }

      id = R.id.radio_overtime_second;
      RadioButton radioOvertimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioOvertimeSecond == null) {
        break missingId;
      }

      id = R.id.radio_second;
      RadioButton radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = R.id.recycler_live_detail;
      NonSwipeableRecyclerView recyclerLiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveDetail == null) {
        break missingId;
      }

      id = R.id.recycler_live_detail_type;
      NonSwipeableRecyclerView recyclerLiveDetailType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveDetailType == null) {
        break missingId;
      }

      id = R.id.team_group;
      RadioGroup teamGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamGroup == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Being a plain View, any element found under this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast of the root to LinearLayout
      // happens only at this point.
      return new FragmentRecycleListBinding((LinearLayout) rootView, goalBox, ivGuestStart, ivHostStart,
          layoutEvent, layoutGoal, layoutMatchStart, radioAll, radioFirst, radioOvertimeFirst,
          radioOvertimeSecond, radioSecond, recyclerLiveDetail, recyclerLiveDetailType, teamGroup,
          viewLine);
    }
    // The numeric id is turned into its resource name so the exception names the missing view; no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
