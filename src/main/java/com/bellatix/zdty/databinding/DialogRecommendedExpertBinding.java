/*
 * Gives typed access to the close image, the RecyclerView and two text views of the
 * dialog_recommended_expert layout. inflate builds the tree and passes its root to bind, which
 * finds each view by ID before constructing the instance. A missing view ends binding with a
 * NullPointerException naming its ID, and the root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogRecommendedExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Only looked up here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reFollow;

  @NonNull
  public final TextView tvChangeSet;

  @NonNull
  public final TextView tvFollowAll;

  private DialogRecommendedExpertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView reFollow, @NonNull TextView tvChangeSet,
      @NonNull TextView tvFollowAll) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.reFollow = reFollow;
    this.tvChangeSet = tvChangeSet;
    this.tvFollowAll = tvFollowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendedExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendedExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so the returned view is the
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_recommended_expert, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendedExpertBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in a fixed order. If iv_cancel and re_follow are found but tv_change_set is
    // not, id still holds R.id.tv_change_set at the break, and tv_follow_all is never searched.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.re_follow;
      RecyclerView reFollow = ViewBindings.findChildViewById(rootView, id);
      if (reFollow == null) {
        break missingId;
      }

      id = R.id.tv_change_set;
      TextView tvChangeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSet == null) {
        break missingId;
      }

      id = R.id.tv_follow_all;
      TextView tvFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAll == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after every lookup succeeded, so a root of another
      // type fails with ClassCastException rather than the missing-ID error.
      return new DialogRecommendedExpertBinding((LinearLayout) rootView, ivCancel, reFollow,
          tvChangeSet, tvFollowAll);
    }
    // getResourceName turns the stored integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
