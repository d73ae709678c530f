/*
 * Exposes the views of the fragment_data_score layout, whose root is a RelativeLayout, through
 * typed fields. The inflate methods inflate the layout and pass its root to bind, the only place
 * an instance is built. bind finds every required child in a fixed order, from appbar_layout to
 * viewPager2_name, and throws with the name of the first missing one. Unlike the
 * SmartRefreshLayout-rooted bindings, the root is exposed only through getRoot, not as a separate
 * field. None of the fields are nested bindings, so each lookup result is stored directly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bellatix.zdty.R;

public final class FragmentDataScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like every other child here; nothing in this class links it to toolbarLayout, so
   * any coordination between the two comes from the layout XML.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScoreTitle;

  @NonNull
  public final LinearLayout layoutScoreTab;

  /**
   * Held as a reference only; no collapsing or scroll behaviour is configured in this class.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvClubTab;

  @NonNull
  public final TextView tvNationTeamTab;

  @NonNull
  public final TextView tvScoreHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Only the reference is kept; no adapter is attached here.
   */
  @NonNull
  public final ViewPager2 viewPager2Name;

  /**
   * Private so that every instance comes from bind, with all twelve references already checked as
   * non-null.
   */
  private FragmentDataScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivScoreTitle,
      @NonNull LinearLayout layoutScoreTab, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvClubTab, @NonNull TextView tvNationTeamTab, @NonNull TextView tvScoreHint,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime, @NonNull ViewPager2 viewPager2Name) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.ivScoreTitle = ivScoreTitle;
    this.layoutScoreTab = layoutScoreTab;
    this.toolbarLayout = toolbarLayout;
    this.tvClubTab = tvClubTab;
    this.tvNationTeamTab = tvNationTeamTab;
    this.tvScoreHint = tvScoreHint;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.viewPager2Name = viewPager2Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned root is the layout's own RelativeLayout;
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_data_score, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataScoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id naming
    // the view that was not found.
    missingId: {
      // Lookups run in this order, so if several views are missing the message names the earliest
      // one; for example, if both iv_back and tv_title are missing, it reports iv_back.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_score_title;
      ImageView ivScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreTitle == null) {
        break missingId;
      }

      id = R.id.layout_score_tab;
      LinearLayout layoutScoreTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreTab == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_club_tab;
      TextView tvClubTab = ViewBindings.findChildViewById(rootView, id);
      if (tvClubTab == null) {
        break missingId;
      }

      id = R.id.tv_nation_team_tab;
      TextView tvNationTeamTab = ViewBindings.findChildViewById(rootView, id);
      if (tvNationTeamTab == null) {
        break missingId;
      }

      id = R.id.tv_score_hint;
      TextView tvScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.viewPager2_name;
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException only once every child has been found.
      return new FragmentDataScoreBinding((RelativeLayout) rootView, appbarLayout, ivBack,
          ivScoreTitle, layoutScoreTab, toolbarLayout, tvClubTab, tvNationTeamTab, tvScoreHint,
          tvTitle, tvUpdateTime, viewPager2Name);
    }
    // getResourceName gives the full resource name for id, which is added to the message instead
    // of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
