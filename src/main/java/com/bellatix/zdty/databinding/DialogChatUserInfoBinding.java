/*
 * Holds typed references to the views of the dialog_chat_user_info layout, so callers reach them
 * without repeated lookups. A caller either gives inflate a LayoutInflater, which builds the
 * layout and hands its root to bind, or passes an already built root straight to bind. bind looks
 * up eleven child views by id in a fixed order. It either returns an instance holding all of them
 * or throws an exception naming the first id it could not find. Every field is final and set once,
 * so an instance stays tied to the one view tree it was built from.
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

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogChatUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its RelativeLayout type
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivForever;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivTemporarily;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuYear;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CircleImageView userBackground;

  @NonNull
  public final TextView userBlock;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userReport;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogChatUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivForever,
      @NonNull ImageView ivGrade, @NonNull ImageView ivTemporarily, @NonNull TextView tvGrade,
      @NonNull TextView tvMenuFour, @NonNull TextView tvMenuYear, @NonNull TextView tvUserName,
      @NonNull CircleImageView userBackground, @NonNull TextView userBlock,
      @NonNull CircleImageView userImage, @NonNull TextView userReport) {
    this.rootView = rootView;
    this.ivForever = ivForever;
    this.ivGrade = ivGrade;
    this.ivTemporarily = ivTemporarily;
    this.tvGrade = tvGrade;
    this.tvMenuFour = tvMenuFour;
    this.tvMenuYear = tvMenuYear;
    this.tvUserName = tvUserName;
    this.userBackground = userBackground;
    this.userBlock = userBlock;
    this.userImage = userImage;
    this.userReport = userReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs; parent is still passed so the root's layout params
    // are built for it.
    View root = inflater.inflate(R.layout.dialog_chat_user_info, parent, false);
    // This branch dereferences parent, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatUserInfoBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each lookup below either yields a non-null view or leaves the block early; only the final
    // return exits it normally, so falling out of the block always means a view was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both tv_grade and
      // user_block were absent, only tv_grade would be reported, since it is checked fourth.
      id = R.id.iv_forever;
      // If the view with this id exists but is not an ImageView, the assignment fails with
      // ClassCastException instead of the missing-view error below.
      ImageView ivForever = ViewBindings.findChildViewById(rootView, id);
      if (ivForever == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_temporarily;
      ImageView ivTemporarily = ViewBindings.findChildViewById(rootView, id);
      if (ivTemporarily == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_menu_four;
      TextView tvMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuFour == null) {
        break missingId;
      }

      id = R.id.tv_menu_year;
      TextView tvMenuYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuYear == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_background;
      CircleImageView userBackground = ViewBindings.findChildViewById(rootView, id);
      if (userBackground == null) {
        break missingId;
      }

      id = R.id.user_block;
      TextView userBlock = ViewBindings.findChildViewById(rootView, id);
      if (userBlock == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_report;
      TextView userReport = ViewBindings.findChildViewById(rootView, id);
      if (userReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new DialogChatUserInfoBinding((RelativeLayout) rootView, ivForever, ivGrade,
          ivTemporarily, tvGrade, tvMenuFour, tvMenuYear, tvUserName, userBackground, userBlock,
          userImage, userReport);
    }
    // id still holds the failed lookup, so the message names that resource in package:type/entry
    // form, e.g. "com.bellatix.zdty:id/user_block".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
