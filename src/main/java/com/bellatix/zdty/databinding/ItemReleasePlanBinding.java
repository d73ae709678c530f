/*
 * Holds typed references to the eight required child views of the item_release_plan layout, under
 * a LinearLayout root. inflate creates the views from the layout, adds them to the given parent
 * only when asked, and always ends in bind. bind searches the root's children by id and returns a
 * fully populated binding. Otherwise it throws a NullPointerException naming the first id it could
 * not find, so callers never see a partly filled instance.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class ItemReleasePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planBall;

  @NonNull
  public final TextView planDelete;

  @NonNull
  public final TextView planEdit;

  @NonNull
  public final NonSwipeableRecyclerView planMatchList;

  @NonNull
  public final TextView planSeason;

  @NonNull
  public final TextView planState;

  @NonNull
  public final TextView planTime;

  @NonNull
  public final TextView planTitle;

  /**
   * The eight children share few distinct types, and seven are TextViews. A caller that passes
   * them in the wrong order compiles but swaps fields, so the order must match the call in bind.
   */
  private ItemReleasePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView planBall,
      @NonNull TextView planDelete, @NonNull TextView planEdit,
      @NonNull NonSwipeableRecyclerView planMatchList, @NonNull TextView planSeason,
      @NonNull TextView planState, @NonNull TextView planTime, @NonNull TextView planTitle) {
    this.rootView = rootView;
    this.planBall = planBall;
    this.planDelete = planDelete;
    this.planEdit = planEdit;
    this.planMatchList = planMatchList;
    this.planSeason = planSeason;
    this.planState = planState;
    this.planTime = planTime;
    this.planTitle = planTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to derive and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The view is added below instead, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_release_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleasePlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if
    // plan_edit and plan_title are both absent, the break fires at plan_edit, and the message
    // names only plan_edit.
    missingId: {
      id = R.id.plan_ball;
      TextView planBall = ViewBindings.findChildViewById(rootView, id);
      if (planBall == null) {
        break missingId;
      }

      id = R.id.plan_delete;
      TextView planDelete = ViewBindings.findChildViewById(rootView, id);
      if (planDelete == null) {
        break missingId;
      }

      id = R.id.plan_edit;
      TextView planEdit = ViewBindings.findChildViewById(rootView, id);
      if (planEdit == null) {
        break missingId;
      }

      id = R.id.plan_match_list;
      // The lookup is generic and its result is cast to the declared type on assignment. A view
      // with this id that is not a NonSwipeableRecyclerView makes this line throw a
      // ClassCastException rather than take the null branch.
      NonSwipeableRecyclerView planMatchList = ViewBindings.findChildViewById(rootView, id);
      if (planMatchList == null) {
        break missingId;
      }

      id = R.id.plan_season;
      TextView planSeason = ViewBindings.findChildViewById(rootView, id);
      if (planSeason == null) {
        break missingId;
      }

      id = R.id.plan_state;
      TextView planState = ViewBindings.findChildViewById(rootView, id);
      if (planState == null) {
        break missingId;
      }

      id = R.id.plan_time;
      TextView planTime = ViewBindings.findChildViewById(rootView, id);
      if (planTime == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ItemReleasePlanBinding((LinearLayout) rootView, planBall, planDelete, planEdit,
          planMatchList, planSeason, planState, planTime, planTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
