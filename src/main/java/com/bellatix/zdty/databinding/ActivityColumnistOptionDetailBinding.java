/*
 * Gives typed access to the required views of the activity_columnist_option_detail layout, whose
 * root is a RelativeLayout, including an included sub-layout wrapped in its own
 * IncludeColumnistOptionDetailBinding. inflate builds the tree and passes it to bind, which looks
 * up the include and then eight more views by ID, in a fixed order. It hands them to the private
 * constructor, or throws naming the first missing ID, so no partly filled binding is returned.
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

public final class ActivityColumnistOptionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, built in bind from the view with ID
   * include_option_detail. The included layout's views are reached through it.
   */
  @NonNull
  public final IncludeColumnistOptionDetailBinding includeOptionDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivOptionShare;

  @NonNull
  public final RelativeLayout layoutSalePrice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSetMeal;

  @NonNull
  public final TextView tvStopSelling;

  @NonNull
  public final TextView tvUnlockArticle;

  /**
   * Only bind calls this, with every argument non-null. Several parameters share the ImageView,
   * RelativeLayout and TextView types, so their order must match the call in bind.
   */
  private ActivityColumnistOptionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeColumnistOptionDetailBinding includeOptionDetail, @NonNull ImageView ivBack,
      @NonNull ImageView ivFollow, @NonNull ImageView ivOptionShare,
      @NonNull RelativeLayout layoutSalePrice, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSetMeal, @NonNull TextView tvStopSelling,
      @NonNull TextView tvUnlockArticle) {
    this.rootView = rootView;
    this.includeOptionDetail = includeOptionDetail;
    this.ivBack = ivBack;
    this.ivFollow = ivFollow;
    this.ivOptionShare = ivOptionShare;
    this.layoutSalePrice = layoutSalePrice;
    this.rlTitle = rlTitle;
    this.tvSetMeal = tvSetMeal;
    this.tvStopSelling = tvStopSelling;
    this.tvUnlockArticle = tvUnlockArticle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnistOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnistOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds root to parent afterwards only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_columnist_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnistOptionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The include is looked up and bound first, so the nested binding is built before iv_back
      // and the later views are checked.
      id = R.id.include_option_detail;
      // Found as a plain View because it is the root of the included layout, not a widget used
      // directly.
      View includeOptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeOptionDetail == null) {
        break missingId;
      }
      IncludeColumnistOptionDetailBinding binding_includeOptionDetail = IncludeColumnistOptionDetailBinding.bind(includeOptionDetail);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_option_share;
      ImageView ivOptionShare = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionShare == null) {
        break missingId;
      }

      id = R.id.layout_sale_price;
      RelativeLayout layoutSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalePrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_meal;
      TextView tvSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMeal == null) {
        break missingId;
      }

      id = R.id.tv_stop_selling;
      TextView tvStopSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSelling == null) {
        break missingId;
      }

      id = R.id.tv_unlock_article;
      TextView tvUnlockArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockArticle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityColumnistOptionDetailBinding((RelativeLayout) rootView,
          binding_includeOptionDetail, ivBack, ivFollow, ivOptionShare, layoutSalePrice, rlTitle,
          tvSetMeal, tvStopSelling, tvUnlockArticle);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
