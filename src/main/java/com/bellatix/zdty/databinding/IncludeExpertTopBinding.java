/*
 * Binds include_expert_top: bind finds seventeen views under a RelativeLayout root by id and
 * stores each in a final field. The views are ImageViews, LinearLayouts, a RecyclerView and a
 * HorizontalRecyclerView. The binding can be inflated on its own through inflate, or reached
 * through IncludeExpertBinding, whose bind passes in the view found for the nested include. Either
 * way, bind returns only when every view is present; otherwise it throws a NullPointerException
 * naming the first absent id in its fixed lookup order.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.HorizontalRecyclerView;

public final class IncludeExpertTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowHot;

  @NonNull
  public final ImageView arrowOne;

  @NonNull
  public final ImageView arrowThree;

  @NonNull
  public final ImageView arrowTwo;

  @NonNull
  public final RecyclerView expertList;

  @NonNull
  public final LinearLayout hotIntelLayout;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout layoutExpertTab;

  @NonNull
  public final LinearLayout oneIntelLayout;

  /**
   * Typed as the project's HorizontalRecyclerView rather than the plain RecyclerView used for
   * expertList, so the view under this id must be an instance of that class.
   */
  @NonNull
  public final HorizontalRecyclerView recycleFocusGame;

  @NonNull
  public final LinearLayout rlExpertRank;

  @NonNull
  public final LinearLayout threeIntelLayout;

  @NonNull
  public final LinearLayout twoIntelLayout;

  private IncludeExpertTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowHot,
      @NonNull ImageView arrowOne, @NonNull ImageView arrowThree, @NonNull ImageView arrowTwo,
      @NonNull RecyclerView expertList, @NonNull LinearLayout hotIntelLayout,
      @NonNull ImageView ivHot, @NonNull ImageView ivOne, @NonNull ImageView ivRank,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull LinearLayout layoutExpertTab,
      @NonNull LinearLayout oneIntelLayout, @NonNull HorizontalRecyclerView recycleFocusGame,
      @NonNull LinearLayout rlExpertRank, @NonNull LinearLayout threeIntelLayout,
      @NonNull LinearLayout twoIntelLayout) {
    this.rootView = rootView;
    this.arrowHot = arrowHot;
    this.arrowOne = arrowOne;
    this.arrowThree = arrowThree;
    this.arrowTwo = arrowTwo;
    this.expertList = expertList;
    this.hotIntelLayout = hotIntelLayout;
    this.ivHot = ivHot;
    this.ivOne = ivOne;
    this.ivRank = ivRank;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.layoutExpertTab = layoutExpertTab;
    this.oneIntelLayout = oneIntelLayout;
    this.recycleFocusGame = recycleFocusGame;
    this.rlExpertRank = rlExpertRank;
    this.threeIntelLayout = threeIntelLayout;
    this.twoIntelLayout = twoIntelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExpertTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExpertTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_expert_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExpertTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in alphabetical order of field name, and the first failure ends the block.
    // For example, if both iv_one and two_intel_layout are absent, the lookups stop at iv_one, and
    // the message names only that one.
    missingId: {
      id = R.id.arrow_hot;
      ImageView arrowHot = ViewBindings.findChildViewById(rootView, id);
      if (arrowHot == null) {
        break missingId;
      }

      id = R.id.arrow_one;
      ImageView arrowOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.arrow_three;
      ImageView arrowThree = ViewBindings.findChildViewById(rootView, id);
      if (arrowThree == null) {
        break missingId;
      }

      id = R.id.arrow_two;
      ImageView arrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (arrowTwo == null) {
        break missingId;
      }

      id = R.id.expert_list;
      RecyclerView expertList = ViewBindings.findChildViewById(rootView, id);
      if (expertList == null) {
        break missingId;
      }

      id = R.id.hot_intel_layout;
      LinearLayout hotIntelLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotIntelLayout == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The same id is also looked up by IncludeExpertBinding.bind over the enclosing layout.
      id = R.id.layout_expert_tab;
      LinearLayout layoutExpertTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpertTab == null) {
        break missingId;
      }

      id = R.id.one_intel_layout;
      LinearLayout oneIntelLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneIntelLayout == null) {
        break missingId;
      }

      id = R.id.recycle_focus_game;
      // findChildViewById infers its return type from the target, so if the view under this id is
      // not a HorizontalRecyclerView, this assignment throws ClassCastException instead of
      // breaking out of the block.
      HorizontalRecyclerView recycleFocusGame = ViewBindings.findChildViewById(rootView, id);
      if (recycleFocusGame == null) {
        break missingId;
      }

      id = R.id.rl_expert_rank;
      LinearLayout rlExpertRank = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertRank == null) {
        break missingId;
      }

      id = R.id.three_intel_layout;
      LinearLayout threeIntelLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeIntelLayout == null) {
        break missingId;
      }

      id = R.id.two_intel_layout;
      LinearLayout twoIntelLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoIntelLayout == null) {
        break missingId;
      }

      // When this binding is reached through IncludeExpertBinding, the view passed in is whatever
      // include_expert_top resolved to, and it too must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new IncludeExpertTopBinding((RelativeLayout) rootView, arrowHot, arrowOne, arrowThree,
          arrowTwo, expertList, hotIntelLayout, ivHot, ivOne, ivRank, ivThree, ivTwo,
          layoutExpertTab, oneIntelLayout, recycleFocusGame, rlExpertRank, threeIntelLayout,
          twoIntelLayout);
    }
    // Because id is reassigned before each lookup, the name resolved here is that of the failing
    // view; if arrow_two is missing, for example, the message names arrow_two even though three
    // arrows were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
