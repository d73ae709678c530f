/*
 * Gives typed access to the children of activity_test under a LinearLayout root: an included
 * layout wrapped in IncludeExpertBinding, an image and a RelativeLayout. bind checks the three ids
 * in order, binds the include through its own class, and throws on the first missing view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding: views inside the include are reached through it, not through fields here.
   */
  @NonNull
  public final IncludeExpertBinding includeExpert;

  @NonNull
  public final ImageView ivExpertCollect;

  @NonNull
  public final RelativeLayout rlExpertTitle;

  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeExpertBinding includeExpert, @NonNull ImageView ivExpertCollect,
      @NonNull RelativeLayout rlExpertTitle) {
    this.rootView = rootView;
    this.includeExpert = includeExpert;
    this.ivExpertCollect = ivExpertCollect;
    this.rlExpertTitle = rlExpertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand after unattached inflation. If attachToParent is true,
   * parent must not be null.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include's root is found by its include id and then bound by IncludeExpertBinding. A
      // failure there propagates directly and skips the error path below.
      id = R.id.include_expert;
      View includeExpert = ViewBindings.findChildViewById(rootView, id);
      if (includeExpert == null) {
        break missingId;
      }
      IncludeExpertBinding binding_includeExpert = IncludeExpertBinding.bind(includeExpert);

      id = R.id.iv_expert_collect;
      ImageView ivExpertCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertCollect == null) {
        break missingId;
      }

      id = R.id.rl_expert_title;
      RelativeLayout rlExpertTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, binding_includeExpert,
          ivExpertCollect, rlExpertTitle);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
