/*
 * Binds a linear layout with a time row, two text tabs, two recyclers and a refresh container that
 * has its own header view. `inflate` builds the layout and passes the root to `bind`. `bind` looks
 * up each of the seven children by ID in declaration order, stops at the first one that is absent,
 * and constructs the holder only when all seven exist. `getRoot` returns the outer linear layout.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentPlayLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LiveRefreshHeadView playRefresh;

  @NonNull
  public final RecyclerView recycleDate;

  @NonNull
  public final RecyclerView recyclePlay;

  /**
   * Unlike the other refresh-based bindings here, this container is a found child, not the root,
   * so it is checked for absence like any other view.
   */
  @NonNull
  public final SmartRefreshLayout swipePlay;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  private FragmentPlayLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTime, @NonNull LiveRefreshHeadView playRefresh,
      @NonNull RecyclerView recycleDate, @NonNull RecyclerView recyclePlay,
      @NonNull SmartRefreshLayout swipePlay, @NonNull TextView tvTabOne,
      @NonNull TextView tvTabTwo) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.playRefresh = playRefresh;
    this.recycleDate = recycleDate;
    this.recyclePlay = recyclePlay;
    this.swipePlay = swipePlay;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller decides where the returned root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `parent` only for layout params and always attaches manually. A true `attachToParent`
    // with a null parent would reach `addView` on null.
    View root = inflater.inflate(R.layout.fragment_play_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayLotteryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layout_time;
      // Each lookup assigns `id` first, so a null result leaves the failing ID available after the
      // labelled block exits.
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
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

      id = R.id.recycle_play;
      RecyclerView recyclePlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclePlay == null) {
        break missingId;
      }

      id = R.id.swipe_play;
      // Found by ID among the root's descendants and typed by the assignment, so a view with this
      // ID of another class would fail the implicit cast.
      SmartRefreshLayout swipePlay = ViewBindings.findChildViewById(rootView, id);
      if (swipePlay == null) {
        break missingId;
      }

      id = R.id.tv_tab_one;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      // Runs only after all seven checks pass; the root cast requires `rootView` to be this
      // layout's linear-layout root.
      return new FragmentPlayLotteryBinding((LinearLayout) rootView, layoutTime, playRefresh,
          recycleDate, recyclePlay, swipePlay, tvTabOne, tvTabTwo);
    }
    // Converts the failing numeric ID to its resource name for the message, e.g. a missing second
    // tab reports `tv_tab_two` and never reaches construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
