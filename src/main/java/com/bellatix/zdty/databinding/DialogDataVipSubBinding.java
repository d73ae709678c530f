/*
 * Binds the views of the data VIP subscription dialog layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind looks up thirteen required child views in a fixed order and builds
 * the binding through the private constructor. A missing child stops the chain and raises a
 * NullPointerException naming that view's resource, so a binding object always holds every view.
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

// 数据会员订阅弹框
public final class DialogDataVipSubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires; it is the
   * same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  // 情报会员列表
  @NonNull
  public final RecyclerView intelVipList;

  // 取消按钮
  @NonNull
  public final ImageView ivCancel;

  // 会员图标
  @NonNull
  public final ImageView ivSubType;

  // 余额布局
  @NonNull
  public final LinearLayout layoutBalance;

  // 价格布局
  @NonNull
  public final LinearLayout layoutPrice;

  // 会员订阅布局
  @NonNull
  public final LinearLayout layoutVipSub;

  // 原始价格布局
  @NonNull
  public final RelativeLayout rlOriginalPrice;

  // 余额显示
  @NonNull
  public final TextView tvBalance;

  // 原始价格显示
  @NonNull
  public final TextView tvOriginalPrice;

  // 售价显示
  @NonNull
  public final TextView tvPrice;

  // 会员名称显示
  @NonNull
  public final TextView tvSaleName;

  // 订阅价格显示
  @NonNull
  public final TextView tvSubPrice;

  // 会员标题显示
  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, so a binding can only be obtained through inflate or bind, which have already checked
   * that every argument is non-null.
   */
  private DialogDataVipSubBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView intelVipList, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSubType, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutVipSub,
      @NonNull RelativeLayout rlOriginalPrice, @NonNull TextView tvBalance,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSaleName,
      @NonNull TextView tvSubPrice, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.intelVipList = intelVipList;
    this.ivCancel = ivCancel;
    this.ivSubType = ivSubType;
    this.layoutBalance = layoutBalance;
    this.layoutPrice = layoutPrice;
    this.layoutVipSub = layoutVipSub;
    this.rlOriginalPrice = rlOriginalPrice;
    this.tvBalance = tvBalance;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSaleName = tvSaleName;
    this.tvSubPrice = tvSubPrice;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Returns the narrowed RelativeLayout type rather than View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and must be placed in a container by the
   * caller.
   */
  @NonNull
  public static DialogDataVipSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching and then adds the root by hand; passing
   * parent still lets the inflater build layout parameters for that parent's type. When
   * attachToParent is true, parent must be non-null or parent.addView throws.
   */
  @NonNull
  public static DialogDataVipSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_data_vip_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree with these ids whose root is a RelativeLayout; a root of another
   * type passes the lookups but fails the final cast with ClassCastException.
   */
  @NonNull
  public static DialogDataVipSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id first and then looks it up, so when a lookup returns null and breaks
    // out of the block, id still names the missing view. For example, if tv_balance is absent, the
    // block exits with id equal to R.id.tv_balance and the lookups from tv_original_price through
    // tv_vip_title never run.
    missingId: {
      id = R.id.intel_vip_list;
      RecyclerView intelVipList = ViewBindings.findChildViewById(rootView, id);
      if (intelVipList == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_sub_type;
      ImageView ivSubType = ViewBindings.findChildViewById(rootView, id);
      if (ivSubType == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      LinearLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_vip_sub;
      LinearLayout layoutVipSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipSub == null) {
        break missingId;
      }

      id = R.id.rl_original_price;
      RelativeLayout rlOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; any break skips this and falls through
      // to the exception below.
      return new DialogDataVipSubBinding((RelativeLayout) rootView, intelVipList, ivCancel,
          ivSubType, layoutBalance, layoutPrice, layoutVipSub, rlOriginalPrice, tvBalance,
          tvOriginalPrice, tvPrice, tvSaleName, tvSubPrice, tvVipTitle);
    }
    // Turns the numeric ID into its full resource name, such as "com.bellatix.zdty:id/tv_price",
    // so the message names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
