/*
 * Wraps the chat detail layout in one object that holds typed, final references to its required
 * child views, so callers avoid repeated id lookups. Callers get an instance either from inflate,
 * which inflates the layout and passes the root to bind, or from bind on a view tree that is
 * already inflated. bind looks up each child by id in a fixed order and wraps the included anchor
 * option subtree in its own binding. It builds the instance only after every lookup has succeeded,
 * and the first missing id ends the process with a NullPointerException that names it.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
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
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.HorizontalRecyclerView;
import com.bellatix.zdty.view.scroll.UnableScrollView;

/**
 * Instances can only come from bind, because the constructor is private, and no field changes
 * after construction.
 */
public final class FragmentChatDetailBinding implements ViewBinding {
  /**
   * The layout root is typed as RelativeLayout, and bind casts to that type, so a layout whose
   * root is another class fails with ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox barrageSwitch;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final EditText editNum;

  /**
   * This field is a nested binding object rather than a view, and it is built by
   * IncludeAnchorOptionBinding.bind on the included subtree.
   */
  @NonNull
  public final IncludeAnchorOptionBinding includeAnchorOption;

  @NonNull
  public final ImageView ivChatDownMask;

  @NonNull
  public final ImageView ivChatNotice;

  @NonNull
  public final ImageView ivChatSet;

  @NonNull
  public final ImageView ivChatUpMask;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiBt;

  @NonNull
  public final ImageView ivEmojiDelete;

  /**
   * Unlike the other iv fields, this one is declared as a LottieAnimationView, and bind looks it
   * up with that type.
   */
  @NonNull
  public final LottieAnimationView ivGift;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivVoiceGuide;

  @NonNull
  public final LottieAnimationView laLiveIntel;

  @NonNull
  public final LinearLayout layoutBarrage;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutEmoji;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final LinearLayout layoutKeyboard;

  @NonNull
  public final LinearLayout layoutNumberKeyboard;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RecyclerView reEmojiType;

  @NonNull
  public final HorizontalRecyclerView recycleAnchor;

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
  public final RelativeLayout rlLayoutVoice;

  @NonNull
  public final UnableScrollView scrollBarrage;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatNotice;

  @NonNull
  public final TextView tvEmojiLine;

  @NonNull
  public final TextView tvEnterName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNewMess;

  @NonNull
  public final TextView tvNumSend;

  @NonNull
  public final TextView tvOnlineNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUserName;

  /**
   * The field points at the ViewStub itself, not at whatever it inflates, so callers must keep the
   * view returned by the stub's inflate if they need the inflated content.
   */
  @NonNull
  public final ViewStub viewGift;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewpager2Emoji;

