/*
 * Wraps the view_data_radio layout, whose root is a single RadioButton with no looked-up children,
 * so the binding gives access only to that root through getRoot.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class ViewDataRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewDataRadioBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_data_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataRadioBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before the cast, instead of letting a null
    // pass into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a RadioButton, or the cast throws ClassCastException.
    return new ViewDataRadioBinding((RadioButton) rootView);
  }
}
