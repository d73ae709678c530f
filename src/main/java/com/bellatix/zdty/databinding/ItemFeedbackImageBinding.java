/*
 * Wraps the item_feedback_image layout, a ConstraintLayout root holding two ImageViews with the
 * ids feedback_image and image_cancel. Callers either inflate it or bind a tree they already have.
 * bind resolves both children once and throws a NullPointerException if either id is absent.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Both child references are fixed at construction and are found among the root's own children.
 */
public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedbackImage;

  @NonNull
  public final ImageView imageCancel;

  private ItemFeedbackImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedbackImage, @NonNull ImageView imageCancel) {
    this.rootView = rootView;
    this.feedbackImage = feedbackImage;
    this.imageCancel = imageCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params. Attaching, if requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feedback_image;
      ImageView feedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      return new ItemFeedbackImageBinding((ConstraintLayout) rootView, feedbackImage, imageCancel);
    }
    // Reachable only through a break, so id holds whichever of the two looked-up ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
