/*
 * Holds typed references to the five required child views of the activity_lottery_result layout.
 * inflate creates the tree and passes it to bind. bind finds each child by id and constructs the
 * instance only when all five are present; otherwise it throws a NullPointerException naming the
 * first missing resource.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class ActivityLotteryResultBinding implements ViewBinding {
  /**
   * This is the layout root, which bind casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recycleLottery;

  @NonNull
  public final RelativeLayout rlPlayTitle;

  @NonNull
  public final ViewPager2 viewPager2Play;

  /**
   * The constructor is private, so instances exist only after bind has found all five children.
   */
  private ActivityLotteryResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull RecyclerView recycleLottery,
      @NonNull RelativeLayout rlPlayTitle, @NonNull ViewPager2 viewPager2Play) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.recycleLottery = recycleLottery;
    this.rlPlayTitle = rlPlayTitle;
    this.viewPager2Play = viewPager2Play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached here, so bind always receives this
    // layout's own root. When attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the first missing view. If only
    // recycle_lottery and viewPager2_play are absent, the message names recycle_lottery.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recycle_lottery;
      RecyclerView recycleLottery = ViewBindings.findChildViewById(rootView, id);
      if (recycleLottery == null) {
        break missingId;
      }

      id = R.id.rl_play_title;
      RelativeLayout rlPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2_play;
      ViewPager2 viewPager2Play = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Play == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all
      // lookups have succeeded.
      return new ActivityLotteryResultBinding((RelativeLayout) rootView, ivBack, ivShare,
          recycleLottery, rlPlayTitle, viewPager2Play);
    }
    // The integer id is resolved to its resource name so the error states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
