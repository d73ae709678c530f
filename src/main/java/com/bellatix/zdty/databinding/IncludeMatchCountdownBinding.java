/*
 * Gives typed access to a LinearLayout-rooted layout holding a nested LinearLayout and five
 * TextViews for hint text and hour, minute and second values. Both inflate overloads build the
 * tree from R.layout.include_match_countdown and call bind. bind finds the six children by ID,
 * stops at the first that is missing, and otherwise wraps them with the root through the private
 * constructor. The root is exposed as both getRoot() and layoutCountDown.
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

public final class IncludeMatchCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned by casting the root view itself, so it is the same object as rootView. layoutTime, by
   * contrast, is a separate child found by ID.
   */
  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLookHint;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeSecond;

  private IncludeMatchCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCountDown, @NonNull LinearLayout layoutTime,
      @NonNull TextView tvHint, @NonNull TextView tvLookHint, @NonNull TextView tvTimeHour,
      @NonNull TextView tvTimeMinute, @NonNull TextView tvTimeSecond) {
    this.rootView = rootView;
    this.layoutCountDown = layoutCountDown;
    this.layoutTime = layoutTime;
    this.tvHint = tvHint;
    this.tvLookHint = tvLookHint;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent supplies only layout parameters. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_match_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so on a break it names the failing view. If tv_time_minute is
    // missing, layout_time through tv_time_hour succeed, tv_time_second is never searched, and the
    // error names tv_time_minute.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout layoutCountDown = (LinearLayout) rootView;

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_look_hint;
      TextView tvLookHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLookHint == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      TextView tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      return new IncludeMatchCountdownBinding((LinearLayout) rootView, layoutCountDown, layoutTime,
          tvHint, tvLookHint, tvTimeHour, tvTimeMinute, tvTimeSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
