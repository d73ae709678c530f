/*
 * Binds the views of the activity_new_simulate_play layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and then pass the root to
 * bind, and a caller that already has an inflated root can call bind directly. bind looks up seven
 * views by id and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * builds an instance whose fields are final and never change.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class ActivityNewSimulatePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView playRecord;

  @NonNull
  public final ImageView playResult;

  @NonNull
  public final ImageView playTrend;

  @NonNull
  public final RecyclerView recycleIntel;

  @NonNull
  public final RelativeLayout rlPlayTitle;

  @NonNull
  public final ViewPager2 viewPager2Play;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityNewSimulatePlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView playRecord, @NonNull ImageView playResult, @NonNull ImageView playTrend,
      @NonNull RecyclerView recycleIntel, @NonNull RelativeLayout rlPlayTitle,
      @NonNull ViewPager2 viewPager2Play) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.playRecord = playRecord;
    this.playResult = playResult;
    this.playTrend = playTrend;
    this.recycleIntel = recycleIntel;
    this.rlPlayTitle = rlPlayTitle;
    this.viewPager2Play = viewPager2Play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSimulatePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSimulatePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so root is the inflated layout
    // rather than parent, which is what bind needs. parent still supplies layout parameters, and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_simulate_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSimulatePlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so this assignment casts the view it finds; a view with this
      // id but of another type throws ClassCastException here instead of giving null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.play_record;
      ImageView playRecord = ViewBindings.findChildViewById(rootView, id);
      if (playRecord == null) {
        break missingId;
      }

      id = R.id.play_result;
      ImageView playResult = ViewBindings.findChildViewById(rootView, id);
      if (playResult == null) {
        break missingId;
      }

      id = R.id.play_trend;
      ImageView playTrend = ViewBindings.findChildViewById(rootView, id);
      if (playTrend == null) {
        break missingId;
      }

      id = R.id.recycle_intel;
      RecyclerView recycleIntel = ViewBindings.findChildViewById(rootView, id);
      if (recycleIntel == null) {
        break missingId;
      }

      id = R.id.rl_play_title;
      RelativeLayout rlPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2_play;
      ViewPager2 viewPager2Play = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Play == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityNewSimulatePlayBinding((RelativeLayout) rootView, ivBack, playRecord,
          playResult, playTrend, recycleIntel, rlPlayTitle, viewPager2Play);
    }
    // Reached only through a break, so id still holds the last id tried; if iv_back and
    // play_record are found but play_result is not, the message names play_result's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
