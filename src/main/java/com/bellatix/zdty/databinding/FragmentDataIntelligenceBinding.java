/*
 * Binds the fragment_data_intelligence layout, whose root is a SmartRefreshLayout, to typed
 * fields; six of those fields are nested bindings for included layouts and the rest are plain
 * views. inflate inflates the layout and delegates to bind. bind looks up each id in field order,
 * builds each nested binding as soon as its view is found, and throws on the first id it cannot
 * resolve. The four include_*_data ids all use IncludeIntelDataBinding, so those four fields
 * expose the same set of child views, each taken from its own copy of the included layout.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentDataIntelligenceBinding implements ViewBinding {
  /**
   * Same object as swipeDataIntel, because bind stores the root under both names.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * includeAttackData, includeCruxData, includeDefendData and includeFoulData are four separate
   * IncludeIntelDataBinding instances, so code that fills one section must use the matching field.
   * Their child ids repeat, which is why each one is bound from its own include view and not from
   * the root.
   */
  @NonNull
  public final IncludeIntelDataBinding includeAttackData;

  @NonNull
  public final IncludeIntelDataBinding includeCruxData;

  @NonNull
  public final IncludeIntelDataBinding includeDefendData;

  @NonNull
  public final IncludeIntelDataBinding includeFoulData;

  @NonNull
  public final IncludeIntelTeamBinding includeHistoryData;

  @NonNull
  public final IncludeIntelTitleBinding includeHistoryTitle;

  @NonNull
  public final LottieAnimationView laIntelFull;

  @NonNull
  public final LinearLayout layoutHistoryData;

  @NonNull
  public final SmartRefreshLayout swipeDataIntel;

  @NonNull
  public final TextView tvGuestWin;

  @NonNull
  public final TextView tvHomeWin;

  @NonNull
  public final TextView tvTeamFlat;

  private FragmentDataIntelligenceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludeIntelDataBinding includeAttackData,
      @NonNull IncludeIntelDataBinding includeCruxData,
      @NonNull IncludeIntelDataBinding includeDefendData,
      @NonNull IncludeIntelDataBinding includeFoulData,
      @NonNull IncludeIntelTeamBinding includeHistoryData,
      @NonNull IncludeIntelTitleBinding includeHistoryTitle,
      @NonNull LottieAnimationView laIntelFull, @NonNull LinearLayout layoutHistoryData,
      @NonNull SmartRefreshLayout swipeDataIntel, @NonNull TextView tvGuestWin,
      @NonNull TextView tvHomeWin, @NonNull TextView tvTeamFlat) {
    this.rootView = rootView;
    this.includeAttackData = includeAttackData;
    this.includeCruxData = includeCruxData;
    this.includeDefendData = includeDefendData;
    this.includeFoulData = includeFoulData;
    this.includeHistoryData = includeHistoryData;
    this.includeHistoryTitle = includeHistoryTitle;
    this.laIntelFull = laIntelFull;
    this.layoutHistoryData = layoutHistoryData;
    this.swipeDataIntel = swipeDataIntel;
    this.tvGuestWin = tvGuestWin;
    this.tvHomeWin = tvHomeWin;
    this.tvTeamFlat = tvTeamFlat;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is called on it. The
   * inflater is never asked to attach, and the add happens before bind, so a failing bind leaves
   * the view already inside the parent.
   */
  @NonNull
  public static FragmentDataIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_intelligence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataIntelligenceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_attack_data;
      View includeAttackData = ViewBindings.findChildViewById(rootView, id);
      if (includeAttackData == null) {
        break missingId;
      }
      // This nested bind runs before the next id is checked. A missing child inside this include
      // throws from IncludeIntelDataBinding.bind instead of producing the message below.
      IncludeIntelDataBinding binding_includeAttackData = IncludeIntelDataBinding.bind(includeAttackData);

      id = R.id.include_crux_data;
      View includeCruxData = ViewBindings.findChildViewById(rootView, id);
      if (includeCruxData == null) {
        break missingId;
      }
      IncludeIntelDataBinding binding_includeCruxData = IncludeIntelDataBinding.bind(includeCruxData);

      id = R.id.include_defend_data;
      View includeDefendData = ViewBindings.findChildViewById(rootView, id);
      if (includeDefendData == null) {
        break missingId;
      }
      IncludeIntelDataBinding binding_includeDefendData = IncludeIntelDataBinding.bind(includeDefendData);

      id = R.id.include_foul_data;
      View includeFoulData = ViewBindings.findChildViewById(rootView, id);
      if (includeFoulData == null) {
        break missingId;
      }
      IncludeIntelDataBinding binding_includeFoulData = IncludeIntelDataBinding.bind(includeFoulData);

      id = R.id.include_history_data;
      View includeHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (includeHistoryData == null) {
        break missingId;
      }
      IncludeIntelTeamBinding binding_includeHistoryData = IncludeIntelTeamBinding.bind(includeHistoryData);

      id = R.id.include_history_title;
      View includeHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeHistoryTitle == null) {
        break missingId;
      }
      IncludeIntelTitleBinding binding_includeHistoryTitle = IncludeIntelTitleBinding.bind(includeHistoryTitle);

      id = R.id.la_intel_full;
      LottieAnimationView laIntelFull = ViewBindings.findChildViewById(rootView, id);
      if (laIntelFull == null) {
        break missingId;
      }

      id = R.id.layout_history_data;
      LinearLayout layoutHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryData == null) {
        break missingId;
      }

      // This field needs no lookup: findChildViewById searches only below the root, so the root is
      // cast instead. A root of any other type throws a ClassCastException here.
      SmartRefreshLayout swipeDataIntel = (SmartRefreshLayout) rootView;

      id = R.id.tv_guest_win;
      TextView tvGuestWin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWin == null) {
        break missingId;
      }

      id = R.id.tv_home_win;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_team_flat;
      TextView tvTeamFlat = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamFlat == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast again here for the
      // rootView field.
      return new FragmentDataIntelligenceBinding((SmartRefreshLayout) rootView,
          binding_includeAttackData, binding_includeCruxData, binding_includeDefendData,
          binding_includeFoulData, binding_includeHistoryData, binding_includeHistoryTitle,
          laIntelFull, layoutHistoryData, swipeDataIntel, tvGuestWin, tvHomeWin, tvTeamFlat);
    }
    // id holds the id that caused the break, so for a missing tv_home_win the message ends with
    // id/tv_home_win.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
