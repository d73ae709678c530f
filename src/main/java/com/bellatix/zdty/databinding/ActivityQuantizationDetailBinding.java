/*
 * Holds typed references to the views of activity_quantization_detail under a LinearLayout root: a
 * RadarChartView, image views and many text views, most of them in left and right pairs. inflate
 * builds the view tree and hands it to bind. bind looks up every required id in a fixed order and
 * either builds the holder through the private constructor or throws, naming the first id it could
 * not find. BaseActivity reaches inflate(LayoutInflater) by reflection.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.viewmodel.fore.RadarChartView;

/**
 * Holds the views of activity_quantization_detail, the detail of 实力量化 for one match.
 */
public final class ActivityQuantizationDetailBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be one; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind, e.g. chartDefult from
   * R.id.chart_defult, and is non-null once the constructor runs.
   */
  @NonNull
  public final TextView chartDefult;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * bind sets no listeners or text on any field, ivBack included.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivQuantizationLeftTeam;

  @NonNull
  public final ImageView ivQuantizationRightTeam;

  @NonNull
  public final ImageView ivRightTeamLogo;

  /**
   * ivSubTitle and ivTitle are typed TextView, like the views bind assigns to them.
   */
  @NonNull
  public final TextView ivSubTitle;

  @NonNull
  public final TextView ivTitle;

  /**
   * Typed as the custom RadarChartView, so the layout must declare that class or a subclass under
   * radar_chart.
   */
  @NonNull
  public final RadarChartView radarChart;

  @NonNull
  public final TextView teamDefult;

  @NonNull
  public final TextView teamLeftRank;

  /**
   * teamMsg is a LinearLayout looked up under team_msg and is separate from rootView, because bind
   * searches only below the root.
   */
  @NonNull
  public final LinearLayout teamMsg;

  @NonNull
  public final TextView teamRightRank;

  /**
   * Every tvLeft field from here has a tvRight counterpart with the same suffix under its own id,
   * so a layout missing either side fails bind.
   */
  @NonNull
  public final TextView tvLeftAttack;

  @NonNull
  public final TextView tvLeftDefence;

  @NonNull
  public final TextView tvLeftFame;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvLeftRank;

  @NonNull
  public final TextView tvLeftTeam;

  @NonNull
  public final TextView tvLeftTeamDetailName;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvLeftTeamPeakScore;

  @NonNull
  public final TextView tvLeftTeamRank;

  @NonNull
  public final TextView tvLeftTeamRatingScore;

  @NonNull
  public final TextView tvLeftVs;

  @NonNull
  public final TextView tvRightAttack;

  @NonNull
  public final TextView tvRightDefence;

  @NonNull
  public final TextView tvRightFame;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final TextView tvRightRank;

  @NonNull
  public final TextView tvRightTeam;

  @NonNull
  public final TextView tvRightTeamDetailName;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvRightTeamPeakScore;

  @NonNull
  public final TextView tvRightTeamRank;

  @NonNull
  public final TextView tvRightTeamRatingScore;

  @NonNull
  public final TextView tvRightVs;

  /**
   * Private: instances come only from bind, which passes the views in this parameter order.
   */
  private ActivityQuantizationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartDefult, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivLeftTeamLogo,
      @NonNull ImageView ivQuantizationLeftTeam, @NonNull ImageView ivQuantizationRightTeam,
      @NonNull ImageView ivRightTeamLogo, @NonNull TextView ivSubTitle, @NonNull TextView ivTitle,
      @NonNull RadarChartView radarChart, @NonNull TextView teamDefult,
      @NonNull TextView teamLeftRank, @NonNull LinearLayout teamMsg,
      @NonNull TextView teamRightRank, @NonNull TextView tvLeftAttack,
      @NonNull TextView tvLeftDefence, @NonNull TextView tvLeftFame, @NonNull TextView tvLeftPrice,
      @NonNull TextView tvLeftRank, @NonNull TextView tvLeftTeam,
      @NonNull TextView tvLeftTeamDetailName, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvLeftTeamPeakScore, @NonNull TextView tvLeftTeamRank,
      @NonNull TextView tvLeftTeamRatingScore, @NonNull TextView tvLeftVs,
      @NonNull TextView tvRightAttack, @NonNull TextView tvRightDefence,
      @NonNull TextView tvRightFame, @NonNull TextView tvRightPrice, @NonNull TextView tvRightRank,
      @NonNull TextView tvRightTeam, @NonNull TextView tvRightTeamDetailName,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvRightTeamPeakScore,
      @NonNull TextView tvRightTeamRank, @NonNull TextView tvRightTeamRatingScore,
      @NonNull TextView tvRightVs) {
    // Only stores references and leaves the views' content as the layout set it.
    this.rootView = rootView;
    this.chartDefult = chartDefult;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivQuantizationLeftTeam = ivQuantizationLeftTeam;
    this.ivQuantizationRightTeam = ivQuantizationRightTeam;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.ivSubTitle = ivSubTitle;
    this.ivTitle = ivTitle;
    this.radarChart = radarChart;
    this.teamDefult = teamDefult;
    this.teamLeftRank = teamLeftRank;
    this.teamMsg = teamMsg;
    this.teamRightRank = teamRightRank;
    this.tvLeftAttack = tvLeftAttack;
    this.tvLeftDefence = tvLeftDefence;
    this.tvLeftFame = tvLeftFame;
    this.tvLeftPrice = tvLeftPrice;
    this.tvLeftRank = tvLeftRank;
    this.tvLeftTeam = tvLeftTeam;
    this.tvLeftTeamDetailName = tvLeftTeamDetailName;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLeftTeamPeakScore = tvLeftTeamPeakScore;
    this.tvLeftTeamRank = tvLeftTeamRank;
    this.tvLeftTeamRatingScore = tvLeftTeamRatingScore;
    this.tvLeftVs = tvLeftVs;
    this.tvRightAttack = tvRightAttack;
    this.tvRightDefence = tvRightDefence;
    this.tvRightFame = tvRightFame;
    this.tvRightPrice = tvRightPrice;
    this.tvRightRank = tvRightRank;
    this.tvRightTeam = tvRightTeam;
    this.tvRightTeamDetailName = tvRightTeamDetailName;
    this.tvRightTeamName = tvRightTeamName;
    this.tvRightTeamPeakScore = tvRightTeamPeakScore;
    this.tvRightTeamRank = tvRightTeamRank;
    this.tvRightTeamRatingScore = tvRightTeamRatingScore;
    this.tvRightVs = tvRightVs;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; setContentView
   * then supplies them.
   */
  @NonNull
  public static ActivityQuantizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuantizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root itself;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_quantization_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id checks, so a layout change that removes a required id fails here at
    // inflate time, not later when the field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityQuantizationDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in field order; when several views are missing, only the first one reached is
      // reported, starting with chart_defult.
      id = R.id.chart_defult;
      // findChildViewById searches the root's descendants and returns null if rootView is not a
      // ViewGroup, so a bare view fails here at chart_defult.
      TextView chartDefult = ViewBindings.findChildViewById(rootView, id);
      if (chartDefult == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Example: with chart_defult and constraint_layout present but iv_back absent, the break
      // leaves id at R.id.iv_back, and the message ends with that id's resource name.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left_team_logo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_quantization_left_team;
      ImageView ivQuantizationLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantizationLeftTeam == null) {
        break missingId;
      }

      id = R.id.iv_quantization_right_team;
      ImageView ivQuantizationRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantizationRightTeam == null) {
        break missingId;
      }

      id = R.id.iv_right_team_logo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_sub_title;
      TextView ivSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      // The iv_title lookup is assigned to a TextView, so a view of another class under this id
      // throws ClassCastException at this line rather than a missing-id error.
      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.radar_chart;
      RadarChartView radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.team_defult;
      TextView teamDefult = ViewBindings.findChildViewById(rootView, id);
      if (teamDefult == null) {
        break missingId;
      }

      // team_left_rank and team_right_rank are checked with team_msg between them, so their
      // reporting order differs from the left and right grouping of the tv fields.
      id = R.id.team_left_rank;
      TextView teamLeftRank = ViewBindings.findChildViewById(rootView, id);
      if (teamLeftRank == null) {
        break missingId;
      }

      id = R.id.team_msg;
      LinearLayout teamMsg = ViewBindings.findChildViewById(rootView, id);
      if (teamMsg == null) {
        break missingId;
      }

      id = R.id.team_right_rank;
      TextView teamRightRank = ViewBindings.findChildViewById(rootView, id);
      if (teamRightRank == null) {
        break missingId;
      }

      // From here every left-side text view is checked before any right-side one, so a layout
      // lacking both tv_left_attack and tv_right_attack reports tv_left_attack.
      id = R.id.tv_left_attack;
      TextView tvLeftAttack = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAttack == null) {
        break missingId;
      }

      id = R.id.tv_left_defence;
      TextView tvLeftDefence = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDefence == null) {
        break missingId;
      }

      id = R.id.tv_left_fame;
      TextView tvLeftFame = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFame == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      TextView tvLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_left_rank;
      TextView tvLeftRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRank == null) {
        break missingId;
      }

      id = R.id.tv_left_team;
      TextView tvLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam == null) {
        break missingId;
      }

      id = R.id.tv_left_team_detail_name;
      TextView tvLeftTeamDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamDetailName == null) {
        break missingId;
      }

      id = R.id.tv_left_team_name;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tv_left_team_peak_score;
      TextView tvLeftTeamPeakScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamPeakScore == null) {
        break missingId;
      }

      // tv_left_team_rank and team_left_rank are different ids with different fields. A layout
      // with only team_left_rank fails here, and one with only tv_left_team_rank fails earlier at
      // team_left_rank.
      id = R.id.tv_left_team_rank;
      TextView tvLeftTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamRank == null) {
        break missingId;
      }

      id = R.id.tv_left_team_rating_score;
      TextView tvLeftTeamRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamRatingScore == null) {
        break missingId;
      }

      id = R.id.tv_left_vs;
      TextView tvLeftVs = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVs == null) {
        break missingId;
      }

      // The right-side checks repeat the left-side order suffix by suffix, from tv_right_attack to
      // tv_right_vs.
      id = R.id.tv_right_attack;
      TextView tvRightAttack = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAttack == null) {
        break missingId;
      }

      id = R.id.tv_right_defence;
      TextView tvRightDefence = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDefence == null) {
        break missingId;
      }

      id = R.id.tv_right_fame;
      TextView tvRightFame = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFame == null) {
        break missingId;
      }

      id = R.id.tv_right_price;
      TextView tvRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_rank;
      TextView tvRightRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRank == null) {
        break missingId;
      }

      id = R.id.tv_right_team;
      TextView tvRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam == null) {
        break missingId;
      }

      id = R.id.tv_right_team_detail_name;
      TextView tvRightTeamDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamDetailName == null) {
        break missingId;
      }

      id = R.id.tv_right_team_name;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tv_right_team_peak_score;
      TextView tvRightTeamPeakScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamPeakScore == null) {
        break missingId;
      }

      id = R.id.tv_right_team_rank;
      TextView tvRightTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamRank == null) {
        break missingId;
      }

      id = R.id.tv_right_team_rating_score;
      TextView tvRightTeamRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamRatingScore == null) {
        break missingId;
      }

      // tv_right_vs is the last check; control reaches the return below only when it passes.
      id = R.id.tv_right_vs;
      TextView tvRightVs = ViewBindings.findChildViewById(rootView, id);
      if (tvRightVs == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded, so a wrong root
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityQuantizationDetailBinding((LinearLayout) rootView, chartDefult,
          constraintLayout, ivBack, ivLeftTeamLogo, ivQuantizationLeftTeam, ivQuantizationRightTeam,
          ivRightTeamLogo, ivSubTitle, ivTitle, radarChart, teamDefult, teamLeftRank, teamMsg,
          teamRightRank, tvLeftAttack, tvLeftDefence, tvLeftFame, tvLeftPrice, tvLeftRank,
          tvLeftTeam, tvLeftTeamDetailName, tvLeftTeamName, tvLeftTeamPeakScore, tvLeftTeamRank,
          tvLeftTeamRatingScore, tvLeftVs, tvRightAttack, tvRightDefence, tvRightFame, tvRightPrice,
          tvRightRank, tvRightTeam, tvRightTeamDetailName, tvRightTeamName, tvRightTeamPeakScore,
          tvRightTeamRank, tvRightTeamRatingScore, tvRightVs);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the exception carries the resource name instead of the numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
