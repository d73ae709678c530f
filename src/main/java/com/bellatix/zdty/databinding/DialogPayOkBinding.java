/*
 * Wraps the dialog_pay_ok layout: bind finds eight children under the root RelativeLayout by id
 * and the private constructor stores them, including the nested RelativeLayout reCoupon that
 * groups views of its own. inflate builds the tree and sends its root through bind, so a binding
 * is made only after every lookup succeeds, and the first missing id is reported otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogPayOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCancel;

  /**
   * A RelativeLayout inside the root, distinct from rootView; bind assigns its lookup to a
   * RelativeLayout variable, so a view of another type under re_coupon throws a ClassCastException
   * there.
   */
  @NonNull
  public final RelativeLayout reCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOptionValue;

  @NonNull
  public final TextView tvValueName;

  @NonNull
  public final TextView tvZdBalance;

  /**
   * Private, so bind is the only caller and never passes null; each field is assigned once.
   */
  private DialogPayOkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout reCoupon, @NonNull TextView tvCoupon,
      @NonNull TextView tvOk, @NonNull TextView tvOptionValue, @NonNull TextView tvValueName,
      @NonNull TextView tvZdBalance) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCancel = ivCancel;
    this.reCoupon = reCoupon;
    this.tvCoupon = tvCoupon;
    this.tvOk = tvOk;
    this.tvOptionValue = tvOptionValue;
    this.tvValueName = tvValueName;
    this.tvZdBalance = tvZdBalance;
  }

  /**
   * Returns the root as a RelativeLayout instead of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayOkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back, not parent; bind needs that root.
    View root = inflater.inflate(R.layout.dialog_pay_ok, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayOkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups run in field order; if both iv_arrow and tv_zd_balance are absent, the
    // error names iv_arrow because that lookup comes first.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // iv_cancel, like tv_ok, is an app-wide id shared with the option-coupon and
      // order-instructions bindings; the same constant finds different views in each layout.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.re_coupon;
      RelativeLayout reCoupon = ViewBindings.findChildViewById(rootView, id);
      if (reCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_option_value;
      TextView tvOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionValue == null) {
        break missingId;
      }

      id = R.id.tv_value_name;
      TextView tvValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueName == null) {
        break missingId;
      }

      id = R.id.tv_zd_balance;
      TextView tvZdBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvZdBalance == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view; rootView must be a RelativeLayout or
      // the cast throws a ClassCastException.
      return new DialogPayOkBinding((RelativeLayout) rootView, ivArrow, ivCancel, reCoupon,
          tvCoupon, tvOk, tvOptionValue, tvValueName, tvZdBalance);
    }
    // For example, a missing tv_zd_balance is reported as "com.bellatix.zdty:id/tv_zd_balance".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception ends binding; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
