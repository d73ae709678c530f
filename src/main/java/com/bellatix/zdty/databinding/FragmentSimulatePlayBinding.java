/*
 * Gives typed access to the 27 child views of the fragment_simulate_play layout under a
 * LinearLayout root. Among them are an EditText, text, image and layout views, three
 * RecyclerViews, a SmartRefreshLayout and a LiveRefreshHeadView. No field is a nested binding:
 * every one is a view found directly by id. Both inflate overloads end in bind, which checks the
 * ids in alphabetical order and builds the instance only once all 27 are found, so every public
 * field is non-null after construction.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentSimulatePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMultiple;

  /**
   * layoutMultiple, layoutTime, playBottomLayout, playLayout and playTextLayout are LinearLayouts,
   * while playTypeLayout and rlDate are RelativeLayouts, matching the classes bind casts each
   * lookup to.
   */
  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout playBottomLayout;

  @NonNull
  public final TextView playBuyBonus;

  @NonNull
  public final TextView playBuyMoney;

  @NonNull
  public final TextView playBuyNum;

  @NonNull
  public final ImageView playClear;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final TextView playMatchNum;

  @NonNull
  public final TextView playMultiple;

  /**
   * Custom header view type; bind requires the view under play_refresh to be this class or a
   * subclass.
   */
  @NonNull
  public final LiveRefreshHeadView playRefresh;

  @NonNull
  public final LinearLayout playTextLayout;

  @NonNull
  public final RelativeLayout playTypeLayout;

  @NonNull
  public final TextView playTypeLine;

  /**
   * One of three RecyclerViews, with recycleDate and recyclePlay. None of them gets an adapter or
   * layout manager here, so callers must supply both before any items show.
   */
  @NonNull
  public final RecyclerView playTypeList;

  @NonNull
  public final TextView playTypeNum;

  @NonNull
  public final RecyclerView recycleDate;

  @NonNull
  public final RecyclerView recyclePlay;

  @NonNull
  public final RelativeLayout rlDate;

  /**
   * Refresh container from the SmartRefreshLayout library; bind finds it by id like any other
   * child, with no special handling.
   */
  @NonNull
  public final SmartRefreshLayout swipePlay;

  /**
   * Typed as ImageView despite the tv prefix, so TextView methods such as setText are not
   * available on it; the same holds for tvSubMultiple.
   */
  @NonNull
  public final ImageView tvAddMultiple;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvPlayLook;

  @NonNull
  public final TextView tvPlaySave;

  @NonNull
  public final TextView tvPlaySelect;

  @NonNull
  public final ImageView tvSubMultiple;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * The arguments follow the alphabetical order of their ids.
   */
  private FragmentSimulatePlayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMultiple, @NonNull LinearLayout layoutMultiple,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout playBottomLayout,
      @NonNull TextView playBuyBonus, @NonNull TextView playBuyMoney, @NonNull TextView playBuyNum,
      @NonNull ImageView playClear, @NonNull LinearLayout playLayout, @NonNull TextView playMatchNum,
      @NonNull TextView playMultiple, @NonNull LiveRefreshHeadView playRefresh,
      @NonNull LinearLayout playTextLayout, @NonNull RelativeLayout playTypeLayout,
      @NonNull TextView playTypeLine, @NonNull RecyclerView playTypeList,
      @NonNull TextView playTypeNum, @NonNull RecyclerView recycleDate,
      @NonNull RecyclerView recyclePlay, @NonNull RelativeLayout rlDate,
      @NonNull SmartRefreshLayout swipePlay, @NonNull ImageView tvAddMultiple,
      @NonNull TextView tvMatchTime, @NonNull TextView tvPlayLook, @NonNull TextView tvPlaySave,
      @NonNull TextView tvPlaySelect, @NonNull ImageView tvSubMultiple) {
    this.rootView = rootView;
    this.editMultiple = editMultiple;
    this.layoutMultiple = layoutMultiple;
    this.layoutTime = layoutTime;
    this.playBottomLayout = playBottomLayout;
    this.playBuyBonus = playBuyBonus;
    this.playBuyMoney = playBuyMoney;
    this.playBuyNum = playBuyNum;
    this.playClear = playClear;
    this.playLayout = playLayout;
    this.playMatchNum = playMatchNum;
    this.playMultiple = playMultiple;
    this.playRefresh = playRefresh;
    this.playTextLayout = playTextLayout;
    this.playTypeLayout = playTypeLayout;
    this.playTypeLine = playTypeLine;
    this.playTypeList = playTypeList;
    this.playTypeNum = playTypeNum;
    this.recycleDate = recycleDate;
    this.recyclePlay = recyclePlay;
    this.rlDate = rlDate;
    this.swipePlay = swipePlay;
    this.tvAddMultiple = tvAddMultiple;
    this.tvMatchTime = tvMatchTime;
    this.tvPlayLook = tvPlayLook;
    this.tvPlaySave = tvPlaySave;
    this.tvPlaySelect = tvPlaySelect;
    this.tvSubMultiple = tvSubMultiple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root already cast in bind, so callers get a LinearLayout without casting again.
    return rootView;
  }

  @NonNull
  public static FragmentSimulatePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimulatePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attach set to true the
    // inflater would return the parent, and bind would receive that instead.
    View root = inflater.inflate(R.layout.fragment_simulate_play, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulatePlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in alphabetical order of id name, not in layout order, so the id reported is the
    // first missing one in this sequence. Example: if both play_clear and tv_play_save are absent,
    // only play_clear is reported.
    missingId: {
      id = R.id.edit_multiple;
      // Generic lookup: a view under edit_multiple that is not an EditText fails with
      // ClassCastException here, not with the missing-view error.
      EditText editMultiple = ViewBindings.findChildViewById(rootView, id);
      if (editMultiple == null) {
        break missingId;
      }

      id = R.id.layout_multiple;
      LinearLayout layoutMultiple = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiple == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.play_bottom_layout;
      LinearLayout playBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBottomLayout == null) {
        break missingId;
      }

      id = R.id.play_buy_bonus;
      TextView playBuyBonus = ViewBindings.findChildViewById(rootView, id);
      if (playBuyBonus == null) {
        break missingId;
      }

      id = R.id.play_buy_money;
      TextView playBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (playBuyMoney == null) {
        break missingId;
      }

      id = R.id.play_buy_num;
      TextView playBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (playBuyNum == null) {
        break missingId;
      }

      id = R.id.play_clear;
      ImageView playClear = ViewBindings.findChildViewById(rootView, id);
      if (playClear == null) {
        break missingId;
      }

      id = R.id.play_layout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_match_num;
      TextView playMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (playMatchNum == null) {
        break missingId;
      }

      id = R.id.play_multiple;
      TextView playMultiple = ViewBindings.findChildViewById(rootView, id);
      if (playMultiple == null) {
        break missingId;
      }

      id = R.id.play_refresh;
      LiveRefreshHeadView playRefresh = ViewBindings.findChildViewById(rootView, id);
      if (playRefresh == null) {
        break missingId;
      }

      id = R.id.play_text_layout;
      LinearLayout playTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (playTextLayout == null) {
        break missingId;
      }

      id = R.id.play_type_layout;
      RelativeLayout playTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playTypeLayout == null) {
        break missingId;
      }

      id = R.id.play_type_line;
      TextView playTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (playTypeLine == null) {
        break missingId;
      }

      id = R.id.play_type_list;
      RecyclerView playTypeList = ViewBindings.findChildViewById(rootView, id);
      if (playTypeList == null) {
        break missingId;
      }

      id = R.id.play_type_num;
      TextView playTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (playTypeNum == null) {
        break missingId;
      }

      id = R.id.recycle_date;
      RecyclerView recycleDate = ViewBindings.findChildViewById(rootView, id);
      if (recycleDate == null) {
        break missingId;
      }

      id = R.id.recycle_play;
      RecyclerView recyclePlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclePlay == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.swipe_play;
      // The same cast rule applies to the library type: a plain layout under swipe_play would fail
      // at this assignment.
      SmartRefreshLayout swipePlay = ViewBindings.findChildViewById(rootView, id);
      if (swipePlay == null) {
        break missingId;
      }

      id = R.id.tv_add_multiple;
      // The cast here is to ImageView, so the view under tv_add_multiple must be an image view for
      // bind to succeed.
      ImageView tvAddMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMultiple == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_play_look;
      TextView tvPlayLook = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLook == null) {
        break missingId;
      }

      id = R.id.tv_play_save;
      TextView tvPlaySave = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySave == null) {
        break missingId;
      }

      id = R.id.tv_play_select;
      TextView tvPlaySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySelect == null) {
        break missingId;
      }

      id = R.id.tv_sub_multiple;
      // Last lookup; if it fails, all 26 views found before it are dropped and no binding is
      // created.
      ImageView tvSubMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMultiple == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the LinearLayout cast on the root is the last
      // check that can fail.
      return new FragmentSimulatePlayBinding((LinearLayout) rootView, editMultiple, layoutMultiple,
          layoutTime, playBottomLayout, playBuyBonus, playBuyMoney, playBuyNum, playClear,
          playLayout, playMatchNum, playMultiple, playRefresh, playTextLayout, playTypeLayout,
          playTypeLine, playTypeList, playTypeNum, recycleDate, recyclePlay, rlDate, swipePlay,
          tvAddMultiple, tvMatchTime, tvPlayLook, tvPlaySave, tvPlaySelect, tvSubMultiple);
    }
    // Only a break reaches here, so id holds the value whose lookup just returned null;
    // getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
