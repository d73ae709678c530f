/*
 * Connects the include_points_trend layout to typed fields, including a LineChart from the
 * MPAndroidChart library. inflate builds the tree and passes it to bind. bind looks up each child
 * by id, using the root itself as layoutPointsTrend. A missing child ends the lookups and produces
 * a NullPointerException naming its resource. Callers fill the chart and text views through these
 * fields after binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.bellatix.zdty.R;

public final class IncludePointsTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChartData;

  @NonNull
  public final LinearLayout layoutPointsTrend;

  /**
   * Declared as LineChart, so the view under line_chart must be that chart class or a subclass.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvGuestData;

  @NonNull
  public final TextView tvHomeData;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTrendNum;

  private IncludePointsTrendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChartData, @NonNull LinearLayout layoutPointsTrend,
      @NonNull LineChart lineChart, @NonNull TextView tvGuestData, @NonNull TextView tvHomeData,
      @NonNull TextView tvTab, @NonNull TextView tvTrendNum) {
    this.rootView = rootView;
    this.layoutChartData = layoutChartData;
    this.layoutPointsTrend = layoutPointsTrend;
    this.lineChart = lineChart;
    this.tvGuestData = tvGuestData;
    this.tvHomeData = tvHomeData;
    this.tvTab = tvTab;
    this.tvTrendNum = tvTrendNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePointsTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePointsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back; it is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_points_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePointsTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in a fixed order, and the break keeps the id that failed, so the message
    // names the first absent view; for example, with tv_tab missing, the earlier three lookups
    // pass and tv_tab is reported.
    missingId: {
      id = R.id.layout_chart_data;
      LinearLayout layoutChartData = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartData == null) {
        break missingId;
      }

      // Set from the root without a lookup, so layoutPointsTrend and getRoot() are the same
      // LinearLayout; another root type throws ClassCastException.
      LinearLayout layoutPointsTrend = (LinearLayout) rootView;

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_guest_data;
      TextView tvGuestData = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestData == null) {
        break missingId;
      }

      id = R.id.tv_home_data;
      TextView tvHomeData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeData == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_trend_num;
      TextView tvTrendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendNum == null) {
        break missingId;
      }

      return new IncludePointsTrendBinding((LinearLayout) rootView, layoutChartData,
          layoutPointsTrend, lineChart, tvGuestData, tvHomeData, tvTab, tvTrendNum);
    }
    // `id` still holds the failed lookup's id, which is resolved to a "package:id/name" string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
