/*
 * Builds or wraps the dialog_task_sign layout and exposes its close image, points text and button
 * text as final fields. inflate creates the tree and always delegates to bind. bind looks up the
 * three children in a fixed order and builds the binding only if all of them are present, so a
 * binding instance never holds a null view.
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

public final class DialogTaskSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView signPointsNum;

  @NonNull
  public final TextView tvBt;

  private DialogTaskSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView signPointsNum, @NonNull TextView tvBt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.signPointsNum = signPointsNum;
    this.tvBt = tvBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without being
    // attached to it. The explicit addView that follows is the only attach step.
    View root = inflater.inflate(R.layout.dialog_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search, so when a lookup returns null and the labeled block
      // is left, the message below reports that exact view. iv_close is checked first, then
      // sign_points_num, then tv_bt.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sign_points_num;
      TextView signPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (signPointsNum == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout. Any other root type fails
      // here with ClassCastException, even when all three children were found.
      return new DialogTaskSignBinding((LinearLayout) rootView, ivClose, signPointsNum, tvBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
