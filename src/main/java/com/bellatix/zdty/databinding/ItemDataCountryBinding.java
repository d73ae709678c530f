/*
 * Binds the item_data_country layout: a LinearLayout root holding a CircleImageView from the
 * circleimageview library and a TextView. inflate produces the tree, and bind resolves the two
 * children. bind throws with the resource name of whichever child is missing first.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDataCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias for rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final TextView tvCountry;

  private ItemDataCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryLayout, @NonNull CircleImageView ivCountry,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.ivCountry = ivCountry;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCountryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, before any lookup has set id. If it fails, ClassCastException
      // escapes directly, and the throw below is never reached, since only breaks lead there and
      // each follows an assignment to id.
      LinearLayout countryLayout = (LinearLayout) rootView;

      id = R.id.iv_country;
      // Typed as CircleImageView, so the view with id iv_country must be that class or a subclass;
      // otherwise the generic cast throws ClassCastException.
      CircleImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ItemDataCountryBinding((LinearLayout) rootView, countryLayout, ivCountry,
          tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
