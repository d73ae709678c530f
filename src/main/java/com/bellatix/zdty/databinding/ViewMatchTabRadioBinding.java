/*
 * Wraps a view_match_tab_radio layout whose root is a RadioButton, exposing that same button again
 * as tabRadio. bind only checks for null and casts, with no child lookups.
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

public final class ViewMatchTabRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Same object as the root, assigned from the cast root view in bind.
   */
  @NonNull
  public final RadioButton tabRadio;

  private ViewMatchTabRadioBinding(@NonNull RadioButton rootView, @NonNull RadioButton tabRadio) {
    this.rootView = rootView;
    this.tabRadio = tabRadio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchTabRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchTabRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the RadioButton; a true attachToParent needs a
    // non-null parent for the addView.
    View root = inflater.inflate(R.layout.view_match_tab_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchTabRadioBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root carries the tab_radio id itself, so it is used directly; a root that is not a
    // RadioButton throws ClassCastException.
    RadioButton tabRadio = (RadioButton) rootView;

    return new ViewMatchTabRadioBinding((RadioButton) rootView, tabRadio);
  }
}
