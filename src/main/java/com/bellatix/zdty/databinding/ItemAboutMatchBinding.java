/*
 * Holds typed references to the views of the item_about_match layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds the guest image, the host image and the text view by id, reuses the root as
 * matchLayout, and stores them in final fields of a new instance. An instance exists only when
 * every lookup succeeded and the root is a LinearLayout.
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

/**
 * ItemAboutMatchBinding 是一個 ViewBinding 類別，用於綁定 item_about_match.xml 佈局文件中的視圖元素。
 * 它提供了對 ImageView、LinearLayout 和 TextView 的引用，以便於在代碼中操作這些元素。
 */
public final class ItemAboutMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView tvMatch;

  private ItemAboutMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuest,
      @NonNull ImageView ivHost, @NonNull LinearLayout matchLayout, @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.ivGuest = ivGuest;
    this.ivHost = ivHost;
    this.matchLayout = matchLayout;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout attributes become LayoutParams. Attaching is
    // always done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so a break reports that view. If iv_guest is found and iv_host
    // is not, the message names iv_host and tv_match is never searched.
    missingId: {
      id = R.id.iv_guest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.iv_host;
      ImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      LinearLayout matchLayout = (LinearLayout) rootView;

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      return new ItemAboutMatchBinding((LinearLayout) rootView, ivGuest, ivHost, matchLayout,
          tvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
