/*
 * Holds typed references to the five required child views of the item_voice_barrage layout, whose
 * root is a RelativeLayout. Both inflate overloads build the hierarchy and pass its root to bind.
 * bind looks up each child by id in a fixed order. It either returns a binding with every field
 * set or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVoiceBarrageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciImage;

  @NonNull
  public final ImageView ivVoiceBg;

  @NonNull
  public final LottieAnimationView laVoicePlay;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMinute;

  private ItemVoiceBarrageBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ciImage,
      @NonNull ImageView ivVoiceBg, @NonNull LottieAnimationView laVoicePlay,
      @NonNull TextView tvLike, @NonNull TextView tvMinute) {
    this.rootView = rootView;
    this.ciImage = ciImage;
    this.ivVoiceBg = ivVoiceBg;
    this.laVoicePlay = laVoicePlay;
    this.tvLike = tvLike;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; attaching is done just below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBarrageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed; for
    // example, if ci_image is found but iv_voice_bg is not, the message names iv_voice_bg and the
    // later views are never searched.
    missingId: {
      id = R.id.ci_image;
      CircleImageView ciImage = ViewBindings.findChildViewById(rootView, id);
      if (ciImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_bg;
      ImageView ivVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBg == null) {
        break missingId;
      }

      id = R.id.la_voice_play;
      LottieAnimationView laVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (laVoicePlay == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new ItemVoiceBarrageBinding((RelativeLayout) rootView, ciImage, ivVoiceBg,
          laVoicePlay, tvLike, tvMinute);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
