/*
 * Binds the view_voice_menu layout: a LinearLayout root holding four LinearLayouts and two
 * ImageView/TextView pairs. inflate creates the layout, optionally attaches it, and passes the
 * root to bind. bind resolves eight ids in a fixed order and returns a holder only when all are
 * present; otherwise it throws naming the first absent one. The holder keeps no other state, so
 * calling bind twice on one root yields two holders that reference the same views.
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

public final class ViewVoiceMenuBinding implements ViewBinding {
  /**
   * Not looked up like the children, because bind receives it directly; getRoot returns it so the
   * caller can place it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceCollect;

  @NonNull
  public final ImageView ivVoiceWord;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutWord;

  @NonNull
  public final TextView tvVoiceCollect;

  @NonNull
  public final TextView tvVoiceWord;

  private ViewVoiceMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoiceCollect,
      @NonNull ImageView ivVoiceWord, @NonNull LinearLayout layoutCollect,
      @NonNull LinearLayout layoutReport, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutWord, @NonNull TextView tvVoiceCollect,
      @NonNull TextView tvVoiceWord) {
    this.rootView = rootView;
    this.ivVoiceCollect = ivVoiceCollect;
    this.ivVoiceWord = ivVoiceWord;
    this.layoutCollect = layoutCollect;
    this.layoutReport = layoutReport;
    this.layoutShare = layoutShare;
    this.layoutWord = layoutWord;
    this.tvVoiceCollect = tvVoiceCollect;
    this.tvVoiceWord = tvVoiceWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // caller must add it somewhere before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added at most once, by the addView call
    // below.
    View root = inflater.inflate(R.layout.view_voice_menu, parent, false);
    if (attachToParent) {
      // A null parent reaching this line throws NullPointerException, so attachToParent true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceMenuBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_voice_collect;
      ImageView ivVoiceCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCollect == null) {
        break missingId;
      }

      id = R.id.iv_voice_word;
      ImageView ivVoiceWord = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceWord == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      // layout_report and layout_share are bound only as containers; unlike the collect and word
      // entries, they have no paired ImageView or TextView fields in this holder.
      id = R.id.layout_report;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_word;
      LinearLayout layoutWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutWord == null) {
        break missingId;
      }

      id = R.id.tv_voice_collect;
      TextView tvVoiceCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCollect == null) {
        break missingId;
      }

      id = R.id.tv_voice_word;
      TextView tvVoiceWord = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceWord == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException after all
      // eight lookups have succeeded.
      return new ViewVoiceMenuBinding((LinearLayout) rootView, ivVoiceCollect, ivVoiceWord,
          layoutCollect, layoutReport, layoutShare, layoutWord, tvVoiceCollect, tvVoiceWord);
    }
    // With eight ordered lookups, a missing layout_share means five lookups ran and id is
    // R.id.layout_share. Its full package:type/entry name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
