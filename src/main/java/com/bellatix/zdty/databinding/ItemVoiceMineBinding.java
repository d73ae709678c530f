/*
 * Binds the item_voice_mine layout to typed fields: a LinearLayout root and eleven children looked
 * up by id. The field set and lookup order match the voice list item binding. inflate builds the
 * view tree and passes its root to bind. bind checks each required id in turn and returns a
 * complete binding, or throws NullPointerException naming the first id it could not find.
 * rlVoiceBg is filled from the root rather than by a search.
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

public final class ItemVoiceMineBinding implements ViewBinding {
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
   * Points at the root LinearLayout itself, so any change made through it also affects getRoot().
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

  private ItemVoiceMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowLeft,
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
    // Returns the LinearLayout root, which is the view to add to a container or to hand to a list
    // adapter's holder.
    return rootView;
  }

  @NonNull
  public static ItemVoiceMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is used only to compute layout params, and the
    // optional attach step follows.
    View root = inflater.inflate(R.layout.item_voice_mine, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if a caller asks to attach but passes a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is set before each one, so a break leaves id holding
    // the first missing view's id. Views after it are not searched.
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

      // Like every lookup here, the generic result is cast to the declared type at assignment, so
      // a view with this id but of another class throws ClassCastException rather than breaking.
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

      // The root is reused here without a search and without touching id, so a failure on the next
      // lookup still reports tv_line, not this field.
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

      // Runs only when every search succeeded; this second cast of rootView matches the one above.
      return new ItemVoiceMineBinding((LinearLayout) rootView, arrowLeft, ciImage, ctLike,
          ivPlaceLabel, ivVoiceHot, laVoicePlay, layoutVoiceLine, rlVoiceBg, tvLine, tvMinute,
          tvUserName, tvVoiceWord);
    }
    // Converts the numeric id left by the failed step into its resource name for the error text;
    // for example, a missing tv_user_name yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
