/*
 * Binds the include_gift_view layout, whose RelativeLayout root holds two RecyclerViews, a
 * ViewPager2, three LinearLayouts, three TextViews and an ImageView. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind resolves the
 * ten children by id in a fixed order and returns a binding only when every one is found.
 * Otherwise it throws with the name of the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class IncludeGiftViewBinding implements ViewBinding {
  /**
   * Unlike the other fields this stays private. getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftBalance;

  @NonNull
  public final LinearLayout giftBottomLayout;

  @NonNull
  public final RecyclerView giftNumList;

  @NonNull
  public final TextView giftSendBt;

  @NonNull
  public final LinearLayout giftSendLayout;

  @NonNull
  public final TextView giftSendNum;

  @NonNull
  public final LinearLayout giftSign;

  @NonNull
  public final RecyclerView giftTabList;

  @NonNull
  public final ImageView ivBulletBuy;

  @NonNull
  public final ViewPager2 viewpager2Gift;

  private IncludeGiftViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftBalance,
      @NonNull LinearLayout giftBottomLayout, @NonNull RecyclerView giftNumList,
      @NonNull TextView giftSendBt, @NonNull LinearLayout giftSendLayout,
      @NonNull TextView giftSendNum, @NonNull LinearLayout giftSign,
      @NonNull RecyclerView giftTabList, @NonNull ImageView ivBulletBuy,
      @NonNull ViewPager2 viewpager2Gift) {
    this.rootView = rootView;
    this.giftBalance = giftBalance;
    this.giftBottomLayout = giftBottomLayout;
    this.giftNumList = giftNumList;
    this.giftSendBt = giftSendBt;
    this.giftSendLayout = giftSendLayout;
    this.giftSendNum = giftSendNum;
    this.giftSign = giftSign;
    this.giftTabList = giftTabList;
    this.ivBulletBuy = ivBulletBuy;
    this.viewpager2Gift = viewpager2Gift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the layout is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root equal to the inflated RelativeLayout. Attaching is done separately
    // below, and it throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.include_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftViewBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup so that, after a break, it still holds the id that
    // returned null. Lookups stop at the first miss, and later children are never searched.
    missingId: {
      id = R.id.gift_balance;
      TextView giftBalance = ViewBindings.findChildViewById(rootView, id);
      if (giftBalance == null) {
        break missingId;
      }

      id = R.id.gift_bottom_layout;
      LinearLayout giftBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftBottomLayout == null) {
        break missingId;
      }

      id = R.id.gift_num_list;
      RecyclerView giftNumList = ViewBindings.findChildViewById(rootView, id);
      if (giftNumList == null) {
        break missingId;
      }

      id = R.id.gift_send_bt;
      TextView giftSendBt = ViewBindings.findChildViewById(rootView, id);
      if (giftSendBt == null) {
        break missingId;
      }

      id = R.id.gift_send_layout;
      LinearLayout giftSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSendLayout == null) {
        break missingId;
      }

      id = R.id.gift_send_num;
      TextView giftSendNum = ViewBindings.findChildViewById(rootView, id);
      if (giftSendNum == null) {
        break missingId;
      }

      id = R.id.gift_sign;
      LinearLayout giftSign = ViewBindings.findChildViewById(rootView, id);
      if (giftSign == null) {
        break missingId;
      }

      id = R.id.gift_tab_list;
      RecyclerView giftTabList = ViewBindings.findChildViewById(rootView, id);
      if (giftTabList == null) {
        break missingId;
      }

      id = R.id.iv_bullet_buy;
      ImageView ivBulletBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletBuy == null) {
        break missingId;
      }

      id = R.id.viewpager2_gift;
      ViewPager2 viewpager2Gift = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Gift == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned views. The cast needs the view given to
      // bind to be a RelativeLayout, or it throws ClassCastException.
      return new IncludeGiftViewBinding((RelativeLayout) rootView, giftBalance, giftBottomLayout,
          giftNumList, giftSendBt, giftSendLayout, giftSendNum, giftSign, giftTabList, ivBulletBuy,
          viewpager2Gift);
    }
    // This is reached only through a break. The numeric id is turned into its resource name so the
    // thrown message names the missing child, for example one ending in id/gift_send_bt if that
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
