/*
 * Binds the views of the item_concede_ball layout to typed fields, so callers need no findViewById
 * calls of their own. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each required child by ID and then either builds the binding or throws, naming the
 * first ID it could not find. The root must be a LinearLayout, and every field is final once the
 * binding is built.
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

public final class ItemConcedeBallBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot. The same object is also exposed as
   * layoutConcedeBall.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSelectIndex;

  /**
   * This is not a child but the root view itself, cast in bind, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutConcedeBall;

  @NonNull
  public final LinearLayout layoutSelectIndex;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final TextView tvDayOrderOne;

  @NonNull
  public final TextView tvDayOrderThree;

  @NonNull
  public final TextView tvDayOrderTwo;

  @NonNull
  public final TextView tvPrimaryDiscOne;

  @NonNull
  public final TextView tvPrimaryDiscThree;

  @NonNull
  public final TextView tvPrimaryDiscTwo;

  /**
   * Private, so instances come only from bind, which has already checked that none of the found
   * views is null.
   */
  private ItemConcedeBallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivSelectIndex, @NonNull LinearLayout layoutConcedeBall,
      @NonNull LinearLayout layoutSelectIndex, @NonNull TextView tvCorporation,
      @NonNull TextView tvDayOrderOne, @NonNull TextView tvDayOrderThree,
      @NonNull TextView tvDayOrderTwo, @NonNull TextView tvPrimaryDiscOne,
      @NonNull TextView tvPrimaryDiscThree, @NonNull TextView tvPrimaryDiscTwo) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.ivSelectIndex = ivSelectIndex;
    this.layoutConcedeBall = layoutConcedeBall;
    this.layoutSelectIndex = layoutSelectIndex;
    this.tvCorporation = tvCorporation;
    this.tvDayOrderOne = tvDayOrderOne;
    this.tvDayOrderThree = tvDayOrderThree;
    this.tvDayOrderTwo = tvDayOrderTwo;
    this.tvPrimaryDiscOne = tvPrimaryDiscOne;
    this.tvPrimaryDiscThree = tvPrimaryDiscThree;
    this.tvPrimaryDiscTwo = tvPrimaryDiscTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConcedeBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConcedeBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never lets it
    // attach. Attaching is done by addView below, so the method returns the inflated root rather
    // than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_concede_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConcedeBallBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its ID in id before searching, so a break leaves id
    // holding the ID that failed and drops to the exception below. Lookups run in the written
    // order, so if tv_day_order_three and tv_primary_disc_two were both absent, only
    // tv_day_order_three would be named.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_select_index;
      ImageView ivSelectIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIndex == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, because findChildViewById searches only the
      // root's children. A root that is not a LinearLayout throws ClassCastException at this
      // point.
      LinearLayout layoutConcedeBall = (LinearLayout) rootView;

      id = R.id.layout_select_index;
      LinearLayout layoutSelectIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectIndex == null) {
        break missingId;
      }

      id = R.id.tv_corporation;
      TextView tvCorporation = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporation == null) {
        break missingId;
      }

      id = R.id.tv_day_order_one;
      TextView tvDayOrderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOrderOne == null) {
        break missingId;
      }

      id = R.id.tv_day_order_three;
      TextView tvDayOrderThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOrderThree == null) {
        break missingId;
      }

      id = R.id.tv_day_order_two;
      TextView tvDayOrderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOrderTwo == null) {
        break missingId;
      }

      id = R.id.tv_primary_disc_one;
      TextView tvPrimaryDiscOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryDiscOne == null) {
        break missingId;
      }

      id = R.id.tv_primary_disc_three;
      TextView tvPrimaryDiscThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryDiscThree == null) {
        break missingId;
      }

      id = R.id.tv_primary_disc_two;
      TextView tvPrimaryDiscTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryDiscTwo == null) {
        break missingId;
      }

      return new ItemConcedeBallBinding((LinearLayout) rootView, ivRightArrow, ivSelectIndex,
          layoutConcedeBall, layoutSelectIndex, tvCorporation, tvDayOrderOne, tvDayOrderThree,
          tvDayOrderTwo, tvPrimaryDiscOne, tvPrimaryDiscThree, tvPrimaryDiscTwo);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
