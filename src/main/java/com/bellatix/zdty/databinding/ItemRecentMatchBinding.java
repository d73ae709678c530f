/*
 * Binds the item_recent_match layout, a LinearLayout root with two TextViews for a match name and
 * number. The inflate overloads create the root and pass it to bind. bind finds tv_match_name and
 * then tv_match_num, and throws naming the first one missing. The two views and the root are fixed
 * for the life of the binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemRecentMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchNum;

  private ItemRecentMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMatchName,
      @NonNull TextView tvMatchNum) {
    this.rootView = rootView;
    this.tvMatchName = tvMatchName;
    this.tvMatchNum = tvMatchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params at inflation time; attachment follows separately,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.item_recent_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentMatchBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.tv_match_name;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_num;
      TextView tvMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemRecentMatchBinding((LinearLayout) rootView, tvMatchName, tvMatchNum);
    }
    // id is whichever of the two ids was assigned last before the break; with both views missing,
    // tv_match_name is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
