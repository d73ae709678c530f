/*
 * Wraps the item_intel_record layout, a RelativeLayout root holding an ImageView and four
 * TextViews. inflate builds the tree and passes its root to bind. bind searches for five children
 * by id in order, and takes rlIntelTake directly from the root. It returns a binding only after
 * every child is found; otherwise it throws, naming the first id whose lookup returned null.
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

public final class ItemIntelRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTakeEffect;

  /**
   * Always the same RelativeLayout as rootView, set by casting the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout rlIntelTake;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvStartTime;

  private ItemIntelRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTakeEffect, @NonNull RelativeLayout rlIntelTake,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivTakeEffect = ivTakeEffect;
    this.rlIntelTake = rlIntelTake;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvRemainingTime = tvRemainingTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; adding to it is done separately,
    // and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_intel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only a failed lookup breaks out of this block, with id naming that view; a full success
    // returns from inside it.
    missingId: {
      // Checked before the root cast below. If iv_take_effect is missing, the missing-view
      // exception is thrown even when the root is not a RelativeLayout.
      id = R.id.iv_take_effect;
      ImageView ivTakeEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeEffect == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. With iv_take_effect present and a root of
      // another type, this throws ClassCastException before tv_content is searched.
      RelativeLayout rlIntelTake = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // rlIntelTake and rootView end up pointing to one object, so either field may be used to
      // reach the root.
      return new ItemIntelRecordBinding((RelativeLayout) rootView, ivTakeEffect, rlIntelTake,
          tvContent, tvMoney, tvRemainingTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
