/*
 * Binds the nine required children of the R.layout.item_play_record tree, whose root is a
 * LinearLayout, to typed fields. The inflate overloads build the tree and pass its root to bind.
 * bind checks each child in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so callers get a fully populated binding or an exception.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView deleteBt;

  @NonNull
  public final ImageView ivPlayResult;

  @NonNull
  public final ImageView ivPlayType;

  @NonNull
  public final TextView tvBonusText;

  @NonNull
  public final TextView tvPlayBonus;

  @NonNull
  public final TextView tvPlayMoney;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalNum;

  private ItemPlayRecordBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView deleteBt,
      @NonNull ImageView ivPlayResult, @NonNull ImageView ivPlayType,
      @NonNull TextView tvBonusText, @NonNull TextView tvPlayBonus, @NonNull TextView tvPlayMoney,
      @NonNull TextView tvPlayType, @NonNull TextView tvTime, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.deleteBt = deleteBt;
    this.ivPlayResult = ivPlayResult;
    this.ivPlayType = ivPlayType;
    this.tvBonusText = tvBonusText;
    this.tvPlayBonus = tvPlayBonus;
    this.tvPlayMoney = tvPlayMoney;
    this.tvPlayType = tvPlayType;
    this.tvTime = tvTime;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs. Passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_play_record, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayRecordBinding bind(@NonNull View rootView) {
    // The lookups below overwrite this each time, so after a break it holds the id of the missing
    // view.
    int id;
    // A missing view breaks out of this block instead of returning, which skips construction and
    // falls through to the exception.
    missingId: {
      id = R.id.delete_bt;
      CheckedTextView deleteBt = ViewBindings.findChildViewById(rootView, id);
      if (deleteBt == null) {
        break missingId;
      }

      id = R.id.iv_play_result;
      ImageView ivPlayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayResult == null) {
        break missingId;
      }

      id = R.id.iv_play_type;
      ImageView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.tv_bonus_text;
      TextView tvBonusText = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusText == null) {
        break missingId;
      }

      id = R.id.tv_play_bonus;
      TextView tvPlayBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBonus == null) {
        break missingId;
      }

      id = R.id.tv_play_money;
      TextView tvPlayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMoney == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ItemPlayRecordBinding((LinearLayout) rootView, deleteBt, ivPlayResult, ivPlayType,
          tvBonusText, tvPlayBonus, tvPlayMoney, tvPlayType, tvTime, tvTotalNum);
    }
    // For example, if tv_play_bonus is absent but the four earlier views exist, the message names
    // the tv_play_bonus id, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
