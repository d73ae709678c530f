/*
 * Wraps the views of the activity_play_detail layout so callers can reach them through typed
 * fields instead of repeated ID lookups. Either inflate method builds the view tree, may attach it
 * to a parent, and then hands the root to bind. bind looks up each required child by ID in a fixed
 * order and stops at the first one it cannot find, throwing with that view's resource name. A
 * binding is only ever returned when all 24 child views were found, and it never changes
 * afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * The constructor is private, so instances come only from bind, and every view field is final and
 * fixed from then on.
 */
public final class ActivityPlayDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so callers reach the root through the ViewBinding
   * interface and not as a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is named after the layout ID it was found by, with snake_case turned into
   * camelCase (cz_result_layout becomes czResultLayout), and is non-null once bind has returned.
   */
  @NonNull
  public final LinearLayout czResultLayout;

  @NonNull
  public final ImageView ivPlayResult;

  @NonNull
  public final ImageView ivPlayTop;

  @NonNull
  public final LinearLayout layoutCzTab;

  @NonNull
  public final LinearLayout layoutPlayBonus;

  @NonNull
  public final LinearLayout layoutPlayTop;

  @NonNull
  public final LinearLayout layoutPlayWay;

  @NonNull
  public final ImageView playBack;

  @NonNull
  public final LinearLayout playDetailLayout;

  @NonNull
  public final LinearLayout playResultLayout;

  @NonNull
  public final RelativeLayout playTitleLayout;

  /**
   * Typed as NestedScrollView, so the view with ID scroll_cz_detail in the layout must be that
   * class or a subclass, or bind fails with a cast error.
   */
  @NonNull
  public final NestedScrollView scrollCzDetail;

  @NonNull
  public final TextView tvBonusText;

  @NonNull
  public final TextView tvCzIssue;

  @NonNull
  public final TextView tvPlayBonus;

  @NonNull
  public final TextView tvPlayHint;

  @NonNull
  public final TextView tvPlayMoney;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPlayTab;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvPlayWay;

  @NonNull
  public final TextView tvResultTab;

  @NonNull
  public final TextView tvSaveBt;

  @NonNull
  public final TextView tvScoreTab;

  /**
   * Stores the views exactly as given, with no checks; bind is the only caller and has already
   * rejected nulls. Many parameters share a type, so a swapped argument would still compile and
   * wire a field to the wrong view; the order must match the field list.
   */
  private ActivityPlayDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout czResultLayout, @NonNull ImageView ivPlayResult,
      @NonNull ImageView ivPlayTop, @NonNull LinearLayout layoutCzTab,
      @NonNull LinearLayout layoutPlayBonus, @NonNull LinearLayout layoutPlayTop,
      @NonNull LinearLayout layoutPlayWay, @NonNull ImageView playBack,
      @NonNull LinearLayout playDetailLayout, @NonNull LinearLayout playResultLayout,
      @NonNull RelativeLayout playTitleLayout, @NonNull NestedScrollView scrollCzDetail,
      @NonNull TextView tvBonusText, @NonNull TextView tvCzIssue, @NonNull TextView tvPlayBonus,
      @NonNull TextView tvPlayHint, @NonNull TextView tvPlayMoney, @NonNull TextView tvPlayNum,
      @NonNull TextView tvPlayTab, @NonNull TextView tvPlayTitle, @NonNull TextView tvPlayWay,
      @NonNull TextView tvResultTab, @NonNull TextView tvSaveBt, @NonNull TextView tvScoreTab) {
    this.rootView = rootView;
    this.czResultLayout = czResultLayout;
    this.ivPlayResult = ivPlayResult;
    this.ivPlayTop = ivPlayTop;
    this.layoutCzTab = layoutCzTab;
    this.layoutPlayBonus = layoutPlayBonus;
    this.layoutPlayTop = layoutPlayTop;
    this.layoutPlayWay = layoutPlayWay;
    this.playBack = playBack;
    this.playDetailLayout = playDetailLayout;
    this.playResultLayout = playResultLayout;
    this.playTitleLayout = playTitleLayout;
    this.scrollCzDetail = scrollCzDetail;
    this.tvBonusText = tvBonusText;
    this.tvCzIssue = tvCzIssue;
    this.tvPlayBonus = tvPlayBonus;
    this.tvPlayHint = tvPlayHint;
    this.tvPlayMoney = tvPlayMoney;
    this.tvPlayNum = tvPlayNum;
    this.tvPlayTab = tvPlayTab;
    this.tvPlayTitle = tvPlayTitle;
    this.tvPlayWay = tvPlayWay;
    this.tvResultTab = tvResultTab;
    this.tvSaveBt = tvSaveBt;
    this.tvScoreTab = tvScoreTab;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element have no parent to apply
   * against, so a caller that later adds the root to a container gets default layout params there.
   */
  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is always refused here and done below, so the root is not added twice.
    View root = inflater.inflate(R.layout.activity_play_detail, parent, false);
    // Attaching needs a parent: attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Checks every required ID under rootView in a fixed order; the first one not found ends the
   * search, so at most one missing view is reported per call, even if several are absent.
   */
  @NonNull
  public static ActivityPlayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this labelled block with id still holding the ID that just failed and
    // skips the return; only if all 24 lookups succeed is the return reached.
    missingId: {
      id = R.id.cz_result_layout;
      // The lookup's generic return type is cast to the declared type here, so a view with the
      // right ID but the wrong class raises a ClassCastException instead of a null.
      LinearLayout czResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (czResultLayout == null) {
        break missingId;
      }

      id = R.id.iv_play_result;
      ImageView ivPlayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayResult == null) {
        break missingId;
      }

      id = R.id.iv_play_top;
      ImageView ivPlayTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTop == null) {
        break missingId;
      }

      id = R.id.layout_cz_tab;
      LinearLayout layoutCzTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutCzTab == null) {
        break missingId;
      }

      id = R.id.layout_play_bonus;
      LinearLayout layoutPlayBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayBonus == null) {
        break missingId;
      }

      id = R.id.layout_play_top;
      LinearLayout layoutPlayTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayTop == null) {
        break missingId;
      }

      id = R.id.layout_play_way;
      LinearLayout layoutPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayWay == null) {
        break missingId;
      }

      id = R.id.play_back;
      ImageView playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.play_detail_layout;
      LinearLayout playDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (playDetailLayout == null) {
        break missingId;
      }

      id = R.id.play_result_layout;
      LinearLayout playResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (playResultLayout == null) {
        break missingId;
      }

      id = R.id.play_title_layout;
      RelativeLayout playTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (playTitleLayout == null) {
        break missingId;
      }

      id = R.id.scroll_cz_detail;
      NestedScrollView scrollCzDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollCzDetail == null) {
        break missingId;
      }

      id = R.id.tv_bonus_text;
      TextView tvBonusText = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusText == null) {
        break missingId;
      }

      id = R.id.tv_cz_issue;
      TextView tvCzIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvCzIssue == null) {
        break missingId;
      }

      id = R.id.tv_play_bonus;
      TextView tvPlayBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBonus == null) {
        break missingId;
      }

      id = R.id.tv_play_hint;
      TextView tvPlayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHint == null) {
        break missingId;
      }

      id = R.id.tv_play_money;
      TextView tvPlayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMoney == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_play_tab;
      TextView tvPlayTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTab == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_way;
      TextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tv_result_tab;
      TextView tvResultTab = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTab == null) {
        break missingId;
      }

      id = R.id.tv_save_bt;
      TextView tvSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBt == null) {
        break missingId;
      }

      id = R.id.tv_score_tab;
      TextView tvScoreTab = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; binding a view of another class
      // throws a ClassCastException here.
      return new ActivityPlayDetailBinding((RelativeLayout) rootView, czResultLayout, ivPlayResult,
          ivPlayTop, layoutCzTab, layoutPlayBonus, layoutPlayTop, layoutPlayWay, playBack,
          playDetailLayout, playResultLayout, playTitleLayout, scrollCzDetail, tvBonusText,
          tvCzIssue, tvPlayBonus, tvPlayHint, tvPlayMoney, tvPlayNum, tvPlayTab, tvPlayTitle,
          tvPlayWay, tvResultTab, tvSaveBt, tvScoreTab);
    }
    // Turns the numeric ID into its full resource name, such as
    // "com.bellatix.zdty:id/tv_save_bt", so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind never returns null: a missing view always surfaces as
    // this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
