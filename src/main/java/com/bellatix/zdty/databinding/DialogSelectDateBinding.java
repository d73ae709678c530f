/*
 * Gives typed access to the date picker, the top bar and three text views of the
 * dialog_select_date layout, whose root is a RelativeLayout. inflate passes the inflated root to
 * bind, which requires all five IDs and otherwise throws a NullPointerException naming the first
 * one missing.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogSelectDateBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only finds this picker; it sets no date, range or listener on it.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPleaseSelect;

  private DialogSelectDateBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker datePicker, @NonNull RelativeLayout rlTop, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvPleaseSelect) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPleaseSelect = tvPleaseSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's RelativeLayout, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // IDs such as tv_ok and tv_cancel also appear in other layouts. This does not clash, because
    // each lookup searches only under the rootView given here.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_please_select;
      TextView tvPleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelect == null) {
        break missingId;
      }

      // The RelativeLayout cast follows all five lookups, so a root of another type fails only
      // after every ID was found.
      return new DialogSelectDateBinding((RelativeLayout) rootView, datePicker, rlTop, tvCancel,
          tvOk, tvPleaseSelect);
    }
    // Resolves the ID of the first failed lookup, in the order date_picker, rl_top, tv_cancel,
    // tv_ok, tv_please_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
