/*
 * Binds the include_follow_info layout, a LinearLayout root holding one ImageView and four
 * TextViews. inflate builds the view tree and passes it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up every child by id and either returns a fully populated
 * binding or throws, so no field is ever left null.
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

public final class IncludeFollowInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvExpertSkip;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvJoinDays;

  @NonNull
  public final TextView tvSub;

  private IncludeFollowInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull TextView tvExpertSkip, @NonNull TextView tvFans, @NonNull TextView tvJoinDays,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.tvExpertSkip = tvExpertSkip;
    this.tvFans = tvFans;
    this.tvJoinDays = tvJoinDays;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFollowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFollowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false and then attaches by hand, so root stays the
    // inflated layout rather than the parent that LayoutInflater returns when it attaches. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_follow_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFollowInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the first child
    // that was not found, in the order below.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_expert_skip;
      TextView tvExpertSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertSkip == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_join_days;
      TextView tvJoinDays = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDays == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout, or it throws ClassCastException.
      return new IncludeFollowInfoBinding((LinearLayout) rootView, ivFollow, tvExpertSkip, tvFans,
          tvJoinDays, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
