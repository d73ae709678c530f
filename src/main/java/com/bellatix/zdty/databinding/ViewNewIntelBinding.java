/*
 * Holds typed references to the views of the view_new_intel layout, so callers do not need to look
 * them up by id again. Both inflate overloads create the layout and pass its root to bind, and
 * bind can also be called on a view that is already inflated. bind looks up each required child by
 * id in a fixed order and builds the binding only when all of them are found. A missing child
 * stops the lookups at once and raises a NullPointerException that names that id's resource, so
 * every public field of a built instance is non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar;

/**
 * Instances come only from bind, because the constructor is private; each field is set once and
 * never reassigned.
 */
public final class ViewNewIntelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes this same object again as
   * rlIntelInfo.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView intelImage;

  @NonNull
  public final WebView intelWeb;

  @NonNull
  public final ImageView ivIntelPosition;

  @NonNull
  public final ImageView ivIntelShare;

  @NonNull
  public final ImageView ivIntelType;

  @NonNull
  public final ImageView ivStarMask;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final LinearLayout layoutUserRating;

  @NonNull
  public final RelativeLayout rlFreeIntel;

  @NonNull
  public final RelativeLayout rlIntelContent;

  @NonNull
  public final RelativeLayout rlIntelImport;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout rlIntelInfo;

  @NonNull
  public final SnowflakeRatingBar starOneBar;

  @NonNull
  public final SnowflakeRatingBar starThreeBar;

  @NonNull
  public final SnowflakeRatingBar starTwoBar;

  @NonNull
  public final TextView tvFreeContent;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvIntelTitle;

  @NonNull
  public final TextView tvStarHint;

  @NonNull
  public final View viewLeftLine;

  /**
   * Only stores the references; every null check has already happened in bind before this runs.
   */
  private ViewNewIntelBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView intelImage,
      @NonNull WebView intelWeb, @NonNull ImageView ivIntelPosition,
      @NonNull ImageView ivIntelShare, @NonNull ImageView ivIntelType,
      @NonNull ImageView ivStarMask, @NonNull LinearLayout layoutStar,
      @NonNull LinearLayout layoutUserRating, @NonNull RelativeLayout rlFreeIntel,
      @NonNull RelativeLayout rlIntelContent, @NonNull RelativeLayout rlIntelImport,
      @NonNull RelativeLayout rlIntelInfo, @NonNull SnowflakeRatingBar starOneBar,
      @NonNull SnowflakeRatingBar starThreeBar, @NonNull SnowflakeRatingBar starTwoBar,
      @NonNull TextView tvFreeContent, @NonNull TextView tvFreeTitle, @NonNull TextView tvIntelTitle,
      @NonNull TextView tvStarHint, @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.intelImage = intelImage;
    this.intelWeb = intelWeb;
    this.ivIntelPosition = ivIntelPosition;
    this.ivIntelShare = ivIntelShare;
    this.ivIntelType = ivIntelType;
    this.ivStarMask = ivStarMask;
    this.layoutStar = layoutStar;
    this.layoutUserRating = layoutUserRating;
    this.rlFreeIntel = rlFreeIntel;
    this.rlIntelContent = rlIntelContent;
    this.rlIntelImport = rlIntelImport;
    this.rlIntelInfo = rlIntelInfo;
    this.starOneBar = starOneBar;
    this.starThreeBar = starThreeBar;
    this.starTwoBar = starTwoBar;
    this.tvFreeContent = tvFreeContent;
    this.tvFreeTitle = tvFreeTitle;
    this.tvIntelTitle = tvIntelTitle;
    this.tvStarHint = tvStarHint;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewIntelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; the parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_new_intel, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true the parent must be non-null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since it is cast without a check; any other type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ViewNewIntelBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found;
    // because the order is fixed, if both tv_free_title and view_left_line are absent only
    // tv_free_title is reported.
    missingId: {
      id = R.id.intel_image;
      // Searches the root's descendants for the id and returns null when nothing matches; a
      // non-null result is cast to the declared view type.
      RoundedImageView intelImage = ViewBindings.findChildViewById(rootView, id);
      if (intelImage == null) {
        break missingId;
      }

      id = R.id.intel_web;
      WebView intelWeb = ViewBindings.findChildViewById(rootView, id);
      if (intelWeb == null) {
        break missingId;
      }

      id = R.id.iv_intel_position;
      ImageView ivIntelPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelPosition == null) {
        break missingId;
      }

      id = R.id.iv_intel_share;
      ImageView ivIntelShare = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelShare == null) {
        break missingId;
      }

      id = R.id.iv_intel_type;
      ImageView ivIntelType = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelType == null) {
        break missingId;
      }

      id = R.id.iv_star_mask;
      ImageView ivStarMask = ViewBindings.findChildViewById(rootView, id);
      if (ivStarMask == null) {
        break missingId;
      }

      id = R.id.layout_star;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.layout_user_rating;
      LinearLayout layoutUserRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserRating == null) {
        break missingId;
      }

      id = R.id.rl_free_intel;
      RelativeLayout rlFreeIntel = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeIntel == null) {
        break missingId;
      }

      id = R.id.rl_intel_content;
      RelativeLayout rlIntelContent = ViewBindings.findChildViewById(rootView, id);
      if (rlIntelContent == null) {
        break missingId;
      }

      id = R.id.rl_intel_import;
      RelativeLayout rlIntelImport = ViewBindings.findChildViewById(rootView, id);
      if (rlIntelImport == null) {
        break missingId;
      }

      // The root carries this field's id, so it is cast directly instead of searched for, and it
      // can never trigger the missing-view branch.
      RelativeLayout rlIntelInfo = (RelativeLayout) rootView;

      id = R.id.star_one_bar;
      SnowflakeRatingBar starOneBar = ViewBindings.findChildViewById(rootView, id);
      if (starOneBar == null) {
        break missingId;
      }

      id = R.id.star_three_bar;
      SnowflakeRatingBar starThreeBar = ViewBindings.findChildViewById(rootView, id);
      if (starThreeBar == null) {
        break missingId;
      }

      id = R.id.star_two_bar;
      SnowflakeRatingBar starTwoBar = ViewBindings.findChildViewById(rootView, id);
      if (starTwoBar == null) {
        break missingId;
      }

      id = R.id.tv_free_content;
      TextView tvFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeContent == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_intel_title;
      TextView tvIntelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelTitle == null) {
        break missingId;
      }

      id = R.id.tv_star_hint;
      TextView tvStarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStarHint == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so all constructor arguments are non-null.
      return new ViewNewIntelBinding((RelativeLayout) rootView, intelImage, intelWeb,
          ivIntelPosition, ivIntelShare, ivIntelType, ivStarMask, layoutStar, layoutUserRating,
          rlFreeIntel, rlIntelContent, rlIntelImport, rlIntelInfo, starOneBar, starThreeBar,
          starTwoBar, tvFreeContent, tvFreeTitle, tvIntelTitle, tvStarHint, viewLeftLine);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
