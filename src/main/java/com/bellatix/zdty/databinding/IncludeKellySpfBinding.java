/*
 * Binds the include_kelly_spf layout, a LinearLayout root with six TextViews, to final fields.
 * inflate inflates the tree and hands it to bind, which looks up the six views in order. On the
 * first missing ID, bind throws a NullPointerException naming it, so every field of a returned
 * binding is non-null.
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

public final class IncludeKellySpfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownNum;

  @NonNull
  public final TextView tvKellyDiff;

  @NonNull
  public final TextView tvKellyEven;

  @NonNull
  public final TextView tvKellyInit;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvUpNum;

  /**
   * Private; only bind calls it, after each TextView has been found.
   */
  private IncludeKellySpfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDownNum,
      @NonNull TextView tvKellyDiff, @NonNull TextView tvKellyEven, @NonNull TextView tvKellyInit,
      @NonNull TextView tvTabName, @NonNull TextView tvUpNum) {
    this.rootView = rootView;
    this.tvDownNum = tvDownNum;
    this.tvKellyDiff = tvKellyDiff;
    this.tvKellyEven = tvKellyEven;
    this.tvKellyInit = tvKellyInit;
    this.tvTabName = tvTabName;
    this.tvUpNum = tvUpNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKellySpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKellySpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step, and asking
    // for it with a null parent throws on addView.
    View root = inflater.inflate(R.layout.include_kelly_spf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKellySpfBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; its value after a break identifies the missing view.
    int id;
    missingId: {
      // Lookup order decides the error: with tv_down_num and tv_up_num both absent, the message
      // names tv_down_num, which is checked first.
      id = R.id.tv_down_num;
      TextView tvDownNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownNum == null) {
        break missingId;
      }

      id = R.id.tv_kelly_diff;
      TextView tvKellyDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvKellyDiff == null) {
        break missingId;
      }

      id = R.id.tv_kelly_even;
      TextView tvKellyEven = ViewBindings.findChildViewById(rootView, id);
      if (tvKellyEven == null) {
        break missingId;
      }

      id = R.id.tv_kelly_init;
      TextView tvKellyInit = ViewBindings.findChildViewById(rootView, id);
      if (tvKellyInit == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.tv_up_num;
      TextView tvUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than a LinearLayout throws
      // ClassCastException at this point.
      return new IncludeKellySpfBinding((LinearLayout) rootView, tvDownNum, tvKellyDiff,
          tvKellyEven, tvKellyInit, tvTabName, tvUpNum);
    }
    // Converts the ID to its resource name, so a missing tv_kelly_init gives a message ending in
    // id/tv_kelly_init.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
