/*
 * Binds the include_ip_expert_info layout, rooted at a RelativeLayout, to final fields for its
 * avatar, icons, nested layouts and text views. inflate builds the view tree and passes its root
 * to bind. bind resolves twenty children by ID in a fixed order and takes expertInfoLayout from
 * the root itself. A missing child aborts binding with a NullPointerException naming that ID, so a
 * returned binding has no null fields.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeIpExpertInfoBinding implements ViewBinding {
  /**
   * Same object as expertInfoLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the circleimageview library, so the view with ci_avatar must be
   * that class or a subclass, or the implicit cast in the lookup fails.
   */
  @NonNull
  public final CircleImageView ciAvatar;

  /**
   * Not a descendant of the root but the root view itself, cast to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout expertInfoLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpertShare;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivPlot;

  @NonNull
  public final ImageView ivUserReport;

  @NonNull
  public final LinearLayout layoutIpTag;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionNumber;

  @NonNull
  public final TextView tvPageLine;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostNumber;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private IncludeIpExpertInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciAvatar, @NonNull RelativeLayout expertInfoLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivExpertShare, @NonNull ImageView ivFollow,
      @NonNull ImageView ivGender, @NonNull ImageView ivLiving, @NonNull ImageView ivPlot,
      @NonNull ImageView ivUserReport, @NonNull LinearLayout layoutIpTag,
      @NonNull LinearLayout layoutNickname, @NonNull LinearLayout layoutNumber,
      @NonNull TextView tvCamera, @NonNull TextView tvFollowNumber, @NonNull TextView tvIntro,
      @NonNull TextView tvNickname, @NonNull TextView tvOptionName,
      @NonNull TextView tvOptionNumber, @NonNull TextView tvPageLine,
      @NonNull TextView tvPostName, @NonNull TextView tvPostNumber) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.expertInfoLayout = expertInfoLayout;
    this.ivBack = ivBack;
    this.ivExpertShare = ivExpertShare;
    this.ivFollow = ivFollow;
    this.ivGender = ivGender;
    this.ivLiving = ivLiving;
    this.ivPlot = ivPlot;
    this.ivUserReport = ivUserReport;
    this.layoutIpTag = layoutIpTag;
    this.layoutNickname = layoutNickname;
    this.layoutNumber = layoutNumber;
    this.tvCamera = tvCamera;
    this.tvFollowNumber = tvFollowNumber;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvOptionName = tvOptionName;
    this.tvOptionNumber = tvOptionNumber;
    this.tvPageLine = tvPageLine;
    this.tvPostName = tvPostName;
    this.tvPostNumber = tvPostNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIpExpertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes are not turned into
    // LayoutParams; a caller who adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIpExpertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; when attachToParent is true the root is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_ip_expert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIpExpertInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when the block is left by a break, id is the
    // ID of the first view not found.
    missingId: {
      id = R.id.ci_avatar;
      // The generic result is cast to the variable's type, so a view with this ID but of another
      // class throws ClassCastException instead of returning null.
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      // expertInfoLayout is the root itself, not a descendant, so no lookup is done; the cast
      // throws ClassCastException here, before the remaining lookups, if the root is not a
      // RelativeLayout.
      RelativeLayout expertInfoLayout = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expert_share;
      ImageView ivExpertShare = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertShare == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_plot;
      ImageView ivPlot = ViewBindings.findChildViewById(rootView, id);
      if (ivPlot == null) {
        break missingId;
      }

      id = R.id.iv_user_report;
      ImageView ivUserReport = ViewBindings.findChildViewById(rootView, id);
      if (ivUserReport == null) {
        break missingId;
      }

      id = R.id.layout_ip_tag;
      LinearLayout layoutIpTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpTag == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_follow_number;
      TextView tvFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tv_option_number;
      TextView tvOptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionNumber == null) {
        break missingId;
      }

      id = R.id.tv_page_line;
      TextView tvPageLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPageLine == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty children were found.
      id = R.id.tv_post_number;
      TextView tvPostNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNumber == null) {
        break missingId;
      }

      // rootView and expertInfoLayout both receive the same RelativeLayout instance.
      return new IncludeIpExpertInfoBinding((RelativeLayout) rootView, ciAvatar, expertInfoLayout,
          ivBack, ivExpertShare, ivFollow, ivGender, ivLiving, ivPlot, ivUserReport, layoutIpTag,
          layoutNickname, layoutNumber, tvCamera, tvFollowNumber, tvIntro, tvNickname, tvOptionName,
          tvOptionNumber, tvPageLine, tvPostName, tvPostNumber);
    }
    // Example: if tv_intro is absent but every earlier view exists, id equals R.id.tv_intro here,
    // and the message is the fixed prefix followed by the resource name ending in id/tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
