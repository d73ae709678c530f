/*
 * Gives typed access to the children of activity_strand_pass, two of which are included layouts
 * wrapped in their own binding classes. bind finds each id in order. For the two includes, it
 * passes the found view to that class's bind, so their inner views are checked as well. If any
 * required view at this level is missing, construction stops with a NullPointerException.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class ActivityStrandPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding: views inside the include are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final IncludeReleaseButtonBinding includeButtonLayout;

  @NonNull
  public final IncludeReleasePlanBinding includeReleaseLayout;

  @NonNull
  public final ImageView planBack;

  /**
   * bind assigns the plan_list lookup to this custom type, so a view of another class under that
   * id fails with ClassCastException.
   */
  @NonNull
  public final NonSwipeableRecyclerView planList;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView releaseNum;

  @NonNull
  public final ImageView resetBt;

  private ActivityStrandPassBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeReleaseButtonBinding includeButtonLayout,
      @NonNull IncludeReleasePlanBinding includeReleaseLayout, @NonNull ImageView planBack,
      @NonNull NonSwipeableRecyclerView planList, @NonNull TextView planTitle,
      @NonNull TextView releaseNum, @NonNull ImageView resetBt) {
    this.rootView = rootView;
    this.includeButtonLayout = includeButtonLayout;
    this.includeReleaseLayout = includeReleaseLayout;
    this.planBack = planBack;
    this.planList = planList;
    this.planTitle = planTitle;
    this.releaseNum = releaseNum;
    this.resetBt = resetBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrandPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating unattached. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityStrandPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_strand_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrandPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_button_layout;
      // The include's root is found as a plain View under the include's id and then handed on. A
      // failure inside the nested bind does not pass through this method's error path.
      View includeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonLayout == null) {
        break missingId;
      }
      // The include is bound before the next lookup, so a problem inside it shows up before any
      // later id here is checked.
      IncludeReleaseButtonBinding binding_includeButtonLayout = IncludeReleaseButtonBinding.bind(includeButtonLayout);

      id = R.id.include_release_layout;
      View includeReleaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReleaseLayout == null) {
        break missingId;
      }
      IncludeReleasePlanBinding binding_includeReleaseLayout = IncludeReleasePlanBinding.bind(includeReleaseLayout);

      id = R.id.plan_back;
      ImageView planBack = ViewBindings.findChildViewById(rootView, id);
      if (planBack == null) {
        break missingId;
      }

      id = R.id.plan_list;
      NonSwipeableRecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.release_num;
      TextView releaseNum = ViewBindings.findChildViewById(rootView, id);
      if (releaseNum == null) {
        break missingId;
      }

      id = R.id.reset_bt;
      ImageView resetBt = ViewBindings.findChildViewById(rootView, id);
      if (resetBt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ActivityStrandPassBinding((RelativeLayout) rootView, binding_includeButtonLayout,
          binding_includeReleaseLayout, planBack, planList, planTitle, releaseNum, resetBt);
    }
    // id holds the first view that was missing at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
