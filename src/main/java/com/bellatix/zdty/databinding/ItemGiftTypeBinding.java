/*
 * Wraps the item_gift_type layout, whose root is itself a RadioButton. There are no children to
 * find, so bind only casts the root, and getRoot and giftRadio return the same view object.
 * inflate builds the layout, can attach it to a parent, and then calls bind.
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

public final class ItemGiftTypeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton giftRadio;

  private ItemGiftTypeBinding(@NonNull RadioButton rootView, @NonNull RadioButton giftRadio) {
    this.rootView = rootView;
    this.giftRadio = giftRadio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RadioButton itself rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_gift_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftTypeBinding bind(@NonNull View rootView) {
    // A null root fails here with an NPE naming the argument, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadioButton. Both fields below then hold this
    // one view.
    RadioButton giftRadio = (RadioButton) rootView;

    return new ItemGiftTypeBinding((RadioButton) rootView, giftRadio);
  }
}
