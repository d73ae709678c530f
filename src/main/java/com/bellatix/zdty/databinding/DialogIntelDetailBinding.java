/*
 * Inflates the dialog_intel_detail layout and binds its eight required child views (a WebView,
 * four ImageViews and three TextViews) to public final fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind. bind resolves each id in a fixed order and
 * builds the object only when all of them are found; otherwise it throws a NullPointerException
 * naming the first id that was missing. The LinearLayout the layout inflates to is exposed through
 * getRoot.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogIntelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView intelWeb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntelPosition;

  @NonNull
  public final ImageView ivIntelType;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvIntelTime;

  @NonNull
  public final TextView tvIntelTitle;

  @NonNull
  public final TextView tvTeamName;

  private DialogIntelDetailBinding(@NonNull LinearLayout rootView, @NonNull WebView intelWeb,
      @NonNull ImageView ivClose, @NonNull ImageView ivIntelPosition,
      @NonNull ImageView ivIntelType, @NonNull ImageView ivTeamLogo,
      @NonNull TextView tvIntelTime, @NonNull TextView tvIntelTitle, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.intelWeb = intelWeb;
    this.ivClose = ivClose;
    this.ivIntelPosition = ivIntelPosition;
    this.ivIntelType = ivIntelType;
    this.ivTeamLogo = ivTeamLogo;
    this.tvIntelTime = tvIntelTime;
    this.tvIntelTitle = tvIntelTitle;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's layout params and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is asked for, because with true the inflater
    // would return the parent instead of the new root, and bind would then search and cast the
    // wrong view. Passing parent still lets its layout params apply. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_intel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntelDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the absent view's
    // id. For example, if intel_web exists but iv_close does not, lookup stops at iv_close and the
    // five later ids are never checked.
    missingId: {
      id = R.id.intel_web;
      WebView intelWeb = ViewBindings.findChildViewById(rootView, id);
      if (intelWeb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_intel_position;
      ImageView ivIntelPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelPosition == null) {
        break missingId;
      }

      id = R.id.iv_intel_type;
      ImageView ivIntelType = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelType == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_intel_time;
      TextView tvIntelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelTime == null) {
        break missingId;
      }

      id = R.id.tv_intel_title;
      TextView tvIntelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelTitle == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogIntelDetailBinding((LinearLayout) rootView, intelWeb, ivClose,
          ivIntelPosition, ivIntelType, ivTeamLogo, tvIntelTime, tvIntelTitle, tvTeamName);
    }
    // getResourceName gives "package:type/entry". A missing intel_web therefore reports
    // "com.bellatix.zdty:id/intel_web".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
