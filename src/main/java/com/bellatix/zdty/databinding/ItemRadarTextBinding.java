/*
 * Binds the item_radar_text layout, a LinearLayout root with two TextViews, radar_num and
 * radar_text. The inflate overloads hand the root to bind, which finds both children by id and
 * throws naming the first one missing.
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

public final class ItemRadarTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radarNum;

  @NonNull
  public final TextView radarText;

  private ItemRadarTextBinding(@NonNull LinearLayout rootView, @NonNull TextView radarNum,
      @NonNull TextView radarText) {
    this.rootView = rootView;
    this.radarNum = radarNum;
    this.radarText = radarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_radar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.radar_num;
      TextView radarNum = ViewBindings.findChildViewById(rootView, id);
      if (radarNum == null) {
        break missingId;
      }

      id = R.id.radar_text;
      TextView radarText = ViewBindings.findChildViewById(rootView, id);
      if (radarText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRadarTextBinding((LinearLayout) rootView, radarNum, radarText);
    }
    // Example: with radar_num present and radar_text missing, id is R.id.radar_text here, so that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
