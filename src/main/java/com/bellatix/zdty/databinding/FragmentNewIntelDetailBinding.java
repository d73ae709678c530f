/*
 * Holds typed references to the views of the fragment_new_intel_detail layout so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass the new tree
 * to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each child by
 * its R.id in a fixed order and casts the root to SmartRefreshLayout. It builds the binding only
 * when every lookup succeeds, and otherwise throws with the resource name of the first ID it could
 * not find. Once built, a binding keeps its views in final fields and never reassigns them.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentNewIntelDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind obtains it by casting the view it was given, not by an ID
   * lookup, and intelSwipe refers to the same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final CheckBox hisShowBox;

  @NonNull
  public final RadioGroup historyGroup;

  @NonNull
  public final RadioButton historyGuest;

  @NonNull
  public final RadioButton historyHome;

  @NonNull
  public final RadioGroup injuryGroup;

  @NonNull
  public final TextView intelNum;

  @NonNull
  public final CheckBox intelShowBox;

  /**
   * Never looked up by ID: bind assigns the root view itself here, so intelSwipe == getRoot()
   * holds for every binding.
   */
  @NonNull
  public final SmartRefreshLayout intelSwipe;

  @NonNull
  public final ImageView ivHistoryQuestion;

  @NonNull
  public final ImageView ivInjuryShare;

  @NonNull
  public final ImageView ivIntelBg;

  @NonNull
  public final ImageView ivIntelSub;

  @NonNull
  public final ImageView ivIntelUnlock;

  @NonNull
  public final ImageView ivIntelVip;

  @NonNull
  public final ImageView ivMoreIntel;

  @NonNull
  public final ImageView ivVipLine;

  @NonNull
  public final LottieAnimationView laIntelFull;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutDiscountSub;

  @NonNull
  public final LinearLayout layoutDiscountTwo;

  @NonNull
  public final LinearLayout layoutExtraIntel;

  @NonNull
  public final LinearLayout layoutFreeIntel;

  @NonNull
  public final LinearLayout layoutGuestIntel;

  @NonNull
  public final LinearLayout layoutHomeIntel;

  @NonNull
  public final LinearLayout layoutIntelFree;

  @NonNull
  public final LinearLayout layoutIntelHistory;

  @NonNull
  public final LinearLayout layoutIntelInjury;

  @NonNull
  public final LinearLayout layoutIntelNormal;

  @NonNull
  public final LinearLayout layoutIntelVipBuy;

  @NonNull
  public final LinearLayout layoutIntelVipSub;

  @NonNull
  public final RadioButton radioGuest;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RecyclerView recycleHistoryIntel;

  @NonNull
  public final RecyclerView recycleInjuryIntel;

  @NonNull
  public final RelativeLayout rlInjuryContext;

  @NonNull
  public final RelativeLayout rlIntelExtra;

  @NonNull
  public final RelativeLayout rlIntelSub;

  @NonNull
  public final RadioGroup tabIntelGroup;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvDiscountOne;

  @NonNull
  public final TextView tvDiscountTwo;

  @NonNull
  public final TextView tvFreeSub;

  @NonNull
  public final TextView tvInjuryContext;

  @NonNull
  public final TextView tvLeftTeam;

  /**
   * Declared as View rather than TextView, so the lookup in bind accepts a view of any class under
   * this ID. tvRightTeamDot is declared the same way.
   */
  @NonNull
  public final View tvLeftTeamDot;

  @NonNull
  public final TextView tvMoreIntel;

  @NonNull
  public final TextView tvOriginalOne;

  @NonNull
  public final TextView tvOriginalThree;

  @NonNull
  public final TextView tvOriginalTwo;

  @NonNull
  public final TextView tvRightTeam;

  @NonNull
  public final View tvRightTeamDot;

  @NonNull
  public final TextView tvSaleOne;

  @NonNull
  public final TextView tvSaleThree;

  @NonNull
  public final TextView tvSaleTwo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipEndTime;

  /**
   * Stores each argument exactly as passed, with no checks; bind is the only caller and passes
   * only non-null views. The parameters are positional and many share a type, so swapping two
   * TextViews such as tvSaleOne and tvSaleTwo would compile and silently cross the fields. Keep
   * this list, the assignments below and the call in bind in the same order.
   */
  private FragmentNewIntelDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CircleImageView ciAvatar, @NonNull CheckBox hisShowBox,
      @NonNull RadioGroup historyGroup, @NonNull RadioButton historyGuest,
      @NonNull RadioButton historyHome, @NonNull RadioGroup injuryGroup,
      @NonNull TextView intelNum, @NonNull CheckBox intelShowBox,
      @NonNull SmartRefreshLayout intelSwipe, @NonNull ImageView ivHistoryQuestion,
      @NonNull ImageView ivInjuryShare, @NonNull ImageView ivIntelBg, @NonNull ImageView ivIntelSub,
      @NonNull ImageView ivIntelUnlock, @NonNull ImageView ivIntelVip,
      @NonNull ImageView ivMoreIntel, @NonNull ImageView ivVipLine,
      @NonNull LottieAnimationView laIntelFull, @NonNull LinearLayout layoutDiscount,
      @NonNull LinearLayout layoutDiscountSub, @NonNull LinearLayout layoutDiscountTwo,
      @NonNull LinearLayout layoutExtraIntel, @NonNull LinearLayout layoutFreeIntel,
      @NonNull LinearLayout layoutGuestIntel, @NonNull LinearLayout layoutHomeIntel,
      @NonNull LinearLayout layoutIntelFree, @NonNull LinearLayout layoutIntelHistory,
      @NonNull LinearLayout layoutIntelInjury, @NonNull LinearLayout layoutIntelNormal,
      @NonNull LinearLayout layoutIntelVipBuy, @NonNull LinearLayout layoutIntelVipSub,
      @NonNull RadioButton radioGuest, @NonNull RadioButton radioHome,
      @NonNull RecyclerView recycleHistoryIntel, @NonNull RecyclerView recycleInjuryIntel,
      @NonNull RelativeLayout rlInjuryContext, @NonNull RelativeLayout rlIntelExtra,
      @NonNull RelativeLayout rlIntelSub, @NonNull RadioGroup tabIntelGroup,
      @NonNull TextView tvBuyAgain, @NonNull TextView tvDiscountOne, @NonNull TextView tvDiscountTwo,
      @NonNull TextView tvFreeSub, @NonNull TextView tvInjuryContext, @NonNull TextView tvLeftTeam,
      @NonNull View tvLeftTeamDot, @NonNull TextView tvMoreIntel, @NonNull TextView tvOriginalOne,
      @NonNull TextView tvOriginalThree, @NonNull TextView tvOriginalTwo,
      @NonNull TextView tvRightTeam, @NonNull View tvRightTeamDot, @NonNull TextView tvSaleOne,
      @NonNull TextView tvSaleThree, @NonNull TextView tvSaleTwo, @NonNull TextView tvUserName,
      @NonNull TextView tvVipEndTime) {
    // Plain reference assignment, so each field is the very view instance found in the tree, and
    // changes made through it show on screen.
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.hisShowBox = hisShowBox;
    this.historyGroup = historyGroup;
    this.historyGuest = historyGuest;
    this.historyHome = historyHome;
    this.injuryGroup = injuryGroup;
    this.intelNum = intelNum;
    this.intelShowBox = intelShowBox;
    this.intelSwipe = intelSwipe;
    this.ivHistoryQuestion = ivHistoryQuestion;
    this.ivInjuryShare = ivInjuryShare;
    this.ivIntelBg = ivIntelBg;
    this.ivIntelSub = ivIntelSub;
    this.ivIntelUnlock = ivIntelUnlock;
    this.ivIntelVip = ivIntelVip;
    this.ivMoreIntel = ivMoreIntel;
    this.ivVipLine = ivVipLine;
    this.laIntelFull = laIntelFull;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscountSub = layoutDiscountSub;
    this.layoutDiscountTwo = layoutDiscountTwo;
    this.layoutExtraIntel = layoutExtraIntel;
    this.layoutFreeIntel = layoutFreeIntel;
    this.layoutGuestIntel = layoutGuestIntel;
    this.layoutHomeIntel = layoutHomeIntel;
    this.layoutIntelFree = layoutIntelFree;
    this.layoutIntelHistory = layoutIntelHistory;
    this.layoutIntelInjury = layoutIntelInjury;
    this.layoutIntelNormal = layoutIntelNormal;
    this.layoutIntelVipBuy = layoutIntelVipBuy;
    this.layoutIntelVipSub = layoutIntelVipSub;
    this.radioGuest = radioGuest;
    this.radioHome = radioHome;
    this.recycleHistoryIntel = recycleHistoryIntel;
    this.recycleInjuryIntel = recycleInjuryIntel;
    this.rlInjuryContext = rlInjuryContext;
    this.rlIntelExtra = rlIntelExtra;
    this.rlIntelSub = rlIntelSub;
    this.tabIntelGroup = tabIntelGroup;
    this.tvBuyAgain = tvBuyAgain;
    this.tvDiscountOne = tvDiscountOne;
    this.tvDiscountTwo = tvDiscountTwo;
    this.tvFreeSub = tvFreeSub;
    this.tvInjuryContext = tvInjuryContext;
    this.tvLeftTeam = tvLeftTeam;
    this.tvLeftTeamDot = tvLeftTeamDot;
    this.tvMoreIntel = tvMoreIntel;
    this.tvOriginalOne = tvOriginalOne;
    this.tvOriginalThree = tvOriginalThree;
    this.tvOriginalTwo = tvOriginalTwo;
    this.tvRightTeam = tvRightTeam;
    this.tvRightTeamDot = tvRightTeamDot;
    this.tvSaleOne = tvSaleOne;
    this.tvSaleThree = tvSaleThree;
    this.tvSaleTwo = tvSaleTwo;
    this.tvUserName = tvUserName;
    this.tvVipEndTime = tvVipEndTime;
  }

  /**
   * The covariant return type narrows ViewBinding's View to SmartRefreshLayout, so callers need no
   * cast to use the refresh layout's own methods.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewIntelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout params are not built from a parent. The result is also not attached, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. A non-null parent is passed to the inflater even when
   * attachToParent is false, so the root's layout params are built for that parent's type;
   * attaching, when asked for, is done by hand below.
   */
  @NonNull
  public static FragmentNewIntelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root itself. With true and
    // a non-null parent it would return the parent, and bind would then cast the parent instead of
    // the layout's root.
    View root = inflater.inflate(R.layout.fragment_new_intel_detail, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since it is used here
    // without a check. addView places the root as the parent's last child, using the layout params
    // the inflater already set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the inflated tree has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, whether it came from inflate or from other code.
   * Each required child is searched for below rootView. rootView itself must be a
   * SmartRefreshLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentNewIntelDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id is declared outside the labeled block so it still holds the last ID tried after a break.
    // Code after the block runs only when a lookup failed, because the success path returns from
    // inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if ci_avatar and
      // tv_user_name are both absent, only ci_avatar is reported, and the views after it are never
      // searched.
      id = R.id.ci_avatar;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // view that exists under this ID but has another class throws ClassCastException here
      // instead of being reported as missing. The same holds for each typed lookup below.
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.his_show_box;
      CheckBox hisShowBox = ViewBindings.findChildViewById(rootView, id);
      if (hisShowBox == null) {
        break missingId;
      }

      id = R.id.history_group;
      RadioGroup historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.history_guest;
      RadioButton historyGuest = ViewBindings.findChildViewById(rootView, id);
      if (historyGuest == null) {
        break missingId;
      }

      id = R.id.history_home;
      RadioButton historyHome = ViewBindings.findChildViewById(rootView, id);
      if (historyHome == null) {
        break missingId;
      }

      id = R.id.injury_group;
      RadioGroup injuryGroup = ViewBindings.findChildViewById(rootView, id);
      if (injuryGroup == null) {
        break missingId;
      }

      id = R.id.intel_num;
      TextView intelNum = ViewBindings.findChildViewById(rootView, id);
      if (intelNum == null) {
        break missingId;
      }

      id = R.id.intel_show_box;
      CheckBox intelShowBox = ViewBindings.findChildViewById(rootView, id);
      if (intelShowBox == null) {
        break missingId;
      }

      // No lookup for intelSwipe; the root itself is cast. This cast comes after the first eight
      // lookups, so a root of the wrong class shows up as ClassCastException only when ci_avatar
      // through intel_show_box were all found. Otherwise the missing-ID exception comes first. id
      // is not reassigned on this step.
      SmartRefreshLayout intelSwipe = (SmartRefreshLayout) rootView;

      // id is set before each lookup so that, on a break, it names the view just tried rather than
      // the one before it.
      id = R.id.iv_history_question;
      ImageView ivHistoryQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryQuestion == null) {
        break missingId;
      }

      id = R.id.iv_injury_share;
      ImageView ivInjuryShare = ViewBindings.findChildViewById(rootView, id);
      if (ivInjuryShare == null) {
        break missingId;
      }

      id = R.id.iv_intel_bg;
      ImageView ivIntelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelBg == null) {
        break missingId;
      }

      id = R.id.iv_intel_sub;
      ImageView ivIntelSub = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelSub == null) {
        break missingId;
      }

      id = R.id.iv_intel_unlock;
      ImageView ivIntelUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelUnlock == null) {
        break missingId;
      }

      id = R.id.iv_intel_vip;
      ImageView ivIntelVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelVip == null) {
        break missingId;
      }

      id = R.id.iv_more_intel;
      ImageView ivMoreIntel = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIntel == null) {
        break missingId;
      }

      id = R.id.iv_vip_line;
      ImageView ivVipLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLine == null) {
        break missingId;
      }

      // As with the other views, only presence and class are checked here. No animation is loaded
      // or started by this class.
      id = R.id.la_intel_full;
      LottieAnimationView laIntelFull = ViewBindings.findChildViewById(rootView, id);
      if (laIntelFull == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_discount_sub;
      LinearLayout layoutDiscountSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountSub == null) {
        break missingId;
      }

      id = R.id.layout_discount_two;
      LinearLayout layoutDiscountTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountTwo == null) {
        break missingId;
      }

      id = R.id.layout_extra_intel;
      LinearLayout layoutExtraIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraIntel == null) {
        break missingId;
      }

      id = R.id.layout_free_intel;
      LinearLayout layoutFreeIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeIntel == null) {
        break missingId;
      }

      id = R.id.layout_guest_intel;
      LinearLayout layoutGuestIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestIntel == null) {
        break missingId;
      }

      id = R.id.layout_home_intel;
      LinearLayout layoutHomeIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeIntel == null) {
        break missingId;
      }

      id = R.id.layout_intel_free;
      LinearLayout layoutIntelFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelFree == null) {
        break missingId;
      }

      id = R.id.layout_intel_history;
      LinearLayout layoutIntelHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelHistory == null) {
        break missingId;
      }

      id = R.id.layout_intel_injury;
      LinearLayout layoutIntelInjury = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelInjury == null) {
        break missingId;
      }

      id = R.id.layout_intel_normal;
      LinearLayout layoutIntelNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelNormal == null) {
        break missingId;
      }

      id = R.id.layout_intel_vip_buy;
      LinearLayout layoutIntelVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelVipBuy == null) {
        break missingId;
      }

      id = R.id.layout_intel_vip_sub;
      LinearLayout layoutIntelVipSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelVipSub == null) {
        break missingId;
      }

      id = R.id.radio_guest;
      RadioButton radioGuest = ViewBindings.findChildViewById(rootView, id);
      if (radioGuest == null) {
        break missingId;
      }

      id = R.id.radio_home;
      RadioButton radioHome = ViewBindings.findChildViewById(rootView, id);
      if (radioHome == null) {
        break missingId;
      }

      // Both lists are only located here; this class sets no adapter on either RecyclerView.
      id = R.id.recycle_history_intel;
      RecyclerView recycleHistoryIntel = ViewBindings.findChildViewById(rootView, id);
      if (recycleHistoryIntel == null) {
        break missingId;
      }

      id = R.id.recycle_injury_intel;
      RecyclerView recycleInjuryIntel = ViewBindings.findChildViewById(rootView, id);
      if (recycleInjuryIntel == null) {
        break missingId;
      }

      id = R.id.rl_injury_context;
      RelativeLayout rlInjuryContext = ViewBindings.findChildViewById(rootView, id);
      if (rlInjuryContext == null) {
        break missingId;
      }

      id = R.id.rl_intel_extra;
      RelativeLayout rlIntelExtra = ViewBindings.findChildViewById(rootView, id);
      if (rlIntelExtra == null) {
        break missingId;
      }

      id = R.id.rl_intel_sub;
      RelativeLayout rlIntelSub = ViewBindings.findChildViewById(rootView, id);
      if (rlIntelSub == null) {
        break missingId;
      }

      id = R.id.tab_intel_group;
      RadioGroup tabIntelGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabIntelGroup == null) {
        break missingId;
      }

      id = R.id.tv_buy_again;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_discount_one;
      TextView tvDiscountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountOne == null) {
        break missingId;
      }

      id = R.id.tv_discount_two;
      TextView tvDiscountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTwo == null) {
        break missingId;
      }

      id = R.id.tv_free_sub;
      TextView tvFreeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSub == null) {
        break missingId;
      }

      id = R.id.tv_injury_context;
      TextView tvInjuryContext = ViewBindings.findChildViewById(rootView, id);
      if (tvInjuryContext == null) {
        break missingId;
      }

      id = R.id.tv_left_team;
      TextView tvLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam == null) {
        break missingId;
      }

      id = R.id.tv_left_team_dot;
      View tvLeftTeamDot = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamDot == null) {
        break missingId;
      }

      id = R.id.tv_more_intel;
      TextView tvMoreIntel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIntel == null) {
        break missingId;
      }

      id = R.id.tv_original_one;
      TextView tvOriginalOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalOne == null) {
        break missingId;
      }

      id = R.id.tv_original_three;
      TextView tvOriginalThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalThree == null) {
        break missingId;
      }

      id = R.id.tv_original_two;
      TextView tvOriginalTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTwo == null) {
        break missingId;
      }

      id = R.id.tv_right_team;
      TextView tvRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam == null) {
        break missingId;
      }

      id = R.id.tv_right_team_dot;
      View tvRightTeamDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamDot == null) {
        break missingId;
      }

      id = R.id.tv_sale_one;
      TextView tvSaleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOne == null) {
        break missingId;
      }

      id = R.id.tv_sale_three;
      TextView tvSaleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleThree == null) {
        break missingId;
      }

      id = R.id.tv_sale_two;
      TextView tvSaleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTwo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every listed ID was found under rootView with
      // a compatible class.
      id = R.id.tv_vip_end_time;
      TextView tvVipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast as the root and once as intelSwipe, which is
      // the same object. Arguments are matched to the constructor by position only.
      return new FragmentNewIntelDetailBinding((SmartRefreshLayout) rootView, ciAvatar, hisShowBox,
          historyGroup, historyGuest, historyHome, injuryGroup, intelNum, intelShowBox, intelSwipe,
          ivHistoryQuestion, ivInjuryShare, ivIntelBg, ivIntelSub, ivIntelUnlock, ivIntelVip,
          ivMoreIntel, ivVipLine, laIntelFull, layoutDiscount, layoutDiscountSub, layoutDiscountTwo,
          layoutExtraIntel, layoutFreeIntel, layoutGuestIntel, layoutHomeIntel, layoutIntelFree,
          layoutIntelHistory, layoutIntelInjury, layoutIntelNormal, layoutIntelVipBuy,
          layoutIntelVipSub, radioGuest, radioHome, recycleHistoryIntel, recycleInjuryIntel,
          rlInjuryContext, rlIntelExtra, rlIntelSub, tabIntelGroup, tvBuyAgain, tvDiscountOne,
          tvDiscountTwo, tvFreeSub, tvInjuryContext, tvLeftTeam, tvLeftTeamDot, tvMoreIntel,
          tvOriginalOne, tvOriginalThree, tvOriginalTwo, tvRightTeam, tvRightTeamDot, tvSaleOne,
          tvSaleThree, tvSaleTwo, tvUserName, tvVipEndTime);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full resource name
    // of package, type and entry, so the message reads like <package>:id/ci_avatar instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException. Any caller that catches NullPointerException
    // around bind will catch this too, and the message is the only place that says which view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
