/*
 * Holds typed references to the views of the include_option_detail layout, so callers can reach
 * them without making their own findViewById calls. Both inflate overloads inflate that layout and
 * pass the result to bind. bind can also be called directly on a view that is already inflated.
 * bind looks up every required child by resource ID in a fixed order. Only when all of them are
 * found does it call the private constructor, which stores each reference in a public final field.
 * The root must be a SmartRefreshLayout, and it is exposed both through getRoot and as
 * swipeLoadRefresh.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, with getRoot narrowed to return SmartRefreshLayout so callers get the
 * refresh layout without casting. Instances come only from bind, because the constructor is
 * private.
 */
public final class IncludeOptionDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind stores this same object in swipeLoadRefresh, so both
   * fields refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Like every public field here, this is final and non-null, because bind builds an instance only
   * after every lookup has succeeded.
   */
  @NonNull
  public final CircleImageView ciOptionAvatar;

  @NonNull
  public final ImageView ivBulb;

  @NonNull
  public final ImageView ivExpertHit;

  @NonNull
  public final ImageView ivIncompleteTips;

  @NonNull
  public final ImageView ivOptionFoot;

  @NonNull
  public final ImageView ivOptionLine;

  @NonNull
  public final ImageView ivOptionTag;

  @NonNull
  public final ImageView ivPassLegLine;

  @NonNull
  public final ImageView ivPlot;

  /**
   * Found as a descendant of the root under the la_refresh ID, so it must sit inside the root
   * rather than be the root itself.
   */
  @NonNull
  public final LiveRefreshHeadView laRefresh;

  /**
   * The layout_* containers are all required by bind. To hide a section, change its visibility;
   * removing its ID from the layout would make bind throw.
   */
  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final LinearLayout layoutExpertTop;

  @NonNull
  public final LinearLayout layoutHitsPercent;

  @NonNull
  public final LinearLayout layoutLastBattle;

  @NonNull
  public final LinearLayout layoutLinaHong;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutOtherOption;

  @NonNull
  public final LinearLayout layoutPassLeg;

  @NonNull
  public final LinearLayout layoutPassLegData;

  @NonNull
  public final LinearLayout layoutRecentRecord;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutWarAnalysis;

  @NonNull
  public final RelativeLayout reMyCoupon;

  /**
   * Both recyclers are typed as NonSwipeableRecyclerView, so the view with each ID in the layout
   * must be of that class or a subclass.
   */
  @NonNull
  public final NonSwipeableRecyclerView recyclerOtherOption;

  @NonNull
  public final NonSwipeableRecyclerView recyclerTeam;

  @NonNull
  public final RelativeLayout rlExpertExplain;

  @NonNull
  public final RelativeLayout rlLockTips;

  @NonNull
  public final RelativeLayout rlOptionDetail;

  @NonNull
  public final NestedScrollView scrollViewName;

  /**
   * The same object as rootView. bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  /**
   * Text views are only stored here. Setting their text and visibility is left to the code that
   * holds the binding.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyWriting;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvEarningsTag;

  @NonNull
  public final TextView tvExpertExplain;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHitsNumber;

  @NonNull
  public final TextView tvHitsPercent;

  @NonNull
  public final TextView tvIncompleteContent;

  @NonNull
  public final TextView tvIncompleteTips;

  @NonNull
  public final TextView tvLianHongNumber;

  @NonNull
  public final TextView tvLianHongTag;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSummary;

  /**
   * tvTimeOne through tvTimeSix are six separate fields rather than a collection, so code that
   * fills them has to address each one by name.
   */
  @NonNull
  public final TextView tvTimeFive;

  @NonNull
  public final TextView tvTimeFour;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTimeSix;

  @NonNull
  public final TextView tvTimeThree;

  @NonNull
  public final TextView tvTimeTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvWinTag;

  /**
   * The WebView is the last view bind looks up, so a layout missing only this ID passes every
   * other check before it fails.
   */
  @NonNull
  public final WebView webView;

  /**
   * Receives every view already resolved by bind and only stores them, with no null checks of its
   * own; it relies on bind to pass only views that were found. The argument order must match the
   * call in bind. Many neighbouring parameters share a type, so swapping two of them would still
   * compile and silently bind the wrong view.
   */
  private IncludeOptionDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CircleImageView ciOptionAvatar, @NonNull ImageView ivBulb,
      @NonNull ImageView ivExpertHit, @NonNull ImageView ivIncompleteTips,
      @NonNull ImageView ivOptionFoot, @NonNull ImageView ivOptionLine,
      @NonNull ImageView ivOptionTag, @NonNull ImageView ivPassLegLine, @NonNull ImageView ivPlot,
      @NonNull LiveRefreshHeadView laRefresh, @NonNull LinearLayout layoutCountDown,
      @NonNull LinearLayout layoutExpertTop, @NonNull LinearLayout layoutHitsPercent,
      @NonNull LinearLayout layoutLastBattle, @NonNull LinearLayout layoutLinaHong,
      @NonNull LinearLayout layoutNickname, @NonNull LinearLayout layoutOtherOption,
      @NonNull LinearLayout layoutPassLeg, @NonNull LinearLayout layoutPassLegData,
      @NonNull LinearLayout layoutRecentRecord, @NonNull LinearLayout layoutTips,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutWarAnalysis,
      @NonNull RelativeLayout reMyCoupon, @NonNull NonSwipeableRecyclerView recyclerOtherOption,
      @NonNull NonSwipeableRecyclerView recyclerTeam, @NonNull RelativeLayout rlExpertExplain,
      @NonNull RelativeLayout rlLockTips, @NonNull RelativeLayout rlOptionDetail,
      @NonNull NestedScrollView scrollViewName, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull TextView tvContent, @NonNull TextView tvCopyWriting, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvEarningsTag, @NonNull TextView tvExpertExplain, @NonNull TextView tvHint,
      @NonNull TextView tvHitsNumber, @NonNull TextView tvHitsPercent,
      @NonNull TextView tvIncompleteContent, @NonNull TextView tvIncompleteTips,
      @NonNull TextView tvLianHongNumber, @NonNull TextView tvLianHongTag,
      @NonNull TextView tvNickname, @NonNull TextView tvSummary, @NonNull TextView tvTimeFive,
      @NonNull TextView tvTimeFour, @NonNull TextView tvTimeOne, @NonNull TextView tvTimeSix,
      @NonNull TextView tvTimeThree, @NonNull TextView tvTimeTwo, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo, @NonNull TextView tvWinTag,
      @NonNull WebView webView) {
    // Every field is final, so each must be assigned exactly once here. The order of these
    // assignments has no effect.
    this.rootView = rootView;
    this.ciOptionAvatar = ciOptionAvatar;
    this.ivBulb = ivBulb;
    this.ivExpertHit = ivExpertHit;
    this.ivIncompleteTips = ivIncompleteTips;
    this.ivOptionFoot = ivOptionFoot;
    this.ivOptionLine = ivOptionLine;
    this.ivOptionTag = ivOptionTag;
    this.ivPassLegLine = ivPassLegLine;
    this.ivPlot = ivPlot;
    this.laRefresh = laRefresh;
    this.layoutCountDown = layoutCountDown;
    this.layoutExpertTop = layoutExpertTop;
    this.layoutHitsPercent = layoutHitsPercent;
    this.layoutLastBattle = layoutLastBattle;
    this.layoutLinaHong = layoutLinaHong;
    this.layoutNickname = layoutNickname;
    this.layoutOtherOption = layoutOtherOption;
    this.layoutPassLeg = layoutPassLeg;
    this.layoutPassLegData = layoutPassLegData;
    this.layoutRecentRecord = layoutRecentRecord;
    this.layoutTips = layoutTips;
    this.layoutTitle = layoutTitle;
    this.layoutWarAnalysis = layoutWarAnalysis;
    this.reMyCoupon = reMyCoupon;
    this.recyclerOtherOption = recyclerOtherOption;
    this.recyclerTeam = recyclerTeam;
    this.rlExpertExplain = rlExpertExplain;
    this.rlLockTips = rlLockTips;
    this.rlOptionDetail = rlOptionDetail;
    this.scrollViewName = scrollViewName;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvContent = tvContent;
    this.tvCopyWriting = tvCopyWriting;
    this.tvCouponMoney = tvCouponMoney;
    this.tvEarningsTag = tvEarningsTag;
    this.tvExpertExplain = tvExpertExplain;
    this.tvHint = tvHint;
    this.tvHitsNumber = tvHitsNumber;
    this.tvHitsPercent = tvHitsPercent;
    this.tvIncompleteContent = tvIncompleteContent;
    this.tvIncompleteTips = tvIncompleteTips;
    this.tvLianHongNumber = tvLianHongNumber;
    this.tvLianHongTag = tvLianHongTag;
    this.tvNickname = tvNickname;
    this.tvSummary = tvSummary;
    this.tvTimeFive = tvTimeFive;
    this.tvTimeFour = tvTimeFour;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeSix = tvTimeSix;
    this.tvTimeThree = tvTimeThree;
    this.tvTimeTwo = tvTimeTwo;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvWinTag = tvWinTag;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the layout root, the same SmartRefreshLayout that swipeLoadRefresh holds.
    return rootView;
  }

  @NonNull
  public static IncludeOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no layout parameters from a
    // container and the view is not attached anywhere. The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets LayoutInflater build layout parameters for the root. Attaching is done below with
    // addView, because inflate with attachToRoot true would return the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.include_option_detail, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, addView is called
    // on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If the layout lacks a required ID, the root is already
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves the views of an already inflated include_option_detail root. The root must be a
   * SmartRefreshLayout, and every other view is searched for among its descendants by ID. Returns
   * a fully populated binding or throws, never a partial one.
   */
  @NonNull
  public static IncludeOptionDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup below first sets id and then searches. On the first null result, the break
    // leaves this block and skips the remaining lookups and the constructor call. For example, if
    // iv_bulb and tv_hint were both absent, only iv_bulb would be reported, because its check
    // comes first.
    missingId: {
      id = R.id.ci_option_avatar;
      // findChildViewById is generic, so the result is cast to the declared type when it is
      // assigned. A view with the right ID but the wrong class fails here with ClassCastException
      // instead of being reported as missing.
      CircleImageView ciOptionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciOptionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      id = R.id.iv_expert_hit;
      ImageView ivExpertHit = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertHit == null) {
        break missingId;
      }

      id = R.id.iv_incomplete_tips;
      ImageView ivIncompleteTips = ViewBindings.findChildViewById(rootView, id);
      if (ivIncompleteTips == null) {
        break missingId;
      }

      id = R.id.iv_option_foot;
      ImageView ivOptionFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionFoot == null) {
        break missingId;
      }

      id = R.id.iv_option_line;
      ImageView ivOptionLine = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionLine == null) {
        break missingId;
      }

      id = R.id.iv_option_tag;
      ImageView ivOptionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionTag == null) {
        break missingId;
      }

      id = R.id.iv_pass_leg_line;
      ImageView ivPassLegLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPassLegLine == null) {
        break missingId;
      }

      id = R.id.iv_plot;
      ImageView ivPlot = ViewBindings.findChildViewById(rootView, id);
      if (ivPlot == null) {
        break missingId;
      }

      id = R.id.la_refresh;
      LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laRefresh == null) {
        break missingId;
      }

      id = R.id.layout_count_down;
      LinearLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.layout_expert_top;
      LinearLayout layoutExpertTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpertTop == null) {
        break missingId;
      }

      id = R.id.layout_hits_percent;
      LinearLayout layoutHitsPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitsPercent == null) {
        break missingId;
      }

      id = R.id.layout_last_battle;
      LinearLayout layoutLastBattle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastBattle == null) {
        break missingId;
      }

      id = R.id.layout_lina_hong;
      LinearLayout layoutLinaHong = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinaHong == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layout_other_option;
      LinearLayout layoutOtherOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherOption == null) {
        break missingId;
      }

      id = R.id.layout_pass_leg;
      LinearLayout layoutPassLeg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassLeg == null) {
        break missingId;
      }

      id = R.id.layout_pass_leg_data;
      LinearLayout layoutPassLegData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassLegData == null) {
        break missingId;
      }

      id = R.id.layout_recent_record;
      LinearLayout layoutRecentRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentRecord == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_war_analysis;
      LinearLayout layoutWarAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarAnalysis == null) {
        break missingId;
      }

      id = R.id.re_my_coupon;
      RelativeLayout reMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (reMyCoupon == null) {
        break missingId;
      }

      id = R.id.recycler_other_option;
      // Expects a NonSwipeableRecyclerView. A plain RecyclerView with this ID would fail the cast
      // at this assignment, not at the null check.
      NonSwipeableRecyclerView recyclerOtherOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOtherOption == null) {
        break missingId;
      }

      id = R.id.recycler_team;
      NonSwipeableRecyclerView recyclerTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeam == null) {
        break missingId;
      }

      id = R.id.rl_expert_explain;
      RelativeLayout rlExpertExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertExplain == null) {
        break missingId;
      }

      id = R.id.rl_lock_tips;
      RelativeLayout rlLockTips = ViewBindings.findChildViewById(rootView, id);
      if (rlLockTips == null) {
        break missingId;
      }

      id = R.id.rl_option_detail;
      RelativeLayout rlOptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionDetail == null) {
        break missingId;
      }

      id = R.id.scrollView_name;
      NestedScrollView scrollViewName = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewName == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by ID, because the root itself is the
      // refresh layout. This cast runs only after every lookup above has succeeded. A root of
      // another type therefore throws ClassCastException here, unless an earlier missing view has
      // already ended the block with the NullPointerException below.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      // Lookups resume under the same rule: set id, search, break on null.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_writing;
      TextView tvCopyWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWriting == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_earnings_tag;
      TextView tvEarningsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTag == null) {
        break missingId;
      }

      id = R.id.tv_expert_explain;
      TextView tvExpertExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertExplain == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hits_number;
      TextView tvHitsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHitsNumber == null) {
        break missingId;
      }

      id = R.id.tv_hits_percent;
      TextView tvHitsPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHitsPercent == null) {
        break missingId;
      }

      id = R.id.tv_incomplete_content;
      TextView tvIncompleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompleteContent == null) {
        break missingId;
      }

      id = R.id.tv_incomplete_tips;
      TextView tvIncompleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompleteTips == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_number;
      TextView tvLianHongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongNumber == null) {
        break missingId;
      }

      id = R.id.tv_lian_hong_tag;
      TextView tvLianHongTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLianHongTag == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // The six tv_time_* views are looked up in alphabetical order of their ID names (five, four,
      // one, six, three, two), not in numeric order. If both tv_time_one and tv_time_five were
      // absent, tv_time_five would be the one reported.
      id = R.id.tv_time_five;
      TextView tvTimeFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFive == null) {
        break missingId;
      }

      id = R.id.tv_time_four;
      TextView tvTimeFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFour == null) {
        break missingId;
      }

      id = R.id.tv_time_one;
      TextView tvTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_time_six;
      TextView tvTimeSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSix == null) {
        break missingId;
      }

      id = R.id.tv_time_three;
      TextView tvTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThree == null) {
        break missingId;
      }

      id = R.id.tv_time_two;
      TextView tvTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_win_tag;
      TextView tvWinTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTag == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter. It is the same object already held in swipeLoadRefresh, so both fields refer to
      // one view.
      return new IncludeOptionDetailBinding((SmartRefreshLayout) rootView, ciOptionAvatar, ivBulb,
          ivExpertHit, ivIncompleteTips, ivOptionFoot, ivOptionLine, ivOptionTag, ivPassLegLine,
          ivPlot, laRefresh, layoutCountDown, layoutExpertTop, layoutHitsPercent,
          layoutLastBattle, layoutLinaHong, layoutNickname, layoutOtherOption, layoutPassLeg,
          layoutPassLegData, layoutRecentRecord, layoutTips, layoutTitle, layoutWarAnalysis,
          reMyCoupon, recyclerOtherOption, recyclerTeam, rlExpertExplain, rlLockTips,
          rlOptionDetail, scrollViewName, swipeLoadRefresh, tvContent, tvCopyWriting, tvCouponMoney,
          tvEarningsTag, tvExpertExplain, tvHint, tvHitsNumber, tvHitsPercent, tvIncompleteContent,
          tvIncompleteTips, tvLianHongNumber, tvLianHongTag, tvNickname, tvSummary, tvTimeFive,
          tvTimeFour, tvTimeOne, tvTimeSix, tvTimeThree, tvTimeTwo, tvTitle, tvTitleOne,
          tvTitleTwo, tvWinTag, webView);
    }
    // Only reached through a break. At that point id holds the ID of the first view that was not
    // found. getResourceName gives the full name in package:type/entry form. For example, a
    // missing tv_hint is reported as "com.bellatix.zdty:id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown rather than a dedicated type, so callers must catch
    // NullPointerException to handle a layout without a required view. The message is the fixed
    // prefix followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
