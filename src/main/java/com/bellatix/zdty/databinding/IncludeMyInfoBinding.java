/*
 * Holds direct references to the views of the include_my_info layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by ID in a fixed order. It either returns a fully populated instance or throws,
 * naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so an instance always matches the tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeMyInfoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; myTopLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivIntelVip;

  @NonNull
  public final ImageView ivIntelVip2;

  @NonNull
  public final ImageView ivPlot;

  @NonNull
  public final ImageView myGrade;

  /**
   * Typed as the hdodenhof CircleImageView, so the layout must declare my_head_image with that
   * class.
   */
  @NonNull
  public final CircleImageView myHeadImage;

  @NonNull
  public final ImageView myHeadTag;

  @NonNull
  public final TextView myLevel;

  @NonNull
  public final TextView myName;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it is the same object as
   * rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout myTopLayout;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMyGrade;

  @NonNull
  public final TextView textDes;

  /**
   * Private so instances come only from bind, after every reference has been checked as non-null.
   */
  private IncludeMyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGender,
      @NonNull ImageView ivIntelVip, @NonNull ImageView ivIntelVip2, @NonNull ImageView ivPlot,
      @NonNull ImageView myGrade, @NonNull CircleImageView myHeadImage,
      @NonNull ImageView myHeadTag, @NonNull TextView myLevel, @NonNull TextView myName,
      @NonNull ConstraintLayout myTopLayout, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlMyGrade, @NonNull TextView textDes) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivIntelVip = ivIntelVip;
    this.ivIntelVip2 = ivIntelVip2;
    this.ivPlot = ivPlot;
    this.myGrade = myGrade;
    this.myHeadImage = myHeadImage;
    this.myHeadTag = myHeadTag;
    this.myLevel = myLevel;
    this.myName = myName;
    this.myTopLayout = myTopLayout;
    this.rlInfo = rlInfo;
    this.rlMyGrade = rlMyGrade;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static IncludeMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching was requested. The parent is still given so
    // the inflater can build layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_my_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view already inflated from include_my_info, such as one from an include tag, without
   * inflating anything.
   */
  @NonNull
  public static IncludeMyInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so after a break id still holds the ID of
      // the missing view.
      id = R.id.iv_gender;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_intel_vip;
      ImageView ivIntelVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelVip == null) {
        break missingId;
      }

      id = R.id.iv_intel_vip2;
      ImageView ivIntelVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelVip2 == null) {
        break missingId;
      }

      id = R.id.iv_plot;
      ImageView ivPlot = ViewBindings.findChildViewById(rootView, id);
      if (ivPlot == null) {
        break missingId;
      }

      id = R.id.my_grade;
      ImageView myGrade = ViewBindings.findChildViewById(rootView, id);
      if (myGrade == null) {
        break missingId;
      }

      id = R.id.my_head_image;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // fails with ClassCastException instead of the missing-view message.
      CircleImageView myHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (myHeadImage == null) {
        break missingId;
      }

      id = R.id.my_head_tag;
      ImageView myHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (myHeadTag == null) {
        break missingId;
      }

      id = R.id.my_level;
      TextView myLevel = ViewBindings.findChildViewById(rootView, id);
      if (myLevel == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the descendant search would not find it. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout myTopLayout = (ConstraintLayout) rootView;

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_my_grade;
      RelativeLayout rlMyGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlMyGrade == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new IncludeMyInfoBinding((ConstraintLayout) rootView, ivGender, ivIntelVip, ivIntelVip2,
          ivPlot, myGrade, myHeadImage, myHeadTag, myLevel, myName, myTopLayout, rlInfo, rlMyGrade,
          textDes);
    }
    // For example, if iv_plot is absent but the three IDs before it exist, id still holds
    // R.id.iv_plot, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
