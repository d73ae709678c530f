/*
 * Binds the match detail screen layout to typed view references, including three included
 * sub-layouts that are each wrapped in their own binding. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves every required child by id in a fixed
 * order, handing each include to that layout's bind before moving on, and builds the binding only
 * when all lookups succeed. Any absent view ends binding with a NullPointerException carrying that
 * view's resource name, so callers get either a binding with every field set or an exception.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bellatix.zdty.R;

/**
 * Every field is final and set once in the private constructor. Callers reach views through these
 * fields instead of repeated findViewById calls, and the references stay tied to the specific view
 * tree passed to bind.
 */
public final class ActivityCompetitionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding object, not a view, built by the include's own bind from the view found under
   * include_detail; views inside that include are reached through its fields.
   */
  @NonNull
  public final IncludeCompetitionDetailBinding includeDetail;

  @NonNull
  public final IncludeLiveTimeBinding includeLiveTime;

  @NonNull
  public final IncludeReleaseVoiceBinding includeReleaseVoice;

  @NonNull
  public final ImageView ivFullLive;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoFull;

  @NonNull
  public final ImageView ivVideoShrink;

  @NonNull
  public final ImageView ivVoiceBack;

  @NonNull
  public final ImageView ivVoiceBt;

  @NonNull
  public final ImageView ivVoiceClose;

  @NonNull
  public final LottieAnimationView laFull;

  @NonNull
  public final LottieAnimationView laGift;

  @NonNull
  public final LinearLayout layoutAgentWeb;

  @NonNull
  public final LinearLayout layoutLiveState;

  @NonNull
  public final LinearLayout layoutNoRelease;

  @NonNull
  public final RadioButton radioHot;

  @NonNull
  public final RadioButton radioNew;

  @NonNull
  public final RadioGroup rankGroup;

  @NonNull
  public final RelativeLayout rlAgentWeb;

  @NonNull
  public final RelativeLayout rlLiveView;

  /**
   * Declared as LinearLayout; bind's assignment casts the found view to this type, so the element
   * under rl_load has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlLoad;

  @NonNull
  public final RelativeLayout rlVoiceBg;

  @NonNull
  public final RelativeLayout rlVoiceRoom;

  @NonNull
  public final RelativeLayout rlVoiceTab;

  @NonNull
  public final TextView tvFullBack;

  @NonNull
  public final TextView tvFullMatchName;

  @NonNull
  public final TextView tvJumpChat;

  @NonNull
  public final TextView tvLiveSource;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvViewTag;

  /**
   * Video surface from the Tencent RTMP SDK; like every other field it is required, and there is
   * no optional handling if the layout lacks it.
   */
  @NonNull
  public final TXCloudVideoView txVideoLive;

  /**
   * Typed only as View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager2Voice;

  @NonNull
  public final ImageView webBack;

  /**
   * Receives the nested bindings already built, not the include views, so the include roots are
   * reachable only through those bindings.
   */
  private ActivityCompetitionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeCompetitionDetailBinding includeDetail,
      @NonNull IncludeLiveTimeBinding includeLiveTime,
      @NonNull IncludeReleaseVoiceBinding includeReleaseVoice, @NonNull ImageView ivFullLive,
      @NonNull ImageView ivLoad, @NonNull ImageView ivVideoBack, @NonNull ImageView ivVideoFull,
      @NonNull ImageView ivVideoShrink, @NonNull ImageView ivVoiceBack,
      @NonNull ImageView ivVoiceBt, @NonNull ImageView ivVoiceClose,
      @NonNull LottieAnimationView laFull, @NonNull LottieAnimationView laGift,
      @NonNull LinearLayout layoutAgentWeb, @NonNull LinearLayout layoutLiveState,
      @NonNull LinearLayout layoutNoRelease, @NonNull RadioButton radioHot,
      @NonNull RadioButton radioNew, @NonNull RadioGroup rankGroup,
      @NonNull RelativeLayout rlAgentWeb, @NonNull RelativeLayout rlLiveView,
      @NonNull LinearLayout rlLoad, @NonNull RelativeLayout rlVoiceBg,
      @NonNull RelativeLayout rlVoiceRoom, @NonNull RelativeLayout rlVoiceTab,
      @NonNull TextView tvFullBack, @NonNull TextView tvFullMatchName,
      @NonNull TextView tvJumpChat, @NonNull TextView tvLiveSource, @NonNull TextView tvLoad,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvViewTag,
      @NonNull TXCloudVideoView txVideoLive, @NonNull View viewLine,
      @NonNull ViewPager2 viewPager2Voice, @NonNull ImageView webBack) {
    this.rootView = rootView;
    this.includeDetail = includeDetail;
    this.includeLiveTime = includeLiveTime;
    this.includeReleaseVoice = includeReleaseVoice;
    this.ivFullLive = ivFullLive;
    this.ivLoad = ivLoad;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoFull = ivVideoFull;
    this.ivVideoShrink = ivVideoShrink;
    this.ivVoiceBack = ivVoiceBack;
    this.ivVoiceBt = ivVoiceBt;
    this.ivVoiceClose = ivVoiceClose;
    this.laFull = laFull;
    this.laGift = laGift;
    this.layoutAgentWeb = layoutAgentWeb;
    this.layoutLiveState = layoutLiveState;
    this.layoutNoRelease = layoutNoRelease;
    this.radioHot = radioHot;
    this.radioNew = radioNew;
    this.rankGroup = rankGroup;
    this.rlAgentWeb = rlAgentWeb;
    this.rlLiveView = rlLiveView;
    this.rlLoad = rlLoad;
    this.rlVoiceBg = rlVoiceBg;
    this.rlVoiceRoom = rlVoiceRoom;
    this.rlVoiceTab = rlVoiceTab;
    this.tvFullBack = tvFullBack;
    this.tvFullMatchName = tvFullMatchName;
    this.tvJumpChat = tvJumpChat;
    this.tvLiveSource = tvLiveSource;
    this.tvLoad = tvLoad;
    this.tvTimeTitle = tvTimeTitle;
    this.tvViewTag = tvViewTag;
    this.txVideoLive = txVideoLive;
    this.viewLine = viewLine;
    this.viewPager2Voice = viewPager2Voice;
    this.webBack = webBack;
  }

  /**
   * Returns the root that bind cast to RelativeLayout from the view it was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root's layout_ attributes are
    // not applied until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params are correct, but never lets the inflater attach.
    // Attaching is done separately below, so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_competition_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception after the block reports the last id tried,
    // which is the one that failed.
    int id;
    // Leaving this block by break is the only way to reach the throw; the successful path returns
    // from inside it.
    missingId: {
      id = R.id.include_detail;
      // The include is fetched as a plain View first, so a missing include is reported against
      // include_detail by this method rather than passed to the nested bind.
      View includeDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeDetail == null) {
        break missingId;
      }
      // The include is bound here, before the later outer lookups, so any failure raised by the
      // nested bind happens first, even if an outer view further down is also absent.
      IncludeCompetitionDetailBinding binding_includeDetail = IncludeCompetitionDetailBinding.bind(includeDetail);

      id = R.id.include_live_time;
      View includeLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (includeLiveTime == null) {
        break missingId;
      }
      IncludeLiveTimeBinding binding_includeLiveTime = IncludeLiveTimeBinding.bind(includeLiveTime);

      id = R.id.include_release_voice;
      View includeReleaseVoice = ViewBindings.findChildViewById(rootView, id);
      if (includeReleaseVoice == null) {
        break missingId;
      }
      IncludeReleaseVoiceBinding binding_includeReleaseVoice = IncludeReleaseVoiceBinding.bind(includeReleaseVoice);

      id = R.id.iv_full_live;
      // Each lookup follows the same pattern: search rootView's descendants, cast by assignment to
      // the declared type, and break to the failure exit on null. A view of the wrong class throws
      // ClassCastException here instead.
      ImageView ivFullLive = ViewBindings.findChildViewById(rootView, id);
      if (ivFullLive == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_video_back;
      ImageView ivVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBack == null) {
        break missingId;
      }

      id = R.id.iv_video_full;
      ImageView ivVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFull == null) {
        break missingId;
      }

      id = R.id.iv_video_shrink;
      ImageView ivVideoShrink = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShrink == null) {
        break missingId;
      }

      id = R.id.iv_voice_back;
      ImageView ivVoiceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBack == null) {
        break missingId;
      }

      id = R.id.iv_voice_bt;
      ImageView ivVoiceBt = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBt == null) {
        break missingId;
      }

      id = R.id.iv_voice_close;
      ImageView ivVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceClose == null) {
        break missingId;
      }

      id = R.id.la_full;
      LottieAnimationView laFull = ViewBindings.findChildViewById(rootView, id);
      if (laFull == null) {
        break missingId;
      }

      id = R.id.la_gift;
      LottieAnimationView laGift = ViewBindings.findChildViewById(rootView, id);
      if (laGift == null) {
        break missingId;
      }

      id = R.id.layout_agent_web;
      LinearLayout layoutAgentWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentWeb == null) {
        break missingId;
      }

      id = R.id.layout_live_state;
      LinearLayout layoutLiveState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveState == null) {
        break missingId;
      }

      id = R.id.layout_no_release;
      LinearLayout layoutNoRelease = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRelease == null) {
        break missingId;
      }

      id = R.id.radio_hot;
      // The radio buttons are looked up from rootView itself, not through rank_group, because
      // findChildViewById searches all descendants.
      RadioButton radioHot = ViewBindings.findChildViewById(rootView, id);
      if (radioHot == null) {
        break missingId;
      }

      id = R.id.radio_new;
      RadioButton radioNew = ViewBindings.findChildViewById(rootView, id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.rank_group;
      RadioGroup rankGroup = ViewBindings.findChildViewById(rootView, id);
      if (rankGroup == null) {
        break missingId;
      }

      id = R.id.rl_agent_web;
      RelativeLayout rlAgentWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentWeb == null) {
        break missingId;
      }

      id = R.id.rl_live_view;
      RelativeLayout rlLiveView = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveView == null) {
        break missingId;
      }

      id = R.id.rl_load;
      LinearLayout rlLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlLoad == null) {
        break missingId;
      }

      id = R.id.rl_voice_bg;
      RelativeLayout rlVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceBg == null) {
        break missingId;
      }

      id = R.id.rl_voice_room;
      RelativeLayout rlVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceRoom == null) {
        break missingId;
      }

      id = R.id.rl_voice_tab;
      RelativeLayout rlVoiceTab = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceTab == null) {
        break missingId;
      }

      id = R.id.tv_full_back;
      TextView tvFullBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFullBack == null) {
        break missingId;
      }

      id = R.id.tv_full_match_name;
      TextView tvFullMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullMatchName == null) {
        break missingId;
      }

      id = R.id.tv_jump_chat;
      TextView tvJumpChat = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpChat == null) {
        break missingId;
      }

      id = R.id.tv_live_source;
      TextView tvLiveSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSource == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_tag;
      TextView tvViewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTag == null) {
        break missingId;
      }

      id = R.id.tx_video_live;
      TXCloudVideoView txVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (txVideoLive == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager2_voice;
      // Matched by class like the rest, so the element under viewPager2_voice must be the AndroidX
      // ViewPager2 or a subclass.
      ViewPager2 viewPager2Voice = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Voice == null) {
        break missingId;
      }

      id = R.id.web_back;
      ImageView webBack = ViewBindings.findChildViewById(rootView, id);
      if (webBack == null) {
        break missingId;
      }

      // Runs only after all thirty-six lookups succeed. The root cast requires the layout's top
      // element to be a RelativeLayout; otherwise ClassCastException is thrown after every child
      // was already found.
      return new ActivityCompetitionDetailBinding((RelativeLayout) rootView, binding_includeDetail,
          binding_includeLiveTime, binding_includeReleaseVoice, ivFullLive, ivLoad, ivVideoBack,
          ivVideoFull, ivVideoShrink, ivVoiceBack, ivVoiceBt, ivVoiceClose, laFull, laGift,
          layoutAgentWeb, layoutLiveState, layoutNoRelease, radioHot, radioNew, rankGroup, rlAgentWeb,
          rlLiveView, rlLoad, rlVoiceBg, rlVoiceRoom, rlVoiceTab, tvFullBack, tvFullMatchName,
          tvJumpChat, tvLiveSource, tvLoad, tvTimeTitle, tvViewTag, txVideoLive, viewLine,
          viewPager2Voice, webBack);
    }
    // getResourceName expands the int id into package:id/entry form. For example, a missing
    // web_back gives a message ending in id/web_back, which tells a maintainer which layout
    // element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never see a half-built binding; because both
    // inflate overloads end in bind, they can throw it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
