/*
 * Holds typed references to the views of the include_data_count_table layout: a RelativeLayout
 * root, a rank TextView, two LinearLayouts, twelve data TextViews (oneData1 to oneData6 and
 * twoData1 to twoData6), and horizontal and vertical line TextViews. Callers either call inflate,
 * which creates the views and passes the new root to bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id and builds the object only when every lookup
 * succeeds, so every public field is non-null once an instance exists. The root itself also serves
 * as rlDataCount.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * references never change after binding.
 */
public final class IncludeDataCountTableBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it, and it is the same object
   * stored in rlDataCount.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataRank;

  @NonNull
  public final LinearLayout layoutDataOne;

  @NonNull
  public final LinearLayout layoutDataTwo;

  @NonNull
  public final TextView oneData1;

  @NonNull
  public final TextView oneData2;

  @NonNull
  public final TextView oneData3;

  @NonNull
  public final TextView oneData4;

  @NonNull
  public final TextView oneData5;

  @NonNull
  public final TextView oneData6;

  /**
   * Same object as rootView rather than a separate child: bind takes it from the root cast, not
   * from an id lookup, so changes made through it change the root.
   */
  @NonNull
  public final RelativeLayout rlDataCount;

  @NonNull
  public final TextView tvHorizontalLine;

  @NonNull
  public final TextView tvVerticalLine;

  @NonNull
  public final TextView twoData1;

  @NonNull
  public final TextView twoData2;

  @NonNull
  public final TextView twoData3;

  @NonNull
  public final TextView twoData4;

  @NonNull
  public final TextView twoData5;

  @NonNull
  public final TextView twoData6;

  /**
   * Only stores references. All lookups and checks happen in bind before this runs.
   */
  private IncludeDataCountTableBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataRank,
      @NonNull LinearLayout layoutDataOne, @NonNull LinearLayout layoutDataTwo,
      @NonNull TextView oneData1, @NonNull TextView oneData2, @NonNull TextView oneData3,
      @NonNull TextView oneData4, @NonNull TextView oneData5, @NonNull TextView oneData6,
      @NonNull RelativeLayout rlDataCount, @NonNull TextView tvHorizontalLine,
      @NonNull TextView tvVerticalLine, @NonNull TextView twoData1, @NonNull TextView twoData2,
      @NonNull TextView twoData3, @NonNull TextView twoData4, @NonNull TextView twoData5,
      @NonNull TextView twoData6) {
    this.rootView = rootView;
    this.dataRank = dataRank;
    this.layoutDataOne = layoutDataOne;
    this.layoutDataTwo = layoutDataTwo;
    this.oneData1 = oneData1;
    this.oneData2 = oneData2;
    this.oneData3 = oneData3;
    this.oneData4 = oneData4;
    this.oneData5 = oneData5;
    this.oneData6 = oneData6;
    this.rlDataCount = rlDataCount;
    this.tvHorizontalLine = tvHorizontalLine;
    this.tvVerticalLine = tvVerticalLine;
    this.twoData1 = twoData1;
    this.twoData2 = twoData2;
    this.twoData3 = twoData3;
    this.twoData4 = twoData4;
    this.twoData5 = twoData5;
    this.twoData6 = twoData6;
  }

  /**
   * Returns the narrowed RelativeLayout type, so callers can use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent LayoutParams to
   * resolve against.
   */
  @NonNull
  public static IncludeDataCountTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static IncludeDataCountTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout's own root rather than the
    // parent. The parent still supplies LayoutParams, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.include_data_count_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first failure, so only one id is reported. For
   * example, if both one_data3 and two_data1 are absent, the message names one_data3. The root
   * must be a RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static IncludeDataCountTableBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      id = R.id.data_rank;
      TextView dataRank = ViewBindings.findChildViewById(rootView, id);
      if (dataRank == null) {
        break missingId;
      }

      id = R.id.layout_data_one;
      LinearLayout layoutDataOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataOne == null) {
        break missingId;
      }

      id = R.id.layout_data_two;
      LinearLayout layoutDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataTwo == null) {
        break missingId;
      }

      id = R.id.one_data1;
      TextView oneData1 = ViewBindings.findChildViewById(rootView, id);
      if (oneData1 == null) {
        break missingId;
      }

      id = R.id.one_data2;
      TextView oneData2 = ViewBindings.findChildViewById(rootView, id);
      if (oneData2 == null) {
        break missingId;
      }

      id = R.id.one_data3;
      TextView oneData3 = ViewBindings.findChildViewById(rootView, id);
      if (oneData3 == null) {
        break missingId;
      }

      id = R.id.one_data4;
      TextView oneData4 = ViewBindings.findChildViewById(rootView, id);
      if (oneData4 == null) {
        break missingId;
      }

      id = R.id.one_data5;
      TextView oneData5 = ViewBindings.findChildViewById(rootView, id);
      if (oneData5 == null) {
        break missingId;
      }

      id = R.id.one_data6;
      TextView oneData6 = ViewBindings.findChildViewById(rootView, id);
      if (oneData6 == null) {
        break missingId;
      }

      // No lookup is needed, because this binding's rlDataCount is the root itself. It cannot be
      // missing, and id keeps the last looked-up value.
      RelativeLayout rlDataCount = (RelativeLayout) rootView;

      id = R.id.tv_horizontal_line;
      TextView tvHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_vertical_line;
      TextView tvVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalLine == null) {
        break missingId;
      }

      id = R.id.two_data1;
      TextView twoData1 = ViewBindings.findChildViewById(rootView, id);
      if (twoData1 == null) {
        break missingId;
      }

      id = R.id.two_data2;
      TextView twoData2 = ViewBindings.findChildViewById(rootView, id);
      if (twoData2 == null) {
        break missingId;
      }

      id = R.id.two_data3;
      TextView twoData3 = ViewBindings.findChildViewById(rootView, id);
      if (twoData3 == null) {
        break missingId;
      }

      id = R.id.two_data4;
      TextView twoData4 = ViewBindings.findChildViewById(rootView, id);
      if (twoData4 == null) {
        break missingId;
      }

      id = R.id.two_data5;
      TextView twoData5 = ViewBindings.findChildViewById(rootView, id);
      if (twoData5 == null) {
        break missingId;
      }

      id = R.id.two_data6;
      TextView twoData6 = ViewBindings.findChildViewById(rootView, id);
      if (twoData6 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is passed twice: once as the root and
      // once as rlDataCount.
      return new IncludeDataCountTableBinding((RelativeLayout) rootView, dataRank, layoutDataOne,
          layoutDataTwo, oneData1, oneData2, oneData3, oneData4, oneData5, oneData6,
          rlDataCount, tvHorizontalLine, tvVerticalLine, twoData1, twoData2, twoData3, twoData4,
          twoData5, twoData6);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without a required id fails at bind time, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
