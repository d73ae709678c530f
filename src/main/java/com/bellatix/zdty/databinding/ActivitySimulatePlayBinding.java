/*
 * Gives typed access to the six views of the activity_simulate_play layout. Either inflate
 * overload builds the tree from that layout and passes the root to bind. bind looks up every
 * required child view by id and hands them, with the root cast to RelativeLayout, to the private
 * constructor. A binding therefore exists only when all six views were found; if one is missing,
 * bind throws before any object is made.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bellatix.zdty.R;

public final class ActivitySimulatePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playBack;

  @NonNull
  public final ImageView playRecord;

  @NonNull
  public final ImageView playTitle;

  @NonNull
  public final TabLayout tabPlay;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ViewPager2 viewPager2Play;

  private ActivitySimulatePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playBack, @NonNull ImageView playRecord, @NonNull ImageView playTitle,
      @NonNull TabLayout tabPlay, @NonNull TextView tvNotice, @NonNull ViewPager2 viewPager2Play) {
    this.rootView = rootView;
    this.playBack = playBack;
    this.playRecord = playRecord;
    this.playTitle = playTitle;
    this.tabPlay = tabPlay;
    this.tvNotice = tvNotice;
    this.viewPager2Play = viewPager2Play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulatePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no layout params from a
    // container and is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulatePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching is done separately below, which means attachToParent set to true needs a non-null
    // parent or the addView call throws.
    View root = inflater.inflate(R.layout.activity_simulate_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulatePlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the id of the first
    // missing view in this order, and that view is the one named in the error.
    missingId: {
      id = R.id.play_back;
      ImageView playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.play_record;
      ImageView playRecord = ViewBindings.findChildViewById(rootView, id);
      if (playRecord == null) {
        break missingId;
      }

      id = R.id.play_title;
      ImageView playTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTitle == null) {
        break missingId;
      }

      id = R.id.tab_play;
      TabLayout tabPlay = ViewBindings.findChildViewById(rootView, id);
      if (tabPlay == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.viewPager2_play;
      ViewPager2 viewPager2Play = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Play == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException here instead of returning.
      return new ActivitySimulatePlayBinding((RelativeLayout) rootView, playBack, playRecord,
          playTitle, tabPlay, tvNotice, viewPager2Play);
    }
    // Reached only through a break; turns the stored id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
