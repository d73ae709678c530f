/*
 * Turns the expert home-page header layout into typed view references: avatar, back, share, follow
 * and report icons, and the nickname, intro, follow, option and post texts. inflate builds the
 * tree from its layout resource and passes the root to bind. bind looks each child up by ID in a
 * fixed order and hands the results to the private constructor. The root must be a RelativeLayout
 * and is also exposed as expertInfoLayout. The first missing ID ends binding with a
 * NullPointerException that names it, so every field of a built instance is non-null.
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

/**
 * Has no nested bindings; every field is a direct descendant of the root or the root itself, and
 * none changes after construction.
 */
public final class IncludeExpertHomePageBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final CircleImageView ciAvatar;

/**
 * The same RelativeLayout object that getRoot returns, not a separate child view.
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
public final ImageView ivOptionTag;

@NonNull
public final ImageView ivPlot;

@NonNull
public final ImageView ivUserReport;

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
 * Only bind calls this, after every lookup has succeeded, so the arguments arrive already checked
 * for null.
 */
private IncludeExpertHomePageBinding(@NonNull RelativeLayout rootView,
                                     @NonNull CircleImageView ciAvatar,
                                     @NonNull RelativeLayout expertInfoLayout, @NonNull ImageView ivBack,
                                     @NonNull ImageView ivExpertShare, @NonNull ImageView ivFollow,
                                     @NonNull ImageView ivGender, @NonNull ImageView ivOptionTag,
                                     @NonNull ImageView ivPlot, @NonNull ImageView ivUserReport,
                                     @NonNull LinearLayout layoutNickname, @NonNull LinearLayout layoutNumber,
                                     @NonNull TextView tvCamera, @NonNull TextView tvFollowNumber,
                                     @NonNull TextView tvIntro, @NonNull TextView tvNickname,
                                     @NonNull TextView tvOptionName, @NonNull TextView tvOptionNumber,
                                     @NonNull TextView tvPageLine, @NonNull TextView tvPostName,
                                     @NonNull TextView tvPostNumber) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.expertInfoLayout = expertInfoLayout;
    this.ivBack = ivBack;
    this.ivExpertShare = ivExpertShare;
    this.ivFollow = ivFollow;
    this.ivGender = ivGender;
    this.ivOptionTag = ivOptionTag;
    this.ivPlot = ivPlot;
    this.ivUserReport = ivUserReport;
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
    // Returns the object that bind received as rootView, which is also expertInfoLayout.
    return rootView;
}

@NonNull
public static IncludeExpertHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller places the
    // view in a container.
    return inflate(inflater, null, false);
}

@NonNull
public static IncludeExpertHomePageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fitted to parent,
    // and keeps the return value as the inflated root that bind expects.
    View root = inflater.inflate(R.layout.include_expert_home_page, parent, false);
    if (attachToParent) {
        // A null parent with attachToParent set to true makes this call throw a
        // NullPointerException.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static IncludeExpertHomePageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can report exactly which one
    // failed.
    int id;
    // Every break leaves this block before the constructor runs, so a partly found set of views is
    // never wrapped.
    missingId: {
        id = R.id.ci_avatar;
        // Assigned without a runtime type check, so a view of another class under ci_avatar fails
        // with a ClassCastException instead of the missing-ID message.
        CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ciAvatar == null) {
            break missingId;
        }

        // The root itself is the info layout, and child lookups never return the root, so it is
        // cast directly. A root that is not a RelativeLayout throws ClassCastException here.
        RelativeLayout expertInfoLayout = (RelativeLayout) rootView;

        // Lookups run in this fixed order and stop at the first failure. If both iv_back and
        // tv_intro are absent, the message names only iv_back.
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

        id = R.id.iv_option_tag;
        ImageView ivOptionTag = ViewBindings.findChildViewById(rootView, id);
        if (ivOptionTag == null) {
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

        id = R.id.tv_post_number;
        TextView tvPostNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvPostNumber == null) {
            break missingId;
        }

        // The root is cast a second time for the private field, so rootView and expertInfoLayout
        // refer to one object.
        return new IncludeExpertHomePageBinding((RelativeLayout) rootView, ciAvatar, expertInfoLayout, ivBack,
                ivExpertShare, ivFollow, ivGender, ivOptionTag, ivPlot, ivUserReport, layoutNickname,
                layoutNumber, tvCamera, tvFollowNumber, tvIntro, tvNickname, tvOptionName, tvOptionNumber,
                tvPageLine, tvPostName, tvPostNumber);
    }
    // Turns the numeric ID into its package:type/entry resource name, for example one ending in
    // id/tv_post_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
