/*
 * Binds the expert option dialog layout to twenty typed fields, among them a CircleImageView for
 * the expert picture and a RecyclerView for the plan list. Both inflate forms build the view tree
 * and hand the root to bind. bind fetches each required child in declaration order and passes them
 * all to the private constructor. The first missing child ends the search and is reported by
 * resource name in a NullPointerException, so a binding never has a null field. getRoot returns
 * the LinearLayout root, which is the same view given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

// 专家选项弹框
public final class DialogExpertOptionBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  // 弹框取消
  @NonNull
  public final ImageView expertCancel;

  // 专家头像
  @NonNull
  public final CircleImageView expertImage;

  // 专家简介
  @NonNull
  public final TextView expertIntroduce;

  // 专家姓名
  @NonNull
  public final TextView expertName;

  // 专家选项数量
  @NonNull
  public final TextView expertOptionNum;

  // 专家方案列表
  @NonNull
  public final RecyclerView expertPlanList;

  // 关注数量布局
  @NonNull
  public final LinearLayout followNumLayout;

  // 关注按钮
  @NonNull
  public final ImageView ivFollow;

  // 选项标签
  @NonNull
  public final ImageView ivOptionTag;

  // 连红布局
  @NonNull
  public final LinearLayout layoutLinaHong;

  // 收益标签
  @NonNull
  public final TextView tvEarningsTag;

  // 关注的名称
  @NonNull
  public final TextView tvFollowName;

  // 关注的数量
  @NonNull
  public final TextView tvFollowNumber;

  // 命中次数
  @NonNull
  public final TextView tvHitsNumber;

  // 连红数量
  @NonNull
  public final TextView tvLianHongNumber;

  // 连红标签
  @NonNull
  public final TextView tvLianHongTag;

  // 分隔线
  @NonNull
  public final TextView tvLine;

  // 选项名称
  @NonNull
  public final TextView tvOptionName;

  // 选项数量
  @NonNull
  public final TextView tvOptionNumber;

  // 胜率标签
  @NonNull
  public final TextView tvWinTag;

  /**
   * Argument order must match the order bind passes them in; since many parameters share the
   * TextView type, swapping two would still compile but attach the wrong views to fields.
   */
  private DialogExpertOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expertCancel, @NonNull CircleImageView expertImage,
      @NonNull TextView expertIntroduce, @NonNull TextView expertName,
      @NonNull TextView expertOptionNum, @NonNull RecyclerView expertPlanList,
      @NonNull LinearLayout followNumLayout, @NonNull ImageView ivFollow,
      @NonNull ImageView ivOptionTag, @NonNull LinearLayout layoutLinaHong,
      @NonNull TextView tvEarningsTag, @NonNull TextView tvFollowName,
      @NonNull TextView tvFollowNumber, @NonNull TextView tvHitsNumber,
      @NonNull TextView tvLianHongNumber, @NonNull TextView tvLianHongTag,
      @NonNull TextView tvLine, @NonNull TextView tvOptionName, @NonNull TextView tvOptionNumber,
      @NonNull TextView tvWinTag) {
    this.rootView = rootView;
    this.expertCancel = expertCancel;
    this.expertImage = expertImage;
    this.expertIntroduce = expertIntroduce;
    this.expertName = expertName;
    this.expertOptionNum = expertOptionNum;
    this.expertPlanList = expertPlanList;
    this.followNumLayout = followNumLayout;
    this.ivFollow = ivFollow;
    this.ivOptionTag = ivOptionTag;
    this.layoutLinaHong = layoutLinaHong;
    this.tvEarningsTag = tvEarningsTag;
    this.tvFollowName = tvFollowName;
    this.tvFollowNumber = tvFollowNumber;
    this.tvHitsNumber = tvHitsNumber;
    this.tvLianHongNumber = tvLianHongNumber;
    this.tvLianHongTag = tvLianHongTag;
    this.tvLine = tvLine;
    this.tvOptionName = tvOptionName;
    this.tvOptionNumber = tvOptionNumber;
    this.tvWinTag = tvWinTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so the caller must attach it later.
   */
  @NonNull
  public static DialogExpertOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater create layout parameters suited to
   * that parent without adding the root; addView then attaches it only when asked. Calling with
   * attachToParent true and a null parent throws at addView.
   */
  @NonNull
  public static DialogExpertOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_expert_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to have a LinearLayout root and every id below among its descendants;
   * otherwise it throws NullPointerException for a missing id or ClassCastException at the final
   * cast.
   */
  @NonNull
  public static DialogExpertOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block holds the success path, and any null lookup breaks out with id left at
    // the failing view. For example, if iv_follow is missing, expert_cancel through
    // follow_num_layout are found, id is R.id.iv_follow at the break, and the twelve later lookups
    // are skipped.
    missingId: {
      id = R.id.expert_cancel;
      ImageView expertCancel = ViewBindings.findChildViewById(rootView, id);
      if (expertCancel == null) {
        break missingId;
      }

      id = R.id.expert_image;
      // The generic lookup takes CircleImageView from the variable type, so a view with this id of
      // a different class fails with ClassCastException here rather than returning null.
      CircleImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expert_introduce;
      TextView expertIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (expertIntroduce == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_option_num;
      TextView expertOptionNum = ViewBindings.findChildViewById(rootView, id);
      if (expertOptionNum == null) {
        break missingId;
      }

      id = R.id.expert_plan_list;
      RecyclerView expertPlanList = ViewBindings.findChildViewById(rootView, id);
      if (expertPlanList == null) {
        break missingId;
      }

      id = R.id.follow_num_layout;
      LinearLayout followNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (followNumLayout == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_option_tag;
      ImageView ivOptionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionTag == null) {
        break missingId;
      }

      id = R.id.layout_lina_hong;
      LinearLayout layoutLinaHong = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinaHong == null) {
        break missingId;
      }

      id = R.id.tv_earnings_tag;
      TextView tvEarningsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTag == null) {
        break missingId;
      }

      id = R.id.tv_follow_name;
      TextView tvFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowName == null) {
        break missingId;
      }

      id = R.id.tv_follow_number;
      TextView tvFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tv_hits_number;
      TextView tvHitsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHitsNumber == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_number;
      TextView tvLianHongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongNumber == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_tag;
      TextView tvLianHongTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongTag == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tv_option_number;
      TextView tvOptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionNumber == null) {
        break missingId;
      }

      id = R.id.tv_win_tag;
      TextView tvWinTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTag == null) {
        break missingId;
      }

      // All twenty children were found, and the cast of rootView is the only remaining check.
      return new DialogExpertOptionBinding((LinearLayout) rootView, expertCancel, expertImage,
          expertIntroduce, expertName, expertOptionNum, expertPlanList, followNumLayout, ivFollow,
          ivOptionTag, layoutLinaHong, tvEarningsTag, tvFollowName, tvFollowNumber, tvHitsNumber,
          tvLianHongNumber, tvLianHongTag, tvLine, tvOptionName, tvOptionNumber, tvWinTag);
    }
    // getResourceName turns the stored numeric id into a full package:type/name string so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
