/*
 * Binds the view_index_roll layout: an image, three MultiScrollNumber widgets and a TextView under
 * a LinearLayout root. inflate creates the tree and bind resolves each child by id in a fixed
 * order, stopping at the first one absent. The root also fills layoutTopIndex, so both fields
 * refer to one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.scroll.MultiScrollNumber;

public final class ViewIndexRollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopIndex;

  /**
   * Same instance as rootView, taken by cast in bind rather than by an id search.
   */
  @NonNull
  public final LinearLayout layoutTopIndex;

  @NonNull
  public final MultiScrollNumber multiIndexOne;

  /**
   * Fields and constructor parameters list multiIndexThree before multiIndexTwo, so callers must
   * not assume one, two, three order.
   */
  @NonNull
  public final MultiScrollNumber multiIndexThree;

  @NonNull
  public final MultiScrollNumber multiIndexTwo;

  @NonNull
  public final TextView tvIndexDot;

  private ViewIndexRollBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopIndex,
      @NonNull LinearLayout layoutTopIndex, @NonNull MultiScrollNumber multiIndexOne,
      @NonNull MultiScrollNumber multiIndexThree, @NonNull MultiScrollNumber multiIndexTwo,
      @NonNull TextView tvIndexDot) {
    this.rootView = rootView;
    this.ivTopIndex = ivTopIndex;
    this.layoutTopIndex = layoutTopIndex;
    this.multiIndexOne = multiIndexOne;
    this.multiIndexThree = multiIndexThree;
    this.multiIndexTwo = multiIndexTwo;
    this.tvIndexDot = tvIndexDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only; it is added to parent, which
    // must then be non-null, only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_index_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexRollBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so on a break it still holds the one that failed. For
    // example, if multi_index_two is absent, the message names multi_index_two even though
    // multi_index_three was found first.
    missingId: {
      id = R.id.iv_top_index;
      ImageView ivTopIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIndex == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast directly. This
      // throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layoutTopIndex = (LinearLayout) rootView;

      id = R.id.multi_index_one;
      MultiScrollNumber multiIndexOne = ViewBindings.findChildViewById(rootView, id);
      if (multiIndexOne == null) {
        break missingId;
      }

      id = R.id.multi_index_three;
      MultiScrollNumber multiIndexThree = ViewBindings.findChildViewById(rootView, id);
      if (multiIndexThree == null) {
        break missingId;
      }

      id = R.id.multi_index_two;
      MultiScrollNumber multiIndexTwo = ViewBindings.findChildViewById(rootView, id);
      if (multiIndexTwo == null) {
        break missingId;
      }

      id = R.id.tv_index_dot;
      TextView tvIndexDot = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDot == null) {
        break missingId;
      }

      // The three MultiScrollNumber arguments share a type, so the compiler would not catch them
      // being swapped. Their order here must match the constructor's one, three, two.
      return new ViewIndexRollBinding((LinearLayout) rootView, ivTopIndex, layoutTopIndex,
          multiIndexOne, multiIndexThree, multiIndexTwo, tvIndexDot);
    }
    // Builds the exception text from the resource name of the failed id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
