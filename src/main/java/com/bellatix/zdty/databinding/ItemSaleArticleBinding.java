/*
 * Holds typed references to the views of the item_sale_article layout, under a LinearLayout root.
 * inflate turns the layout into a view tree, adds it to a parent only when attachToParent is true,
 * and always hands the root to bind. bind looks up all twenty-four required descendants by id, in
 * the order they are declared. It builds the binding only if every lookup succeeds. Otherwise it
 * stops at the first null and throws a NullPointerException whose message carries that view's
 * resource name, so an instance always has every field set.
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

public final class ItemSaleArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this view is a CircleImageView from the circleimageview library. Its
   * lookup assigns the result to that type, so a plain view with this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ipImage;

  @NonNull
  public final ImageView ivColumnSale;

  @NonNull
  public final ImageView ivNoRed;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSale;

  /**
   * The four LinearLayout fields are children found by id, not the root. getRoot is the only way
   * to reach the root.
   */
  @NonNull
  public final LinearLayout layoutArticle;

  @NonNull
  public final LinearLayout layoutArticleTag;

  @NonNull
  public final LinearLayout layoutHeaderTab;

  @NonNull
  public final LinearLayout layoutIpTag;

  @NonNull
  public final RelativeLayout rlIpInfo;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlSalePrice;

  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvArticleNew;

  @NonNull
  public final TextView tvArticleNum;

  @NonNull
  public final TextView tvArticleTab;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvIpName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The twenty-four children arrive as long runs of the same type: four ImageViews, four
   * LinearLayouts, three RelativeLayouts and eleven TextViews. Swapping two arguments of the same
   * type still compiles but puts the wrong view in a field, so this order must match the call in
   * bind exactly.
   */
  private ItemSaleArticleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ipImage, @NonNull ImageView ivColumnSale,
      @NonNull ImageView ivNoRed, @NonNull ImageView ivRank, @NonNull ImageView ivSale,
      @NonNull LinearLayout layoutArticle, @NonNull LinearLayout layoutArticleTag,
      @NonNull LinearLayout layoutHeaderTab, @NonNull LinearLayout layoutIpTag,
      @NonNull RelativeLayout rlIpInfo, @NonNull RelativeLayout rlRank,
      @NonNull RelativeLayout rlSalePrice, @NonNull TextView tvAmmoMoney,
      @NonNull TextView tvArticleNew, @NonNull TextView tvArticleNum, @NonNull TextView tvArticleTab,
      @NonNull TextView tvContext, @NonNull TextView tvExplain, @NonNull TextView tvIpName,
      @NonNull TextView tvRank, @NonNull TextView tvSalePrice, @NonNull TextView tvSalePriceLine,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ipImage = ipImage;
    this.ivColumnSale = ivColumnSale;
    this.ivNoRed = ivNoRed;
    this.ivRank = ivRank;
    this.ivSale = ivSale;
    this.layoutArticle = layoutArticle;
    this.layoutArticleTag = layoutArticleTag;
    this.layoutHeaderTab = layoutHeaderTab;
    this.layoutIpTag = layoutIpTag;
    this.rlIpInfo = rlIpInfo;
    this.rlRank = rlRank;
    this.rlSalePrice = rlSalePrice;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvArticleNew = tvArticleNew;
    this.tvArticleNum = tvArticleNum;
    this.tvArticleTab = tvArticleTab;
    this.tvContext = tvContext;
    this.tvExplain = tvExplain;
    this.tvIpName = tvIpName;
    this.tvRank = tvRank;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceLine = tvSalePriceLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no parent layout params, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false in the inflater so that it happens below, and bind always receives
    // the root itself.
    View root = inflater.inflate(R.layout.item_sale_article, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; otherwise it throws a
      // NullPointerException before binding starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // All lookups run in one labeled block, and the first null breaks out of it. For example, if
    // tv_rank and tv_title are both absent, the nineteen lookups before tv_rank succeed, the break
    // fires with id equal to R.id.tv_rank, and tv_title is never searched or reported.
    missingId: {
      id = R.id.ip_image;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, so an id set only on the root would read as missing.
      CircleImageView ipImage = ViewBindings.findChildViewById(rootView, id);
      if (ipImage == null) {
        break missingId;
      }

      id = R.id.iv_column_sale;
      ImageView ivColumnSale = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnSale == null) {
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

      id = R.id.iv_sale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.layout_article;
      LinearLayout layoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }

      id = R.id.layout_article_tag;
      LinearLayout layoutArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticleTag == null) {
        break missingId;
      }

      id = R.id.layout_header_tab;
      LinearLayout layoutHeaderTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderTab == null) {
        break missingId;
      }

      id = R.id.layout_ip_tag;
      LinearLayout layoutIpTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpTag == null) {
        break missingId;
      }

      id = R.id.rl_ip_info;
      // The three RelativeLayout lookups follow the same rule: a view found with the right id but
      // a different class throws a ClassCastException on assignment instead of taking the null
      // branch.
      RelativeLayout rlIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlIpInfo == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rl_sale_price;
      RelativeLayout rlSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_ammo_money;
      TextView tvAmmoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmoMoney == null) {
        break missingId;
      }

      id = R.id.tv_article_new;
      TextView tvArticleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNew == null) {
        break missingId;
      }

      id = R.id.tv_article_num;
      TextView tvArticleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNum == null) {
        break missingId;
      }

      id = R.id.tv_article_tab;
      TextView tvArticleTab = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTab == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_ip_name;
      TextView tvIpName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price_line;
      TextView tvSalePriceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceLine == null) {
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

      // The root is cast to LinearLayout only after every lookup has passed, so a wrong root type
      // surfaces here as a ClassCastException rather than as a missing id.
      return new ItemSaleArticleBinding((LinearLayout) rootView, ipImage, ivColumnSale, ivNoRed,
          ivRank, ivSale, layoutArticle, layoutArticleTag, layoutHeaderTab, layoutIpTag, rlIpInfo,
          rlRank, rlSalePrice, tvAmmoMoney, tvArticleNew, tvArticleNum, tvArticleTab, tvContext,
          tvExplain, tvIpName, tvRank, tvSalePrice, tvSalePriceLine, tvTime, tvTitle);
    }
    // id holds the value assigned just before the failing lookup. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
