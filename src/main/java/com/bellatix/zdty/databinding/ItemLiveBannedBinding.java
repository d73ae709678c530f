/*
 * Binds item_live_banned, whose root is a RelativeLayout, to seven child views: two image views,
 * one of them a CircleImageView, and five TextViews. inflate builds the tree and forwards its root
 * to bind; bind finds each child by id in a fixed order and constructs the holder only after all
 * seven are found. getRoot returns the RelativeLayout with its concrete type, so callers need no
 * cast.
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

public final class ItemLiveBannedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGrade;

  /**
   * Typed as CircleImageView, so the view with iv_image must be that class or a subclass;
   * findChildViewById's generic result is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTime;

  private ItemLiveBannedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGrade,
      @NonNull CircleImageView ivImage, @NonNull TextView tvGrade, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvRemove, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.ivImage = ivImage;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRemove = tvRemove;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBannedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the combination that never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item itself for bind; attaching, if asked, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBannedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven ids are checked in the order iv_grade, iv_image, tv_grade, tv_name, tv_rank,
    // tv_remove, tv_time; id always holds the one being searched, so the error names the first
    // absent view.
    missingId: {
      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and throws ClassCastException if the layout's root is
      // another type.
      return new ItemLiveBannedBinding((RelativeLayout) rootView, ivGrade, ivImage, tvGrade, tvName,
          tvRank, tvRemove, tvTime);
    }
    // Reached only through a break; the resource name of the missing id is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
