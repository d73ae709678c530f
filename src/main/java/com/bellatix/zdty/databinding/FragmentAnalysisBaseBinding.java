/*
 * Binds the views of the fragment_analysis_base layout to typed fields, so callers reach them
 * without repeated id lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required child by id, wraps each included sub-layout in that layout's
 * own binding class, and passes everything to the private constructor. The root must be a
 * SmartRefreshLayout, and the same object is returned by getRoot and stored in dataSwipe. If a
 * required child cannot be found, binding stops with a NullPointerException naming the first
 * missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

/**
 * Every public field is final and set once in the constructor, so an instance stays tied to the
 * one view tree it was built from; inflating again yields a new instance.
 */
public final class FragmentAnalysisBaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in dataSwipe as
   * well.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final NestedScrollView dataScroll;

  /**
   * Not looked up by id: bind casts the root view itself to this type, so this field and rootView
   * refer to the same object.
   */
  @NonNull
  public final SmartRefreshLayout dataSwipe;

  /**
   * Included sub-layouts are held as their own binding objects, built by that layout's bind from
   * the included view; their children are reached through these objects rather than through fields
   * of this class.
   */
  @NonNull
  public final IncludeListVerticalBinding includeDataCourse;

  @NonNull
  public final IncludeDataHeaderListBinding includeDataGuest;

  @NonNull
  public final IncludeDataHeaderListBinding includeDataHistory;

  @NonNull
  public final IncludeDataHeaderListBinding includeDataHome;

  @NonNull
  public final IncludeListVerticalBinding includeDataRank;

  @NonNull
  public final ImageView ivDrawLoss;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final ImageView ivWinDraw;

  @NonNull
  public final LottieAnimationView laAnalysisFull;

  @NonNull
  public final LinearLayout layoutBeforeTable;

  @NonNull
  public final LinearLayout layoutDataAlike;

  @NonNull
  public final LinearLayout layoutDataBattle;

  @NonNull
  public final LinearLayout layoutDataBefore;

  @NonNull
  public final LinearLayout layoutDataHistory;

  @NonNull
  public final LinearLayout layoutDataJz;

  @NonNull
  public final LinearLayout layoutJzTable;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvDrawPercent;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossPercent;

  @NonNull
  public final TextView tvModelMore;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinPercent;

  private FragmentAnalysisBaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull NestedScrollView dataScroll, @NonNull SmartRefreshLayout dataSwipe,
      @NonNull IncludeListVerticalBinding includeDataCourse,
      @NonNull IncludeDataHeaderListBinding includeDataGuest,
      @NonNull IncludeDataHeaderListBinding includeDataHistory,
      @NonNull IncludeDataHeaderListBinding includeDataHome,
      @NonNull IncludeListVerticalBinding includeDataRank, @NonNull ImageView ivDrawLoss,
      @NonNull ImageView ivVs, @NonNull ImageView ivWinDraw,
      @NonNull LottieAnimationView laAnalysisFull, @NonNull LinearLayout layoutBeforeTable,
      @NonNull LinearLayout layoutDataAlike, @NonNull LinearLayout layoutDataBattle,
      @NonNull LinearLayout layoutDataBefore, @NonNull LinearLayout layoutDataHistory,
      @NonNull LinearLayout layoutDataJz, @NonNull LinearLayout layoutJzTable,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull TextView tvDraw,
      @NonNull TextView tvDrawPercent, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvIssue, @NonNull TextView tvLoss,
      @NonNull TextView tvLossPercent, @NonNull TextView tvModelMore, @NonNull TextView tvWin,
      @NonNull TextView tvWinPercent) {
    this.rootView = rootView;
    this.dataScroll = dataScroll;
    this.dataSwipe = dataSwipe;
    this.includeDataCourse = includeDataCourse;
    this.includeDataGuest = includeDataGuest;
    this.includeDataHistory = includeDataHistory;
    this.includeDataHome = includeDataHome;
    this.includeDataRank = includeDataRank;
    this.ivDrawLoss = ivDrawLoss;
    this.ivVs = ivVs;
    this.ivWinDraw = ivWinDraw;
    this.laAnalysisFull = laAnalysisFull;
    this.layoutBeforeTable = layoutBeforeTable;
    this.layoutDataAlike = layoutDataAlike;
    this.layoutDataBattle = layoutDataBattle;
    this.layoutDataBefore = layoutDataBefore;
    this.layoutDataHistory = layoutDataHistory;
    this.layoutDataJz = layoutDataJz;
    this.layoutJzTable = layoutJzTable;
    this.loadLottie = loadLottie;
    this.tvDraw = tvDraw;
    this.tvDrawPercent = tvDrawPercent;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvIssue = tvIssue;
    this.tvLoss = tvLoss;
    this.tvLossPercent = tvLossPercent;
    this.tvModelMore = tvModelMore;
    this.tvWin = tvWin;
    this.tvWinPercent = tvWinPercent;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, matching the cast that bind makes
   * on the root.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentAnalysisBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit the parent's
    // type, while false keeps the root detached until addView below. When attachToParent is true,
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_analysis_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first required child, in the order checked below, that
   * cannot be found. For example, if both tv_issue and tv_win are absent, the message names
   * tv_issue, because its check runs first.
   */
  @NonNull
  public static FragmentAnalysisBaseBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // id is written just before each lookup, so at any break it holds the id that failed.
    missingId: {
      id = R.id.data_scroll;
      // findChildViewById searches the descendants of rootView for a matching id and returns null
      // when there is no match, which is what each null check tests.
      NestedScrollView dataScroll = ViewBindings.findChildViewById(rootView, id);
      if (dataScroll == null) {
        break missingId;
      }

      // The cast comes after the data_scroll check, so a root that is not a SmartRefreshLayout and
      // also lacks data_scroll reports the missing id rather than a ClassCastException.
      SmartRefreshLayout dataSwipe = (SmartRefreshLayout) rootView;

      id = R.id.include_data_course;
      View includeDataCourse = ViewBindings.findChildViewById(rootView, id);
      if (includeDataCourse == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's children in turn, and may throw its
      // own missing-view error before this method continues.
      IncludeListVerticalBinding binding_includeDataCourse = IncludeListVerticalBinding.bind(includeDataCourse);

      id = R.id.include_data_guest;
      View includeDataGuest = ViewBindings.findChildViewById(rootView, id);
      if (includeDataGuest == null) {
        break missingId;
      }
      IncludeDataHeaderListBinding binding_includeDataGuest = IncludeDataHeaderListBinding.bind(includeDataGuest);

      id = R.id.include_data_history;
      View includeDataHistory = ViewBindings.findChildViewById(rootView, id);
      if (includeDataHistory == null) {
        break missingId;
      }
      IncludeDataHeaderListBinding binding_includeDataHistory = IncludeDataHeaderListBinding.bind(includeDataHistory);

      id = R.id.include_data_home;
      View includeDataHome = ViewBindings.findChildViewById(rootView, id);
      if (includeDataHome == null) {
        break missingId;
      }
      IncludeDataHeaderListBinding binding_includeDataHome = IncludeDataHeaderListBinding.bind(includeDataHome);

      id = R.id.include_data_rank;
      View includeDataRank = ViewBindings.findChildViewById(rootView, id);
      if (includeDataRank == null) {
        break missingId;
      }
      IncludeListVerticalBinding binding_includeDataRank = IncludeListVerticalBinding.bind(includeDataRank);

      // Plain views need only the null check. The generic lookup takes its target type from the
      // variable, so if a view with this id has another class, the assignment fails with
      // ClassCastException.
      id = R.id.iv_draw_loss;
      ImageView ivDrawLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLoss == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.iv_win_draw;
      ImageView ivWinDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWinDraw == null) {
        break missingId;
      }

      id = R.id.la_analysis_full;
      LottieAnimationView laAnalysisFull = ViewBindings.findChildViewById(rootView, id);
      if (laAnalysisFull == null) {
        break missingId;
      }

      id = R.id.layout_before_table;
      LinearLayout layoutBeforeTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeTable == null) {
        break missingId;
      }

      id = R.id.layout_data_alike;
      LinearLayout layoutDataAlike = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataAlike == null) {
        break missingId;
      }

      id = R.id.layout_data_battle;
      LinearLayout layoutDataBattle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataBattle == null) {
        break missingId;
      }

      id = R.id.layout_data_before;
      LinearLayout layoutDataBefore = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataBefore == null) {
        break missingId;
      }

      id = R.id.layout_data_history;
      LinearLayout layoutDataHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataHistory == null) {
        break missingId;
      }

      id = R.id.layout_data_jz;
      LinearLayout layoutDataJz = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataJz == null) {
        break missingId;
      }

      id = R.id.layout_jz_table;
      LinearLayout layoutJzTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutJzTable == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw_percent;
      TextView tvDrawPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawPercent == null) {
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

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_loss_percent;
      TextView tvLossPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLossPercent == null) {
        break missingId;
      }

      id = R.id.tv_model_more;
      TextView tvModelMore = ViewBindings.findChildViewById(rootView, id);
      if (tvModelMore == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_percent;
      TextView tvWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercent == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, once as rootView
      // and once as dataSwipe.
      return new FragmentAnalysisBaseBinding((SmartRefreshLayout) rootView, dataScroll, dataSwipe,
          binding_includeDataCourse, binding_includeDataGuest, binding_includeDataHistory,
          binding_includeDataHome, binding_includeDataRank, ivDrawLoss, ivVs, ivWinDraw,
          laAnalysisFull, layoutBeforeTable, layoutDataAlike, layoutDataBattle, layoutDataBefore,
          layoutDataHistory, layoutDataJz, layoutJzTable, loadLottie, tvDraw, tvDrawPercent,
          tvGuestTeam, tvHomeTeam, tvIssue, tvLoss, tvLossPercent, tvModelMore, tvWin,
          tvWinPercent);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable. It runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks a view this binding requires;
    // bind itself does not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
