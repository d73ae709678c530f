/*
 * Binds the views of the dialog_collect_hint layout, a LinearLayout root holding a CheckBox and
 * four TextViews, to typed final fields on one object. inflate builds the tree from the layout and
 * passes its root to bind, and bind can also be called on a tree built elsewhere. bind checks each
 * child id in turn and throws on the first one that is absent, so a returned instance always has
 * every field set.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogCollectHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox promptAgree;

  @NonNull
  public final TextView promptCancel;

  @NonNull
  public final TextView promptConfirm;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView promptTitle;

  /**
   * Only bind calls this, after confirming all five children exist.
   */
  private DialogCollectHintBinding(@NonNull LinearLayout rootView, @NonNull CheckBox promptAgree,
      @NonNull TextView promptCancel, @NonNull TextView promptConfirm,
      @NonNull TextView promptText, @NonNull TextView promptTitle) {
    this.rootView = rootView;
    this.promptAgree = promptAgree;
    this.promptCancel = promptCancel;
    this.promptConfirm = promptConfirm;
    this.promptText = promptText;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it rather than parent; parent, if
    // given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.dialog_collect_hint, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectHintBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // With both prompt_cancel and prompt_title absent, the block exits at prompt_cancel, the
    // second lookup, and that is the id named in the exception.
    missingId: {
      id = R.id.prompt_agree;
      CheckBox promptAgree = ViewBindings.findChildViewById(rootView, id);
      if (promptAgree == null) {
        break missingId;
      }

      id = R.id.prompt_cancel;
      TextView promptCancel = ViewBindings.findChildViewById(rootView, id);
      if (promptCancel == null) {
        break missingId;
      }

      id = R.id.prompt_confirm;
      TextView promptConfirm = ViewBindings.findChildViewById(rootView, id);
      if (promptConfirm == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCollectHintBinding((LinearLayout) rootView, promptAgree, promptCancel,
          promptConfirm, promptText, promptTitle);
    }
    // Reached only through a break, so id is the first missing id, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
