/*
 * Binds the fragment_analysis_data layout to typed fields; its root SmartRefreshLayout is also
 * stored in the dataSwipe field. inflate builds the tree and calls bind. bind wraps six included
 * sub-layouts in their own binding classes and finds two animation views by id, then calls the
 * private constructor. Binding stops with a NullPointerException naming the first required id that
 * is not found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentAnalysisDataBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout dataSwipe;

  /**
   * includeCornerCount and includeGoalCount share one binding class, as do includeGoalLoseCount
   * and includeRecordCount, so each pair exposes the same child fields over different included
   * views.
   */
  @NonNull
  public final IncludeAnalysisDataBinding includeCornerCount;

  @NonNull
  public final IncludeOverallCountBinding includeDataCount;

  @NonNull
  public final IncludeAnalysisDataBinding includeGoalCount;

  @NonNull
  public final IncludeGoalDistributionBinding includeGoalDistribution;

  @NonNull
  public final IncludeDataCountBinding includeGoalLoseCount;

  @NonNull
  public final IncludeDataCountBinding includeRecordCount;

  @NonNull
  public final LottieAnimationView laAnalysisFull;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  /**
   * Private: only bind in this class calls it, and only once every lookup has returned a view.
   */
  private FragmentAnalysisDataBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout dataSwipe,
      @NonNull IncludeAnalysisDataBinding includeCornerCount,
      @NonNull IncludeOverallCountBinding includeDataCount,
      @NonNull IncludeAnalysisDataBinding includeGoalCount,
      @NonNull IncludeGoalDistributionBinding includeGoalDistribution,
      @NonNull IncludeDataCountBinding includeGoalLoseCount,
      @NonNull IncludeDataCountBinding includeRecordCount,
      @NonNull LottieAnimationView laAnalysisFull, @NonNull LiveRefreshHeadView loadLottie) {
    this.rootView = rootView;
    this.dataSwipe = dataSwipe;
    this.includeCornerCount = includeCornerCount;
    this.includeDataCount = includeDataCount;
    this.includeGoalCount = includeGoalCount;
    this.includeGoalDistribution = includeGoalDistribution;
    this.includeGoalLoseCount = includeGoalLoseCount;
    this.includeRecordCount = includeRecordCount;
    this.laAnalysisFull = laAnalysisFull;
    this.loadLottie = loadLottie;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_analysis_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Here the root cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      SmartRefreshLayout dataSwipe = (SmartRefreshLayout) rootView;

      id = R.id.include_corner_count;
      View includeCornerCount = ViewBindings.findChildViewById(rootView, id);
      if (includeCornerCount == null) {
        break missingId;
      }
      // Each include is bound through its own class, whose bind can throw for a missing child of
      // that sub-layout before the next id here is tried.
      IncludeAnalysisDataBinding binding_includeCornerCount = IncludeAnalysisDataBinding.bind(includeCornerCount);

      id = R.id.include_data_count;
      View includeDataCount = ViewBindings.findChildViewById(rootView, id);
      if (includeDataCount == null) {
        break missingId;
      }
      IncludeOverallCountBinding binding_includeDataCount = IncludeOverallCountBinding.bind(includeDataCount);

      id = R.id.include_goal_count;
      View includeGoalCount = ViewBindings.findChildViewById(rootView, id);
      if (includeGoalCount == null) {
        break missingId;
      }
      IncludeAnalysisDataBinding binding_includeGoalCount = IncludeAnalysisDataBinding.bind(includeGoalCount);

      id = R.id.include_goal_distribution;
      View includeGoalDistribution = ViewBindings.findChildViewById(rootView, id);
      if (includeGoalDistribution == null) {
        break missingId;
      }
      IncludeGoalDistributionBinding binding_includeGoalDistribution = IncludeGoalDistributionBinding.bind(includeGoalDistribution);

      id = R.id.include_goal_lose_count;
      View includeGoalLoseCount = ViewBindings.findChildViewById(rootView, id);
      if (includeGoalLoseCount == null) {
        break missingId;
      }
      IncludeDataCountBinding binding_includeGoalLoseCount = IncludeDataCountBinding.bind(includeGoalLoseCount);

      id = R.id.include_record_count;
      View includeRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordCount == null) {
        break missingId;
      }
      IncludeDataCountBinding binding_includeRecordCount = IncludeDataCountBinding.bind(includeRecordCount);

      // The lookups run in a fixed order, so when several ids are missing the error names the
      // first of them, here la_analysis_full before load_lottie.
      id = R.id.la_analysis_full;
      LottieAnimationView laAnalysisFull = ViewBindings.findChildViewById(rootView, id);
      if (laAnalysisFull == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is passed both as rootView and as
      // dataSwipe.
      return new FragmentAnalysisDataBinding((SmartRefreshLayout) rootView, dataSwipe,
          binding_includeCornerCount, binding_includeDataCount, binding_includeGoalCount,
          binding_includeGoalDistribution, binding_includeGoalLoseCount, binding_includeRecordCount,
          laAnalysisFull, loadLottie);
    }
    // The failing id is resolved to its resource name only on this error path, and the result is
    // then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
