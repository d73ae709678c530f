/*
 * Wraps the item_advice_price layout, whose root is a lone RadioButton, in a binding; both inflate
 * overloads end in bind, which needs no id lookups.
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

/**
 * ItemAdvicePriceBinding 是一個 ViewBinding 類別，用於綁定 item_advice_price.xml 布局文件中的視圖元素。
 * 它提供了對 RadioButton 的引用
 */
public final class ItemAdvicePriceBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton planPrice;

  private ItemAdvicePriceBinding(@NonNull RadioButton rootView, @NonNull RadioButton planPrice) {
    this.rootView = rootView;
    this.planPrice = planPrice;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advice_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvicePriceBinding bind(@NonNull View rootView) {
    // Guards against callers that ignore the @NonNull annotation; the exception message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button, so planPrice and getRoot() refer to the same object; a root
    // of another class throws ClassCastException here.
    RadioButton planPrice = (RadioButton) rootView;

    return new ItemAdvicePriceBinding((RadioButton) rootView, planPrice);
  }
}
