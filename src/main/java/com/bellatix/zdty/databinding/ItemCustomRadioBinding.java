/*
 * Wraps the item_custom_radio layout, whose root is the radio button itself, so getRoot and
 * customRadio return the same view.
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

public final class ItemCustomRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton customRadio;

  private ItemCustomRadioBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton customRadio) {
    this.rootView = rootView;
    this.customRadio = customRadio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_custom_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomRadioBinding bind(@NonNull View rootView) {
    // Fails early with an exception naming rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the button; a root of any other type throws
    // ClassCastException.
    RadioButton customRadio = (RadioButton) rootView;

    return new ItemCustomRadioBinding((RadioButton) rootView, customRadio);
  }
}
