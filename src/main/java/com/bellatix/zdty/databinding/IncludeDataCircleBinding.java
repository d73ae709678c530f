/*
 * Binds the include_data_circle layout, which holds a PieChart from the MPAndroidChart library,
 * two RelativeLayout panels and ten TextViews, to typed fields. The inflate methods build the view
 * tree and hand it to bind. bind looks up all thirteen children by ID in a fixed order and either
 * constructs the binding or throws for the first ID it cannot find. Callers then reach each view
 * through its public final field.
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

import com.github.mikephil.charting.charts.PieChart;
import com.bellatix.zdty.R;

public final class IncludeDataCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart view held with its PieChart type, so callers can use the chart API on it directly.
   */
  @NonNull
  public final PieChart circleData;

  @NonNull
  public final RelativeLayout rlLeftData;

  @NonNull
  public final RelativeLayout rlRightData;

  @NonNull
  public final TextView tvDataScore;

  @NonNull
  public final TextView tvDataTab;

  @NonNull
  public final TextView tvLeftData1;

  @NonNull
  public final TextView tvLeftData2;

  @NonNull
  public final TextView tvLeftOne;

  @NonNull
  public final TextView tvLeftTwo;

  @NonNull
  public final TextView tvRightData1;

  @NonNull
  public final TextView tvRightData2;

  @NonNull
  public final TextView tvRightOne;

  @NonNull
  public final TextView tvRightTwo;

  /**
   * Many parameters share a type, so swapping two in the call from bind would still compile but
   * bind the wrong views; this order must match that call.
   */
  private IncludeDataCircleBinding(@NonNull LinearLayout rootView, @NonNull PieChart circleData,
      @NonNull RelativeLayout rlLeftData, @NonNull RelativeLayout rlRightData,
      @NonNull TextView tvDataScore, @NonNull TextView tvDataTab, @NonNull TextView tvLeftData1,
      @NonNull TextView tvLeftData2, @NonNull TextView tvLeftOne, @NonNull TextView tvLeftTwo,
      @NonNull TextView tvRightData1, @NonNull TextView tvRightData2, @NonNull TextView tvRightOne,
      @NonNull TextView tvRightTwo) {
    this.rootView = rootView;
    this.circleData = circleData;
    this.rlLeftData = rlLeftData;
    this.rlRightData = rlRightData;
    this.tvDataScore = tvDataScore;
    this.tvDataTab = tvDataTab;
    this.tvLeftData1 = tvLeftData1;
    this.tvLeftData2 = tvLeftData2;
    this.tvLeftOne = tvLeftOne;
    this.tvLeftTwo = tvLeftTwo;
    this.tvRightData1 = tvRightData1;
    this.tvRightData2 = tvRightData2;
    this.tvRightOne = tvRightOne;
    this.tvRightTwo = tvRightTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind
    // expects; the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.include_data_circle, parent, false);
    // Requires a non-null parent when true; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataCircleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw below can name the first one missing.
    int id;
    // Each failed lookup breaks out of this block; falling through to the end of it is impossible,
    // since its last statement returns.
    missingId: {
      id = R.id.circle_data;
      // findChildViewById is generic, so the PieChart type is inferred without an explicit cast; a
      // view with this ID of another type fails with ClassCastException at this assignment.
      PieChart circleData = ViewBindings.findChildViewById(rootView, id);
      if (circleData == null) {
        break missingId;
      }

      id = R.id.rl_left_data;
      RelativeLayout rlLeftData = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftData == null) {
        break missingId;
      }

      id = R.id.rl_right_data;
      RelativeLayout rlRightData = ViewBindings.findChildViewById(rootView, id);
      if (rlRightData == null) {
        break missingId;
      }

      id = R.id.tv_data_score;
      TextView tvDataScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDataScore == null) {
        break missingId;
      }

      id = R.id.tv_data_tab;
      TextView tvDataTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTab == null) {
        break missingId;
      }

      id = R.id.tv_left_data1;
      TextView tvLeftData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftData1 == null) {
        break missingId;
      }

      id = R.id.tv_left_data2;
      TextView tvLeftData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftData2 == null) {
        break missingId;
      }

      id = R.id.tv_left_one;
      TextView tvLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftOne == null) {
        break missingId;
      }

      id = R.id.tv_left_two;
      TextView tvLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTwo == null) {
        break missingId;
      }

      id = R.id.tv_right_data1;
      TextView tvRightData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightData1 == null) {
        break missingId;
      }

      id = R.id.tv_right_data2;
      TextView tvRightData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightData2 == null) {
        break missingId;
      }

      id = R.id.tv_right_one;
      TextView tvRightOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRightOne == null) {
        break missingId;
      }

      id = R.id.tv_right_two;
      TextView tvRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed, so a wrong root
      // type fails here rather than with a missing-ID message.
      return new IncludeDataCircleBinding((LinearLayout) rootView, circleData, rlLeftData,
          rlRightData, tvDataScore, tvDataTab, tvLeftData1, tvLeftData2, tvLeftOne, tvLeftTwo,
          tvRightData1, tvRightData2, tvRightOne, tvRightTwo);
    }
    // Example: if tv_right_one is missing, id still holds R.id.tv_right_one, and the message names
    // it in the package:id/tv_right_one form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
