/*
 * Binds a layout whose root view is a single CheckBox. inflate builds the tree from
 * R.layout.item_play_option and passes it to bind, which does no lookups and only casts the root.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class ItemPlayOptionBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox playBox;

  private ItemPlayOptionBinding(@NonNull CheckBox rootView, @NonNull CheckBox playBox) {
    this.rootView = rootView;
    this.playBox = playBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching here would make inflate
    // return the parent instead of the new root, so attaching is done separately.
    View root = inflater.inflate(R.layout.item_play_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is playBox, so playBox and getRoot() are the same object. A root that is not
    // a CheckBox fails with ClassCastException.
    CheckBox playBox = (CheckBox) rootView;

    return new ItemPlayOptionBinding((CheckBox) rootView, playBox);
  }
}
