/*
 * Gives typed access to the views of the dialog_about_ta layout, whose RelativeLayout root holds
 * an avatar, several icons, rows and text labels. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required child by id and passes them all to the
 * private constructor, and it can also be called on a root that was inflated elsewhere. A binding
 * exists only once every view was found, so callers can use any public field without null checks.
 * Fields are set once and never reassigned, so one binding stays tied to one view tree.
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

public final class DialogAboutTaBinding implements ViewBinding {
  /**
   * The top node of the view tree; the cast in bind requires it to be a RelativeLayout, so
   * changing the layout's root type means changing this field and getRoot together.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field has the type that bind assigns it to, here a CircleImageView from the
   * circleimageview library, so a layout that declares a different view class under the same id
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivIntroFollow;

  @NonNull
  public final ImageView ivOptionTag;

  @NonNull
  public final ImageView ivPlot;

  @NonNull
  public final LinearLayout layoutIntroFollow;

  @NonNull
  public final LinearLayout layoutIntroShare;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionNumber;

  @NonNull
  public final TextView tvPageLine;

  @NonNull
  public final TextView tvPostLine;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostNumber;

  /**
   * Private so that bind is the only way to build a binding, which is what lets every field be
   * non-null; the argument order must match the call in bind, since many parameters share a type
   * and a swapped pair would still compile.
   */
  private DialogAboutTaBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ciAvatar,
      @NonNull ImageView ivCancel, @NonNull ImageView ivGender, @NonNull ImageView ivIntroFollow,
      @NonNull ImageView ivOptionTag, @NonNull ImageView ivPlot,
      @NonNull LinearLayout layoutIntroFollow, @NonNull LinearLayout layoutIntroShare,
      @NonNull LinearLayout layoutNickname, @NonNull LinearLayout layoutNumber,
      @NonNull TextView tvFollowNumber, @NonNull TextView tvIntro, @NonNull TextView tvIntroFollow,
      @NonNull TextView tvNickname, @NonNull TextView tvOptionName, @NonNull TextView tvOptionNumber,
      @NonNull TextView tvPageLine, @NonNull TextView tvPostLine, @NonNull TextView tvPostName,
      @NonNull TextView tvPostNumber) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivCancel = ivCancel;
    this.ivGender = ivGender;
    this.ivIntroFollow = ivIntroFollow;
    this.ivOptionTag = ivOptionTag;
    this.ivPlot = ivPlot;
    this.layoutIntroFollow = layoutIntroFollow;
    this.layoutIntroShare = layoutIntroShare;
    this.layoutNickname = layoutNickname;
    this.layoutNumber = layoutNumber;
    this.tvFollowNumber = tvFollowNumber;
    this.tvIntro = tvIntro;
    this.tvIntroFollow = tvIntroFollow;
    this.tvNickname = tvNickname;
    this.tvOptionName = tvOptionName;
    this.tvOptionNumber = tvOptionNumber;
    this.tvPageLine = tvPageLine;
    this.tvPostLine = tvPostLine;
    this.tvPostName = tvPostName;
    this.tvPostNumber = tvPostNumber;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers receive the
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, the layout_width and
   * layout_height on the root are not turned into LayoutParams.
   */
  @NonNull
  public static DialogAboutTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true the
    // inflater would return the parent instead of the layout's root; a given parent only supplies
    // LayoutParams, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.dialog_about_ta, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutTaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor call; id is
    // reassigned before every lookup, so after a break it still holds the id of the first view not
    // found, in the order listed here, and later views are never searched.
    missingId: {
      id = R.id.ci_avatar;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is cast to the declared variable type on assignment.
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_intro_follow;
      ImageView ivIntroFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroFollow == null) {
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

      id = R.id.layout_intro_follow;
      LinearLayout layoutIntroFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroFollow == null) {
        break missingId;
      }

      id = R.id.layout_intro_share;
      LinearLayout layoutIntroShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroShare == null) {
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

      id = R.id.tv_intro_follow;
      TextView tvIntroFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroFollow == null) {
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

      id = R.id.tv_post_line;
      TextView tvPostLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLine == null) {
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

      // Reached only when all twenty lookups succeeded; the cast expects a RelativeLayout root, so
      // any other root type throws ClassCastException here, after the lookups.
      return new DialogAboutTaBinding((RelativeLayout) rootView, ciAvatar, ivCancel, ivGender,
          ivIntroFollow, ivOptionTag, ivPlot, layoutIntroFollow, layoutIntroShare, layoutNickname,
          layoutNumber, tvFollowNumber, tvIntro, tvIntroFollow, tvNickname, tvOptionName,
          tvOptionNumber, tvPageLine, tvPostLine, tvPostName, tvPostNumber);
    }
    // The integer id is turned into its resource name, such as "com.bellatix.zdty:id/ci_avatar",
    // so the message says which view the layout lacks. Callers that handle this failure must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edited to drop or rename one of these ids therefore fails at bind time, not later
    // when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
