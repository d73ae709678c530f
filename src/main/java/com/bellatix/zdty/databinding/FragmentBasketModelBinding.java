/*
 * Binds the views of the fragment_basket_model layout to typed final fields so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * required child by resource id, casts the root to SmartRefreshLayout and then calls the private
 * constructor. The instance holds no other state and only keeps references to views that belong to
 * the inflated tree. If a required id cannot be found, no binding is created and a
 * NullPointerException naming that id is thrown.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.image.SemiCircularSeekBar;

/**
 * 篮球模型的布局绑定视图类
 */
public final class FragmentBasketModelBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes the same cast rootView object here and to
   * swipeLoadRefresh, so both fields refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the binding of the included sub-layout rather than its raw view, so that layout's own
   * children are reached through this nested binding.
   */
  @NonNull
  public final IncludeVipSubBinding includeVipSub;

  @NonNull
  public final ImageView ivLetHit;

  @NonNull
  public final ImageView ivModelHint;

  @NonNull
  public final ImageView ivModelLogo;

  @NonNull
  public final ImageView ivSf;

  @NonNull
  public final ImageView ivTotalHit;

  @NonNull
  public final LottieAnimationView laModelFull;

  @NonNull
  public final LinearLayout layoutHeatResult;

  @NonNull
  public final LinearLayout layoutModelVip;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final LinearLayout layoutXgContent;

  @NonNull
  public final SemiCircularSeekBar seekbarGuestBig;

  @NonNull
  public final SemiCircularSeekBar seekbarGuestSmall;

  @NonNull
  public final SemiCircularSeekBar seekbarHomeBig;

  @NonNull
  public final SemiCircularSeekBar seekbarHomeSmall;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvDataDetail;

  @NonNull
  public final TextView tvGuestEquity;

  @NonNull
  public final TextView tvGuestEquityValue;

  @NonNull
  public final TextView tvGuestHundred;

  @NonNull
  public final TextView tvGuestHundredValue;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeEquity;

  @NonNull
  public final TextView tvHomeEquityValue;

  @NonNull
  public final TextView tvHomeHundred;

  @NonNull
  public final TextView tvHomeHundredValue;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvLetBall;

  @NonNull
  public final TextView tvModelHint;

  @NonNull
  public final TextView tvModelMore;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelPercent;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvTeamScore;

  @NonNull
  public final TextView tvTotalBall;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has
   * succeeded; that is why each field can be marked NonNull. Arguments must be passed in field
   * order, because many neighbours share a type and a swapped pair would still compile.
   */
  private FragmentBasketModelBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludeVipSubBinding includeVipSub, @NonNull ImageView ivLetHit,
      @NonNull ImageView ivModelHint, @NonNull ImageView ivModelLogo, @NonNull ImageView ivSf,
      @NonNull ImageView ivTotalHit, @NonNull LottieAnimationView laModelFull,
      @NonNull LinearLayout layoutHeatResult, @NonNull LinearLayout layoutModelVip,
      @NonNull LinearLayout layoutSeekbar, @NonNull LinearLayout layoutXgContent,
      @NonNull SemiCircularSeekBar seekbarGuestBig,
      @NonNull SemiCircularSeekBar seekbarGuestSmall, @NonNull SemiCircularSeekBar seekbarHomeBig,
      @NonNull SemiCircularSeekBar seekbarHomeSmall, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull TextView tvDataDetail, @NonNull TextView tvGuestEquity,
      @NonNull TextView tvGuestEquityValue, @NonNull TextView tvGuestHundred,
      @NonNull TextView tvGuestHundredValue, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeEquity, @NonNull TextView tvHomeEquityValue,
      @NonNull TextView tvHomeHundred, @NonNull TextView tvHomeHundredValue,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvLetBall, @NonNull TextView tvModelHint,
      @NonNull TextView tvModelMore, @NonNull TextView tvModelName,
      @NonNull TextView tvModelPercent, @NonNull TextView tvSf, @NonNull TextView tvTeamScore,
      @NonNull TextView tvTotalBall) {
    this.rootView = rootView;
    this.includeVipSub = includeVipSub;
    this.ivLetHit = ivLetHit;
    this.ivModelHint = ivModelHint;
    this.ivModelLogo = ivModelLogo;
    this.ivSf = ivSf;
    this.ivTotalHit = ivTotalHit;
    this.laModelFull = laModelFull;
    this.layoutHeatResult = layoutHeatResult;
    this.layoutModelVip = layoutModelVip;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutXgContent = layoutXgContent;
    this.seekbarGuestBig = seekbarGuestBig;
    this.seekbarGuestSmall = seekbarGuestSmall;
    this.seekbarHomeBig = seekbarHomeBig;
    this.seekbarHomeSmall = seekbarHomeSmall;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvDataDetail = tvDataDetail;
    this.tvGuestEquity = tvGuestEquity;
    this.tvGuestEquityValue = tvGuestEquityValue;
    this.tvGuestHundred = tvGuestHundred;
    this.tvGuestHundredValue = tvGuestHundredValue;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeEquity = tvHomeEquity;
    this.tvHomeEquityValue = tvHomeEquityValue;
    this.tvHomeHundred = tvHomeHundred;
    this.tvHomeHundredValue = tvHomeHundredValue;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLetBall = tvLetBall;
    this.tvModelHint = tvModelHint;
    this.tvModelMore = tvModelMore;
    this.tvModelName = tvModelName;
    this.tvModelPercent = tvModelPercent;
    this.tvSf = tvSf;
    this.tvTeamScore = tvTeamScore;
    this.tvTotalBall = tvTotalBall;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use
   * refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and the view is not
   * attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentBasketModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static FragmentBasketModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller wants attaching. When asked
    // to attach, LayoutInflater returns the parent instead of the new view, and bind needs the
    // layout's own root. Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.fragment_basket_model, parent, false);
    // Attaching is done here by hand, after inflation and before bind; if addView throws, no
    // binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. The root must be a
   * SmartRefreshLayout, since it is cast twice below, and every listed id must exist under it.
   */
  @NonNull
  public static FragmentBasketModelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and only a
    // full pass reaches the return inside it. Lookups run in field order, so when several views
    // are missing, the first one in that order is reported.
    missingId: {
      id = R.id.include_vip_sub;
      View includeVipSub = ViewBindings.findChildViewById(rootView, id);
      if (includeVipSub == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding here. IncludeVipSubBinding.bind is called
      // only after the null check, so it never receives null.
      IncludeVipSubBinding binding_includeVipSub = IncludeVipSubBinding.bind(includeVipSub);

      id = R.id.iv_let_hit;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view of another class under this id throws ClassCastException instead of the
      // missing-id error.
      ImageView ivLetHit = ViewBindings.findChildViewById(rootView, id);
      if (ivLetHit == null) {
        break missingId;
      }

      id = R.id.iv_model_hint;
      ImageView ivModelHint = ViewBindings.findChildViewById(rootView, id);
      if (ivModelHint == null) {
        break missingId;
      }

      id = R.id.iv_model_logo;
      ImageView ivModelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivModelLogo == null) {
        break missingId;
      }

      id = R.id.iv_sf;
      ImageView ivSf = ViewBindings.findChildViewById(rootView, id);
      if (ivSf == null) {
        break missingId;
      }

      id = R.id.iv_total_hit;
      ImageView ivTotalHit = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalHit == null) {
        break missingId;
      }

      id = R.id.la_model_full;
      LottieAnimationView laModelFull = ViewBindings.findChildViewById(rootView, id);
      if (laModelFull == null) {
        break missingId;
      }

      id = R.id.layout_heat_result;
      LinearLayout layoutHeatResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatResult == null) {
        break missingId;
      }

      id = R.id.layout_model_vip;
      LinearLayout layoutModelVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelVip == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      LinearLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_xg_content;
      LinearLayout layoutXgContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutXgContent == null) {
        break missingId;
      }

      id = R.id.seekbar_guest_big;
      SemiCircularSeekBar seekbarGuestBig = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGuestBig == null) {
        break missingId;
      }

      id = R.id.seekbar_guest_small;
      SemiCircularSeekBar seekbarGuestSmall = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGuestSmall == null) {
        break missingId;
      }

      id = R.id.seekbar_home_big;
      SemiCircularSeekBar seekbarHomeBig = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHomeBig == null) {
        break missingId;
      }

      id = R.id.seekbar_home_small;
      SemiCircularSeekBar seekbarHomeSmall = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHomeSmall == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup and id is not updated. If
      // rootView is not a SmartRefreshLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_data_detail;
      TextView tvDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDetail == null) {
        break missingId;
      }

      id = R.id.tv_guest_equity;
      TextView tvGuestEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestEquity == null) {
        break missingId;
      }

      id = R.id.tv_guest_equity_value;
      TextView tvGuestEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestEquityValue == null) {
        break missingId;
      }

      id = R.id.tv_guest_hundred;
      TextView tvGuestHundred = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestHundred == null) {
        break missingId;
      }

      id = R.id.tv_guest_hundred_value;
      TextView tvGuestHundredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestHundredValue == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_equity;
      TextView tvHomeEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEquity == null) {
        break missingId;
      }

      id = R.id.tv_home_equity_value;
      TextView tvHomeEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEquityValue == null) {
        break missingId;
      }

      id = R.id.tv_home_hundred;
      TextView tvHomeHundred = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHundred == null) {
        break missingId;
      }

      id = R.id.tv_home_hundred_value;
      TextView tvHomeHundredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHundredValue == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_let_ball;
      TextView tvLetBall = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBall == null) {
        break missingId;
      }

      id = R.id.tv_model_hint;
      TextView tvModelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModelHint == null) {
        break missingId;
      }

      id = R.id.tv_model_more;
      TextView tvModelMore = ViewBindings.findChildViewById(rootView, id);
      if (tvModelMore == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_percent;
      TextView tvModelPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvModelPercent == null) {
        break missingId;
      }

      id = R.id.tv_sf;
      TextView tvSf = ViewBindings.findChildViewById(rootView, id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.tv_team_score;
      TextView tvTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_total_ball;
      TextView tvTotalBall = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBall == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root is cast again for the rootView
      // field, giving the same object as swipeLoadRefresh.
      return new FragmentBasketModelBinding((SmartRefreshLayout) rootView, binding_includeVipSub,
          ivLetHit, ivModelHint, ivModelLogo, ivSf, ivTotalHit, laModelFull, layoutHeatResult,
          layoutModelVip, layoutSeekbar, layoutXgContent, seekbarGuestBig, seekbarGuestSmall,
          seekbarHomeBig, seekbarHomeSmall, swipeLoadRefresh, tvDataDetail, tvGuestEquity,
          tvGuestEquityValue, tvGuestHundred, tvGuestHundredValue, tvGuestTeam, tvHomeEquity,
          tvHomeEquityValue, tvHomeHundred, tvHomeHundredValue, tvHomeTeam, tvLetBall, tvModelHint,
          tvModelMore, tvModelName, tvModelPercent, tvSf, tvTeamScore, tvTotalBall);
    }
    // Turns the numeric id into its resource name for the message, in the form package:type/entry,
    // naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout without a required view fails at
    // bind time instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
