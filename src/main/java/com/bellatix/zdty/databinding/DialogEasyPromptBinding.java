/*
 * Binds the simple prompt dialog layout, a LinearLayout root with a title and a confirm text, to
 * typed fields. inflate builds the view tree and passes its root to bind, which requires both
 * children and throws a NullPointerException naming the first missing one. The private constructor
 * only stores the views that bind found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

// 简单提示弹框
public final class DialogEasyPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // 确定选项
  @NonNull
  public final TextView promptConfirm;

  // 提示标题
  @NonNull
  public final TextView promptTitle;

  private DialogEasyPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView promptConfirm,
      @NonNull TextView promptTitle) {
    this.rootView = rootView;
    this.promptConfirm = promptConfirm;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEasyPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and the root is added by hand, so the parent only supplies
   * layout parameters; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogEasyPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_easy_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEasyPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // prompt_confirm is checked before prompt_title, so if both are absent the message names
    // prompt_confirm.
    missingId: {
      id = R.id.prompt_confirm;
      TextView promptConfirm = ViewBindings.findChildViewById(rootView, id);
      if (promptConfirm == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogEasyPromptBinding((LinearLayout) rootView, promptConfirm, promptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
