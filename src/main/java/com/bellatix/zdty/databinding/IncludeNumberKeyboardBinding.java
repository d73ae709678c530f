/*
 * Binds the include_number_keyboard layout, whose root is a LinearLayout, to four typed children.
 * inflate creates the tree and calls bind. bind finds each child by ID in a fixed order and
 * throws, naming the first missing one, so every field of a returned binding is set.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button; any click handling is attached by callers.
   */
  @NonNull
  public final TextView keyboardBt;

  @NonNull
  public final ImageView keyboardDelete;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView keyboardNumList;

  @NonNull
  public final TextView keyboardNumZero;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private IncludeNumberKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyboardBt, @NonNull ImageView keyboardDelete,
      @NonNull RecyclerView keyboardNumList, @NonNull TextView keyboardNumZero) {
    this.rootView = rootView;
    this.keyboardBt = keyboardBt;
    this.keyboardDelete = keyboardDelete;
    this.keyboardNumList = keyboardNumList;
    this.keyboardNumZero = keyboardNumZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static IncludeNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in this method's hands, while the parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.include_number_keyboard, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNumberKeyboardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the missing view.
      id = R.id.keyboard_bt;
      TextView keyboardBt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBt == null) {
        break missingId;
      }

      id = R.id.keyboard_delete;
      ImageView keyboardDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDelete == null) {
        break missingId;
      }

      id = R.id.keyboard_num_list;
      RecyclerView keyboardNumList = ViewBindings.findChildViewById(rootView, id);
      if (keyboardNumList == null) {
        break missingId;
      }

      id = R.id.keyboard_num_zero;
      TextView keyboardNumZero = ViewBindings.findChildViewById(rootView, id);
      if (keyboardNumZero == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException.
      return new IncludeNumberKeyboardBinding((LinearLayout) rootView, keyboardBt, keyboardDelete,
          keyboardNumList, keyboardNumZero);
    }
    // For example, if keyboard_num_zero is missing, the three earlier lookups pass, and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
