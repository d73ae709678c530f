/*
 * Gives typed access to the views of the fragment_single_pass layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds each required child by id, wraps the
 * four included sub-layouts in their own binding classes and hands everything to the private
 * constructor. The fields are set once there, so a binding stays tied to the one view tree it was
 * built from. If any required id is absent, bind throws a NullPointerException naming that id
 * instead of returning a binding with null fields.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Instances come only from bind, which checks every lookup first, so all public fields are
 * non-null on any instance.
 */
public final class FragmentSinglePassBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it receives to LinearLayout, so binding a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bdList;

  /**
   * This field and the next three hold binding objects for included sub-layouts rather than views;
   * reach the included views through their fields.
   */
  @NonNull
  public final ItemSpfMatchBinding includeBasketDetail;

  @NonNull
  public final IncludeReleaseButtonBinding includeButtonLayout;

  @NonNull
  public final ItemOptionMatchBinding includeMatchDetail;

  @NonNull
  public final IncludeReleasePlanBinding includeReleaseLayout;

  @NonNull
  public final RecyclerView jzList;

  @NonNull
  public final TextView matchNum;

  @NonNull
  public final LinearLayout matchSelectLayout;

  @NonNull
  public final RadioButton planBd;

  @NonNull
  public final RadioButton planBdSpf;

  @NonNull
  public final RadioButton planDx;

  @NonNull
  public final RadioGroup planGroup;

  @NonNull
  public final RadioButton planJz;

  @NonNull
  public final TextView planMatch;

  @NonNull
  public final RadioButton planRq;

  @NonNull
  public final TextView planType;

  /**
   * Only stores references; all lookup and checking happens in bind, its sole caller.
   */
  private FragmentSinglePassBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bdList,
      @NonNull ItemSpfMatchBinding includeBasketDetail,
      @NonNull IncludeReleaseButtonBinding includeButtonLayout,
      @NonNull ItemOptionMatchBinding includeMatchDetail,
      @NonNull IncludeReleasePlanBinding includeReleaseLayout, @NonNull RecyclerView jzList,
      @NonNull TextView matchNum, @NonNull LinearLayout matchSelectLayout,
      @NonNull RadioButton planBd, @NonNull RadioButton planBdSpf, @NonNull RadioButton planDx,
      @NonNull RadioGroup planGroup, @NonNull RadioButton planJz, @NonNull TextView planMatch,
      @NonNull RadioButton planRq, @NonNull TextView planType) {
    this.rootView = rootView;
    this.bdList = bdList;
    this.includeBasketDetail = includeBasketDetail;
    this.includeButtonLayout = includeButtonLayout;
    this.includeMatchDetail = includeMatchDetail;
    this.includeReleaseLayout = includeReleaseLayout;
    this.jzList = jzList;
    this.matchNum = matchNum;
    this.matchSelectLayout = matchSelectLayout;
    this.planBd = planBd;
    this.planBdSpf = planBdSpf;
    this.planDx = planDx;
    this.planGroup = planGroup;
    this.planJz = planJz;
    this.planMatch = planMatch;
    this.planRq = planRq;
    this.planType = planType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentSinglePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent; the parent is only used for layout
   * params during inflation, and the root is added to it afterwards.
   */
  @NonNull
  public static FragmentSinglePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_single_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere from this layout. Lookups run in field order and
   * stop at the first missing id, so when several views are absent only the earliest is reported.
   */
  @NonNull
  public static FragmentSinglePassBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any break jumps past this block with id still naming the view that was not found; the return
    // at its end is the only other way out.
    missingId: {
      id = R.id.bd_list;
      RecyclerView bdList = ViewBindings.findChildViewById(rootView, id);
      if (bdList == null) {
        break missingId;
      }

      id = R.id.include_basket_detail;
      View includeBasketDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeBasketDetail == null) {
        break missingId;
      }
      // The view found under include_basket_detail becomes the root handed to
      // ItemSpfMatchBinding.bind, and only the resulting binding is kept.
      ItemSpfMatchBinding binding_includeBasketDetail = ItemSpfMatchBinding.bind(includeBasketDetail);

      id = R.id.include_button_layout;
      View includeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonLayout == null) {
        break missingId;
      }
      IncludeReleaseButtonBinding binding_includeButtonLayout = IncludeReleaseButtonBinding.bind(includeButtonLayout);

      id = R.id.include_match_detail;
      View includeMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeMatchDetail == null) {
        break missingId;
      }
      ItemOptionMatchBinding binding_includeMatchDetail = ItemOptionMatchBinding.bind(includeMatchDetail);

      id = R.id.include_release_layout;
      View includeReleaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReleaseLayout == null) {
        break missingId;
      }
      IncludeReleasePlanBinding binding_includeReleaseLayout = IncludeReleasePlanBinding.bind(includeReleaseLayout);

      id = R.id.jz_list;
      // Each lookup's declared type must match the view class in the layout; findChildViewById is
      // generic, so a mismatch fails with ClassCastException at the assignment rather than as a
      // missing id.
      RecyclerView jzList = ViewBindings.findChildViewById(rootView, id);
      if (jzList == null) {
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

      id = R.id.plan_bd;
      RadioButton planBd = ViewBindings.findChildViewById(rootView, id);
      if (planBd == null) {
        break missingId;
      }

      id = R.id.plan_bd_spf;
      RadioButton planBdSpf = ViewBindings.findChildViewById(rootView, id);
      if (planBdSpf == null) {
        break missingId;
      }

      id = R.id.plan_dx;
      RadioButton planDx = ViewBindings.findChildViewById(rootView, id);
      if (planDx == null) {
        break missingId;
      }

      id = R.id.plan_group;
      RadioGroup planGroup = ViewBindings.findChildViewById(rootView, id);
      if (planGroup == null) {
        break missingId;
      }

      id = R.id.plan_jz;
      RadioButton planJz = ViewBindings.findChildViewById(rootView, id);
      if (planJz == null) {
        break missingId;
      }

      id = R.id.plan_match;
      TextView planMatch = ViewBindings.findChildViewById(rootView, id);
      if (planMatch == null) {
        break missingId;
      }

      id = R.id.plan_rq;
      RadioButton planRq = ViewBindings.findChildViewById(rootView, id);
      if (planRq == null) {
        break missingId;
      }

      id = R.id.plan_type;
      TextView planType = ViewBindings.findChildViewById(rootView, id);
      if (planType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new FragmentSinglePassBinding((LinearLayout) rootView, bdList,
          binding_includeBasketDetail, binding_includeButtonLayout, binding_includeMatchDetail,
          binding_includeReleaseLayout, jzList, matchNum, matchSelectLayout, planBd, planBdSpf,
          planDx, planGroup, planJz, planMatch, planRq, planType);
    }
    // Example: if bd_list through plan_bd exist but plan_bd_spf does not, the break leaves id
    // equal to R.id.plan_bd_spf, and the message ends with its full resource name in
    // package:id/plan_bd_spf form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
