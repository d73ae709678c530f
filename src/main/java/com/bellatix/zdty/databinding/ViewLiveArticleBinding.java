/*
 * Wraps an inflated view_live_article tree as a LinearLayout root plus eleven typed child views,
 * so callers reach each widget through a final field instead of repeated lookups. Both inflate
 * overloads end in bind, which checks every required child in a fixed order and either builds the
 * binding or throws naming the first absent id. The root also serves as layoutLiveArticle, so
 * those two references hold the same object.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewLiveArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot; set once in the constructor and never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoRed;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout layoutArticleTag;

  /**
   * Holds the root view itself rather than a child, because bind assigns it from the cast root
   * without any lookup.
   */
  @NonNull
  public final LinearLayout layoutLiveArticle;

  @NonNull
  public final LinearLayout layoutSaleArticle;

  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances only come from bind, which has already confirmed every argument is
   * non-null.
   */
  private ViewLiveArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoRed, @NonNull ImageView ivRank,
      @NonNull LinearLayout layoutArticleTag, @NonNull LinearLayout layoutLiveArticle,
      @NonNull LinearLayout layoutSaleArticle, @NonNull TextView tvAmmoMoney,
      @NonNull TextView tvContext, @NonNull TextView tvRank, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNoRed = ivNoRed;
    this.ivRank = ivRank;
    this.layoutArticleTag = layoutArticleTag;
    this.layoutLiveArticle = layoutLiveArticle;
    this.layoutSaleArticle = layoutSaleArticle;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvContext = tvContext;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attach is
    // forced to false because an attaching inflate returns the parent instead of the new root,
    // which bind expects. Attaching is then done by the explicit addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveArticleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it still holds the id of the
    // view that was not found.
    int id;
    // Any missing child jumps past the return through break, so reaching the code after this block
    // always means a required view is absent. The checks run in a fixed order, so if both iv_close
    // and tv_title are missing the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_no_red;
      ImageView ivNoRed = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRed == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layout_article_tag;
      LinearLayout layoutArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticleTag == null) {
        break missingId;
      }

      // The root itself is this layout, so no child search is made; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout layoutLiveArticle = (LinearLayout) rootView;

      id = R.id.layout_sale_article;
      LinearLayout layoutSaleArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleArticle == null) {
        break missingId;
      }

      id = R.id.tv_ammo_money;
      TextView tvAmmoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmoMoney == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewLiveArticleBinding((LinearLayout) rootView, ivClose, ivNoRed, ivRank,
          layoutArticleTag, layoutLiveArticle, layoutSaleArticle, tvAmmoMoney, tvContext, tvRank,
          tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
