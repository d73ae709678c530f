/*
 * Binds item_live_msg: a RelativeLayout root with an ImageView and two TextViews. inflate builds
 * the tree and hands the root to bind, which looks up three children by id and takes rlMsg from
 * the root itself by cast. getRoot and rlMsg therefore return the same view.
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

public final class ItemLiveMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGrade;

  /**
   * Same object as rootView after bind, not a separate child layout.
   */
  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMsgContent;

  private ItemLiveMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGrade,
      @NonNull RelativeLayout rlMsg, @NonNull TextView tvGrade, @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.rlMsg = rlMsg;
    this.tvGrade = tvGrade;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated item as the return value; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so if tv_grade is missing the message names tv_grade
    // and tv_msg_content is never searched.
    missingId: {
      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      // No lookup, so this step cannot break to the error path; a root that is not a
      // RelativeLayout throws ClassCastException here, after iv_grade was found.
      RelativeLayout rlMsg = (RelativeLayout) rootView;

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // rootView and rlMsg are the same reference passed in two constructor slots.
      return new ItemLiveMsgBinding((RelativeLayout) rootView, ivGrade, rlMsg, tvGrade,
          tvMsgContent);
    }
    // id names the first child whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
