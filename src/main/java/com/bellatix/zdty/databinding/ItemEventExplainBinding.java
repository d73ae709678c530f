/*
 * Inflates or wraps the item_event_explain layout, a LinearLayout with an image and a name label,
 * and exposes both children. The inflate overloads end in bind, which verifies each child ID
 * before building the binding, so the fields are never null.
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

public final class ItemEventExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEventExplain;

  @NonNull
  public final TextView tvEventExplainName;

  private ItemEventExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEventExplain, @NonNull TextView tvEventExplainName) {
    this.rootView = rootView;
    this.ivEventExplain = ivEventExplain;
    this.tvEventExplainName = tvEventExplainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, while attaching is a separate addView,
   * so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemEventExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventExplainBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the name, and id keeps the last ID tried, so the thrown
    // message names the first view that is absent.
    missingId: {
      id = R.id.iv_event_explain;
      ImageView ivEventExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivEventExplain == null) {
        break missingId;
      }

      id = R.id.tv_event_explain_name;
      TextView tvEventExplainName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventExplainName == null) {
        break missingId;
      }

      return new ItemEventExplainBinding((LinearLayout) rootView, ivEventExplain,
          tvEventExplainName);
    }
    // Converts the failing numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
