/*
 * Binds the activity_edit_info layout: a RelativeLayout root holding a CircleImageView, a back
 * ImageView, text views, a LinearLayout and four included rows. Callers obtain an instance from
 * inflate or bind. bind finds each child by id in declaration order and wraps each of the four
 * includes in its own ItemMySettingsBinding, so the rows share one binding class but keep
 * independent references. The first missing id stops the process with a NullPointerException
 * naming it, and nothing is constructed.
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

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeImage;

  @NonNull
  public final ImageView editInfoBack;

  @NonNull
  public final CircleImageView editInfoImage;

  /**
   * The four include fields share the type ItemMySettingsBinding, so each exposes the same set of
   * child fields; which row is which depends only on the include id it was found under.
   */
  @NonNull
  public final ItemMySettingsBinding includeMyBirthday;

  @NonNull
  public final ItemMySettingsBinding includeMyIntroduce;

  @NonNull
  public final ItemMySettingsBinding includeMyName;

  @NonNull
  public final ItemMySettingsBinding includeMySex;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Private; bind is the only caller and passes the four nested bindings in the order birthday,
   * introduce, name, sex, matching these parameters.
   */
  private ActivityEditInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeImage,
      @NonNull ImageView editInfoBack, @NonNull CircleImageView editInfoImage,
      @NonNull ItemMySettingsBinding includeMyBirthday,
      @NonNull ItemMySettingsBinding includeMyIntroduce,
      @NonNull ItemMySettingsBinding includeMyName,
      @NonNull ItemMySettingsBinding includeMySex, @NonNull LinearLayout infoLayout,
      @NonNull TextView infoTitle, @NonNull RelativeLayout rlInfo) {
    this.rootView = rootView;
    this.changeImage = changeImage;
    this.editInfoBack = editInfoBack;
    this.editInfoImage = editInfoImage;
    this.includeMyBirthday = includeMyBirthday;
    this.includeMyIntroduce = includeMyIntroduce;
    this.includeMyName = includeMyName;
    this.includeMySex = includeMySex;
    this.infoLayout = infoLayout;
    this.infoTitle = infoTitle;
    this.rlInfo = rlInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a given parent only shapes the layout parameters until
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.change_image;
      TextView changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.edit_info_back;
      ImageView editInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (editInfoBack == null) {
        break missingId;
      }

      id = R.id.edit_info_image;
      CircleImageView editInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (editInfoImage == null) {
        break missingId;
      }

      // Each include is found as a plain View and then wrapped; the wrapping call runs only after
      // the null check, so it never receives null.
      id = R.id.include_my_birthday;
      View includeMyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (includeMyBirthday == null) {
        break missingId;
      }
      ItemMySettingsBinding binding_includeMyBirthday = ItemMySettingsBinding.bind(includeMyBirthday);

      id = R.id.include_my_introduce;
      View includeMyIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (includeMyIntroduce == null) {
        break missingId;
      }
      ItemMySettingsBinding binding_includeMyIntroduce = ItemMySettingsBinding.bind(includeMyIntroduce);

      id = R.id.include_my_name;
      View includeMyName = ViewBindings.findChildViewById(rootView, id);
      if (includeMyName == null) {
        break missingId;
      }
      ItemMySettingsBinding binding_includeMyName = ItemMySettingsBinding.bind(includeMyName);

      id = R.id.include_my_sex;
      View includeMySex = ViewBindings.findChildViewById(rootView, id);
      if (includeMySex == null) {
        break missingId;
      }
      ItemMySettingsBinding binding_includeMySex = ItemMySettingsBinding.bind(includeMySex);

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly; swapping two
      // ItemMySettingsBinding arguments would still compile but attach each row to the wrong
      // field.
      return new ActivityEditInfoBinding((RelativeLayout) rootView, changeImage, editInfoBack,
          editInfoImage, binding_includeMyBirthday, binding_includeMyIntroduce, binding_includeMyName,
          binding_includeMySex, infoLayout, infoTitle, rlInfo);
    }
    // Reached only through a break. For example, if include_my_sex is absent, the message reports
    // that id even though the earlier includes were already bound and are then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
