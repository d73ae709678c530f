/*
 * Binds item_feedback_radio, a layout whose root is itself a single CheckedTextView, so no child
 * lookup is needed.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class ItemFeedbackRadioBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Refers to the same object as rootView, so both names reach the one CheckedTextView.
   */
  @NonNull
  public final CheckedTextView feedbackBt;

  private ItemFeedbackRadioBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView feedbackBt) {
    this.rootView = rootView;
    this.feedbackBt = feedbackBt;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is attached with addView.
    View root = inflater.inflate(R.layout.item_feedback_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRadioBinding bind(@NonNull View rootView) {
    // Takes the place of the per-child lookups used elsewhere: a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    CheckedTextView feedbackBt = (CheckedTextView) rootView;

    return new ItemFeedbackRadioBinding((CheckedTextView) rootView, feedbackBt);
  }
}
