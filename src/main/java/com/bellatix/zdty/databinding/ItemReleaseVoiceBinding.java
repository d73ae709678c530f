/*
 * Holds typed references to the views of the item_release_voice layout, whose root is a
 * RelativeLayout. inflate builds the views, optionally adds them to a parent, and passes the root
 * to bind. bind finds five required children by id and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemReleaseVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVoiceBg;

  @NonNull
  public final LottieAnimationView laVoicePlay;

  @NonNull
  public final TextView tvMinute;

  /**
   * Fields are set once here and never reassigned, so each binding stays tied to the one view tree
   * it was built from.
   */
  private ItemReleaseVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciImage, @NonNull ImageView ivDelete, @NonNull ImageView ivVoiceBg,
      @NonNull LottieAnimationView laVoicePlay, @NonNull TextView tvMinute) {
    this.rootView = rootView;
    this.ciImage = ciImage;
    this.ivDelete = ivDelete;
    this.ivVoiceBg = ivVoiceBg;
    this.laVoicePlay = laVoicePlay;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to that parent even
    // when it is not attached.
    View root = inflater.inflate(R.layout.item_release_voice, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check leaves the block with id set to that view. For example, if la_voice_play
    // is absent, ci_image, iv_delete and iv_voice_bg are found, the break fires with id equal to
    // R.id.la_voice_play, and tv_minute is never searched.
    missingId: {
      id = R.id.ci_image;
      CircleImageView ciImage = ViewBindings.findChildViewById(rootView, id);
      if (ciImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_voice_bg;
      ImageView ivVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBg == null) {
        break missingId;
      }

      id = R.id.la_voice_play;
      // Only the root's descendants are searched, not the root itself. A LottieAnimationView that
      // exists but sits outside this tree is not found.
      LottieAnimationView laVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (laVoicePlay == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      // The RelativeLayout cast throws a ClassCastException when the root is of another type, and
      // it runs only after all five children were found.
      return new ItemReleaseVoiceBinding((RelativeLayout) rootView, ciImage, ivDelete, ivVoiceBg,
          laVoicePlay, tvMinute);
    }
    // The numeric id becomes a readable resource name before it is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
