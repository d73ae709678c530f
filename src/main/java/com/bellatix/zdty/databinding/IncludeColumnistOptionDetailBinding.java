/*
 * Turns the include_columnist_option_detail layout into an object with one typed field per
 * required view, so callers skip repeated findViewById calls. The inflate overloads build the view
 * tree, optionally add it to a parent, and then hand the root to bind. bind looks up each required
 * child by resource ID in a fixed order and builds the binding only when all of them are present.
 * If any lookup fails, it throws a NullPointerException naming the first missing ID. The root must
 * be a SmartRefreshLayout and is exposed twice, as getRoot() and as swipeLoadRefresh; the binding
 * otherwise holds only final view references.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, directly or via inflate, because the constructor is private,
 * so every field refers to a view found in the same tree.
 */
public final class IncludeColumnistOptionDetailBinding implements ViewBinding {
  /**
   * Holds the same object as swipeLoadRefresh, since bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CircleImageView ciOptionAvatar;

  @NonNull
  public final ImageView ivAuthorUpdate;

  @NonNull
  public final ImageView ivDuplicateContent;

  @NonNull
  public final ImageView ivIncompleteTips;

  @NonNull
  public final ImageView ivOptionFoot;

  @NonNull
  public final ImageView ivPlot;

  /**
   * Typed as the app's own LiveRefreshHeadView, so the layout must declare this exact class at
   * la_refresh or the assignment in bind will not type-check at runtime.
   */
  @NonNull
  public final LiveRefreshHeadView laRefresh;

  @NonNull
  public final RelativeLayout layoutAuthorUpdate;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final RelativeLayout layoutDuplicateContent;

  @NonNull
  public final LinearLayout layoutMatchData;

  @NonNull
  public final LinearLayout layoutMatchTag;

  @NonNull
  public final RelativeLayout layoutPaidContent;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutWarAnalysis;

  @NonNull
  public final RelativeLayout rlLockTips;

  @NonNull
  public final RelativeLayout rlOptionTxt;

  @NonNull
  public final NestedScrollView scrollViewName;

