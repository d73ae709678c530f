/*
 * Holds typed references to the views of the include_intel_content_poster layout: a LinearLayout
 * root with two image views, four nested LinearLayouts, a RecyclerView, a RelativeLayout, a
 * SnowflakeRatingBar and two text views. Both inflate methods turn the layout resource into a view
 * tree and pass its root to bind. bind finds each required child by ID and hands them all to the
 * private constructor. It throws a NullPointerException naming the first ID it cannot find, so a
 * returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar;

public final class IncludeIntelContentPosterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as LinearLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntelPosition;

  @NonNull
  public final ImageView ivIntelType;

  @NonNull
  public final LinearLayout layoutInjuryIntel;

  @NonNull
  public final LinearLayout layoutInjuryTab;

  @NonNull
  public final LinearLayout layoutIntelContent;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final RecyclerView recycleInjuryIntel;

  @NonNull
  public final RelativeLayout rlFreeIntel;

  @NonNull
  public final SnowflakeRatingBar starBar;

  @NonNull
  public final TextView tvInjuryDes;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private IncludeIntelContentPosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIntelPosition, @NonNull ImageView ivIntelType,
      @NonNull LinearLayout layoutInjuryIntel, @NonNull LinearLayout layoutInjuryTab,
      @NonNull LinearLayout layoutIntelContent, @NonNull LinearLayout layoutStar,
      @NonNull RecyclerView recycleInjuryIntel, @NonNull RelativeLayout rlFreeIntel,
      @NonNull SnowflakeRatingBar starBar, @NonNull TextView tvInjuryDes,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivIntelPosition = ivIntelPosition;
    this.ivIntelType = ivIntelType;
    this.layoutInjuryIntel = layoutInjuryIntel;
    this.layoutInjuryTab = layoutInjuryTab;
    this.layoutIntelContent = layoutIntelContent;
    this.layoutStar = layoutStar;
    this.recycleInjuryIntel = recycleInjuryIntel;
    this.rlFreeIntel = rlFreeIntel;
    this.starBar = starBar;
    this.tvInjuryDes = tvInjuryDes;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static IncludeIntelContentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelContentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets matching layout params;
    // with attach true the inflater would return parent rather than the layout's root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.include_intel_content_poster, parent, false);
    // Passing true requires a non-null parent, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelContentPosterBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a break it names exactly the view that was absent.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below; checks run in field order, so only the first missing ID is reported.
    missingId: {
      id = R.id.iv_intel_position;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID.
      ImageView ivIntelPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelPosition == null) {
        break missingId;
      }

      id = R.id.iv_intel_type;
      ImageView ivIntelType = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelType == null) {
        break missingId;
      }

      id = R.id.layout_injury_intel;
      LinearLayout layoutInjuryIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutInjuryIntel == null) {
        break missingId;
      }

      id = R.id.layout_injury_tab;
      LinearLayout layoutInjuryTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutInjuryTab == null) {
        break missingId;
      }

      id = R.id.layout_intel_content;
      LinearLayout layoutIntelContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelContent == null) {
        break missingId;
      }

      id = R.id.layout_star;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.recycle_injury_intel;
      RecyclerView recycleInjuryIntel = ViewBindings.findChildViewById(rootView, id);
      if (recycleInjuryIntel == null) {
        break missingId;
      }

      id = R.id.rl_free_intel;
      RelativeLayout rlFreeIntel = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeIntel == null) {
        break missingId;
      }

      id = R.id.star_bar;
      SnowflakeRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_injury_des;
      TextView tvInjuryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInjuryDes == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new IncludeIntelContentPosterBinding((LinearLayout) rootView, ivIntelPosition,
          ivIntelType, layoutInjuryIntel, layoutInjuryTab, layoutIntelContent, layoutStar,
          recycleInjuryIntel, rlFreeIntel, starBar, tvInjuryDes, tvPosition);
    }
    // Example: if iv_intel_type were absent, id still equals R.id.iv_intel_type, and
    // getResourceName gives a name of the form package:id/iv_intel_type for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
