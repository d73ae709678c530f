/*
 * Binds the dialog_advertisement layout, whose root is a LinearLayout, to two typed ImageView
 * fields, advertClose and advertImage. inflate creates the view tree and passes its root to bind,
 * which finds both children by id and builds the binding only when both exist. Otherwise bind
 * throws a NullPointerException naming the first missing one, checking advertClose before
 * advertImage.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advertClose;

  @NonNull
  public final ImageView advertImage;

  private DialogAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertClose, @NonNull ImageView advertImage) {
    this.rootView = rootView;
    this.advertClose = advertClose;
    this.advertImage = advertImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.advert_close;
      ImageView advertClose = ViewBindings.findChildViewById(rootView, id);
      if (advertClose == null) {
        break missingId;
      }

      id = R.id.advert_image;
      ImageView advertImage = ViewBindings.findChildViewById(rootView, id);
      if (advertImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogAdvertisementBinding((LinearLayout) rootView, advertClose, advertImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
