/*
 * Binds the activity_data_describe layout's back button and three images to typed fields. inflate
 * builds the tree and passes its root to bind, which looks up each id and either returns the
 * binding or throws naming the first one missing.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * All four view fields are final and non-null, set only through bind by way of the private
 * constructor.
 */
public final class ActivityDataDescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDescribeOne;

  @NonNull
  public final ImageView ivDescribeThree;

  @NonNull
  public final ImageView ivDescribeTwo;

  private ActivityDataDescribeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDescribeOne, @NonNull ImageView ivDescribeThree,
      @NonNull ImageView ivDescribeTwo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDescribeOne = ivDescribeOne;
    this.ivDescribeThree = ivDescribeThree;
    this.ivDescribeTwo = ivDescribeTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; attaching, if asked, happens afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDescribeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Ids are checked in the order one, three, two, so if both iv_describe_two and
      // iv_describe_three are absent the message names iv_describe_three.
      id = R.id.iv_describe_one;
      ImageView ivDescribeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribeOne == null) {
        break missingId;
      }

      id = R.id.iv_describe_three;
      ImageView ivDescribeThree = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribeThree == null) {
        break missingId;
      }

      id = R.id.iv_describe_two;
      ImageView ivDescribeTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribeTwo == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast needs the root element to be a
      // RelativeLayout.
      return new ActivityDataDescribeBinding((RelativeLayout) rootView, ivBack, ivDescribeOne,
          ivDescribeThree, ivDescribeTwo);
    }
    // Converts the failed int id into its package:id/name form so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
