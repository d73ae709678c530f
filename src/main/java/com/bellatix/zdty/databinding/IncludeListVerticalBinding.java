/*
 * Binds the views of the include_list_vertical layout to typed final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * only when every one is found. When a child is missing, bind throws a NullPointerException that
 * names the first id not found. The root LinearLayout is returned by getRoot and also fills
 * layoutLineupRecord.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points into
 * the one view tree that bind was given.
 */
public final class IncludeListVerticalBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also stored in layoutLineupRecord.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout layoutGuest;

  @NonNull
  public final LinearLayout layoutHome;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutLineupRecord;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerGuest;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final TextView tvGuestCourse;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeCourse;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvLineup;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private IncludeListVerticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivHomeLogo, @NonNull LinearLayout layoutGuest,
      @NonNull LinearLayout layoutHome, @NonNull LinearLayout layoutLineupRecord,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView recyclerGuest,
      @NonNull RecyclerView recyclerHome, @NonNull TextView tvGuestCourse,
      @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeCourse, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvLineup, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutGuest = layoutGuest;
    this.layoutHome = layoutHome;
    this.layoutLineupRecord = layoutLineupRecord;
    this.layoutTop = layoutTop;
    this.recyclerGuest = recyclerGuest;
    this.recyclerHome = recyclerHome;
    this.tvGuestCourse = tvGuestCourse;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeCourse = tvHomeCourse;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLineup = tvLineup;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static IncludeListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; attaching is
   * done separately with addView. If attachToParent is true, parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static IncludeListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_list_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so freshly inflated trees get the same missing-view check as trees
    // inflated elsewhere.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for its casts to succeed. Lookups run in declaration order, so
   * the exception names the earliest missing view: with both layout_home and tv_rank absent, it
   * reports layout_home.
   */
  @NonNull
  public static IncludeListVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_guest_logo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.layout_guest;
      LinearLayout layoutGuest = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layout_home;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup or null check. If the root is some
      // other view type, this cast throws ClassCastException.
      LinearLayout layoutLineupRecord = (LinearLayout) rootView;

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_guest;
      RecyclerView recyclerGuest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuest == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.tv_guest_course;
      TextView tvGuestCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCourse == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_course;
      TextView tvHomeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCourse == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_lineup;
      TextView tvLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvLineup == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all thirteen id lookups have returned a view.
      return new IncludeListVerticalBinding((LinearLayout) rootView, ivGuestLogo, ivHomeLogo,
          layoutGuest, layoutHome, layoutLineupRecord, layoutTop, recyclerGuest, recyclerHome,
          tvGuestCourse, tvGuestTeam, tvHomeCourse, tvHomeTeam, tvLineup, tvRank);
    }
    // Turns the numeric id into its resource name, e.g. "com.bellatix.zdty:id/tv_rank", so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
