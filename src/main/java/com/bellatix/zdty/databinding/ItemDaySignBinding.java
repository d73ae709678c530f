/*
 * Inflates or wraps the item_day_sign layout and exposes its required child views as fields. It
 * checks that each one exists before building the object. Both inflate overloads end in bind,
 * which looks up the child IDs in a fixed order and passes every view to the private constructor,
 * so a binding is only created with all fields set. The top FrameLayout is held as rootView, is
 * also stored in flLayout, and is what getRoot returns.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemDaySignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dayImage;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayPoints;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final RelativeLayout layoutDayEnd;

  @NonNull
  public final TextView signCouponHint;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvSevenDay;

  private ItemDaySignBinding(@NonNull FrameLayout rootView, @NonNull ImageView dayImage,
      @NonNull TextView dayName, @NonNull TextView dayPoints, @NonNull FrameLayout flLayout,
      @NonNull LinearLayout layoutDay, @NonNull RelativeLayout layoutDayEnd,
      @NonNull TextView signCouponHint, @NonNull TextView tvGiftName, @NonNull TextView tvSevenDay) {
    this.rootView = rootView;
    this.dayImage = dayImage;
    this.dayName = dayName;
    this.dayPoints = dayPoints;
    this.flLayout = flLayout;
    this.layoutDay = layoutDay;
    this.layoutDayEnd = layoutDayEnd;
    this.signCouponHint = signCouponHint;
    this.tvGiftName = tvGiftName;
    this.tvSevenDay = tvSevenDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so the parent only supplies layout
   * parameters. Attaching is done afterwards with addView, so a non-null parent is needed whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySignBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so when a lookup returns null the break leaves it naming
    // the missing view for the message below. For example, if day_image and day_name are found but
    // day_points is not, the error names day_points.
    missingId: {
      id = R.id.day_image;
      ImageView dayImage = ViewBindings.findChildViewById(rootView, id);
      if (dayImage == null) {
        break missingId;
      }

      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.day_points;
      TextView dayPoints = ViewBindings.findChildViewById(rootView, id);
      if (dayPoints == null) {
        break missingId;
      }

      // The root cast comes after the first three lookups. A root that is not a FrameLayout fails
      // here with a ClassCastException only when those three children were found; a missing one
      // among them is reported first.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.layout_day;
      LinearLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layout_day_end;
      RelativeLayout layoutDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayEnd == null) {
        break missingId;
      }

      id = R.id.sign_coupon_hint;
      TextView signCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (signCouponHint == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_seven_day;
      TextView tvSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDay == null) {
        break missingId;
      }

      return new ItemDaySignBinding((FrameLayout) rootView, dayImage, dayName, dayPoints, flLayout,
          layoutDay, layoutDayEnd, signCouponHint, tvGiftName, tvSevenDay);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
