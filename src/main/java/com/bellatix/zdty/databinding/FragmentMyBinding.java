/*
 * Gives typed access to the fragment_my layout, whose root is a RelativeLayout containing a
 * SmartRefreshLayout, a banner, a video view and many text and image views. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up 33 children by id in alphabetical
 * order of their names, wrapping the three include views in nested bindings as it goes. The
 * instance is built only when every lookup succeeds; otherwise the first missing id in that order
 * is reported in a NullPointerException. All fields are final and are set once by a private
 * constructor whose 34 positional parameters must line up with the call in bind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;
import com.bellatix.zdty.view.video.VideoView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyBullet;

  /**
   * includeMessLayout and includeServiceLayout share the IncludeMyFunctionBinding type but are
   * bound from two different include views, so they wrap different roots.
   */
  @NonNull
  public final IncludeMyFunctionBinding includeMessLayout;

  @NonNull
  public final IncludeMyInfoBinding includeMyInfo;

  @NonNull
  public final IncludeMyFunctionBinding includeServiceLayout;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivMyBackground;

  @NonNull
  public final ImageView ivMyPage;

  @NonNull
  public final ImageView ivMyPoints;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout layoutBuyRecord;

  /**
   * Typed as RelativeLayout while the other layout_ fields are LinearLayout; a view of a different
   * class under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutIntelVip;

  @NonNull
  public final LinearLayout layoutVoiceRecord;

  @NonNull
  public final TextView myBalance;

  @NonNull
  public final BannerViewPager myBanner;

  @NonNull
  public final TextView myBullet;

  @NonNull
  public final LinearLayout myBulletLayout;

  @NonNull
  public final TextView myFans;

  @NonNull
  public final LinearLayout myFollowLayout;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final RelativeLayout myPointsLayout;

  @NonNull
  public final TextView myPost;

  @NonNull
  public final TextView mySign;

  @NonNull
  public final ImageView mySignRemind;

  @NonNull
  public final TextView mySubscribe;

  /**
   * The refresh layout is a descendant found by id, not the root; getRoot returns the
   * RelativeLayout around it.
   */
  @NonNull
  public final SmartRefreshLayout mySwipe;

  /**
   * This VideoView is the app's own class from the view.video package, not
   * android.widget.VideoView.
   */
  @NonNull
  public final VideoView myVideoPlay;

  /**
   * Found by id as a separate child; this binding does not connect it to mySwipe.
   */
  @NonNull
  public final LiveRefreshHeadView refreshHead;

  @NonNull
  public final TextView tvBullet;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvJoinDays;

  @NonNull
  public final TextView tvSignHint;

  /**
   * Many neighbouring parameters share a type, TextView and ImageView above all. Swapping two
   * arguments in the call from bind still compiles but binds fields to the wrong views.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyBullet,
      @NonNull IncludeMyFunctionBinding includeMessLayout,
      @NonNull IncludeMyInfoBinding includeMyInfo,
      @NonNull IncludeMyFunctionBinding includeServiceLayout, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivMyBackground, @NonNull ImageView ivMyPage,
      @NonNull ImageView ivMyPoints, @NonNull ImageView ivSettings,
      @NonNull LinearLayout layoutBuyRecord, @NonNull RelativeLayout layoutCoupon,
      @NonNull LinearLayout layoutIntelVip, @NonNull LinearLayout layoutVoiceRecord,
      @NonNull TextView myBalance, @NonNull BannerViewPager myBanner, @NonNull TextView myBullet,
      @NonNull LinearLayout myBulletLayout, @NonNull TextView myFans,
      @NonNull LinearLayout myFollowLayout, @NonNull TextView myPoints,
      @NonNull RelativeLayout myPointsLayout, @NonNull TextView myPost, @NonNull TextView mySign,
      @NonNull ImageView mySignRemind, @NonNull TextView mySubscribe,
      @NonNull SmartRefreshLayout mySwipe, @NonNull VideoView myVideoPlay,
      @NonNull LiveRefreshHeadView refreshHead, @NonNull TextView tvBullet,
      @NonNull TextView tvCouponNum, @NonNull TextView tvJoinDays, @NonNull TextView tvSignHint) {
    this.rootView = rootView;
    this.buyBullet = buyBullet;
    this.includeMessLayout = includeMessLayout;
    this.includeMyInfo = includeMyInfo;
    this.includeServiceLayout = includeServiceLayout;
    this.ivCamera = ivCamera;
    this.ivCoupon = ivCoupon;
    this.ivMyBackground = ivMyBackground;
    this.ivMyPage = ivMyPage;
    this.ivMyPoints = ivMyPoints;
    this.ivSettings = ivSettings;
    this.layoutBuyRecord = layoutBuyRecord;
    this.layoutCoupon = layoutCoupon;
    this.layoutIntelVip = layoutIntelVip;
    this.layoutVoiceRecord = layoutVoiceRecord;
    this.myBalance = myBalance;
    this.myBanner = myBanner;
    this.myBullet = myBullet;
    this.myBulletLayout = myBulletLayout;
    this.myFans = myFans;
    this.myFollowLayout = myFollowLayout;
    this.myPoints = myPoints;
    this.myPointsLayout = myPointsLayout;
    this.myPost = myPost;
    this.mySign = mySign;
    this.mySignRemind = mySignRemind;
    this.mySubscribe = mySubscribe;
    this.mySwipe = mySwipe;
    this.myVideoPlay = myVideoPlay;
    this.refreshHead = refreshHead;
    this.tvBullet = tvBullet;
    this.tvCouponNum = tvCouponNum;
    this.tvJoinDays = tvJoinDays;
    this.tvSignHint = tvSignHint;
  }

  /**
   * Returns the RelativeLayout given to the constructor, the same view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; addView below does that only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root, so it also works on a view inflated elsewhere, as long as that
   * view carries every required id and is a RelativeLayout.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // Lookups run in alphabetical order of id name, buy_bullet first and tv_sign_hint last, so a
    // layout missing both iv_coupon and my_fans reports iv_coupon.
    missingId: {
      id = R.id.buy_bullet;
      TextView buyBullet = ViewBindings.findChildViewById(rootView, id);
      if (buyBullet == null) {
        break missingId;
      }

      id = R.id.include_mess_layout;
      // Kept as a plain View because only the nested binding needs it; it is wrapped right after
      // the null check.
      View includeMessLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeMessLayout == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found, so anything it throws comes before
      // the later ids are checked, including ids of plain views such as iv_camera.
      IncludeMyFunctionBinding binding_includeMessLayout = IncludeMyFunctionBinding.bind(includeMessLayout);

      id = R.id.include_my_info;
      View includeMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeMyInfo == null) {
        break missingId;
      }
      // include_my_info uses a different nested binding type, IncludeMyInfoBinding, bound the same
      // way.
      IncludeMyInfoBinding binding_includeMyInfo = IncludeMyInfoBinding.bind(includeMyInfo);

      // Bound with the same IncludeMyFunctionBinding.bind as include_mess_layout, but from this
      // view, so the two fields do not share a root.
      id = R.id.include_service_layout;
      View includeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceLayout == null) {
        break missingId;
      }
      IncludeMyFunctionBinding binding_includeServiceLayout = IncludeMyFunctionBinding.bind(includeServiceLayout);

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_my_background;
      ImageView ivMyBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBackground == null) {
        break missingId;
      }

      id = R.id.iv_my_page;
      ImageView ivMyPage = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPage == null) {
        break missingId;
      }

      id = R.id.iv_my_points;
      ImageView ivMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPoints == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layout_buy_record;
      LinearLayout layoutBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyRecord == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_intel_vip;
      LinearLayout layoutIntelVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelVip == null) {
        break missingId;
      }

      id = R.id.layout_voice_record;
      LinearLayout layoutVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceRecord == null) {
        break missingId;
      }

      id = R.id.my_balance;
      TextView myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.my_banner;
      BannerViewPager myBanner = ViewBindings.findChildViewById(rootView, id);
      if (myBanner == null) {
        break missingId;
      }

      id = R.id.my_bullet;
      TextView myBullet = ViewBindings.findChildViewById(rootView, id);
      if (myBullet == null) {
        break missingId;
      }

      id = R.id.my_bullet_layout;
      LinearLayout myBulletLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBulletLayout == null) {
        break missingId;
      }

      id = R.id.my_fans;
      TextView myFans = ViewBindings.findChildViewById(rootView, id);
      if (myFans == null) {
        break missingId;
      }

      id = R.id.my_follow_layout;
      LinearLayout myFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFollowLayout == null) {
        break missingId;
      }

      id = R.id.my_points;
      TextView myPoints = ViewBindings.findChildViewById(rootView, id);
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.my_points_layout;
      RelativeLayout myPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPointsLayout == null) {
        break missingId;
      }

      id = R.id.my_post;
      TextView myPost = ViewBindings.findChildViewById(rootView, id);
      if (myPost == null) {
        break missingId;
      }

      id = R.id.my_sign;
      TextView mySign = ViewBindings.findChildViewById(rootView, id);
      if (mySign == null) {
        break missingId;
      }

      id = R.id.my_sign_remind;
      ImageView mySignRemind = ViewBindings.findChildViewById(rootView, id);
      if (mySignRemind == null) {
        break missingId;
      }

      id = R.id.my_subscribe;
      TextView mySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mySubscribe == null) {
        break missingId;
      }

      // A missing my_swipe is reported like any other child, because the refresh layout here is
      // not the root.
      id = R.id.my_swipe;
      SmartRefreshLayout mySwipe = ViewBindings.findChildViewById(rootView, id);
      if (mySwipe == null) {
        break missingId;
      }

      id = R.id.my_video_play;
      VideoView myVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (myVideoPlay == null) {
        break missingId;
      }

      id = R.id.refresh_head;
      LiveRefreshHeadView refreshHead = ViewBindings.findChildViewById(rootView, id);
      if (refreshHead == null) {
        break missingId;
      }

      id = R.id.tv_bullet;
      TextView tvBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_join_days;
      TextView tvJoinDays = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDays == null) {
        break missingId;
      }

      id = R.id.tv_sign_hint;
      TextView tvSignHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHint == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all 33 lookups succeed, so a root of another type
      // that also lacks a child reports the missing id first, not a ClassCastException.
      return new FragmentMyBinding((RelativeLayout) rootView, buyBullet, binding_includeMessLayout,
          binding_includeMyInfo, binding_includeServiceLayout, ivCamera, ivCoupon, ivMyBackground,
          ivMyPage, ivMyPoints, ivSettings, layoutBuyRecord, layoutCoupon, layoutIntelVip,
          layoutVoiceRecord, myBalance, myBanner, myBullet, myBulletLayout, myFans, myFollowLayout,
          myPoints, myPointsLayout, myPost, mySign, mySignRemind, mySubscribe, mySwipe, myVideoPlay,
          refreshHead, tvBullet, tvCouponNum, tvJoinDays, tvSignHint);
    }
    // The message carries the resource name, for example com.bellatix.zdty:id/my_swipe, rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName runs only on the failure path, so a successful bind never touches Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
