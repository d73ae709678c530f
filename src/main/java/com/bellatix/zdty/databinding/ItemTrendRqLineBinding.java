/*
 * Binds a layout whose only view is a LineView at its root, so there are no children to look up
 * and bind just casts the given view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.image.LineView;

public final class ItemTrendRqLineBinding implements ViewBinding {
  @NonNull
  private final LineView rootView;

  @NonNull
  public final LineView lineView;

  private ItemTrendRqLineBinding(@NonNull LineView rootView, @NonNull LineView lineView) {
    this.rootView = rootView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendRqLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendRqLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_rq_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendRqLineBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs before the cast, so a null root fails with
    // this message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LineView lineView = (LineView) rootView;

    // Both fields hold the same LineView instance, so getRoot() and lineView can be used
    // interchangeably; a root of any other class fails the cast above with ClassCastException.
    return new ItemTrendRqLineBinding((LineView) rootView, lineView);
  }
}
