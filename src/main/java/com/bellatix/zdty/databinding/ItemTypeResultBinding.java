/*
 * Wraps the R.layout.item_type_result view, whose root TextView also serves as tvPlayType; inflate
 * builds the tree and hands it to bind, which needs no id lookup because there are no children to
 * resolve.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class ItemTypeResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPlayType;

  private ItemTypeResultBinding(@NonNull TextView rootView, @NonNull TextView tvPlayType) {
    this.rootView = rootView;
    this.tvPlayType = tvPlayType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeResultBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation does not stop a null at run time; the exception
    // then carries the parameter name rootView as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with ClassCastException; otherwise
    // tvPlayType, the rootView field and getRoot all refer to one TextView.
    TextView tvPlayType = (TextView) rootView;

    return new ItemTypeResultBinding((TextView) rootView, tvPlayType);
  }
}
