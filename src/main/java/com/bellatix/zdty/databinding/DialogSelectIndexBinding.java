/*
 * Gives typed access to the four text views of the dialog_select_index layout, whose root is a
 * RelativeLayout. inflate passes the inflated root to bind, which looks up each view by ID in a
 * fixed order and throws a NullPointerException naming the first one missing.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogSelectIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four text views are independent fields; the binding does not group them or track which one
   * is chosen.
   */
  @NonNull
  public final TextView tvIndexBefore;

  @NonNull
  public final TextView tvIndexCancel;

  @NonNull
  public final TextView tvIndexImmediately;

  @NonNull
  public final TextView tvIndexOk;

  private DialogSelectIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIndexBefore, @NonNull TextView tvIndexCancel,
      @NonNull TextView tvIndexImmediately, @NonNull TextView tvIndexOk) {
    this.rootView = rootView;
    this.tvIndexBefore = tvIndexBefore;
    this.tvIndexCancel = tvIndexCancel;
    this.tvIndexImmediately = tvIndexImmediately;
    this.tvIndexOk = tvIndexOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToRoot stays false so the returned view is
    // this layout's root.
    View root = inflater.inflate(R.layout.dialog_select_index, parent, false);
    // A null parent with attachToParent set to true fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIndexBinding bind(@NonNull View rootView) {
    int id;
    // If tv_index_before and tv_index_cancel are found but tv_index_immediately is not, the break
    // leaves id at R.id.tv_index_immediately, and tv_index_ok is never searched.
    missingId: {
      id = R.id.tv_index_before;
      TextView tvIndexBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexBefore == null) {
        break missingId;
      }

      id = R.id.tv_index_cancel;
      TextView tvIndexCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCancel == null) {
        break missingId;
      }

      id = R.id.tv_index_immediately;
      TextView tvIndexImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexImmediately == null) {
        break missingId;
      }

      id = R.id.tv_index_ok;
      TextView tvIndexOk = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexOk == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the RelativeLayout cast is checked here and
      // nowhere earlier.
      return new DialogSelectIndexBinding((RelativeLayout) rootView, tvIndexBefore, tvIndexCancel,
          tvIndexImmediately, tvIndexOk);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
