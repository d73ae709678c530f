/*
 * Gives typed access to the views of the item_anchor_layout layout, whose root is a RelativeLayout
 * and whose image is a CircleImageView from the de.hdodenhof library. Both inflate overloads build
 * the tree and pass its root to bind. bind searches five ids in order and either returns a fully
 * filled instance or throws for the first id with no view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ItemAnchorLayoutBinding 是一個 ViewBinding 類別，用於綁定 item_anchor_layout.xml 佈局文件中的視圖元素。
 * 它提供了對相關視圖元素的引用，以便於在代碼中進行操作。
 */
public final class ItemAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anchorFollow;

  /**
   * The lookup in bind casts to this class, so the layout must declare a CircleImageView under
   * anchor_image; a plain ImageView there throws ClassCastException.
   */
  @NonNull
  public final CircleImageView anchorImage;

  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView anchorTag;

  private ItemAnchorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anchorFollow, @NonNull CircleImageView anchorImage,
      @NonNull LinearLayout anchorLayout, @NonNull TextView anchorName,
      @NonNull TextView anchorTag) {
    this.rootView = rootView;
    this.anchorFollow = anchorFollow;
    this.anchorImage = anchorImage;
    this.anchorLayout = anchorLayout;
    this.anchorName = anchorName;
    this.anchorTag = anchorTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so a true attachToParent needs a non-null
    // parent; parent is still passed so the root gets LayoutParams of its type.
    View root = inflater.inflate(R.layout.item_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup. If anchor_layout is missing, anchor_follow and anchor_image
    // have already been found, anchor_name and anchor_tag are never searched, and the message
    // names anchor_layout.
    missingId: {
      id = R.id.anchor_follow;
      TextView anchorFollow = ViewBindings.findChildViewById(rootView, id);
      if (anchorFollow == null) {
        break missingId;
      }

      id = R.id.anchor_image;
      CircleImageView anchorImage = ViewBindings.findChildViewById(rootView, id);
      if (anchorImage == null) {
        break missingId;
      }

      id = R.id.anchor_layout;
      LinearLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.anchor_name;
      TextView anchorName = ViewBindings.findChildViewById(rootView, id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.anchor_tag;
      TextView anchorTag = ViewBindings.findChildViewById(rootView, id);
      if (anchorTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five children have been found.
      return new ItemAnchorLayoutBinding((RelativeLayout) rootView, anchorFollow, anchorImage,
          anchorLayout, anchorName, anchorTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
