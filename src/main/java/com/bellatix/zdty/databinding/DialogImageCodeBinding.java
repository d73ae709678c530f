/*
 * Binds the image verification code dialog, whose ConstraintLayout root holds the code image, an
 * EditText for input, several TextViews and a LinearLayout, to typed fields. inflate builds the
 * tree and calls bind, which fetches the seven required children in order and passes them to the
 * private constructor. The first child not found ends the search with a NullPointerException
 * naming its resource. A root that is not a ConstraintLayout fails the final cast.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

// 验证码弹框
public final class DialogImageCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // 验证码显示
  @NonNull
  public final ImageView imageCode;

  // 验证码提交按钮
  @NonNull
  public final TextView imageCodeButton;

  // 验证码更换按钮
  @NonNull
  public final TextView imageCodeChange;

  // 验证码输入框
  @NonNull
  public final EditText imageCodeEdit;

  // 验证码布局
  @NonNull
  public final LinearLayout imageCodeLayout;

  // 验证码分隔线
  @NonNull
  public final TextView imageCodeLine;

  // 验证码标题
  @NonNull
  public final TextView imageCodeText;

  /**
   * Only bind calls this, after each view has been found, so no null check is repeated here.
   */
  private DialogImageCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCode, @NonNull TextView imageCodeButton,
      @NonNull TextView imageCodeChange, @NonNull EditText imageCodeEdit,
      @NonNull LinearLayout imageCodeLayout, @NonNull TextView imageCodeLine,
      @NonNull TextView imageCodeText) {
    this.rootView = rootView;
    this.imageCode = imageCode;
    this.imageCodeButton = imageCodeButton;
    this.imageCodeChange = imageCodeChange;
    this.imageCodeEdit = imageCodeEdit;
    this.imageCodeLayout = imageCodeLayout;
    this.imageCodeLine = imageCodeLine;
    this.imageCodeText = imageCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but never lets the inflater attach; the manual
   * addView runs only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that a break leaves it naming the missing view. If
    // image_code_edit is absent, image_code, image_code_button and image_code_change are found
    // first and the message names image_code_edit.
    missingId: {
      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.image_code_button;
      TextView imageCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeButton == null) {
        break missingId;
      }

      id = R.id.image_code_change;
      TextView imageCodeChange = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeChange == null) {
        break missingId;
      }

      id = R.id.image_code_edit;
      // The EditText type is enforced by the assignment, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      EditText imageCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeEdit == null) {
        break missingId;
      }

      id = R.id.image_code_layout;
      LinearLayout imageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeLayout == null) {
        break missingId;
      }

      id = R.id.image_code_line;
      TextView imageCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeLine == null) {
        break missingId;
      }

      id = R.id.image_code_text;
      TextView imageCodeText = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeText == null) {
        break missingId;
      }

      return new DialogImageCodeBinding((ConstraintLayout) rootView, imageCode, imageCodeButton,
          imageCodeChange, imageCodeEdit, imageCodeLayout, imageCodeLine, imageCodeText);
    }
    // Only reached through a break, so id always holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