  /**
   * Not looked up by ID like the other fields; bind fills it by casting the root view, so it is
   * the refresh container that wraps the whole layout.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvArticleIntro;

  @NonNull
  public final TextView tvAuthorUpdate;

  @NonNull
  public final TextView tvCopyWriting;

  @NonNull
  public final TextView tvIncompleteTips;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvNickname;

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
  public final WebView webAnalysis;

  @NonNull
  public final WebView webDuplicateContent;

  private IncludeColumnistOptionDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CircleImageView ciOptionAvatar, @NonNull ImageView ivAuthorUpdate,
      @NonNull ImageView ivDuplicateContent, @NonNull ImageView ivIncompleteTips,
      @NonNull ImageView ivOptionFoot, @NonNull ImageView ivPlot,
      @NonNull LiveRefreshHeadView laRefresh, @NonNull RelativeLayout layoutAuthorUpdate,
      @NonNull LinearLayout layoutCountDown, @NonNull RelativeLayout layoutDuplicateContent,
      @NonNull LinearLayout layoutMatchData, @NonNull LinearLayout layoutMatchTag,
      @NonNull RelativeLayout layoutPaidContent, @NonNull LinearLayout layoutTag,
      @NonNull LinearLayout layoutTips, @NonNull LinearLayout layoutWarAnalysis,
      @NonNull RelativeLayout rlLockTips, @NonNull RelativeLayout rlOptionTxt,
      @NonNull NestedScrollView scrollViewName, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull TextView tvArticleIntro, @NonNull TextView tvAuthorUpdate,
      @NonNull TextView tvCopyWriting, @NonNull TextView tvIncompleteTips, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull TextView tvNameTag, @NonNull TextView tvNickname,
      @NonNull TextView tvTimeFive, @NonNull TextView tvTimeFour, @NonNull TextView tvTimeOne,
      @NonNull TextView tvTimeSix, @NonNull TextView tvTimeThree, @NonNull TextView tvTimeTwo,
      @NonNull TextView tvTitle, @NonNull WebView webAnalysis, @NonNull WebView webDuplicateContent) {
    this.rootView = rootView;
    this.ciOptionAvatar = ciOptionAvatar;
    this.ivAuthorUpdate = ivAuthorUpdate;
    this.ivDuplicateContent = ivDuplicateContent;
    this.ivIncompleteTips = ivIncompleteTips;
    this.ivOptionFoot = ivOptionFoot;
    this.ivPlot = ivPlot;
    this.laRefresh = laRefresh;
    this.layoutAuthorUpdate = layoutAuthorUpdate;
    this.layoutCountDown = layoutCountDown;
    this.layoutDuplicateContent = layoutDuplicateContent;
    this.layoutMatchData = layoutMatchData;
    this.layoutMatchTag = layoutMatchTag;
    this.layoutPaidContent = layoutPaidContent;
    this.layoutTag = layoutTag;
    this.layoutTips = layoutTips;
    this.layoutWarAnalysis = layoutWarAnalysis;
    this.rlLockTips = rlLockTips;
    this.rlOptionTxt = rlOptionTxt;
    this.scrollViewName = scrollViewName;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvArticleIntro = tvArticleIntro;
    this.tvAuthorUpdate = tvAuthorUpdate;
    this.tvCopyWriting = tvCopyWriting;
    this.tvIncompleteTips = tvIncompleteTips;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvNickname = tvNickname;
    this.tvTimeFive = tvTimeFive;
    this.tvTimeFour = tvTimeFour;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeSix = tvTimeSix;
    this.tvTimeThree = tvTimeThree;
    this.tvTimeTwo = tvTimeTwo;
    this.tvTitle = tvTitle;
    this.webAnalysis = webAnalysis;
    this.webDuplicateContent = webDuplicateContent;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use
   * refresh-layout methods on the root without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeColumnistOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeColumnistOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because inflating with true would return the
    // parent rather than the layout's own root, and bind needs that root. Attaching is then done
    // by hand with addView.
    View root = inflater.inflate(R.layout.include_columnist_option_detail, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeColumnistOptionDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block can
    // report which view was missing.
    int id;
    // Every failed lookup breaks out of this labeled block and falls through to the throw below.
    // Only the path on which every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.ci_option_avatar;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. Lookups run in source order, so the first missing one is reported. For example, if
      // both iv_plot and tv_title are absent, the message names iv_plot, because its lookup comes
      // first.
      CircleImageView ciOptionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciOptionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_author_update;
      ImageView ivAuthorUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorUpdate == null) {
        break missingId;
      }

      id = R.id.iv_duplicate_content;
      ImageView ivDuplicateContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDuplicateContent == null) {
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

      id = R.id.iv_plot;
      ImageView ivPlot = ViewBindings.findChildViewById(rootView, id);
      if (ivPlot == null) {
        break missingId;
      }

      id = R.id.la_refresh;
      // The found view is assigned to a LiveRefreshHeadView variable, so a view of another class
      // at this ID fails with a ClassCastException, not with the missing-view message.
      LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laRefresh == null) {
        break missingId;
      }

      id = R.id.layout_author_update;
      RelativeLayout layoutAuthorUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorUpdate == null) {
        break missingId;
      }

      id = R.id.layout_count_down;
      LinearLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.layout_duplicate_content;
      RelativeLayout layoutDuplicateContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuplicateContent == null) {
        break missingId;
      }

      id = R.id.layout_match_data;
      LinearLayout layoutMatchData = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchData == null) {
        break missingId;
      }

      id = R.id.layout_match_tag;
      LinearLayout layoutMatchTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchTag == null) {
        break missingId;
      }

      id = R.id.layout_paid_content;
      RelativeLayout layoutPaidContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaidContent == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_war_analysis;
      LinearLayout layoutWarAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarAnalysis == null) {
        break missingId;
      }

      id = R.id.rl_lock_tips;
      RelativeLayout rlLockTips = ViewBindings.findChildViewById(rootView, id);
      if (rlLockTips == null) {
        break missingId;
      }

      id = R.id.rl_option_txt;
      RelativeLayout rlOptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionTxt == null) {
        break missingId;
      }

      // The ID keeps its mixed-case form, scrollView_name, while the field name drops the
      // underscore, so renaming the ID in the layout changes this line and the field together.
      id = R.id.scrollView_name;
      NestedScrollView scrollViewName = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewName == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. If the root is not a SmartRefreshLayout,
      // this throws ClassCastException, but only after the eighteen earlier lookups have
      // succeeded. A missing earlier ID therefore produces the NullPointerException first.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_article_intro;
      TextView tvArticleIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleIntro == null) {
        break missingId;
      }

      id = R.id.tv_author_update;
      TextView tvAuthorUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorUpdate == null) {
        break missingId;
      }

      id = R.id.tv_copy_writing;
      TextView tvCopyWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWriting == null) {
        break missingId;
      }

      id = R.id.tv_incomplete_tips;
      TextView tvIncompleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompleteTips == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The six time TextViews are looked up from five down to two, not in numeric order, so the
      // order in which missing time views are reported follows this sequence, not the number in
      // the ID.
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

      id = R.id.web_analysis;
      WebView webAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (webAnalysis == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view above was found.
      id = R.id.web_duplicate_content;
      WebView webDuplicateContent = ViewBindings.findChildViewById(rootView, id);
      if (webDuplicateContent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeLoadRefresh, so both fields
      // refer to the same view.
      return new IncludeColumnistOptionDetailBinding((SmartRefreshLayout) rootView, ciOptionAvatar,
          ivAuthorUpdate, ivDuplicateContent, ivIncompleteTips, ivOptionFoot, ivPlot, laRefresh,
          layoutAuthorUpdate, layoutCountDown, layoutDuplicateContent, layoutMatchData,
          layoutMatchTag, layoutPaidContent, layoutTag, layoutTips, layoutWarAnalysis, rlLockTips,
          rlOptionTxt, scrollViewName, swipeLoadRefresh, tvArticleIntro, tvAuthorUpdate,
          tvCopyWriting, tvIncompleteTips, tvIntro, tvName, tvNameTag, tvNickname, tvTimeFive,
          tvTimeFour, tvTimeOne, tvTimeSix, tvTimeThree, tvTimeTwo, tvTitle, webAnalysis,
          webDuplicateContent);
    }
    // Reached only through a break, so id holds the failed lookup's ID. getResourceName turns that
    // int into a readable name of the form package:type/entry for the message, and it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so code that wants to recover from a layout
    // without one of these IDs has to catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
