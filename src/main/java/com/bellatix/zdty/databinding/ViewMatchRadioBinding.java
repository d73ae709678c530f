/*
 * Wraps a view_match_radio layout whose root is a single RadioButton; there are no children to
 * look up, so the binding holds only the root.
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

public final class ViewMatchRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewMatchRadioBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the RadioButton itself; attaching with a null parent is
    // not allowed.
    View root = inflater.inflate(R.layout.view_match_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchRadioBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, so a null root is
    // rejected here with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMatchRadioBinding((RadioButton) rootView);
  }
}
