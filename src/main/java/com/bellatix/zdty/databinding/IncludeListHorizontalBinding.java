/*
 * Binds the include_list_horizontal layout to its team header, two RecyclerViews for the home and
 * guest lists, and several text and divider views; the root itself fills rlLineup. The inflate
 * methods inflate the layout, attach it only when asked, and pass it to bind. bind checks each
 * required child in a fixed order. On the first missing one it throws NullPointerException with
 * that id's resource name; otherwise it returns a binding whose fields never change.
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

public final class IncludeListHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout layoutCauseInjury;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Only the RecyclerView is held here; adapters and layout managers must be set by the caller
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerGuestStarting;

  @NonNull
  public final RecyclerView recyclerHomeStarting;

  /**
   * The root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout rlLineup;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  /**
   * Typed as plain View, so the layout may declare tv_line as any view class, and callers get no
   * TextView methods through this field.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvLineup;

  @NonNull
  public final TextView tvMiddleLine;

  private IncludeListHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuestLogo, @NonNull ImageView ivHomeLogo,
      @NonNull LinearLayout layoutCauseInjury, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView recyclerGuestStarting, @NonNull RecyclerView recyclerHomeStarting,
      @NonNull LinearLayout rlLineup, @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeTeam,
      @NonNull View tvLine, @NonNull TextView tvLineup, @NonNull TextView tvMiddleLine) {
    this.rootView = rootView;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutCauseInjury = layoutCauseInjury;
    this.layoutTop = layoutTop;
    this.recyclerGuestStarting = recyclerGuestStarting;
    this.recyclerHomeStarting = recyclerHomeStarting;
    this.rlLineup = rlLineup;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLine = tvLine;
    this.tvLineup = tvLineup;
    this.tvMiddleLine = tvMiddleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view; addView below
    // attaches it only when requested, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.include_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being sought, so after a break it names the one
    // that failed. Lookups run in declaration order: if recycler_guest_starting is missing, the
    // break leaves id as R.id.recycler_guest_starting, and recycler_home_starting and later views
    // are never checked.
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

      id = R.id.layout_cause_injury;
      LinearLayout layoutCauseInjury = ViewBindings.findChildViewById(rootView, id);
      if (layoutCauseInjury == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_guest_starting;
      RecyclerView recyclerGuestStarting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuestStarting == null) {
        break missingId;
      }

      id = R.id.recycler_home_starting;
      RecyclerView recyclerHomeStarting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeStarting == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so the root is cast directly; a root that is not
      // a LinearLayout throws ClassCastException here instead of the missing-view exception.
      LinearLayout rlLineup = (LinearLayout) rootView;

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // The lookup result stays an untyped View, so no cast to TextView happens and any view class
      // with this id is accepted.
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_lineup;
      TextView tvLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvLineup == null) {
        break missingId;
      }

      id = R.id.tv_middle_line;
      TextView tvMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleLine == null) {
        break missingId;
      }

      return new IncludeListHorizontalBinding((LinearLayout) rootView, ivGuestLogo, ivHomeLogo,
          layoutCauseInjury, layoutTop, recyclerGuestStarting, recyclerHomeStarting, rlLineup,
          tvGuestTeam, tvHomeTeam, tvLine, tvLineup, tvMiddleLine);
    }
    // getResourceName returns the "package:type/name" form, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