  /**
   * Only bind calls this constructor, and it passes arguments only after each one has passed its
   * null check, so the constructor stores them without checking them again.
   */
  private FragmentChatDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox barrageSwitch, @NonNull EditText editChat, @NonNull EditText editNum,
      @NonNull IncludeAnchorOptionBinding includeAnchorOption,
      @NonNull ImageView ivChatDownMask, @NonNull ImageView ivChatNotice,
      @NonNull ImageView ivChatSet, @NonNull ImageView ivChatUpMask, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivEmojiBt, @NonNull ImageView ivEmojiDelete,
      @NonNull LottieAnimationView ivGift, @NonNull ImageView ivGiftIcon, @NonNull ImageView ivGrade,
      @NonNull ImageView ivOption, @NonNull ImageView ivVoiceGuide,
      @NonNull LottieAnimationView laLiveIntel, @NonNull LinearLayout layoutBarrage,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutEmoji,
      @NonNull LinearLayout layoutGift, @NonNull LinearLayout layoutKeyboard,
      @NonNull LinearLayout layoutNumberKeyboard, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull RecyclerView reEmojiType,
      @NonNull HorizontalRecyclerView recycleAnchor, @NonNull RecyclerView recycleChat,
      @NonNull RelativeLayout rlBigGift, @NonNull RelativeLayout rlChatNotice,
      @NonNull RelativeLayout rlEditChat, @NonNull RelativeLayout rlEditNum,
      @NonNull RelativeLayout rlEnterRoom, @NonNull RelativeLayout rlLayoutVoice,
      @NonNull UnableScrollView scrollBarrage, @NonNull TextView tvChat,
      @NonNull TextView tvChatNotice, @NonNull TextView tvEmojiLine,
      @NonNull TextView tvEnterName, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGrade, @NonNull TextView tvNewMess, @NonNull TextView tvNumSend,
      @NonNull TextView tvOnlineNumber, @NonNull TextView tvSend, @NonNull TextView tvUserName,
      @NonNull ViewStub viewGift, @NonNull View viewLine, @NonNull ViewPager2 viewpager2Emoji) {
    this.rootView = rootView;
    this.barrageSwitch = barrageSwitch;
    this.editChat = editChat;
    this.editNum = editNum;
    this.includeAnchorOption = includeAnchorOption;
    this.ivChatDownMask = ivChatDownMask;
    this.ivChatNotice = ivChatNotice;
    this.ivChatSet = ivChatSet;
    this.ivChatUpMask = ivChatUpMask;
    this.ivEmoji = ivEmoji;
    this.ivEmojiBt = ivEmojiBt;
    this.ivEmojiDelete = ivEmojiDelete;
    this.ivGift = ivGift;
    this.ivGiftIcon = ivGiftIcon;
    this.ivGrade = ivGrade;
    this.ivOption = ivOption;
    this.ivVoiceGuide = ivVoiceGuide;
    this.laLiveIntel = laLiveIntel;
    this.layoutBarrage = layoutBarrage;
    this.layoutBottom = layoutBottom;
    this.layoutEmoji = layoutEmoji;
    this.layoutGift = layoutGift;
    this.layoutKeyboard = layoutKeyboard;
    this.layoutNumberKeyboard = layoutNumberKeyboard;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.reEmojiType = reEmojiType;
    this.recycleAnchor = recycleAnchor;
    this.recycleChat = recycleChat;
    this.rlBigGift = rlBigGift;
    this.rlChatNotice = rlChatNotice;
    this.rlEditChat = rlEditChat;
    this.rlEditNum = rlEditNum;
    this.rlEnterRoom = rlEnterRoom;
    this.rlLayoutVoice = rlLayoutVoice;
    this.scrollBarrage = scrollBarrage;
    this.tvChat = tvChat;
    this.tvChatNotice = tvChatNotice;
    this.tvEmojiLine = tvEmojiLine;
    this.tvEnterName = tvEnterName;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGrade = tvGrade;
    this.tvNewMess = tvNewMess;
    this.tvNumSend = tvNumSend;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvSend = tvSend;
    this.tvUserName = tvUserName;
    this.viewGift = viewGift;
    this.viewLine = viewLine;
    this.viewpager2Emoji = viewpager2Emoji;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so the layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_chat_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails, root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView for one id, and a failed lookup ends the
   * search for all later ids.
   */
  @NonNull
  public static FragmentChatDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // The labeled block works as an early exit: the success path returns from inside it, so only a
    // break reaches the code that follows. For example, if edit_num is absent, the checks for
    // barrage_switch and edit_chat pass, id becomes R.id.edit_num, the lookup returns null, and
    // the break leaves id on R.id.edit_num for the error message.
    missingId: {
      id = R.id.barrage_switch;
      // findChildViewById is generic, so the declared type of the local variable decides the cast.
      // A view of a different class under this id fails with ClassCastException at this point
      // rather than returning null.
      CheckBox barrageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (barrageSwitch == null) {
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

      // The included layout's root is found by the include tag's id, which stands in for the id of
      // the included root view.
      id = R.id.include_anchor_option;
      View includeAnchorOption = ViewBindings.findChildViewById(rootView, id);
      if (includeAnchorOption == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so a view missing inside the
      // included layout raises its own exception before any later missing id in this layout is
      // reported.
      IncludeAnchorOptionBinding binding_includeAnchorOption = IncludeAnchorOptionBinding.bind(includeAnchorOption);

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

      // This lookup declares LottieAnimationView, so the view under iv_gift must be a
      // LottieAnimationView or one of its subclasses.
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

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_voice_guide;
      ImageView ivVoiceGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceGuide == null) {
        break missingId;
      }

      id = R.id.la_live_intel;
      LottieAnimationView laLiveIntel = ViewBindings.findChildViewById(rootView, id);
      if (laLiveIntel == null) {
        break missingId;
      }

      id = R.id.layout_barrage;
      LinearLayout layoutBarrage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarrage == null) {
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

      id = R.id.layout_number_keyboard;
      LinearLayout layoutNumberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.re_emoji_type;
      RecyclerView reEmojiType = ViewBindings.findChildViewById(rootView, id);
      if (reEmojiType == null) {
        break missingId;
      }

      id = R.id.recycle_anchor;
      // The declared type is HorizontalRecyclerView, so a plain RecyclerView under recycle_anchor
      // fails the cast.
      HorizontalRecyclerView recycleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (recycleAnchor == null) {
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

      id = R.id.rl_layout_voice;
      RelativeLayout rlLayoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutVoice == null) {
        break missingId;
      }

      id = R.id.scroll_barrage;
      UnableScrollView scrollBarrage = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarrage == null) {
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

      id = R.id.tv_online_number;
      TextView tvOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // bind must run before the stub is inflated, because an inflated ViewStub removes itself
      // from the hierarchy and this lookup would then return null.
      id = R.id.view_gift;
      ViewStub viewGift = ViewBindings.findChildViewById(rootView, id);
      if (viewGift == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager2_emoji;
      ViewPager2 viewpager2Emoji = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Emoji == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbors share
      // a type, such as editChat and editNum, so swapping two of them would compile but assign the
      // wrong views.
      return new FragmentChatDetailBinding((RelativeLayout) rootView, barrageSwitch, editChat,
          editNum, binding_includeAnchorOption, ivChatDownMask, ivChatNotice, ivChatSet,
          ivChatUpMask, ivEmoji, ivEmojiBt, ivEmojiDelete, ivGift, ivGiftIcon, ivGrade, ivOption,
          ivVoiceGuide, laLiveIntel, layoutBarrage, layoutBottom, layoutEmoji, layoutGift,
          layoutKeyboard, layoutNumberKeyboard, layoutOne, layoutTwo, reEmojiType, recycleAnchor,
          recycleChat, rlBigGift, rlChatNotice, rlEditChat, rlEditNum, rlEnterRoom, rlLayoutVoice,
          scrollBarrage, tvChat, tvChatNotice, tvEmojiLine, tvEnterName, tvGiftName, tvGiftNum,
          tvGrade, tvNewMess, tvNumSend, tvOnlineNumber, tvSend, tvUserName, viewGift, viewLine,
          viewpager2Emoji);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate get no compile-time prompt to
    // handle a layout that does not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
