/*
 * Gives typed access to the single ImageView of the activity_image_scale layout: inflate builds
 * the tree from that layout, and bind finds the view by id under the root LinearLayout. bind
 * throws naming the id when the view is absent, and reaches the private constructor only once it
 * is found.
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

public final class ActivityImageScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageScale;

  private ActivityImageScaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageScale) {
    this.rootView = rootView;
    this.imageScale = imageScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams for the root; attaching through addView afterward
    // keeps root as the inflated layout, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_image_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageScaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_scale;
      ImageView imageScale = ViewBindings.findChildViewById(rootView, id);
      if (imageScale == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityImageScaleBinding((LinearLayout) rootView, imageScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
