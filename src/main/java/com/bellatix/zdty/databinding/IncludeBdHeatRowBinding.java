/*
 * Binds a row layout rooted at a LinearLayout to typed fields for its nine required children: two
 * layouts, six TextViews and one plain View. bind finds each child by id below the root and stops
 * at the first absent one with a NullPointerException that names it. Otherwise it passes all of
 * them to the private constructor. The inflate methods only create the view tree and then defer to
 * bind.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeBdHeatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutDiffer;

  @NonNull
  public final LinearLayout layoutDifferIndex;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSpf;

  @NonNull
  public final TextView tvSpfOne;

  @NonNull
  public final TextView tvSpfThree;

  @NonNull
  public final TextView tvSpfTwo;

  /**
   * Typed only as View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

  private IncludeBdHeatRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutDiffer, @NonNull LinearLayout layoutDifferIndex,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSpf,
      @NonNull TextView tvSpfOne, @NonNull TextView tvSpfThree, @NonNull TextView tvSpfTwo,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.layoutDiffer = layoutDiffer;
    this.layoutDifferIndex = layoutDifferIndex;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSpf = tvSpf;
    this.tvSpfOne = tvSpfOne;
    this.tvSpfThree = tvSpfThree;
    this.tvSpfTwo = tvSpfTwo;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBdHeatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used only for the root's layout params during inflation.
   * Attaching happens afterwards through addView, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static IncludeBdHeatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bd_heat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast only runs at construction, after all nine lookups
   * succeed, so a wrong root type shows up as a ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public static IncludeBdHeatRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_differ;
      // findChildViewById searches only below the root, so an id placed on the root itself would
      // be reported as missing.
      RelativeLayout layoutDiffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiffer == null) {
        break missingId;
      }

      id = R.id.layout_differ_index;
      LinearLayout layoutDifferIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutDifferIndex == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Ids are matched exactly, so tv_spf and tv_spf_one are separate lookups. A missing tv_spf
      // stops the search before the numbered ones are tried.
      id = R.id.tv_spf;
      TextView tvSpf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpf == null) {
        break missingId;
      }

      id = R.id.tv_spf_one;
      TextView tvSpfOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSpfOne == null) {
        break missingId;
      }

      id = R.id.tv_spf_three;
      TextView tvSpfThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSpfThree == null) {
        break missingId;
      }

      id = R.id.tv_spf_two;
      TextView tvSpfTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpfTwo == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      return new IncludeBdHeatRowBinding((LinearLayout) rootView, layoutDiffer, layoutDifferIndex,
          tvLeft, tvRight, tvSpf, tvSpfOne, tvSpfThree, tvSpfTwo, viewCenter);
    }
    // id is the last one assigned before the break. If only tv_right is absent, the message names
    // tv_right, and tv_spf onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
