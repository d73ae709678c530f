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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Holds references to the image, header layout and five text views of the item_data_vip_record
 * layout. Unlike the LinearLayout rows, its root is a RelativeLayout, which getRoot returns with
 * that type. inflate builds the layout and calls bind, which finds each child by id and passes
 * them to the private constructor. If a child is missing, bind throws and makes no binding.
 */
public final class ItemDataVipRecordBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; a layout whose top view is a
   * LinearLayout would fail the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvBuyBt;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRecordDay;

  @NonNull
  public final TextView tvRecordTitle;

  private ItemDataVipRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvBuyBt, @NonNull TextView tvBuyTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvRecordDay,
      @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutTop = layoutTop;
    this.tvBuyBt = tvBuyBt;
    this.tvBuyTime = tvBuyTime;
    this.tvEndTime = tvEndTime;
    this.tvRecordDay = tvRecordDay;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the inflated root; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_data_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataVipRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run from iv_logo to tv_record_title, and the first null result ends the block. If
    // both tv_buy_bt and tv_end_time are absent, the error names tv_buy_bt.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // layout_top is taken as a LinearLayout, so a child of another type there fails with a
      // ClassCastException rather than the missing-view error.
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_buy_bt;
      TextView tvBuyBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBt == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_record_day;
      TextView tvRecordDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDay == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the root cast to RelativeLayout is the last
      // step that can fail.
      return new ItemDataVipRecordBinding((RelativeLayout) rootView, ivLogo, layoutTop, tvBuyBt,
          tvBuyTime, tvEndTime, tvRecordDay, tvRecordTitle);
    }
    // id keeps the value from the failed lookup, and its resource name makes the exception message
    // say which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
