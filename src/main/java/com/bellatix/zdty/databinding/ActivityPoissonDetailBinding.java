/*
 * Gives typed access to the views of the activity_poisson_detail layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or call bind on a view that is already inflated. bind looks up each required
 * view by resource id, wraps the included court view in its own binding, and passes everything to
 * the private constructor, so an instance exists only when every lookup succeeded. All references
 * are final and set once at construction. A missing view stops binding with a NullPointerException
 * that names the missing id's resource.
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

import com.github.mikephil.charting.charts.LineChart;
import com.bellatix.zdty.R;

public final class ActivityPoissonDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as the root's concrete class; callers reach it through getRoot, and
   * bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Holds the nested binding object rather than a view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeBasketCourtBinding includeBasketCourt;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivGuestTeamLogo;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivPoissonVs;

  @NonNull
  public final LinearLayout layoutChartData;

  @NonNull
  public final RelativeLayout layoutGuestTeam;

  @NonNull
  public final RelativeLayout layoutHomeTeam;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ImageView poissonBack;

  @NonNull
  public final LinearLayout poissonLayout;

  @NonNull
  public final RelativeLayout rlChartLine;

  @NonNull
  public final LinearLayout rlMatchInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvGuestData;

  @NonNull
  public final TextView tvGuestRank;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeData;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvLeftTeam1;

  @NonNull
  public final TextView tvLeftTeam2;

  /**
   * The four dot fields are declared as plain View, so any view class in the layout satisfies the
   * lookup, and only View methods are available on them without a cast.
   */
  @NonNull
  public final View tvLeftTeamDot1;

  @NonNull
  public final View tvLeftTeamDot2;

  @NonNull
  public final TextView tvRightTeam1;

  @NonNull
  public final TextView tvRightTeam2;

  @NonNull
  public final View tvRightTeamDot1;

  @NonNull
  public final View tvRightTeamDot2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so a
   * swapped pair in the call at the end of bind would still compile and silently bind the wrong
   * views; the argument order there must match this list.
   */
  private ActivityPoissonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull IncludeBasketCourtBinding includeBasketCourt,
      @NonNull ImageView ivGuestTeam, @NonNull ImageView ivGuestTeamLogo,
      @NonNull ImageView ivHomeTeam, @NonNull ImageView ivHomeTeamLogo,
      @NonNull ImageView ivPoissonVs, @NonNull LinearLayout layoutChartData,
      @NonNull RelativeLayout layoutGuestTeam, @NonNull RelativeLayout layoutHomeTeam,
      @NonNull LineChart lineChart, @NonNull ImageView poissonBack,
      @NonNull LinearLayout poissonLayout, @NonNull RelativeLayout rlChartLine,
      @NonNull LinearLayout rlMatchInfo, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvChartTitle, @NonNull TextView tvGuestData, @NonNull TextView tvGuestRank,
      @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeData, @NonNull TextView tvHomeRank,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvLeftTeam1, @NonNull TextView tvLeftTeam2,
      @NonNull View tvLeftTeamDot1, @NonNull View tvLeftTeamDot2, @NonNull TextView tvRightTeam1,
      @NonNull TextView tvRightTeam2, @NonNull View tvRightTeamDot1, @NonNull View tvRightTeamDot2,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.includeBasketCourt = includeBasketCourt;
    this.ivGuestTeam = ivGuestTeam;
    this.ivGuestTeamLogo = ivGuestTeamLogo;
    this.ivHomeTeam = ivHomeTeam;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivPoissonVs = ivPoissonVs;
    this.layoutChartData = layoutChartData;
    this.layoutGuestTeam = layoutGuestTeam;
    this.layoutHomeTeam = layoutHomeTeam;
    this.lineChart = lineChart;
    this.poissonBack = poissonBack;
    this.poissonLayout = poissonLayout;
    this.rlChartLine = rlChartLine;
    this.rlMatchInfo = rlMatchInfo;
    this.rlTitle = rlTitle;
    this.tvChartTitle = tvChartTitle;
    this.tvGuestData = tvGuestData;
    this.tvGuestRank = tvGuestRank;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeData = tvHomeData;
    this.tvHomeRank = tvHomeRank;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeftTeam1 = tvLeftTeam1;
    this.tvLeftTeam2 = tvLeftTeam2;
    this.tvLeftTeamDot1 = tvLeftTeamDot1;
    this.tvLeftTeamDot2 = tvLeftTeamDot2;
    this.tvRightTeam1 = tvRightTeam1;
    this.tvRightTeam2 = tvRightTeam2;
    this.tvRightTeamDot1 = tvRightTeamDot1;
    this.tvRightTeamDot2 = tvRightTeamDot2;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoissonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoissonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is done separately because LayoutInflater.inflate with attach set to true returns the
    // parent, not the inflated view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_poisson_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoissonDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    // The break skips the return and lands on the throw with id still set. Example: if every view
    // up to tv_right_team_dot2 is found but tv_sub_title is absent, id holds R.id.tv_sub_title at
    // the break, and only that id is reported even if tv_title is missing as well.
    missingId: {
      id = R.id.data_layout;
      // findChildViewById returns null when no matching view is found, which each null check turns
      // into a break. Its result type is inferred from the assignment, so a view with this id but
      // a different class fails here with a ClassCastException rather than a null.
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.include_basket_court;
      // The include is fetched as a plain View because what gets stored is the binding built from
      // it below, not the view itself.
      View includeBasketCourt = ViewBindings.findChildViewById(rootView, id);
      if (includeBasketCourt == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining
      // lookups. If a later view is missing, this binding is simply dropped along with the other
      // locals.
      IncludeBasketCourtBinding binding_includeBasketCourt = IncludeBasketCourtBinding.bind(includeBasketCourt);

      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_guest_team_logo;
      ImageView ivGuestTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_team_logo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_poisson_vs;
      ImageView ivPoissonVs = ViewBindings.findChildViewById(rootView, id);
      if (ivPoissonVs == null) {
        break missingId;
      }

      id = R.id.layout_chart_data;
      LinearLayout layoutChartData = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartData == null) {
        break missingId;
      }

      id = R.id.layout_guest_team;
      RelativeLayout layoutGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestTeam == null) {
        break missingId;
      }

      id = R.id.layout_home_team;
      RelativeLayout layoutHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTeam == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // Must resolve to the charting library's LineChart class; a different view class under this
      // id fails at this assignment.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.poisson_back;
      ImageView poissonBack = ViewBindings.findChildViewById(rootView, id);
      if (poissonBack == null) {
        break missingId;
      }

      id = R.id.poisson_layout;
      LinearLayout poissonLayout = ViewBindings.findChildViewById(rootView, id);
      if (poissonLayout == null) {
        break missingId;
      }

      id = R.id.rl_chart_line;
      RelativeLayout rlChartLine = ViewBindings.findChildViewById(rootView, id);
      if (rlChartLine == null) {
        break missingId;
      }

      id = R.id.rl_match_info;
      // Declared as LinearLayout here and in the field, so the layout must use that class for this
      // id.
      LinearLayout rlMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_guest_data;
      TextView tvGuestData = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestData == null) {
        break missingId;
      }

      id = R.id.tv_guest_rank;
      TextView tvGuestRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRank == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_data;
      TextView tvHomeData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeData == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_left_team1;
      TextView tvLeftTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_left_team2;
      TextView tvLeftTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_left_team_dot1;
      View tvLeftTeamDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamDot1 == null) {
        break missingId;
      }

      id = R.id.tv_left_team_dot2;
      View tvLeftTeamDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamDot2 == null) {
        break missingId;
      }

      id = R.id.tv_right_team1;
      TextView tvRightTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_right_team2;
      TextView tvRightTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_right_team_dot1;
      View tvRightTeamDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamDot1 == null) {
        break missingId;
      }

      id = R.id.tv_right_team_dot2;
      View tvRightTeamDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamDot2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, even after every child lookup has succeeded.
      return new ActivityPoissonDetailBinding((RelativeLayout) rootView, dataLayout,
          binding_includeBasketCourt, ivGuestTeam, ivGuestTeamLogo, ivHomeTeam, ivHomeTeamLogo,
          ivPoissonVs, layoutChartData, layoutGuestTeam, layoutHomeTeam, lineChart, poissonBack,
          poissonLayout, rlChartLine, rlMatchInfo, rlTitle, tvChartTitle, tvGuestData, tvGuestRank,
          tvGuestTeam, tvHomeData, tvHomeRank, tvHomeTeam, tvLeftTeam1, tvLeftTeam2, tvLeftTeamDot1,
          tvLeftTeamDot2, tvRightTeam1, tvRightTeam2, tvRightTeamDot1, tvRightTeamDot2, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into the full "package:id/entry" form, such as a name
    // ending in ":id/tv_title", so the message identifies which layout entry is missing. It throws
    // Resources.NotFoundException instead if the id is not found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
