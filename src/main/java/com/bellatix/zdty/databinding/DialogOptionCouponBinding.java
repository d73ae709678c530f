/*
 * Wraps the dialog_option_coupon layout, whose root is a RelativeLayout: bind finds a cancel
 * image, a RecyclerView and a confirm text by id, then the private constructor stores them with
 * the root. inflate builds the tree and sends the root to bind, so a binding only exists when all
 * three children were found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogOptionCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The binding only holds this reference; the caller still has to give the RecyclerView an
   * adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final TextView tvOk;

  private DialogOptionCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RecyclerView recyclerCoupon, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.recyclerCoupon = recyclerCoupon;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root RelativeLayout are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, comes back and is what bind
    // checks.
    View root = inflater.inflate(R.layout.dialog_option_coupon, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_cancel and tv_ok are app-wide ids also used by the order-instructions and pay-ok
      // bindings, so the constant is the same in each; only the layout decides which view is
      // found.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recycler_coupon;
      RecyclerView recyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type fails here with a ClassCastException.
      return new DialogOptionCouponBinding((RelativeLayout) rootView, ivCancel, recyclerCoupon,
          tvOk);
    }
    // id is the last id tried, which is the missing one, since each failed lookup breaks out at
    // once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
