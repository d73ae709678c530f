/*
 * Binds the views of the include_match_trend layout into typed public fields: a logo for each
 * side, an MPAndroidChart LineChart, two RelativeLayout event areas and a plain View. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * pass the root to bind. bind needs a LinearLayout root and looks up every other child by id in a
 * fixed order, throwing a NullPointerException that names the first id it cannot find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.bellatix.zdty.R;

public final class IncludeMatchTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * Same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutMatchTrend;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rlGuestEvent;

  @NonNull
  public final RelativeLayout rlHomeEvent;

  @NonNull
  public final View viewLine;

  private IncludeMatchTrendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivHomeLogo, @NonNull LinearLayout layoutMatchTrend,
      @NonNull LineChart lineChart, @NonNull RelativeLayout rlGuestEvent,
      @NonNull RelativeLayout rlHomeEvent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutMatchTrend = layoutMatchTrend;
    this.lineChart = lineChart;
    this.rlGuestEvent = rlGuestEvent;
    this.rlHomeEvent = rlHomeEvent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching is done separately so that bind
    // gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.include_match_trend, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_guest_logo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      // The cast is the only type check on the root; a root that is not a LinearLayout fails here
      // with ClassCastException before the chart lookup.
      LinearLayout layoutMatchTrend = (LinearLayout) rootView;

      id = R.id.line_chart;
      // The generic lookup casts on assignment, so a view with this id that is not a LineChart
      // fails with ClassCastException instead of the missing-view error.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rl_guest_event;
      RelativeLayout rlGuestEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestEvent == null) {
        break missingId;
      }

      id = R.id.rl_home_event;
      RelativeLayout rlHomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeEvent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new IncludeMatchTrendBinding((LinearLayout) rootView, ivGuestLogo, ivHomeLogo,
          layoutMatchTrend, lineChart, rlGuestEvent, rlHomeEvent, viewLine);
    }
    // For example, if only view_line is absent, the five lookups before it succeed, id still holds
    // the view_line id, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
