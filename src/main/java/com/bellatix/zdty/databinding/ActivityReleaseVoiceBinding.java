/*
 * Gives typed access to the views of the activity_release_voice layout without repeated lookups.
 * Creation runs one way: inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind finds each required child and wraps the two included
 * sub-layouts in their own binding objects. It then hands everything to the private constructor,
 * or throws naming the first view it could not find, so an instance that exists has every field
 * filled.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Because the constructor is private, bind is the only way an instance is created, and the final
 * fields keep pointing at the tree bind was given.
 */
public final class ActivityReleaseVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeReleaseVoiceBinding includeReleaseVoice;

  @NonNull
  public final ItemVoiceSelectMatchBinding includeSelectMatch;

  @NonNull
  public final ImageView ivVoiceBack;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final LinearLayout layoutVoiceList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGrayHint;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMatchNo;

  @NonNull
  public final TextView tvReleaseBt;

  @NonNull
  public final TextView tvSelectMatch;

  @NonNull
  public final TextView tvVoiceHint;

  /**
   * Stores views that bind has already found and checked for null; nothing is looked up or
   * validated again here.
   */
  private ActivityReleaseVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeReleaseVoiceBinding includeReleaseVoice,
      @NonNull ItemVoiceSelectMatchBinding includeSelectMatch, @NonNull ImageView ivVoiceBack,
      @NonNull LinearLayout layoutVoice, @NonNull LinearLayout layoutVoiceList,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGrayHint, @NonNull TextView tvLine,
      @NonNull TextView tvMatchNo, @NonNull TextView tvReleaseBt, @NonNull TextView tvSelectMatch,
      @NonNull TextView tvVoiceHint) {
    this.rootView = rootView;
    this.includeReleaseVoice = includeReleaseVoice;
    this.includeSelectMatch = includeSelectMatch;
    this.ivVoiceBack = ivVoiceBack;
    this.layoutVoice = layoutVoice;
    this.layoutVoiceList = layoutVoiceList;
    this.rlTitle = rlTitle;
    this.tvGrayHint = tvGrayHint;
    this.tvLine = tvLine;
    this.tvMatchNo = tvMatchNo;
    this.tvReleaseBt = tvReleaseBt;
    this.tvSelectMatch = tvSelectMatch;
    this.tvVoiceHint = tvVoiceHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below means the inflater never attaches the tree itself,
    // while the parent still shapes the root's layout params. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_release_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseVoiceBinding bind(@NonNull View rootView) {
    // Each lookup sets id before it runs, so after a break id still holds the resource id of the
    // view that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the error path. Falling through to the
    // return means all twelve lookups succeeded; because they run in the order written, only the
    // first absent view is ever reported.
    missingId: {
      id = R.id.include_release_voice;
      View includeReleaseVoice = ViewBindings.findChildViewById(rootView, id);
      if (includeReleaseVoice == null) {
        break missingId;
      }
      // The include's root is bound with its own binding class, and that bind can throw by itself
      // if a view inside the include is absent.
      IncludeReleaseVoiceBinding binding_includeReleaseVoice = IncludeReleaseVoiceBinding.bind(includeReleaseVoice);

      id = R.id.include_select_match;
      View includeSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectMatch == null) {
        break missingId;
      }
      ItemVoiceSelectMatchBinding binding_includeSelectMatch = ItemVoiceSelectMatchBinding.bind(includeSelectMatch);

      id = R.id.iv_voice_back;
      ImageView ivVoiceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBack == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.layout_voice_list;
      LinearLayout layoutVoiceList = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_gray_hint;
      TextView tvGrayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGrayHint == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_match_no;
      TextView tvMatchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNo == null) {
        break missingId;
      }

      id = R.id.tv_release_bt;
      TextView tvReleaseBt = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseBt == null) {
        break missingId;
      }

      id = R.id.tv_select_match;
      TextView tvSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMatch == null) {
        break missingId;
      }

      id = R.id.tv_voice_hint;
      TextView tvVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceHint == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A view of another type throws
      // ClassCastException here, and only after every lookup has passed.
      return new ActivityReleaseVoiceBinding((RelativeLayout) rootView, binding_includeReleaseVoice,
          binding_includeSelectMatch, ivVoiceBack, layoutVoice, layoutVoiceList, rlTitle, tvGrayHint,
          tvLine, tvMatchNo, tvReleaseBt, tvSelectMatch, tvVoiceHint);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // com.bellatix.zdty:id/tv_line, so the message says exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
