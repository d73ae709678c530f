/*
 * Holds typed references to the views of the dialog_banned_record layout under a RelativeLayout
 * root: an EditText for input, a FlexTags view from the libflextags library, a close icon and four
 * text labels. inflate produces the view tree and passes its root to bind. bind looks up the seven
 * children in field order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it calls the private constructor, so every field of a returned binding is non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chockqiu.libflextags.view.FlexTags;
import com.bellatix.zdty.R;

public final class DialogBannedRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editWord;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as FlexTags, so the view with the word_tags id must be that class or a subclass, or bind
   * fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final FlexTags wordTags;

  private DialogBannedRecordBinding(@NonNull RelativeLayout rootView, @NonNull EditText editWord,
      @NonNull ImageView ivClose, @NonNull TextView tvHint, @NonNull TextView tvNum,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull FlexTags wordTags) {
    this.rootView = rootView;
    this.editWord = editWord;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.wordTags = wordTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own root; a non-null parent only
    // supplies LayoutParams, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_banned_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannedRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    missingId: {
      id = R.id.edit_word;
      EditText editWord = ViewBindings.findChildViewById(rootView, id);
      if (editWord == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.word_tags;
      FlexTags wordTags = ViewBindings.findChildViewById(rootView, id);
      if (wordTags == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast expects a RelativeLayout root.
      return new DialogBannedRecordBinding((RelativeLayout) rootView, editWord, ivClose, tvHint,
          tvNum, tvOk, tvTitle, wordTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
