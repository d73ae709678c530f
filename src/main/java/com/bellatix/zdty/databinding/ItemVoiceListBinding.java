/*
 * Binds the item_voice_list layout, whose root is a LinearLayout, to typed fields: eleven children
 * looked up by id, plus the root itself. Callers either inflate the layout here or pass an
 * existing root to bind. Both paths end in bind, which searches for each required id in
 * alphabetical field order. It builds the binding only when all eleven are found; otherwise it
 * throws, naming the first absent id. Instances come only from bind, so every public field is
 * non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final CircleImageView ciImage;

  @NonNull
  public final CheckedTextView ctLike;

  @NonNull
  public final ImageView ivPlaceLabel;

  @NonNull
  public final ImageView ivVoiceHot;

  @NonNull
  public final LottieAnimationView laVoicePlay;

  @NonNull
  public final LinearLayout layoutVoiceLine;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout rlVoiceBg;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoiceWord;

  private ItemVoiceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull CircleImageView ciImage, @NonNull CheckedTextView ctLike,
      @NonNull ImageView ivPlaceLabel, @NonNull ImageView ivVoiceHot,
      @NonNull LottieAnimationView laVoicePlay, @NonNull LinearLayout layoutVoiceLine,
      @NonNull LinearLayout rlVoiceBg, @NonNull TextView tvLine, @NonNull TextView tvMinute,
      @NonNull TextView tvUserName, @NonNull TextView tvVoiceWord) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.ciImage = ciImage;
    this.ctLike = ctLike;
    this.ivPlaceLabel = ivPlaceLabel;
    this.ivVoiceHot = ivVoiceHot;
    this.laVoicePlay = laVoicePlay;
    this.layoutVoiceLine = layoutVoiceLine;
    this.rlVoiceBg = rlVoiceBg;
    this.tvLine = tvLine;
    this.tvMinute = tvMinute;
    this.tvUserName = tvUserName;
    this.tvVoiceWord = tvVoiceWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the root then
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_voice_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Because id is
    // updated before every search, it always holds the id that came back null.
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.ci_image;
      CircleImageView ciImage = ViewBindings.findChildViewById(rootView, id);
      if (ciImage == null) {
        break missingId;
      }

      id = R.id.ct_like;
      CheckedTextView ctLike = ViewBindings.findChildViewById(rootView, id);
      if (ctLike == null) {
        break missingId;
      }

      id = R.id.iv_place_label;
      ImageView ivPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceLabel == null) {
        break missingId;
      }

      id = R.id.iv_voice_hot;
      ImageView ivVoiceHot = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceHot == null) {
        break missingId;
      }

      id = R.id.la_voice_play;
      LottieAnimationView laVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (laVoicePlay == null) {
        break missingId;
      }

      id = R.id.layout_voice_line;
      LinearLayout layoutVoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceLine == null) {
        break missingId;
      }

      // Involves no lookup and never changes id, so this field can never be the one reported
      // missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlVoiceBg = (LinearLayout) rootView;

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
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

      id = R.id.tv_voice_word;
      TextView tvVoiceWord = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceWord == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which keeps the non-null
      // contract on every field.
      return new ItemVoiceListBinding((LinearLayout) rootView, arrowLeft, ciImage, ctLike,
          ivPlaceLabel, ivVoiceHot, laVoicePlay, layoutVoiceLine, rlVoiceBg, tvLine, tvMinute,
          tvUserName, tvVoiceWord);
    }
    // For example, if arrow_left through layout_voice_line are found but tv_line is not, id still
    // holds R.id.tv_line. The message then carries that resource's full name, and tv_minute onward
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
