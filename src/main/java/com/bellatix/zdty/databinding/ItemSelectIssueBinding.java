/*
 * Binds the item_select_issue layout, whose only view is its root RadioButton, so rootView and
 * radioIssue refer to the same object and bind does no child lookups.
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

public final class ItemSelectIssueBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioIssue;

  private ItemSelectIssueBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioIssue) {
    this.rootView = rootView;
    this.radioIssue = radioIssue;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectIssueBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The radio button is the root itself; a root of another class throws ClassCastException here.
    RadioButton radioIssue = (RadioButton) rootView;

    return new ItemSelectIssueBinding((RadioButton) rootView, radioIssue);
  }
}
