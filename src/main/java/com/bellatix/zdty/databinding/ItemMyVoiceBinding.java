/*
 * Binds a RelativeLayout-rooted item layout to typed fields for its eleven named children: a
 * CircleImageView, a LottieAnimationView, three ImageViews, a LinearLayout and five TextViews.
 * inflate builds the view hierarchy and passes the root to bind, and bind can also be used alone
 * on a view inflated elsewhere. bind checks the children in declaration order, stops at the first
 * missing id and throws with its resource name. It constructs the binding only when all eleven are
 * present.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciImage;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView laVoicePlay;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoiceNum;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check
   * first.
   */
  private ItemMyVoiceBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ciImage,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView laVoicePlay, @NonNull LinearLayout layoutVoice,
      @NonNull TextView tvLike, @NonNull TextView tvMatchInfo, @NonNull TextView tvMinute,
      @NonNull TextView tvUserName, @NonNull TextView tvVoiceNum) {
    this.rootView = rootView;
    this.ciImage = ciImage;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.laVoicePlay = laVoicePlay;
    this.layoutVoice = layoutVoice;
    this.tvLike = tvLike;
    this.tvMatchInfo = tvMatchInfo;
    this.tvMinute = tvMinute;
    this.tvUserName = tvUserName;
    this.tvVoiceNum = tvVoiceNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item view itself; attaching is done below only
    // on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching; e.g. if ci_image, iv_collect and iv_like are found
    // but iv_share is not, id is R.id.iv_share when the throw runs.
    missingId: {
      id = R.id.ci_image;
      // findChildViewById is generic, so the found view is cast on assignment; a view of another
      // type under this id fails with a ClassCastException rather than taking the null branch.
      CircleImageView ciImage = ViewBindings.findChildViewById(rootView, id);
      if (ciImage == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.la_voice_play;
      LottieAnimationView laVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (laVoicePlay == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_match_info;
      TextView tvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_voice_num;
      TextView tvVoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceNum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ItemMyVoiceBinding((RelativeLayout) rootView, ciImage, ivCollect, ivLike, ivShare,
          laVoicePlay, layoutVoice, tvLike, tvMatchInfo, tvMinute, tvUserName, tvVoiceNum);
    }
    // Converts the first missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
