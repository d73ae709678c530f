/*
 * Binds the fragment_foot_result layout to typed view references. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up sixteen descendants of the root by resource
 * id and passes them, with the root, to the private constructor. A failed lookup ends the chain
 * with a NullPointerException that names the missing id, so any instance that is returned holds
 * every view. The fields are final and set once, so a binding stays tied to the single tree it was
 * built from.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentFootResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot(). bind casts whatever view it
   * receives to LinearLayout, so a layout with a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are the descendants found by bind. None can be null on a live instance,
   * because the constructor is reached only after all sixteen lookups succeed.
   */
  @NonNull
  public final LinearLayout czResultLayout;

  @NonNull
  public final ConstraintLayout layoutResultBonus;

  @NonNull
  public final LiveRefreshHeadView playRefresh;

  @NonNull
  public final RecyclerView recycleDate;

  @NonNull
  public final SmartRefreshLayout swipePlay;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOneBonus;

  @NonNull
  public final TextView tvOneCount;

  @NonNull
  public final TextView tvResultTab;

  @NonNull
  public final TextView tvScoreTab;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTwoBonus;

  @NonNull
  public final TextView tvTwoCount;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and the rule that every view is
   * present cannot be bypassed.
   */
  private FragmentFootResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout czResultLayout, @NonNull ConstraintLayout layoutResultBonus,
      @NonNull LiveRefreshHeadView playRefresh, @NonNull RecyclerView recycleDate,
      @NonNull SmartRefreshLayout swipePlay, @NonNull TextView tvBonus, @NonNull TextView tvCount,
      @NonNull TextView tvOneBonus, @NonNull TextView tvOneCount, @NonNull TextView tvResultTab,
      @NonNull TextView tvScoreTab, @NonNull TextView tvStartTime, @NonNull TextView tvTab,
      @NonNull TextView tvTwoBonus, @NonNull TextView tvTwoCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.czResultLayout = czResultLayout;
    this.layoutResultBonus = layoutResultBonus;
    this.playRefresh = playRefresh;
    this.recycleDate = recycleDate;
    this.swipePlay = swipePlay;
    this.tvBonus = tvBonus;
    this.tvCount = tvCount;
    this.tvOneBonus = tvOneBonus;
    this.tvOneCount = tvOneCount;
    this.tvResultTab = tvResultTab;
    this.tvScoreTab = tvScoreTab;
    this.tvStartTime = tvStartTime;
    this.tvTab = tvTab;
    this.tvTwoBonus = tvTwoBonus;
    this.tvTwoCount = tvTwoCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // without attaching it. Attaching is left to the addView call below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_foot_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores id before its lookup. A break therefore leaves id holding
    // the view that was not found and jumps past the return to the throw below.
    missingId: {
      id = R.id.cz_result_layout;
      LinearLayout czResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (czResultLayout == null) {
        break missingId;
      }

      id = R.id.layout_result_bonus;
      ConstraintLayout layoutResultBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultBonus == null) {
        break missingId;
      }

      id = R.id.play_refresh;
      LiveRefreshHeadView playRefresh = ViewBindings.findChildViewById(rootView, id);
      if (playRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_date;
      RecyclerView recycleDate = ViewBindings.findChildViewById(rootView, id);
      if (recycleDate == null) {
        break missingId;
      }

      id = R.id.swipe_play;
      SmartRefreshLayout swipePlay = ViewBindings.findChildViewById(rootView, id);
      if (swipePlay == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_one_bonus;
      TextView tvOneBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBonus == null) {
        break missingId;
      }

      id = R.id.tv_one_count;
      TextView tvOneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCount == null) {
        break missingId;
      }

      id = R.id.tv_result_tab;
      TextView tvResultTab = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTab == null) {
        break missingId;
      }

      id = R.id.tv_score_tab;
      TextView tvScoreTab = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTab == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_two_bonus;
      TextView tvTwoBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoBonus == null) {
        break missingId;
      }

      id = R.id.tv_two_count;
      TextView tvTwoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. This is also where rootView is cast to
      // LinearLayout.
      return new FragmentFootResultBinding((LinearLayout) rootView, czResultLayout,
          layoutResultBonus, playRefresh, recycleDate, swipePlay, tvBonus, tvCount, tvOneBonus,
          tvOneCount, tvResultTab, tvScoreTab, tvStartTime, tvTab, tvTwoBonus, tvTwoCount, viewLine
      );
    }
    // Example: if tv_count is absent, the first six lookups pass and the seventh breaks with id
    // set to R.id.tv_count. The rest are skipped, and the message ends with the name in
    // package:id/tv_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
