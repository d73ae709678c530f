/*
 * Binds the views of the item_data_before layout: a LinearLayout root, two ImageViews and seven
 * TextViews, exposed as final fields. Both inflate overloads end in bind. bind finds each child by
 * id in a fixed order and builds the binding through the private constructor, or throws with the
 * resource name of the first view it cannot find.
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

public final class ItemDataBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataTag1;

  @NonNull
  public final ImageView ivDataTag2;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it among the
   * children.
   */
  @NonNull
  public final LinearLayout layoutDataBefore;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvName6;

  @NonNull
  public final TextView tvTab;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private ItemDataBeforeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDataTag1,
      @NonNull ImageView ivDataTag2, @NonNull LinearLayout layoutDataBefore,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvName5, @NonNull TextView tvName6,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivDataTag1 = ivDataTag1;
    this.ivDataTag2 = ivDataTag2;
    this.layoutDataBefore = layoutDataBefore;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. With attachToRoot true, inflate would return the
    // parent rather than the item, so attaching is left to addView below. A non-null parent still
    // supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_data_before, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBeforeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block, and only a full run reaches the
    // return. The first absent id wins: if tv_name3 is missing, id still holds R.id.tv_name3 at
    // the break, so the message names it even if later views are missing too. If the root is not a
    // ViewGroup, findChildViewById finds nothing and iv_data_tag1 is reported.
    missingId: {
      id = R.id.iv_data_tag1;
      ImageView ivDataTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDataTag1 == null) {
        break missingId;
      }

      id = R.id.iv_data_tag2;
      ImageView ivDataTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDataTag2 == null) {
        break missingId;
      }

      // The root is cast here, not looked up, because findChildViewById skips the view itself. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutDataBefore = (LinearLayout) rootView;

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name6;
      TextView tvName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new ItemDataBeforeBinding((LinearLayout) rootView, ivDataTag1, ivDataTag2,
          layoutDataBefore, tvName1, tvName2, tvName3, tvName4, tvName5, tvName6, tvTab);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
