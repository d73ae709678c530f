package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * A view binding class for the layout resource {@code item_hot_match.xml}
 * allowing access to the {@linkplain #getRoot() root view}, as well as {@link android.view.View}
 * references indexed by their {@code ID}.
 */
public final class ItemHotMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link ImageView} reference corresponding to the {@code hot_image} view.
   */
  @NonNull
  public final ImageView hotImage;

  /**
   * The {@link TextView} reference corresponding to the {@code hot_name} view.
   */
  @NonNull
  public final TextView hotName;

  /**
   * Only reached from bind, after both children have been found, so neither reference is ever
   * null.
   */
  private ItemHotMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView hotImage,
      @NonNull TextView hotName) {
    this.rootView = rootView;
    this.hotImage = hotImage;
    this.hotName = hotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout_* attributes are not
   * applied.
   */
  @NonNull
  public static ItemHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout or the final cast fails. hot_image is checked before hot_name,
   * so if both are absent only hot_image is reported.
   */
  @NonNull
  public static ItemHotMatchBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, leave the block with that child's id.
    int id;
    missingId: {
      id = R.id.hot_image;
      ImageView hotImage = ViewBindings.findChildViewById(rootView, id);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.hot_name;
      TextView hotName = ViewBindings.findChildViewById(rootView, id);
      if (hotName == null) {
        break missingId;
      }

      return new ItemHotMatchBinding((LinearLayout) rootView, hotImage, hotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName can itself throw Resources.NotFoundException. Otherwise the missing view is
    // reported as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
