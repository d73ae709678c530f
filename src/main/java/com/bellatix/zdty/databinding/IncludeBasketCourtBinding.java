/*
 * Binds include_basket_court, a LinearLayout root, to final fields for thirty-two required
 * descendants: fourteen ImageViews, sixteen TextViews, a LinearLayout and a RelativeLayout.
 * inflate builds the tree and passes it to bind. bind looks up every id in the same order as the
 * fields and leaves a labelled block at the first absent one to throw a NullPointerException that
 * names it. Only when all are found does it cast the root and call the private constructor, so
 * every field of an instance is non-null and never reassigned.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Binding for include_basket_court: the half court of fourteen shooting areas (an icon and a
 * label each) and the panel that shows both sides' figures for the tapped area.
 */
public final class IncludeBasketCourtBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fourteen ImageView fields run from here to ivTopSecond in alphabetical order, which is
   * also their lookup order in bind.
   */
  @NonNull
  public final ImageView ivBottomCenter;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivBottomSecond;

  @NonNull
  public final ImageView ivCenterLeft;

  @NonNull
  public final ImageView ivCenterRight;

  @NonNull
  public final ImageView ivCircleLeft;

  @NonNull
  public final ImageView ivCircleRight;

  @NonNull
  public final ImageView ivRectangleLeft;

  @NonNull
  public final ImageView ivRectangleRight;

  @NonNull
  public final ImageView ivTopCircle;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivTopSecond;

  /**
   * layoutBasketData and rlBasketCourt come between the icons and the labels in lookup order, so
   * they are checked only after every icon is found.
   */
  @NonNull
  public final LinearLayout layoutBasketData;

  /**
   * Bound as RelativeLayout; the layout must use that class under rl_basket_court, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBasketCourt;

  /**
   * Most label names share the suffix of an icon field; tvCircle and ivTopCircle have no
   * same-suffix partner, and tvGuestData and tvHomeData have no icon at all.
   */
  @NonNull
  public final TextView tvBottomCenter;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvBottomSecond;

  @NonNull
  public final TextView tvCenterLeft;

  @NonNull
  public final TextView tvCenterRight;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleLeft;

  @NonNull
  public final TextView tvCircleRight;

  @NonNull
  public final TextView tvGuestData;

  @NonNull
  public final TextView tvHomeData;

  @NonNull
  public final TextView tvRectangleLeft;

  @NonNull
  public final TextView tvRectangleRight;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopSecond;

  /**
   * Private, and only called from bind after all thirty-two lookups succeed. Arguments are in
   * field order, so a new view must go into the fields, this list, the assignments and the call in
   * bind at the same position.
   */
  private IncludeBasketCourtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomCenter,
      @NonNull ImageView ivBottomLeft,
      @NonNull ImageView ivBottomRight,
      @NonNull ImageView ivBottomSecond,
      @NonNull ImageView ivCenterLeft,
      @NonNull ImageView ivCenterRight,
      @NonNull ImageView ivCircleLeft,
      @NonNull ImageView ivCircleRight,
      @NonNull ImageView ivRectangleLeft,
      @NonNull ImageView ivRectangleRight,
      @NonNull ImageView ivTopCircle,
      @NonNull ImageView ivTopLeft,
      @NonNull ImageView ivTopRight,
      @NonNull ImageView ivTopSecond,
      @NonNull LinearLayout layoutBasketData,
      @NonNull RelativeLayout rlBasketCourt,
      @NonNull TextView tvBottomCenter,
      @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight,
      @NonNull TextView tvBottomSecond,
      @NonNull TextView tvCenterLeft,
      @NonNull TextView tvCenterRight,
      @NonNull TextView tvCircle,
      @NonNull TextView tvCircleLeft,
      @NonNull TextView tvCircleRight,
      @NonNull TextView tvGuestData,
      @NonNull TextView tvHomeData,
      @NonNull TextView tvRectangleLeft,
      @NonNull TextView tvRectangleRight,
      @NonNull TextView tvTopLeft,
      @NonNull TextView tvTopRight,
      @NonNull TextView tvTopSecond) {
    // Each assignment stores one reference; nothing here reads or changes the views, so
    // construction leaves the tree as it was.
    this.rootView = rootView;
    this.ivBottomCenter = ivBottomCenter;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivBottomSecond = ivBottomSecond;
    this.ivCenterLeft = ivCenterLeft;
    this.ivCenterRight = ivCenterRight;
    this.ivCircleLeft = ivCircleLeft;
    this.ivCircleRight = ivCircleRight;
    this.ivRectangleLeft = ivRectangleLeft;
    this.ivRectangleRight = ivRectangleRight;
    this.ivTopCircle = ivTopCircle;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.ivTopSecond = ivTopSecond;
    this.layoutBasketData = layoutBasketData;
    this.rlBasketCourt = rlBasketCourt;
    this.tvBottomCenter = tvBottomCenter;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvBottomSecond = tvBottomSecond;
    this.tvCenterLeft = tvCenterLeft;
    this.tvCenterRight = tvCenterRight;
    this.tvCircle = tvCircle;
    this.tvCircleLeft = tvCircleLeft;
    this.tvCircleRight = tvCircleRight;
    this.tvGuestData = tvGuestData;
    this.tvHomeData = tvHomeData;
    this.tvRectangleLeft = tvRectangleLeft;
    this.tvRectangleRight = tvRectangleRight;
    this.tvTopLeft = tvTopLeft;
    this.tvTopRight = tvTopRight;
    this.tvTopSecond = tvTopSecond;
  }

  /**
   * Covariant override, so callers get the LinearLayout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent; the root then gets no LayoutParams built from
   * its layout_* attributes.
   */
  @NonNull
  public static IncludeBasketCourtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBasketCourtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's root, not parent; a non-null
    // parent still lets the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.include_basket_court, parent, false);
    // Requires a non-null parent when true; addView keeps the LayoutParams set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if an id is missing, the exception is thrown with the
    // view already in parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Lookups use ViewBindings.findChildViewById,
   * which searches the descendants of rootView and returns null when rootView is not a ViewGroup.
   */
  @NonNull
  public static IncludeBasketCourtBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Each break leaves this block early and skips the constructor call, falling through to the
    // throw below.
    missingId: {
      id = R.id.iv_bottom_center;
      // The generic result is assigned to an ImageView local; a view of another class under this
      // id throws ClassCastException here, before the null check is reached.
      ImageView ivBottomCenter = ViewBindings.findChildViewById(rootView, id);
      // null means no view under rootView has iv_bottom_center; as the first lookup, it is the id
      // reported when rootView is empty or not a ViewGroup.
      if (ivBottomCenter == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      ImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_bottom_second;
      ImageView ivBottomSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSecond == null) {
        break missingId;
      }

      id = R.id.iv_center_left;
      ImageView ivCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLeft == null) {
        break missingId;
      }

      id = R.id.iv_center_right;
      ImageView ivCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterRight == null) {
        break missingId;
      }

      id = R.id.iv_circle_left;
      ImageView ivCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLeft == null) {
        break missingId;
      }

      id = R.id.iv_circle_right;
      ImageView ivCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleRight == null) {
        break missingId;
      }

      id = R.id.iv_rectangle_left;
      ImageView ivRectangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangleLeft == null) {
        break missingId;
      }

      id = R.id.iv_rectangle_right;
      ImageView ivRectangleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangleRight == null) {
        break missingId;
      }

      id = R.id.iv_top_circle;
      ImageView ivTopCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCircle == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.iv_top_second;
      ImageView ivTopSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSecond == null) {
        break missingId;
      }

      // With a duplicate id, the first child subtree of rootView that holds it supplies the view,
      // since the search goes child by child.
      id = R.id.layout_basket_data;
      LinearLayout layoutBasketData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasketData == null) {
        break missingId;
      }

      id = R.id.rl_basket_court;
      RelativeLayout rlBasketCourt = ViewBindings.findChildViewById(rootView, id);
      if (rlBasketCourt == null) {
        break missingId;
      }

      id = R.id.tv_bottom_center;
      TextView tvBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCenter == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_bottom_second;
      TextView tvBottomSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSecond == null) {
        break missingId;
      }

      id = R.id.tv_center_left;
      TextView tvCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLeft == null) {
        break missingId;
      }

      id = R.id.tv_center_right;
      TextView tvCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterRight == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_left;
      TextView tvCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleLeft == null) {
        break missingId;
      }

      id = R.id.tv_circle_right;
      TextView tvCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleRight == null) {
        break missingId;
      }

      id = R.id.tv_guest_data;
      TextView tvGuestData = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestData == null) {
        break missingId;
      }

      id = R.id.tv_home_data;
      TextView tvHomeData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeData == null) {
        break missingId;
      }

      id = R.id.tv_rectangle_left;
      TextView tvRectangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRectangleLeft == null) {
        break missingId;
      }

      id = R.id.tv_rectangle_right;
      TextView tvRectangleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRectangleRight == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      TextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      // Last lookup; a missing tv_top_second is reported only when all thirty-one other views were
      // found.
      id = R.id.tv_top_second;
      TextView tvTopSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSecond == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after all lookups, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new IncludeBasketCourtBinding((LinearLayout) rootView, ivBottomCenter, ivBottomLeft, ivBottomRight, ivBottomSecond, ivCenterLeft, ivCenterRight, ivCircleLeft, ivCircleRight, ivRectangleLeft, ivRectangleRight, ivTopCircle, ivTopLeft, ivTopRight, ivTopSecond, layoutBasketData, rlBasketCourt, tvBottomCenter, tvBottomLeft, tvBottomRight, tvBottomSecond, tvCenterLeft, tvCenterRight, tvCircle, tvCircleLeft, tvCircleRight, tvGuestData, tvHomeData, tvRectangleLeft, tvRectangleRight, tvTopLeft, tvTopRight, tvTopSecond);
    }
    // getResourceName returns package:type/entry, so the message ends in :id/tv_home_data when
    // that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message identifies the missing layout entry without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
