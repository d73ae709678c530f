/*
 * Wraps the include_release_voice layout: a RelativeLayout root holding a state image, two Lottie
 * animation views, two LinearLayout groups and five text views, each exposed as a final public
 * field. Both inflate overloads end in bind, and a caller holding an already inflated root can
 * call bind directly. bind looks up every child by id and throws a NullPointerException naming the
 * first id it cannot find. Only when all lookups succeed does it build the instance, so any
 * binding it returns has all ten children set.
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

public final class IncludeReleaseVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoiceState;

  @NonNull
  public final LottieAnimationView laSoundEffects;

  @NonNull
  public final LottieAnimationView laSoundPlay;

  @NonNull
  public final LinearLayout layoutVoiceFinish;

  @NonNull
  public final LinearLayout layoutVoiceText;

  @NonNull
  public final TextView tvVoiceFinish;

  @NonNull
  public final TextView tvVoiceMinute;

  @NonNull
  public final TextView tvVoiceNum;

  @NonNull
  public final TextView tvVoicePlay;

  @NonNull
  public final TextView tvVoiceRetry;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor just stores the references without checks of its own.
   */
  private IncludeReleaseVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVoiceState,
      @NonNull LottieAnimationView laSoundEffects, @NonNull LottieAnimationView laSoundPlay,
      @NonNull LinearLayout layoutVoiceFinish, @NonNull LinearLayout layoutVoiceText,
      @NonNull TextView tvVoiceFinish, @NonNull TextView tvVoiceMinute, @NonNull TextView tvVoiceNum,
      @NonNull TextView tvVoicePlay, @NonNull TextView tvVoiceRetry) {
    this.rootView = rootView;
    this.ivVoiceState = ivVoiceState;
    this.laSoundEffects = laSoundEffects;
    this.laSoundPlay = laSoundPlay;
    this.layoutVoiceFinish = layoutVoiceFinish;
    this.layoutVoiceText = layoutVoiceText;
    this.tvVoiceFinish = tvVoiceFinish;
    this.tvVoiceMinute = tvVoiceMinute;
    this.tvVoiceNum = tvVoiceNum;
    this.tvVoicePlay = tvVoicePlay;
    this.tvVoiceRetry = tvVoiceRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReleaseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReleaseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachToRoot true it would return parent
    // instead of the layout root that bind needs. parent is still passed so the root gets layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.include_release_voice, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReleaseVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null. The lookups run in this fixed order, so if several views are missing,
    // only the first in the sequence is reported, for example iv_voice_state before
    // la_sound_effects.
    missingId: {
      id = R.id.iv_voice_state;
      ImageView ivVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceState == null) {
        break missingId;
      }

      id = R.id.la_sound_effects;
      LottieAnimationView laSoundEffects = ViewBindings.findChildViewById(rootView, id);
      if (laSoundEffects == null) {
        break missingId;
      }

      id = R.id.la_sound_play;
      LottieAnimationView laSoundPlay = ViewBindings.findChildViewById(rootView, id);
      if (laSoundPlay == null) {
        break missingId;
      }

      id = R.id.layout_voice_finish;
      LinearLayout layoutVoiceFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceFinish == null) {
        break missingId;
      }

      id = R.id.layout_voice_text;
      LinearLayout layoutVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceText == null) {
        break missingId;
      }

      id = R.id.tv_voice_finish;
      TextView tvVoiceFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceFinish == null) {
        break missingId;
      }

      id = R.id.tv_voice_minute;
      TextView tvVoiceMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceMinute == null) {
        break missingId;
      }

      id = R.id.tv_voice_num;
      TextView tvVoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_play;
      TextView tvVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePlay == null) {
        break missingId;
      }

      id = R.id.tv_voice_retry;
      TextView tvVoiceRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceRetry == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new IncludeReleaseVoiceBinding((RelativeLayout) rootView, ivVoiceState, laSoundEffects,
          laSoundPlay, layoutVoiceFinish, layoutVoiceText, tvVoiceFinish, tvVoiceMinute, tvVoiceNum,
          tvVoicePlay, tvVoiceRetry);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing tv_voice_retry gives a message ending in id/tv_voice_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
