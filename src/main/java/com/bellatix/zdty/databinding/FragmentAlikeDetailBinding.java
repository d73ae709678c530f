/*
 * Gives typed access to the fifteen child views of the fragment_alike_detail layout under a
 * NestedScrollView root. Among them are a PieChart, a NonSwipeableRecyclerView, two images, three
 * RelativeLayout or LinearLayout containers and eight text views. Callers either inflate the
 * layout or pass an existing root to bind. bind resolves the children one by one in a fixed order
 * and builds the binding only after all fifteen are found. A child missing from the tree stops the
 * process with a NullPointerException naming its resource id.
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

import com.github.mikephil.charting.charts.PieChart;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentAlikeDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAlikeScreen;

  @NonNull
  public final ImageView ivDiagram;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final NonSwipeableRecyclerView recycleAlikeIndex;

  @NonNull
  public final RelativeLayout rlAlikeDiagram;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvAlikeDraw;

  @NonNull
  public final TextView tvAlikeLoss;

  @NonNull
  public final TextView tvAlikeWin;

  @NonNull
  public final TextView tvDiagram;

  @NonNull
  public final TextView tvFiftyTen;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNearlyTen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the one way to get an instance is through bind or inflate. This guarantees that
   * every public field refers to a view that was found.
   */
  private FragmentAlikeDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAlikeScreen, @NonNull ImageView ivDiagram,
      @NonNull LinearLayout layoutTop, @NonNull PieChart pieChartView,
      @NonNull NonSwipeableRecyclerView recycleAlikeIndex,
      @NonNull RelativeLayout rlAlikeDiagram, @NonNull RelativeLayout rlNoData,
      @NonNull TextView tvAlikeDraw, @NonNull TextView tvAlikeLoss, @NonNull TextView tvAlikeWin,
      @NonNull TextView tvDiagram, @NonNull TextView tvFiftyTen, @NonNull TextView tvLine,
      @NonNull TextView tvNearlyTen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAlikeScreen = ivAlikeScreen;
    this.ivDiagram = ivDiagram;
    this.layoutTop = layoutTop;
    this.pieChartView = pieChartView;
    this.recycleAlikeIndex = recycleAlikeIndex;
    this.rlAlikeDiagram = rlAlikeDiagram;
    this.rlNoData = rlNoData;
    this.tvAlikeDraw = tvAlikeDraw;
    this.tvAlikeLoss = tvAlikeLoss;
    this.tvAlikeWin = tvAlikeWin;
    this.tvDiagram = tvDiagram;
    this.tvFiftyTen = tvFiftyTen;
    this.tvLine = tvLine;
    this.tvNearlyTen = tvNearlyTen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This is the NestedScrollView that bind received, returned unchanged; a fragment would hand
    // it back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentAlikeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root have no container to resolve
    // against, so the root gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlikeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build the root's layout params from parent while
    // leaving the root unattached.
    View root = inflater.inflate(R.layout.fragment_alike_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and bind runs on the same root whether or not it
      // was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlikeDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // id is overwritten before each search, and the first search that returns null leaves the
    // block. For example, if pie_chart_view is absent, the exception names it, and
    // recycle_alike_index through tv_title are never looked up.
    missingId: {
      id = R.id.iv_alike_screen;
      ImageView ivAlikeScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivAlikeScreen == null) {
        break missingId;
      }

      id = R.id.iv_diagram;
      ImageView ivDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagram == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.pie_chart_view;
      // The declared type decides the cast on the found view. A view with this id that is not a
      // PieChart throws a ClassCastException, not the missing-view exception.
      PieChart pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.recycle_alike_index;
      // The field is typed as the project's NonSwipeableRecyclerView, so the layout must declare
      // that class for this id and not a plain RecyclerView.
      NonSwipeableRecyclerView recycleAlikeIndex = ViewBindings.findChildViewById(rootView, id);
      if (recycleAlikeIndex == null) {
        break missingId;
      }

      id = R.id.rl_alike_diagram;
      RelativeLayout rlAlikeDiagram = ViewBindings.findChildViewById(rootView, id);
      if (rlAlikeDiagram == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tv_alike_draw;
      TextView tvAlikeDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAlikeDraw == null) {
        break missingId;
      }

      id = R.id.tv_alike_loss;
      TextView tvAlikeLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvAlikeLoss == null) {
        break missingId;
      }

      id = R.id.tv_alike_win;
      TextView tvAlikeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAlikeWin == null) {
        break missingId;
      }

      id = R.id.tv_diagram;
      TextView tvDiagram = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagram == null) {
        break missingId;
      }

      id = R.id.tv_fifty_ten;
      TextView tvFiftyTen = ViewBindings.findChildViewById(rootView, id);
      if (tvFiftyTen == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_nearly_ten;
      TextView tvNearlyTen = ViewBindings.findChildViewById(rootView, id);
      if (tvNearlyTen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, so the root must now be a NestedScrollView; any other root
      // type throws a ClassCastException on this cast.
      return new FragmentAlikeDetailBinding((NestedScrollView) rootView, ivAlikeScreen, ivDiagram,
          layoutTop, pieChartView, recycleAlikeIndex, rlAlikeDiagram, rlNoData, tvAlikeDraw,
          tvAlikeLoss, tvAlikeWin, tvDiagram, tvFiftyTen, tvLine, tvNearlyTen, tvTitle);
    }
    // Only a break reaches this line, so id is the id that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
