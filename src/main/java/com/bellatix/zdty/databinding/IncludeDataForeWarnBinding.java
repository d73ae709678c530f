/*
 * Holds typed references to the include_data_fore_warn layout: a LinearLayout root, a layoutSpf
 * LinearLayout, a SnowflakeRatingBar, and two TextViews. inflate creates the views and passes the
 * root to bind. bind finds the four children by id in a fixed order and either builds the object
 * or throws, naming the first id it did not find.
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

public final class IncludeDataForeWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSpf;

  /**
   * Typed to the app's own SnowflakeRatingBar. The layout must declare that class at
   * lock_ratingBar, because a view of another class there fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final SnowflakeRatingBar lockRatingBar;

  @NonNull
  public final TextView tvForeRate;

  @NonNull
  public final TextView tvGameName;

  private IncludeDataForeWarnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSpf, @NonNull SnowflakeRatingBar lockRatingBar,
      @NonNull TextView tvForeRate, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.layoutSpf = layoutSpf;
    this.lockRatingBar = lockRatingBar;
    this.tvForeRate = tvForeRate;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataForeWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true. Inflating with false keeps the
   * returned view the layout root, which is what bind expects.
   */
  @NonNull
  public static IncludeDataForeWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_data_fore_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataForeWarnBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself, so
      // these views may sit at any depth below it.
      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      id = R.id.lock_ratingBar;
      SnowflakeRatingBar lockRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (lockRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_fore_rate;
      TextView tvForeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvForeRate == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // Only reached with all four children found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new IncludeDataForeWarnBinding((LinearLayout) rootView, layoutSpf, lockRatingBar,
          tvForeRate, tvGameName);
    }
    // id holds the first of the four ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
