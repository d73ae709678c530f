/*
 * Gives typed access to the views of the view_history_intel layout. The inflate methods build the
 * view tree and hand its root to bind, which looks up each required child by id and stores them in
 * an immutable binding. The root is used twice, as rootView and as rlHistoryIntel, so the layout's
 * root must be a RelativeLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class ViewHistoryIntelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView intelImage;

  /**
   * This is the same object as the root. bind gets it by casting rootView, not by searching for an
   * id.
   */
  @NonNull
  public final RelativeLayout rlHistoryIntel;

  @NonNull
  public final TextView tvHistoryContent;

  @NonNull
  public final TextView tvHistoryTime;

  @NonNull
  public final TextView tvHistoryTitle;

  private ViewHistoryIntelBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView intelImage, @NonNull RelativeLayout rlHistoryIntel,
      @NonNull TextView tvHistoryContent, @NonNull TextView tvHistoryTime,
      @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.intelImage = intelImage;
    this.rlHistoryIntel = rlHistoryIntel;
    this.tvHistoryContent = tvHistoryContent;
    this.tvHistoryTime = tvHistoryTime;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryIntelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by the addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_history_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryIntelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id names the first missing view
    // in lookup order. For example, a missing tv_history_time stops the search before
    // tv_history_title is checked.
    missingId: {
      id = R.id.intel_image;
      RoundedImageView intelImage = ViewBindings.findChildViewById(rootView, id);
      if (intelImage == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so the root is cast
      // directly. A root of any other type throws ClassCastException here.
      RelativeLayout rlHistoryIntel = (RelativeLayout) rootView;

      id = R.id.tv_history_content;
      TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      return new ViewHistoryIntelBinding((RelativeLayout) rootView, intelImage, rlHistoryIntel,
          tvHistoryContent, tvHistoryTime, tvHistoryTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
