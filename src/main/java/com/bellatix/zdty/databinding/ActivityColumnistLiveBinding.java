/*
 * Gives typed access to the views of the activity_columnist_live layout, so callers reach each
 * view through a field instead of repeated lookups. Either inflate method builds the view tree and
 * passes its root to bind. bind finds each required child by resource id, wraps the three included
 * sub-layouts in their own binding classes, and hands everything to the private constructor. Every
 * reference is captured once in a final field, so the binding reflects the tree as it stood when
 * bind ran. If any required id cannot be found, bind stops at the first gap and throws instead of
 * returning a partial binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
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

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.initial.FloatLikeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only member used here is getRoot; an instance holds only final
 * view and binding references, with no listeners or mutable state of its own.
 */
public final class ActivityColumnistLiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed RelativeLayout because bind casts the view it receives to
   * that type; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned exactly once, in the constructor. The constructor is
   * reached only from bind after every lookup succeeds, so on any instance a caller can obtain,
   * each field is non-null.
   */
  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final CircleImageView ciFansOne;

  /**
   * Fields follow alphabetical order by name, which is why ciFansThree sits between ciFansOne and
   * ciFansTwo; the constructor parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final CircleImageView ciFansThree;

  @NonNull
  public final CircleImageView ciFansTwo;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final EditText editNum;

  /**
   * Holds a nested binding rather than a view. bind creates it by passing the view found under
   * include_live_article to ViewLiveArticleBinding.bind, so views inside the include are reached
   * through that binding.
   */
  @NonNull
  public final ViewLiveArticleBinding includeLiveArticle;

  @NonNull
  public final ViewLiveMenuBinding includeLiveMenu;

  /**
   * The field name comes from the include id include_live_time, while its type
   * IncludeMatchCountdownBinding is a different binding class, so the name and the type do not
   * share a stem.
   */
  @NonNull
  public final IncludeMatchCountdownBinding includeLiveTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanned;

  @NonNull
  public final ImageView ivChatDownMask;

  @NonNull
  public final ImageView ivChatNotice;

  @NonNull
  public final ImageView ivChatSet;

  @NonNull
  public final ImageView ivChatUpMask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiBt;

  @NonNull
  public final ImageView ivEmojiDelete;

  /**
   * Typed LottieAnimationView although most iv-prefixed fields are ImageView; the view under
   * iv_gift must be of that class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivGift;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivMore;

  /**
   * Also a LottieAnimationView, like ivGift, laFull and laGift. Changing the layout element's
   * class means changing this field, its constructor parameter and its local in bind together.
   */
  @NonNull
  public final LottieAnimationView ivShop;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final LottieAnimationView laFull;

  @NonNull
  public final LottieAnimationView laGift;

  /**
   * Container fields must match the element classes in the layout. LinearLayout and RelativeLayout
   * are not interchangeable here, since each lookup casts to the declared type.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutEmoji;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final LinearLayout layoutKeyboard;

  @NonNull
  public final LinearLayout layoutLookTime;

  @NonNull
  public final LinearLayout layoutNumberKeyboard;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView reEmojiType;

  @NonNull
  public final RecyclerView recycleChat;

  @NonNull
  public final RelativeLayout rlBigGift;

  @NonNull
  public final RelativeLayout rlChatNotice;

  @NonNull
  public final RelativeLayout rlEditChat;

  @NonNull
  public final RelativeLayout rlEditNum;

  @NonNull
  public final RelativeLayout rlEnterRoom;

  @NonNull
  public final RelativeLayout rlFansData;

  @NonNull
  public final RelativeLayout rlLiveShop;

  @NonNull
  public final RelativeLayout rlRoomData;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatNotice;

  @NonNull
  public final TextView tvEmojiLine;

  @NonNull
  public final TextView tvEnterName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHotNumber;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMess;

  @NonNull
  public final TextView tvNumSend;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed by the video view class from the imported rtmp package. bind only checks that a view
   * with id tx_video_live exists and has this class; it does no further setup on it.
   */
  @NonNull
  public final TXCloudVideoView txVideoLive;

  /**
   * A ViewStub reference. Once the stub is inflated it removes itself from the hierarchy, so this
   * field still points at the detached stub, and the inflated content must be reached another way,
   * such as the view returned by ViewStub.inflate.
   */
  @NonNull
  public final ViewStub viewGift;

  @NonNull
  public final FloatLikeView viewLike;

  /**
   * Declared as plain View, so the layout may use any view class under view_line without this
   * binding changing.
   */
  @NonNull
  public final View viewLine;

  /**
   * Typed TextView despite its view-prefixed name; the element under view_mask must be a TextView
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView viewMask;

  @NonNull
  public final ViewPager2 viewpager2Emoji;

  /**
   * Private, so bind is the only way to build an instance. It does no null or type checks of its
   * own and relies on bind having verified every argument. Many parameters share a type, such as
   * the long run of TextView arguments, so swapping two positions in the call from bind would
   * still compile but would wire the wrong view to a field.
   */
  private ActivityColumnistLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciAvatar, @NonNull CircleImageView ciFansOne,
      @NonNull CircleImageView ciFansThree, @NonNull CircleImageView ciFansTwo,
      @NonNull EditText editChat, @NonNull EditText editNum,
      @NonNull ViewLiveArticleBinding includeLiveArticle,
      @NonNull ViewLiveMenuBinding includeLiveMenu,
      @NonNull IncludeMatchCountdownBinding includeLiveTime, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanned, @NonNull ImageView ivChatDownMask,
      @NonNull ImageView ivChatNotice, @NonNull ImageView ivChatSet,
      @NonNull ImageView ivChatUpMask, @NonNull ImageView ivClose, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivEmojiBt, @NonNull ImageView ivEmojiDelete,
      @NonNull LottieAnimationView ivGift, @NonNull ImageView ivGiftIcon,
      @NonNull ImageView ivGrade, @NonNull ImageView ivMore,
      @NonNull LottieAnimationView ivShop, @NonNull ImageView ivWord,
      @NonNull LottieAnimationView laFull, @NonNull LottieAnimationView laGift,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutEmoji,
      @NonNull LinearLayout layoutGift, @NonNull LinearLayout layoutKeyboard,
      @NonNull LinearLayout layoutLookTime, @NonNull LinearLayout layoutNumberKeyboard,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView reEmojiType,
      @NonNull RecyclerView recycleChat, @NonNull RelativeLayout rlBigGift,
      @NonNull RelativeLayout rlChatNotice, @NonNull RelativeLayout rlEditChat,
      @NonNull RelativeLayout rlEditNum, @NonNull RelativeLayout rlEnterRoom,
      @NonNull RelativeLayout rlFansData, @NonNull RelativeLayout rlLiveShop,
      @NonNull RelativeLayout rlRoomData, @NonNull RelativeLayout rlStartTime,
      @NonNull TextView tvChat, @NonNull TextView tvChatNotice, @NonNull TextView tvEmojiLine,
      @NonNull TextView tvEnterName, @NonNull TextView tvFollow, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGrade, @NonNull TextView tvHotNumber,
      @NonNull TextView tvLiveNum, @NonNull TextView tvLiveTitle, @NonNull TextView tvLogin,
      @NonNull TextView tvLookTime, @NonNull TextView tvName, @NonNull TextView tvNewMess,
      @NonNull TextView tvNumSend, @NonNull TextView tvSend, @NonNull TextView tvSubscribe,
      @NonNull TextView tvUserName, @NonNull TXCloudVideoView txVideoLive,
      @NonNull ViewStub viewGift, @NonNull FloatLikeView viewLike, @NonNull View viewLine,
      @NonNull TextView viewMask, @NonNull ViewPager2 viewpager2Emoji) {
    // These are plain reference assignments: the binding refers to the same view objects that are
    // in the tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ciFansOne = ciFansOne;
    this.ciFansThree = ciFansThree;
    this.ciFansTwo = ciFansTwo;
    this.editChat = editChat;
    this.editNum = editNum;
    this.includeLiveArticle = includeLiveArticle;
    this.includeLiveMenu = includeLiveMenu;
    this.includeLiveTime = includeLiveTime;
    this.ivBack = ivBack;
    this.ivBanned = ivBanned;
    this.ivChatDownMask = ivChatDownMask;
    this.ivChatNotice = ivChatNotice;
    this.ivChatSet = ivChatSet;
    this.ivChatUpMask = ivChatUpMask;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.ivEmojiBt = ivEmojiBt;
    this.ivEmojiDelete = ivEmojiDelete;
    this.ivGift = ivGift;
    this.ivGiftIcon = ivGiftIcon;
    this.ivGrade = ivGrade;
    this.ivMore = ivMore;
    this.ivShop = ivShop;
    this.ivWord = ivWord;
    this.laFull = laFull;
    this.laGift = laGift;
    this.layoutBottom = layoutBottom;
    this.layoutEmoji = layoutEmoji;
    this.layoutGift = layoutGift;
    this.layoutKeyboard = layoutKeyboard;
    this.layoutLookTime = layoutLookTime;
    this.layoutNumberKeyboard = layoutNumberKeyboard;
    this.layoutTop = layoutTop;
    this.reEmojiType = reEmojiType;
    this.recycleChat = recycleChat;
    this.rlBigGift = rlBigGift;
    this.rlChatNotice = rlChatNotice;
    this.rlEditChat = rlEditChat;
    this.rlEditNum = rlEditNum;
    this.rlEnterRoom = rlEnterRoom;
    this.rlFansData = rlFansData;
    this.rlLiveShop = rlLiveShop;
    this.rlRoomData = rlRoomData;
    this.rlStartTime = rlStartTime;
    this.tvChat = tvChat;
    this.tvChatNotice = tvChatNotice;
    this.tvEmojiLine = tvEmojiLine;
    this.tvEnterName = tvEnterName;
    this.tvFollow = tvFollow;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGrade = tvGrade;
    this.tvHotNumber = tvHotNumber;
    this.tvLiveNum = tvLiveNum;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLogin = tvLogin;
    this.tvLookTime = tvLookTime;
    this.tvName = tvName;
    this.tvNewMess = tvNewMess;
    this.tvNumSend = tvNumSend;
    this.tvSend = tvSend;
    this.tvSubscribe = tvSubscribe;
    this.tvUserName = tvUserName;
    this.txVideoLive = txVideoLive;
    this.viewGift = viewGift;
    this.viewLike = viewLike;
    this.viewLine = viewLine;
    this.viewMask = viewMask;
    this.viewpager2Emoji = viewpager2Emoji;
  }

  /**
   * Returns the same root object that bind received, on every call, so it can be set as content or
   * added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a parent and
   * the caller decides where to place it.
   */
  @NonNull
  public static ActivityColumnistLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityColumnistLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot as false, even when attaching. Parent is still given so
    // the inflater can derive layout params for the root from it. Attaching separately below means
    // inflate returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_columnist_live, parent, false);
    if (attachToParent) {
      // Adds the root using the layout params set up during inflation. This runs before bind, so
      // if bind then throws, the root is already attached to parent.
      parent.addView(root);
    }
    // Any required view that cannot be found surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, not only by the inflate methods. The root must be a
   * RelativeLayout, because the final constructor call casts it, and every required id must be
   * found among its descendants.
   */
  @NonNull
  public static ActivityColumnistLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be turned
    // into a resource name for the error.
    int id;
    // The labeled block works as a structured jump: any failed lookup breaks out and skips the
    // return, while reaching the end returns the binding. Lookups run in alphabetical field order
    // and stop at the first gap, so if both ci_fans_one and tv_chat are absent, only ci_fans_one
    // is reported.
    missingId: {
      // Assigning id before each lookup is what lets the error name the right view; any added
      // lookup must follow the same assign-then-find pattern.
      id = R.id.ci_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches or rootView is not a ViewGroup. Its generic result is cast to
      // the declared local type, so a match of the wrong class throws ClassCastException rather
      // than taking the break.
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.ci_fans_one;
      CircleImageView ciFansOne = ViewBindings.findChildViewById(rootView, id);
      if (ciFansOne == null) {
        break missingId;
      }

      id = R.id.ci_fans_three;
      CircleImageView ciFansThree = ViewBindings.findChildViewById(rootView, id);
      if (ciFansThree == null) {
        break missingId;
      }

      id = R.id.ci_fans_two;
      CircleImageView ciFansTwo = ViewBindings.findChildViewById(rootView, id);
      if (ciFansTwo == null) {
        break missingId;
      }

      id = R.id.edit_chat;
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.include_live_article;
      // The include is first found as a plain View, so a missing include breaks out like any other
      // view before any nested binding is attempted.
      View includeLiveArticle = ViewBindings.findChildViewById(rootView, id);
      if (includeLiveArticle == null) {
        break missingId;
      }
      // The included layout is bound right away, before the later lookups, so an exception from
      // ViewLiveArticleBinding.bind propagates from here even when later ids are also absent.
      ViewLiveArticleBinding binding_includeLiveArticle = ViewLiveArticleBinding.bind(includeLiveArticle);

      id = R.id.include_live_menu;
      View includeLiveMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeLiveMenu == null) {
        break missingId;
      }
      // Same two-step pattern: find the include's root, then pass it to the nested binding's bind.
      ViewLiveMenuBinding binding_includeLiveMenu = ViewLiveMenuBinding.bind(includeLiveMenu);

      id = R.id.include_live_time;
      View includeLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (includeLiveTime == null) {
        break missingId;
      }
      // The view found under include_live_time is passed as is to
      // IncludeMatchCountdownBinding.bind, and any failure there ends the whole bind.
      IncludeMatchCountdownBinding binding_includeLiveTime = IncludeMatchCountdownBinding.bind(includeLiveTime);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banned;
      ImageView ivBanned = ViewBindings.findChildViewById(rootView, id);
      if (ivBanned == null) {
        break missingId;
      }

      id = R.id.iv_chat_down_mask;
      ImageView ivChatDownMask = ViewBindings.findChildViewById(rootView, id);
      if (ivChatDownMask == null) {
        break missingId;
      }

      id = R.id.iv_chat_notice;
      ImageView ivChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivChatNotice == null) {
        break missingId;
      }

      id = R.id.iv_chat_set;
      ImageView ivChatSet = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSet == null) {
        break missingId;
      }

      id = R.id.iv_chat_up_mask;
      ImageView ivChatUpMask = ViewBindings.findChildViewById(rootView, id);
      if (ivChatUpMask == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_bt;
      ImageView ivEmojiBt = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiBt == null) {
        break missingId;
      }

      id = R.id.iv_emoji_delete;
      ImageView ivEmojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiDelete == null) {
        break missingId;
      }

      // iv_gift is fetched into a LottieAnimationView local; if the layout declares a plain
      // ImageView there, the implicit cast throws ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.iv_gift;
      LottieAnimationView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      LottieAnimationView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_word;
      ImageView ivWord = ViewBindings.findChildViewById(rootView, id);
      if (ivWord == null) {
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_emoji;
      RelativeLayout layoutEmoji = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoji == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      LinearLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layout_keyboard;
      LinearLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_look_time;
      LinearLayout layoutLookTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLookTime == null) {
        break missingId;
      }

      id = R.id.layout_number_keyboard;
      LinearLayout layoutNumberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.re_emoji_type;
      RecyclerView reEmojiType = ViewBindings.findChildViewById(rootView, id);
      if (reEmojiType == null) {
        break missingId;
      }

      id = R.id.recycle_chat;
      RecyclerView recycleChat = ViewBindings.findChildViewById(rootView, id);
      if (recycleChat == null) {
        break missingId;
      }

      id = R.id.rl_big_gift;
      RelativeLayout rlBigGift = ViewBindings.findChildViewById(rootView, id);
      if (rlBigGift == null) {
        break missingId;
      }

      id = R.id.rl_chat_notice;
      RelativeLayout rlChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlChatNotice == null) {
        break missingId;
      }

      id = R.id.rl_edit_chat;
      RelativeLayout rlEditChat = ViewBindings.findChildViewById(rootView, id);
      if (rlEditChat == null) {
        break missingId;
      }

      id = R.id.rl_edit_num;
      RelativeLayout rlEditNum = ViewBindings.findChildViewById(rootView, id);
      if (rlEditNum == null) {
        break missingId;
      }

      id = R.id.rl_enter_room;
      RelativeLayout rlEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterRoom == null) {
        break missingId;
      }

      id = R.id.rl_fans_data;
      RelativeLayout rlFansData = ViewBindings.findChildViewById(rootView, id);
      if (rlFansData == null) {
        break missingId;
      }

      id = R.id.rl_live_shop;
      RelativeLayout rlLiveShop = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveShop == null) {
        break missingId;
      }

      id = R.id.rl_room_data;
      RelativeLayout rlRoomData = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomData == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_notice;
      TextView tvChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNotice == null) {
        break missingId;
      }

      id = R.id.tv_emoji_line;
      TextView tvEmojiLine = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiLine == null) {
        break missingId;
      }

      id = R.id.tv_enter_name;
      TextView tvEnterName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_hot_number;
      TextView tvHotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNumber == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      TextView tvLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_look_time;
      TextView tvLookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLookTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_mess;
      TextView tvNewMess = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMess == null) {
        break missingId;
      }

      id = R.id.tv_num_send;
      TextView tvNumSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSend == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tx_video_live;
      TXCloudVideoView txVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (txVideoLive == null) {
        break missingId;
      }

      // Expects the stub still in place under rootView. An inflated ViewStub leaves the hierarchy,
      // so a later bind on the same root would not find it as a ViewStub.
      id = R.id.view_gift;
      ViewStub viewGift = ViewBindings.findChildViewById(rootView, id);
      if (viewGift == null) {
        break missingId;
      }

      id = R.id.view_like;
      FloatLikeView viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_mask;
      TextView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Last lookup. Control falls through to the return only when this and every earlier lookup
      // succeeded, so each local passed to the constructor is non-null.
      id = R.id.viewpager2_emoji;
      ViewPager2 viewpager2Emoji = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Emoji == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass, so a root of another type
      // fails here with ClassCastException, not with the missing-view message. The arguments must
      // follow the constructor's parameter order exactly.
      return new ActivityColumnistLiveBinding((RelativeLayout) rootView, ciAvatar, ciFansOne,
          ciFansThree, ciFansTwo, editChat, editNum, binding_includeLiveArticle, binding_includeLiveMenu,
          binding_includeLiveTime, ivBack, ivBanned, ivChatDownMask, ivChatNotice, ivChatSet,
          ivChatUpMask, ivClose, ivEmoji, ivEmojiBt, ivEmojiDelete, ivGift, ivGiftIcon, ivGrade,
          ivMore, ivShop, ivWord, laFull, laGift, layoutBottom, layoutEmoji, layoutGift,
          layoutKeyboard, layoutLookTime, layoutNumberKeyboard, layoutTop, reEmojiType, recycleChat,
          rlBigGift, rlChatNotice, rlEditChat, rlEditNum, rlEnterRoom, rlFansData, rlLiveShop,
          rlRoomData, rlStartTime, tvChat, tvChatNotice, tvEmojiLine, tvEnterName, tvFollow,
          tvGiftName, tvGiftNum, tvGrade, tvHotNumber, tvLiveNum, tvLiveTitle, tvLogin, tvLookTime,
          tvName, tvNewMess, tvNumSend, tvSend, tvSubscribe, tvUserName, txVideoLive, viewGift,
          viewLike, viewLine, viewMask, viewpager2Emoji);
    }
    // Reached only through a break, with id holding the resource id of the first view not found.
    // getResourceName turns it into its full name, of the form package:id/ci_fans_one, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resolved name. For example, if iv_back is the first absent view, the message
    // reads Missing required view with ID: package:id/iv_back, which points at the exact layout
    // element to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
