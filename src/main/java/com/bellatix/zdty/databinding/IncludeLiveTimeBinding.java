/*
 * Gives typed access to a LinearLayout-rooted layout holding four TextViews for day, hour, minute
 * and second values, so callers can update them without repeated ID lookups. Both inflate
 * overloads build the view tree from R.layout.include_live_time and pass it to bind. bind finds
 * each child by ID and builds the instance through the private constructor, and it can also wrap a
 * view that is already on screen. The root LinearLayout is exposed twice, as getRoot() and as
 * layoutMatchTime.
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

import com.bellatix.zdty.R;

public final class IncludeLiveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from a cast of the root view itself, so it is the same object getRoot() returns, not a
   * separate child.
   */
  @NonNull
  public final LinearLayout layoutMatchTime;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvHoursTime;

  @NonNull
  public final TextView tvMinutesTime;

  @NonNull
  public final TextView tvSecondsTime;

  private IncludeLiveTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMatchTime, @NonNull TextView tvDayTime,
      @NonNull TextView tvHoursTime, @NonNull TextView tvMinutesTime,
      @NonNull TextView tvSecondsTime) {
    this.rootView = rootView;
    this.layoutMatchTime = layoutMatchTime;
    this.tvDayTime = tvDayTime;
    this.tvHoursTime = tvHoursTime;
    this.tvMinutesTime = tvMinutesTime;
    this.tvSecondsTime = tvSecondsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view, leaving the adding to the check below. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_live_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view. If
    // tv_hours_time is absent, the minutes and seconds lookups are skipped and the exception below
    // reports tv_hours_time.
    missingId: {
      LinearLayout layoutMatchTime = (LinearLayout) rootView;

      id = R.id.tv_day_time;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_hours_time;
      TextView tvHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursTime == null) {
        break missingId;
      }

      id = R.id.tv_minutes_time;
      TextView tvMinutesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesTime == null) {
        break missingId;
      }

      id = R.id.tv_seconds_time;
      TextView tvSecondsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsTime == null) {
        break missingId;
      }

      return new IncludeLiveTimeBinding((LinearLayout) rootView, layoutMatchTime, tvDayTime,
          tvHoursTime, tvMinutesTime, tvSecondsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
