/*
 * Binds the dialog_user_report layout: a RelativeLayout root with a block text view, a round
 * avatar image and a report text view. bind checks the three children in the order block, image,
 * report, and throws with the missing view's resource name at the first one it cannot find.
 * inflate only creates the tree and then calls bind.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogUserReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView userBlock;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userReport;

  private DialogUserReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView userBlock,
      @NonNull CircleImageView userImage, @NonNull TextView userReport) {
    this.rootView = rootView;
    this.userBlock = userBlock;
    this.userImage = userImage;
    this.userReport = userReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below. The inflater always receives false,
    // so a null parent is fine unless attaching is requested.
    View root = inflater.inflate(R.layout.dialog_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search lets the shared exception path below name whichever view was
      // absent. If user_block is found but user_image is not, the message names user_image.
      id = R.id.user_block;
      TextView userBlock = ViewBindings.findChildViewById(rootView, id);
      if (userBlock == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The avatar is typed as CircleImageView. The view carrying this id must be of that class,
      // or the assignment fails with ClassCastException instead of taking the missing-view branch.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_report;
      TextView userReport = ViewBindings.findChildViewById(rootView, id);
      if (userReport == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is only attempted after all three children were found. A
      // root of another type throws ClassCastException here.
      return new DialogUserReportBinding((RelativeLayout) rootView, userBlock, userImage,
          userReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
