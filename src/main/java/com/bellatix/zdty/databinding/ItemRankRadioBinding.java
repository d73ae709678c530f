/*
 * Binds the item_rank_radio layout, whose root is itself the only RadioButton, so no children are
 * searched for. bind checks for null and casts, and getRoot() and rankRadio return the same
 * object.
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

public final class ItemRankRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rankRadio;

  private ItemRankRadioBinding(@NonNull RadioButton rootView, @NonNull RadioButton rankRadio) {
    this.rootView = rootView;
    this.rankRadio = rankRadio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankRadioBinding bind(@NonNull View rootView) {
    // A null from a Java caller gets past @NonNull; without this check it would pass the cast and
    // yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RadioButton throws ClassCastException here.
    RadioButton radioButton = (RadioButton) rootView;

    // The same view fills both fields, so getRoot() and rankRadio are one object.
    return new ItemRankRadioBinding((RadioButton) rootView, radioButton);
  }
}
