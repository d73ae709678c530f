/*
 * Binds the fragment_foot_lottery layout's views to typed final fields: two included sub-layouts,
 * a check box, a radio group with two buttons, text views and a NonSwipeableRecyclerView. inflate
 * inflates the layout and calls bind on the root. bind looks up each id beneath the root, binds
 * both includes through their own binding classes as it reaches them, and constructs the instance
 * only after every lookup succeeds. Otherwise it throws a NullPointerException that names the
 * first id it failed to find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentFootLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for an included layout; that layout's children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final IncludeReleaseButtonBinding includeButtonLayout;

  @NonNull
  public final IncludeReleasePlanBinding includeReleaseLayout;

  @NonNull
  public final CheckBox matchBox;

  @NonNull
  public final TextView matchNum;

  @NonNull
  public final LinearLayout matchSelectLayout;

  @NonNull
  public final RadioButton planAll;

  @NonNull
  public final TextView planDate;

  @NonNull
  public final TextView planDateNum;

  /**
   * planAll and planNine are separate fields found directly from the root, so code that needs them
   * does not have to search inside planGroup.
   */
  @NonNull
  public final RadioGroup planGroup;

  @NonNull
  public final TextView planMatch;

  @NonNull
  public final RadioButton planNine;

  @NonNull
  public final TextView planType;

  @NonNull
  public final NonSwipeableRecyclerView recycleMatch;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Only bind calls this, after confirming that each view exists, so the non-null annotations on
   * these fields hold.
   */
  private FragmentFootLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeReleaseButtonBinding includeButtonLayout,
      @NonNull IncludeReleasePlanBinding includeReleaseLayout, @NonNull CheckBox matchBox,
      @NonNull TextView matchNum, @NonNull LinearLayout matchSelectLayout,
      @NonNull RadioButton planAll, @NonNull TextView planDate, @NonNull TextView planDateNum,
      @NonNull RadioGroup planGroup, @NonNull TextView planMatch, @NonNull RadioButton planNine,
      @NonNull TextView planType, @NonNull NonSwipeableRecyclerView recycleMatch,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.includeButtonLayout = includeButtonLayout;
    this.includeReleaseLayout = includeReleaseLayout;
    this.matchBox = matchBox;
    this.matchNum = matchNum;
    this.matchSelectLayout = matchSelectLayout;
    this.planAll = planAll;
    this.planDate = planDate;
    this.planDateNum = planDateNum;
    this.planGroup = planGroup;
    this.planMatch = planMatch;
    this.planNine = planNine;
    this.planType = planType;
    this.recycleMatch = recycleMatch;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container-derived layout params, and the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view; the addView below does that when
    // asked. If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_foot_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootLotteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so breaking out leaves the failing id behind for the
    // message. For example, if both includes and match_box are found but match_num is not, id
    // holds R.id.match_num at the throw, and plan_all and the later ids are never searched.
    missingId: {
      id = R.id.include_button_layout;
      View includeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonLayout == null) {
        break missingId;
      }
      // Any exception from binding the include propagates from this point, ahead of the check on
      // include_release_layout.
      IncludeReleaseButtonBinding binding_includeButtonLayout = IncludeReleaseButtonBinding.bind(includeButtonLayout);

      id = R.id.include_release_layout;
      View includeReleaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReleaseLayout == null) {
        break missingId;
      }
      IncludeReleasePlanBinding binding_includeReleaseLayout = IncludeReleasePlanBinding.bind(includeReleaseLayout);

      id = R.id.match_box;
      CheckBox matchBox = ViewBindings.findChildViewById(rootView, id);
      if (matchBox == null) {
        break missingId;
      }

      id = R.id.match_num;
      TextView matchNum = ViewBindings.findChildViewById(rootView, id);
      if (matchNum == null) {
        break missingId;
      }

      id = R.id.match_select_layout;
      LinearLayout matchSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchSelectLayout == null) {
        break missingId;
      }

      id = R.id.plan_all;
      RadioButton planAll = ViewBindings.findChildViewById(rootView, id);
      if (planAll == null) {
        break missingId;
      }

      id = R.id.plan_date;
      TextView planDate = ViewBindings.findChildViewById(rootView, id);
      if (planDate == null) {
        break missingId;
      }

      id = R.id.plan_date_num;
      TextView planDateNum = ViewBindings.findChildViewById(rootView, id);
      if (planDateNum == null) {
        break missingId;
      }

      id = R.id.plan_group;
      RadioGroup planGroup = ViewBindings.findChildViewById(rootView, id);
      if (planGroup == null) {
        break missingId;
      }

      id = R.id.plan_match;
      TextView planMatch = ViewBindings.findChildViewById(rootView, id);
      if (planMatch == null) {
        break missingId;
      }

      id = R.id.plan_nine;
      RadioButton planNine = ViewBindings.findChildViewById(rootView, id);
      if (planNine == null) {
        break missingId;
      }

      id = R.id.plan_type;
      TextView planType = ViewBindings.findChildViewById(rootView, id);
      if (planType == null) {
        break missingId;
      }

      // The recycler is held as NonSwipeableRecyclerView, so the view with this id in the layout
      // must be that class for the assignment to succeed.
      id = R.id.recycle_match;
      NonSwipeableRecyclerView recycleMatch = ViewBindings.findChildViewById(rootView, id);
      if (recycleMatch == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentFootLotteryBinding((LinearLayout) rootView, binding_includeButtonLayout,
          binding_includeReleaseLayout, matchBox, matchNum, matchSelectLayout, planAll, planDate,
          planDateNum, planGroup, planMatch, planNine, planType, recycleMatch, tvLoadMore);
    }
    // The resource name gives a readable package:id/name in the exception, for example one ending
    // in id/match_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
