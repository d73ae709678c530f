/*
 * Gives typed access to the item_keyboard_num layout: a LinearLayout root holding one text view.
 * The inflate overloads build the tree and pass its root to bind. bind returns a binding only if
 * the keyboard_num view is found; otherwise it throws a NullPointerException naming that id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemKeyboardNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyboardNum;

  private ItemKeyboardNumBinding(@NonNull LinearLayout rootView, @NonNull TextView keyboardNum) {
    this.rootView = rootView;
    this.keyboardNum = keyboardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attach false, the item root itself reaches
    // bind, and it is added to parent afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_keyboard_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardNumBinding bind(@NonNull View rootView) {
    // With a single child there is only one lookup to check, so the missing-id exception is thrown
    // directly instead of through a labeled block.
    int id = R.id.keyboard_num;
    TextView keyboardNum = ViewBindings.findChildViewById(rootView, id);
    if (keyboardNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other root type fails this cast with a
    // ClassCastException.
    return new ItemKeyboardNumBinding((LinearLayout) rootView, keyboardNum);
  }
}
