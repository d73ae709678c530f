/*
 * Gives typed access to the eleven required views of the activity_score_detail layout, including a
 * chart from the MPAndroidChart library, a list, and an included header with its own binding.
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and passes
 * the root to bind. bind finds each view in turn and builds the object only when every one is
 * present; the first missing view ends the search with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.bellatix.zdty.R;

public final class ActivityScoreDetailBinding implements ViewBinding {
  /**
   * The root view bind was called with; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart is looked up like any other view; no data, axes or styling are applied here.
   */
  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final LinearLayout chartTitleLayout;

  /**
   * This holds the binding of the include_tab_title sub-layout, so its inner views are reached
   * through this object rather than looked up again.
   */
  @NonNull
  public final IncludeScoreHeaderBinding includeTabTitle;

  @NonNull
  public final LinearLayout lastMatchLayout;

  /**
   * bind only finds this list; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final ImageView scoreBack;

  @NonNull
  public final LinearLayout scoreTrendLayout;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView tvScoreHint;

  /**
   * Only bind calls this, after each of the eleven views has been found.
   */
  private ActivityScoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartLine, @NonNull LinearLayout chartTitleLayout,
      @NonNull IncludeScoreHeaderBinding includeTabTitle,
      @NonNull LinearLayout lastMatchLayout, @NonNull RecyclerView matchList,
      @NonNull TextView matchName, @NonNull ImageView scoreBack,
      @NonNull LinearLayout scoreTrendLayout, @NonNull ImageView teamImage,
      @NonNull TextView teamName, @NonNull TextView tvScoreHint) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.chartTitleLayout = chartTitleLayout;
    this.includeTabTitle = includeTabTitle;
    this.lastMatchLayout = lastMatchLayout;
    this.matchList = matchList;
    this.matchName = matchName;
    this.scoreBack = scoreBack;
    this.scoreTrendLayout = scoreTrendLayout;
    this.teamImage = teamImage;
    this.teamName = teamName;
    this.tvScoreHint = tvScoreHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately by addView below,
    // and with a null parent that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the missing view.
    // Lookups run in the order written, so when several views are absent only the first is
    // reported.
    missingId: {
      id = R.id.chart_line;
      // The lookup returns a View that the assignment casts to the declared type. A view with the
      // right id but the wrong class throws ClassCastException instead of breaking out of the
      // block.
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.chart_title_layout;
      LinearLayout chartTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartTitleLayout == null) {
        break missingId;
      }

      id = R.id.include_tab_title;
      View includeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTabTitle == null) {
        break missingId;
      }
      // The header's own bind runs its own lookups and can throw for a view missing inside the
      // include.
      IncludeScoreHeaderBinding binding_includeTabTitle = IncludeScoreHeaderBinding.bind(includeTabTitle);

      id = R.id.last_match_layout;
      LinearLayout lastMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchLayout == null) {
        break missingId;
      }

      id = R.id.match_list;
      RecyclerView matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.score_back;
      ImageView scoreBack = ViewBindings.findChildViewById(rootView, id);
      if (scoreBack == null) {
        break missingId;
      }

      id = R.id.score_trend_layout;
      LinearLayout scoreTrendLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreTrendLayout == null) {
        break missingId;
      }

      id = R.id.team_image;
      ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.tv_score_hint;
      TextView tvScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHint == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException once
      // all lookups have passed.
      return new ActivityScoreDetailBinding((LinearLayout) rootView, chartLine, chartTitleLayout,
          binding_includeTabTitle, lastMatchLayout, matchList, matchName, scoreBack, scoreTrendLayout,
          teamImage, teamName, tvScoreHint);
    }
    // Only a break reaches this point. The full resource name, for example
    // com.bellatix.zdty:id/match_list, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
