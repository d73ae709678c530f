/*
 * Gives typed access to the include_data_ultimate_rebound layout, which holds a LinearLayout, a
 * SnowflakeRatingBar and four text views. inflate creates the layout with attachToRoot set to
 * false, adds it to the parent when asked, and passes the root to bind. bind finds each child by
 * ID in turn and builds an instance only after every one is found. The first missing ID throws a
 * NullPointerException that names it.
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
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar;

public final class IncludeDataUltimateReboundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSpf;

  /**
   * The rating bar's type is the project's own SnowflakeRatingBar class, so the view with this ID
   * must be declared as that class in the layout.
   */
  @NonNull
  public final SnowflakeRatingBar ratingBar;

  @NonNull
  public final TextView tvHistoryValue;

  @NonNull
  public final TextView tvReboundRate;

  @NonNull
  public final TextView tvWinName;

  @NonNull
  public final TextView tvWinValue;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private IncludeDataUltimateReboundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSpf, @NonNull SnowflakeRatingBar ratingBar,
      @NonNull TextView tvHistoryValue, @NonNull TextView tvReboundRate,
      @NonNull TextView tvWinName, @NonNull TextView tvWinValue) {
    this.rootView = rootView;
    this.layoutSpf = layoutSpf;
    this.ratingBar = ratingBar;
    this.tvHistoryValue = tvHistoryValue;
    this.tvReboundRate = tvReboundRate;
    this.tvWinName = tvWinName;
    this.tvWinValue = tvWinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataUltimateReboundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataUltimateReboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.include_data_ultimate_rebound, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataUltimateReboundBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID of the view that was missing.
    missingId: {
      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The generic lookup is cast to SnowflakeRatingBar here, so a view of another class with
      // this ID throws ClassCastException instead of reaching the null check.
      SnowflakeRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_history_value;
      TextView tvHistoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryValue == null) {
        break missingId;
      }

      id = R.id.tv_rebound_rate;
      TextView tvReboundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReboundRate == null) {
        break missingId;
      }

      id = R.id.tv_win_name;
      TextView tvWinName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinName == null) {
        break missingId;
      }

      id = R.id.tv_win_value;
      TextView tvWinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWinValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with a different root type
      // throws ClassCastException here.
      return new IncludeDataUltimateReboundBinding((LinearLayout) rootView, layoutSpf, ratingBar,
          tvHistoryValue, tvReboundRate, tvWinName, tvWinValue);
    }
    // Resolves the failed ID to its resource name so that the exception text shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
