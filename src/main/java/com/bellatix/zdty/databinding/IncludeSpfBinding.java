/*
 * Wraps one inflated R.layout.include_spf tree and holds direct references to its LinearLayout
 * root and thirteen child views, so callers read fields instead of searching the tree. Both
 * inflate overloads end in bind. bind looks each child up once, in a fixed order, and stops at the
 * first one it cannot find. Because bind either returns a fully populated instance or throws,
 * every public field is non-null for the life of the object. All the fields are final, so the
 * references never change after construction.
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

public final class IncludeSpfBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose LinearLayout return type narrows the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlatCorrect;

  @NonNull
  public final ImageView ivFlatTag;

  @NonNull
  public final ImageView ivLoseCorrect;

  @NonNull
  public final ImageView ivLoseTag;

  @NonNull
  public final ImageView ivWinCorrect;

  @NonNull
  public final ImageView ivWinTag;

  @NonNull
  public final RelativeLayout reFlat;

  @NonNull
  public final RelativeLayout reLose;

  @NonNull
  public final RelativeLayout reWin;

  @NonNull
  public final TextView tvFlat;

  @NonNull
  public final TextView tvLetBall;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvWin;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private IncludeSpfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlatCorrect,
      @NonNull ImageView ivFlatTag, @NonNull ImageView ivLoseCorrect,
      @NonNull ImageView ivLoseTag, @NonNull ImageView ivWinCorrect, @NonNull ImageView ivWinTag,
      @NonNull RelativeLayout reFlat, @NonNull RelativeLayout reLose,
      @NonNull RelativeLayout reWin, @NonNull TextView tvFlat, @NonNull TextView tvLetBall,
      @NonNull TextView tvLose, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.ivFlatCorrect = ivFlatCorrect;
    this.ivFlatTag = ivFlatTag;
    this.ivLoseCorrect = ivLoseCorrect;
    this.ivLoseTag = ivLoseTag;
    this.ivWinCorrect = ivWinCorrect;
    this.ivWinTag = ivWinTag;
    this.reFlat = reFlat;
    this.reLose = reLose;
    this.reWin = reWin;
    this.tvFlat = tvFlat;
    this.tvLetBall = tvLetBall;
    this.tvLose = tvLose;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSpfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would return the parent
    // rather than the layout root that bind needs. The parent still supplies layout params, and
    // attaching is done on the next line. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.include_spf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSpfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any lookup that yields null breaks out of this labelled block to the throw below, with id
    // still holding the id that failed. Lookups run in field order, so only the first missing view
    // is reported even when several are absent. Example: if iv_flat_correct is found but
    // iv_flat_tag is not, id equals R.id.iv_flat_tag at the break, and the message ends with that
    // id's resource name.
    missingId: {
      id = R.id.iv_flat_correct;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id.
      ImageView ivFlatCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivFlatCorrect == null) {
        break missingId;
      }

      id = R.id.iv_flat_tag;
      ImageView ivFlatTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlatTag == null) {
        break missingId;
      }

      id = R.id.iv_lose_correct;
      ImageView ivLoseCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivLoseCorrect == null) {
        break missingId;
      }

      id = R.id.iv_lose_tag;
      ImageView ivLoseTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLoseTag == null) {
        break missingId;
      }

      id = R.id.iv_win_correct;
      ImageView ivWinCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivWinCorrect == null) {
        break missingId;
      }

      id = R.id.iv_win_tag;
      ImageView ivWinTag = ViewBindings.findChildViewById(rootView, id);
      if (ivWinTag == null) {
        break missingId;
      }

      id = R.id.re_flat;
      RelativeLayout reFlat = ViewBindings.findChildViewById(rootView, id);
      if (reFlat == null) {
        break missingId;
      }

      id = R.id.re_lose;
      RelativeLayout reLose = ViewBindings.findChildViewById(rootView, id);
      if (reLose == null) {
        break missingId;
      }

      id = R.id.re_win;
      RelativeLayout reWin = ViewBindings.findChildViewById(rootView, id);
      if (reWin == null) {
        break missingId;
      }

      id = R.id.tv_flat;
      TextView tvFlat = ViewBindings.findChildViewById(rootView, id);
      if (tvFlat == null) {
        break missingId;
      }

      id = R.id.tv_let_ball;
      TextView tvLetBall = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBall == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new IncludeSpfBinding((LinearLayout) rootView, ivFlatCorrect, ivFlatTag, ivLoseCorrect,
          ivLoseTag, ivWinCorrect, ivWinTag, reFlat, reLose, reWin, tvFlat, tvLetBall, tvLose,
          tvWin);
    }
    // getResourceName turns the int id into a string of the form package:id/entry, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
