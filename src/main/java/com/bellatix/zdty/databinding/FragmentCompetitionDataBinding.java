/*
 * Binds the fragment_competition_data layout: a LinearLayout root containing a LinearLayout, four
 * TextViews and a ViewPager2, all required. The inflate overloads create the view tree and pass it
 * to bind. bind looks up the six children in turn and throws a NullPointerException naming the
 * first id it cannot find. A returned binding therefore has every field set, and getRoot yields
 * the LinearLayout that was given to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class FragmentCompetitionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDataTab;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvForecastHit;

  @NonNull
  public final TextView tvToolHistory;

  @NonNull
  public final ViewPager2 viewPager2Data;

  /**
   * Reachable only from bind after all six lookups have succeeded, so every argument is non-null.
   */
  private FragmentCompetitionDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDataTab, @NonNull TextView tvBase, @NonNull TextView tvData,
      @NonNull TextView tvForecastHit, @NonNull TextView tvToolHistory,
      @NonNull ViewPager2 viewPager2Data) {
    this.rootView = rootView;
    this.layoutDataTab = layoutDataTab;
    this.tvBase = tvBase;
    this.tvData = tvData;
    this.tvForecastHit = tvForecastHit;
    this.tvToolHistory = tvToolHistory;
    this.viewPager2Data = viewPager2Data;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // to parent before bind runs, so parent must be non-null and a missing child throws after the
    // add has already happened.
    View root = inflater.inflate(R.layout.fragment_competition_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionDataBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the absent view. For
    // example, with layout_data_tab and tv_base present but tv_data absent, the message carries
    // tv_data's resource name.
    int id;
    missingId: {
      id = R.id.layout_data_tab;
      LinearLayout layoutDataTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataTab == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_forecast_hit;
      TextView tvForecastHit = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastHit == null) {
        break missingId;
      }

      id = R.id.tv_tool_history;
      TextView tvToolHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvToolHistory == null) {
        break missingId;
      }

      id = R.id.viewPager2_data;
      ViewPager2 viewPager2Data = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Data == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all children are found, so a root of
      // another type throws ClassCastException here.
      return new FragmentCompetitionDataBinding((LinearLayout) rootView, layoutDataTab, tvBase,
          tvData, tvForecastHit, tvToolHistory, viewPager2Data);
    }
    // The name has the form "com.bellatix.zdty:id/tv_base".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
