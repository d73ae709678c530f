/*
 * Gives typed access to the three views of the activity_guide_page layout. Both inflate overloads
 * build the tree and pass its root to bind, which looks up the views by id in order and throws
 * naming the first one missing; a binding is created only after all three are found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoMain;

  @NonNull
  public final ImageView ivGuideAdvert;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private: bind is the only caller, so each field is non-null in any instance.
   */
  private ActivityGuidePageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoMain,
      @NonNull ImageView ivGuideAdvert, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivGoMain = ivGoMain;
    this.ivGuideAdvert = ivGuideAdvert;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView below so that bind
    // gets the inflated root, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a failed check leaves it at that view's id; with
    // iv_go_main found but iv_guide_advert missing, the message names iv_guide_advert and tv_skip
    // is never searched.
    missingId: {
      id = R.id.iv_go_main;
      ImageView ivGoMain = ViewBindings.findChildViewById(rootView, id);
      if (ivGoMain == null) {
        break missingId;
      }

      id = R.id.iv_guide_advert;
      ImageView ivGuideAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideAdvert == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityGuidePageBinding((RelativeLayout) rootView, ivGoMain, ivGuideAdvert,
          tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
