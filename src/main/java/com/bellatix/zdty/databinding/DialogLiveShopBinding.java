/*
 * Inflates the dialog_live_shop layout and binds thirteen required child views (two LinearLayouts,
 * a RecyclerView, nine TextViews and a plain View) to public final fields under a RelativeLayout
 * root. Callers use either inflate overload, or bind with a view they inflated themselves; every
 * path ends in bind. bind resolves the ids one after another and constructs the binding only when
 * every one is present. Otherwise it throws a NullPointerException naming the first id, in lookup
 * order, that could not be found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogLiveShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAnchorIncome;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView recycleShop;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenuIncome;

  @NonNull
  public final TextView tvMenuNum;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanIncome;

  @NonNull
  public final TextView tvPlanNum;

  /**
   * Typed as plain View, so only the base View API is available through this field without a cast.
   */
  @NonNull
  public final View viewLine;

  private DialogLiveShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAnchorIncome, @NonNull LinearLayout layoutType,
      @NonNull RecyclerView recycleShop, @NonNull TextView tvGiftIncome,
      @NonNull TextView tvGiftNum, @NonNull TextView tvIncomeTotal, @NonNull TextView tvMenu,
      @NonNull TextView tvMenuIncome, @NonNull TextView tvMenuNum, @NonNull TextView tvPlan,
      @NonNull TextView tvPlanIncome, @NonNull TextView tvPlanNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutAnchorIncome = layoutAnchorIncome;
    this.layoutType = layoutType;
    this.recycleShop = recycleShop;
    this.tvGiftIncome = tvGiftIncome;
    this.tvGiftNum = tvGiftNum;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvMenu = tvMenu;
    this.tvMenuIncome = tvMenuIncome;
    this.tvMenuNum = tvMenuNum;
    this.tvPlan = tvPlan;
    this.tvPlanIncome = tvPlanIncome;
    this.tvPlanNum = tvPlanNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false: the root is returned
    // detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, because with true the inflater would return
    // the parent rather than the new root, and bind would then search and cast the parent. addView
    // afterwards does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the throw,
    // with id still set to the view that failed. A layout missing both tv_menu and tv_plan reports
    // only tv_menu, since lookup stops at the first gap.
    missingId: {
      id = R.id.layout_anchor_income;
      LinearLayout layoutAnchorIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnchorIncome == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.recycle_shop;
      RecyclerView recycleShop = ViewBindings.findChildViewById(rootView, id);
      if (recycleShop == null) {
        break missingId;
      }

      id = R.id.tv_gift_income;
      TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_income_total;
      TextView tvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTotal == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_income;
      TextView tvMenuIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuIncome == null) {
        break missingId;
      }

      id = R.id.tv_menu_num;
      TextView tvMenuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNum == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_income;
      TextView tvPlanIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanIncome == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout ties this binding to a layout whose top element is a
      // RelativeLayout; any other root type fails here with ClassCastException.
      return new DialogLiveShopBinding((RelativeLayout) rootView, layoutAnchorIncome, layoutType,
          recycleShop, tvGiftIncome, tvGiftNum, tvIncomeTotal, tvMenu, tvMenuIncome, tvMenuNum,
          tvPlan, tvPlanIncome, tvPlanNum, viewLine);
    }
    // A missing tv_gift_num reports "Missing required view with ID:
    // com.bellatix.zdty:id/tv_gift_num", following getResourceName's "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
