/*
 * Binds the item_my_function layout: an ImageView and two TextViews found by id under a
 * RelativeLayout root, with functionLayout set to that root. inflate loads the layout and calls
 * bind. bind throws a NullPointerException naming the first absent child instead of returning a
 * partial binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemMyFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView functionImage;

  /**
   * Same object as rootView; no separate lookup fills it.
   */
  @NonNull
  public final RelativeLayout functionLayout;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final TextView tvFunctionNum;

  private ItemMyFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView functionImage,
      @NonNull RelativeLayout functionLayout, @NonNull TextView functionName,
      @NonNull TextView tvFunctionNum) {
    this.rootView = rootView;
    this.functionImage = functionImage;
    this.functionLayout = functionLayout;
    this.functionName = functionName;
    this.tvFunctionNum = tvFunctionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, with parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_my_function, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried so the throw after the block can name it.
    missingId: {
      id = R.id.function_image;
      ImageView functionImage = ViewBindings.findChildViewById(rootView, id);
      if (functionImage == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; it does not change id, so a wrong root type gives
      // ClassCastException instead of the missing-view message.
      RelativeLayout functionLayout = (RelativeLayout) rootView;

      id = R.id.function_name;
      TextView functionName = ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      id = R.id.tv_function_num;
      TextView tvFunctionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionNum == null) {
        break missingId;
      }

      return new ItemMyFunctionBinding((RelativeLayout) rootView, functionImage, functionLayout,
          functionName, tvFunctionNum);
    }
    // For example, with tv_function_num absent, id is R.id.tv_function_num when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
