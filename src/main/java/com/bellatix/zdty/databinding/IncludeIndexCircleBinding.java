/*
 * Wraps the index-circle layout, which has a PieChart and four TextViews under a RelativeLayout
 * root. inflate builds R.layout.include_index_circle and hands the root to bind, which looks up
 * the five children in order and throws with the first missing id's name. The root is cast to
 * RelativeLayout only when the binding is built.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.bellatix.zdty.R;

public final class IncludeIndexCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A PieChart from the MPAndroidChart library, found by id like the plain views. bind checks only
   * that the view exists, not how the chart is set up.
   */
  @NonNull
  public final PieChart circleIndex;

  @NonNull
  public final TextView tvDownNum;

  @NonNull
  public final TextView tvFlatNum;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvUpNum;

  private IncludeIndexCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChart circleIndex, @NonNull TextView tvDownNum, @NonNull TextView tvFlatNum,
      @NonNull TextView tvIndexName, @NonNull TextView tvUpNum) {
    this.rootView = rootView;
    this.circleIndex = circleIndex;
    this.tvDownNum = tvDownNum;
    this.tvFlatNum = tvFlatNum;
    this.tvIndexName = tvIndexName;
    this.tvUpNum = tvUpNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns a RelativeLayout, not a plain View, matching the layout's outermost element.
    return rootView;
  }

  @NonNull
  public static IncludeIndexCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_index_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: circle_index is checked first, then tv_down_num,
      // tv_flat_num, tv_index_name and tv_up_num, and the first one missing is the one named.
      id = R.id.circle_index;
      PieChart circleIndex = ViewBindings.findChildViewById(rootView, id);
      if (circleIndex == null) {
        break missingId;
      }

      id = R.id.tv_down_num;
      TextView tvDownNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownNum == null) {
        break missingId;
      }

      id = R.id.tv_flat_num;
      TextView tvFlatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatNum == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView tvIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_up_num;
      TextView tvUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after all five lookups, so a root of the wrong type
      // is caught only once every child id has been found.
      return new IncludeIndexCircleBinding((RelativeLayout) rootView, circleIndex, tvDownNum,
          tvFlatNum, tvIndexName, tvUpNum);
    }
    // Reached only by a break. id holds the failed lookup, which is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
