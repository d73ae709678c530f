/*
 * Binds the views of the include_weather layout, four weather text fields inside a LinearLayout,
 * to final fields. inflate creates the layout and passes its root to bind. bind casts the root,
 * looks up each text view by ID, and throws a NullPointerException naming the first missing one
 * instead of returning a partial binding.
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

public final class IncludeWeatherBinding implements ViewBinding {
  /**
   * Same object as clWeather; bind supplies the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clWeather;

  @NonNull
  public final TextView tvAtmosphericPressure;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWaterDrop;

  @NonNull
  public final TextView tvWindSpeed;

  private IncludeWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clWeather,
      @NonNull TextView tvAtmosphericPressure, @NonNull TextView tvTemperature,
      @NonNull TextView tvWaterDrop, @NonNull TextView tvWindSpeed) {
    this.rootView = rootView;
    this.clWeather = clWeather;
    this.tvAtmosphericPressure = tvAtmosphericPressure;
    this.tvTemperature = tvTemperature;
    this.tvWaterDrop = tvWaterDrop;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view. Attaching, if asked for, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once rather than a missing-ID error.
      LinearLayout clWeather = (LinearLayout) rootView;
      id = R.id.tv_atmospheric_pressure;
      TextView tvAtmosphericPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmosphericPressure == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_water_drop;
      TextView tvWaterDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDrop == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      return new IncludeWeatherBinding((LinearLayout) rootView, clWeather,
          tvAtmosphericPressure, tvTemperature, tvWaterDrop, tvWindSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking both tv_temperature and tv_wind_speed reports tv_temperature,
    // the first failed check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
