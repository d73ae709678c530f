/*
 * Binds a player item whose root LinearLayout holds a shirt image, a shirt number and two name
 * texts, and exposes each as a final typed field. Both inflate overloads inflate the item layout
 * and hand its root to bind, and the one-argument overload passes no parent and no attachment.
 * bind looks up each child and either returns a fully populated binding or throws, naming the
 * first absent view.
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

public final class ItemPlayerPrefixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final LinearLayout layoutPlayerData;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvShirtNum;

  private ItemPlayerPrefixBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShirt,
      @NonNull LinearLayout layoutPlayerData, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvShirtNum) {
    this.rootView = rootView;
    this.ivShirt = ivShirt;
    this.layoutPlayerData = layoutPlayerData;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvShirtNum = tvShirtNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflater has nothing to derive layout params from; with a parent but
    // attachToParent false, params are built but the view is only attached by the addView below.
    View root = inflater.inflate(R.layout.item_player_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerPrefixBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_shirt, tv_name1, tv_name2, tv_shirt_num, so if both name texts
    // were missing, id would still hold tv_name1 when the block is left, and that is the ID
    // reported.
    missingId: {
      id = R.id.iv_shirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      // layoutPlayerData is the cast root, so it and getRoot() are the same object.
      LinearLayout layoutPlayerData = (LinearLayout) rootView;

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

      id = R.id.tv_shirt_num;
      TextView tvShirtNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShirtNum == null) {
        break missingId;
      }

      return new ItemPlayerPrefixBinding((LinearLayout) rootView, ivShirt, layoutPlayerData,
          tvName1, tvName2, tvShirtNum);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the
    // exception is unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
