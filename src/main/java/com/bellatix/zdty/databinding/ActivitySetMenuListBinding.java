/*
 * Wraps one inflated activity_set_menu_list tree, with a RelativeLayout root, and exposes ten
 * child views as typed final fields, among them a SmartRefreshLayout and a CircleImageView from
 * third-party libraries. inflate creates the tree and passes its root to bind. bind resolves each
 * id in a fixed order, builds the binding only when all are found, and otherwise throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable: each field is assigned once in the constructor and is non-null by the checks in bind.
 */
public final class ActivitySetMenuListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view at ip_image must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ipImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutIpTag;

  @NonNull
  public final LinearLayout layoutPaySet;

  @NonNull
  public final RecyclerView recycleArticle;

  @NonNull
  public final RelativeLayout rlIpInfo;

  /**
   * Typed as the SmartRefreshLayout class, so the layout must declare that widget at
   * swipe_load_refresh for the lookup assignment to succeed.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSetMeal;

  /**
   * Private, so the only source of instances is bind, whose lookups already guarantee non-null
   * arguments in this order.
   */
  private ActivitySetMenuListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ipImage, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutIpTag, @NonNull LinearLayout layoutPaySet,
      @NonNull RecyclerView recycleArticle, @NonNull RelativeLayout rlIpInfo,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull TextView tvIntro,
      @NonNull TextView tvNickname, @NonNull TextView tvSetMeal) {
    this.rootView = rootView;
    this.ipImage = ipImage;
    this.ivBack = ivBack;
    this.layoutIpTag = layoutIpTag;
    this.layoutPaySet = layoutPaySet;
    this.recycleArticle = recycleArticle;
    this.rlIpInfo = rlIpInfo;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvSetMeal = tvSetMeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no container layout params until
   * the caller places getRoot().
   */
  @NonNull
  public static ActivitySetMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while attaching
    // stays under the flag below.
    View root = inflater.inflate(R.layout.activity_set_menu_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches ip_image through tv_set_meal in the order written and returns a binding only if none
   * is absent. rootView must be a RelativeLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySetMenuListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    // A break leaves id on the first failed lookup. Example: if recycle_article is absent,
    // rl_ip_info and all later ids are skipped and only recycle_article is reported.
    missingId: {
      id = R.id.ip_image;
      CircleImageView ipImage = ViewBindings.findChildViewById(rootView, id);
      if (ipImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_ip_tag;
      LinearLayout layoutIpTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpTag == null) {
        break missingId;
      }

      id = R.id.layout_pay_set;
      LinearLayout layoutPaySet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaySet == null) {
        break missingId;
      }

      id = R.id.recycle_article;
      RecyclerView recycleArticle = ViewBindings.findChildViewById(rootView, id);
      if (recycleArticle == null) {
        break missingId;
      }

      id = R.id.rl_ip_info;
      RelativeLayout rlIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlIpInfo == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_set_meal;
      TextView tvSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMeal == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null.
      return new ActivitySetMenuListBinding((RelativeLayout) rootView, ipImage, ivBack,
          layoutIpTag, layoutPaySet, recycleArticle, rlIpInfo, swipeLoadRefresh, tvIntro, tvNickname,
          tvSetMeal);
    }
    // Turns the int id into its resource name so the message identifies the view, ending with
    // id/recycle_article in the example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
