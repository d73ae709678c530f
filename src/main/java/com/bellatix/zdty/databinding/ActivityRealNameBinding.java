/*
 * Binds the activity_real_name layout to typed fields: three EditText inputs, a back ImageView and
 * seven TextViews, one of which is editPhone. inflate builds the tree and passes it to bind. bind
 * checks each of the eleven ids in order and aborts on the first one absent. Because the
 * constructor is private, callers only ever get an instance whose every view was found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editIdCard;

  /**
   * Typed as TextView, so the view with id edit_phone may be any TextView subclass. Any
   * EditText-specific call on it needs a cast.
   */
  @NonNull
  public final TextView editPhone;

  @NonNull
  public final EditText editRealName;

  @NonNull
  public final ImageView realNameBack;

  @NonNull
  public final TextView realNameButton;

  @NonNull
  public final TextView realNameHint;

  @NonNull
  public final TextView realNameLine;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final TextView realNameTitle;

  @NonNull
  public final TextView updatePhoneTime;

  /**
   * Stores the root and the eleven views unchanged. Only bind calls it, and only after every
   * lookup has returned non-null.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editIdCard, @NonNull TextView editPhone, @NonNull EditText editRealName,
      @NonNull ImageView realNameBack, @NonNull TextView realNameButton,
      @NonNull TextView realNameHint, @NonNull TextView realNameLine, @NonNull TextView realNameText,
      @NonNull TextView realNameTitle, @NonNull TextView updatePhoneTime) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editIdCard = editIdCard;
    this.editPhone = editPhone;
    this.editRealName = editRealName;
    this.realNameBack = realNameBack;
    this.realNameButton = realNameButton;
    this.realNameHint = realNameHint;
    this.realNameLine = realNameLine;
    this.realNameText = realNameText;
    this.realNameTitle = realNameTitle;
    this.updatePhoneTime = updatePhoneTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation and is attached by addView
   * afterwards. Passing attachToParent=true with a null parent therefore fails at addView.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up edit_code first and update_phone_time last. If edit_idCard is absent, id is
   * R.id.edit_idCard when the block is left, and the remaining nine views are not searched.
   */
  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_code;
      // EditText fields must match EditText views in the layout. findChildViewById casts without
      // checking the type, so a plain TextView under edit_code throws ClassCastException here.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_idCard;
      EditText editIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextView editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_real_name;
      EditText editRealName = ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.real_name_back;
      ImageView realNameBack = ViewBindings.findChildViewById(rootView, id);
      if (realNameBack == null) {
        break missingId;
      }

      id = R.id.real_name_button;
      TextView realNameButton = ViewBindings.findChildViewById(rootView, id);
      if (realNameButton == null) {
        break missingId;
      }

      id = R.id.real_name_hint;
      TextView realNameHint = ViewBindings.findChildViewById(rootView, id);
      if (realNameHint == null) {
        break missingId;
      }

      id = R.id.real_name_line;
      TextView realNameLine = ViewBindings.findChildViewById(rootView, id);
      if (realNameLine == null) {
        break missingId;
      }

      id = R.id.real_name_text;
      TextView realNameText = ViewBindings.findChildViewById(rootView, id);
      if (realNameText == null) {
        break missingId;
      }

      id = R.id.real_name_title;
      TextView realNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (realNameTitle == null) {
        break missingId;
      }

      id = R.id.update_phone_time;
      TextView updatePhoneTime = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type throws
      // ClassCastException even when every child view was found.
      return new ActivityRealNameBinding((LinearLayout) rootView, editCode, editIdCard, editPhone,
          editRealName, realNameBack, realNameButton, realNameHint, realNameLine, realNameText,
          realNameTitle, updatePhoneTime);
    }
    // getResourceName yields a package:type/entry string such as one ending in id/edit_code. It
    // throws Resources.NotFoundException instead if id does not resolve in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
