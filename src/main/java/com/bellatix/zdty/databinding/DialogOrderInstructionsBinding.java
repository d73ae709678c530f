/*
 * Wraps the dialog_order_instructions layout: bind looks up a cancel image and three text views
 * under the root RelativeLayout, and the private constructor keeps them as final fields. inflate
 * produces the view tree and routes its root through bind, so callers get either a binding with
 * every view present or an exception naming the first missing id.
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

public final class DialogOrderInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so every instance comes from bind; each field is assigned once and never changes.
   */
  private DialogOrderInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvBuyTitle, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvBuyTitle = tvBuyTitle;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root even when parent is
    // given; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_order_instructions, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order fixes which id is reported: with both tv_buy_title and tv_ok absent, the error
    // names tv_buy_title.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all four views were found; rootView must be a RelativeLayout or the
      // cast throws.
      return new DialogOrderInstructionsBinding((RelativeLayout) rootView, ivCancel, tvBuyTitle,
          tvContent, tvOk);
    }
    // getResourceName turns the numeric id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
