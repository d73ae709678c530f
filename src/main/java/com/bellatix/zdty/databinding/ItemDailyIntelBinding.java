/*
 * Binds the item_daily_intel layout: a LinearLayout root holding sixteen required views. They are
 * three RoundedImageViews from the makeramen library, five ImageViews, one RelativeLayout and
 * seven TextViews. Callers either inflate the layout, which passes its root straight to bind, or
 * call bind on a view they inflated themselves. bind looks the children up one by one in a fixed
 * order and builds the binding only when all sixteen are found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class ItemDailyIntelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with ID intel_image must be that class or a subclass;
   * otherwise the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView intelImage;

  @NonNull
  public final RoundedImageView ivBgGuest;

  @NonNull
  public final RoundedImageView ivBgHome;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivIntelExtra;

  @NonNull
  public final ImageView ivIntelFree;

  @NonNull
  public final ImageView ivMatchVs;

  /**
   * Looked up from the root like every other child, so bind does not depend on which views sit
   * inside this container.
   */
  @NonNull
  public final RelativeLayout matchInfoLayout;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvIntelContent;

  @NonNull
  public final TextView tvIntelNum;

  @NonNull
  public final TextView tvIntelTitle;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchTime;

  /**
   * Private: only bind calls it, after all sixteen lookups have succeeded.
   */
  private ItemDailyIntelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView intelImage, @NonNull RoundedImageView ivBgGuest,
      @NonNull RoundedImageView ivBgHome, @NonNull ImageView ivGuestTeam,
      @NonNull ImageView ivHomeTeam, @NonNull ImageView ivIntelExtra,
      @NonNull ImageView ivIntelFree, @NonNull ImageView ivMatchVs,
      @NonNull RelativeLayout matchInfoLayout, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvIntelContent, @NonNull TextView tvIntelNum,
      @NonNull TextView tvIntelTitle, @NonNull TextView tvMatchDate,
      @NonNull TextView tvMatchTime) {
    this.rootView = rootView;
    this.intelImage = intelImage;
    this.ivBgGuest = ivBgGuest;
    this.ivBgHome = ivBgHome;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivIntelExtra = ivIntelExtra;
    this.ivIntelFree = ivIntelFree;
    this.ivMatchVs = ivMatchVs;
    this.matchInfoLayout = matchInfoLayout;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvIntelContent = tvIntelContent;
    this.tvIntelNum = tvIntelNum;
    this.tvIntelTitle = tvIntelTitle;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchTime = tvMatchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyIntelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the explicit addView below. Calling with attachToParent true and a null
    // parent is not allowed, since addView is called on parent.
    View root = inflater.inflate(R.layout.item_daily_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyIntelBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup first writes its ID into id, and a null result breaks out to the
    // code after the block, which reports the ID that id last held. Checks run top to bottom, so
    // if iv_intel_free and tv_match_time were both missing, only iv_intel_free would be named.
    missingId: {
      id = R.id.intel_image;
      RoundedImageView intelImage = ViewBindings.findChildViewById(rootView, id);
      if (intelImage == null) {
        break missingId;
      }

      id = R.id.iv_bg_guest;
      RoundedImageView ivBgGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGuest == null) {
        break missingId;
      }

      id = R.id.iv_bg_home;
      RoundedImageView ivBgHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHome == null) {
        break missingId;
      }

      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_intel_extra;
      ImageView ivIntelExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelExtra == null) {
        break missingId;
      }

      id = R.id.iv_intel_free;
      ImageView ivIntelFree = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelFree == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.match_info_layout;
      RelativeLayout matchInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_intel_content;
      TextView tvIntelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelContent == null) {
        break missingId;
      }

      id = R.id.tv_intel_num;
      TextView tvIntelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelNum == null) {
        break missingId;
      }

      id = R.id.tv_intel_title;
      TextView tvIntelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelTitle == null) {
        break missingId;
      }

      id = R.id.tv_match_date;
      TextView tvMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDate == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded; a different
      // root type would throw ClassCastException at this point.
      return new ItemDailyIntelBinding((LinearLayout) rootView, intelImage, ivBgGuest, ivBgHome,
          ivGuestTeam, ivHomeTeam, ivIntelExtra, ivIntelFree, ivMatchVs, matchInfoLayout,
          tvGuestTeam, tvHomeTeam, tvIntelContent, tvIntelNum, tvIntelTitle, tvMatchDate,
          tvMatchTime);
    }
    // getResourceName gives the full resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
