/*
 * Binds the view_intel_poster layout under a RelativeLayout root. It covers a header, match and
 * team texts, logos, a background image, a QR code image and an included content section. inflate
 * creates the tree and hands it to bind. bind finds each child by id in a fixed order and wraps
 * the included section in its own IncludeIntelContentPosterBinding, so callers reach those inner
 * views through includeIntelLayout. Any missing id stops binding with a NullPointerException
 * naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewIntelPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view. The included layout's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final IncludeIntelContentPosterBinding includeIntelLayout;

  @NonNull
  public final ConstraintLayout intelHeader;

  @NonNull
  public final TextView intelMatch;

  @NonNull
  public final TextView intelMatchTime;

  @NonNull
  public final ImageView intelMatchVs;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  private ViewIntelPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeIntelContentPosterBinding includeIntelLayout,
      @NonNull ConstraintLayout intelHeader, @NonNull TextView intelMatch,
      @NonNull TextView intelMatchTime, @NonNull ImageView intelMatchVs,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivGuestLogo, @NonNull ImageView ivHomeLogo,
      @NonNull ImageView ivQrCode, @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeTeam) {
    this.rootView = rootView;
    this.includeIntelLayout = includeIntelLayout;
    this.intelHeader = intelHeader;
    this.intelMatch = intelMatch;
    this.intelMatchTime = intelMatchTime;
    this.intelMatchVs = intelMatchVs;
    this.ivBgTop = ivBgTop;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivQrCode = ivQrCode;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntelPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntelPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root layout params from the container without
    // adding it. The addView below attaches it only when asked, and requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.view_intel_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntelPosterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the shared failure path. Every break leaves it with id set to the view
    // that was not found, skipping the return.
    missingId: {
      id = R.id.include_intel_layout;
      // The include is looked up as a plain View, because its type is defined by the included
      // layout. Only its id is checked here.
      View includeIntelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeIntelLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding at once, before any later id in this layout
      // is checked. Problems inside the included layout therefore surface from that call first.
      IncludeIntelContentPosterBinding binding_includeIntelLayout = IncludeIntelContentPosterBinding.bind(includeIntelLayout);

      id = R.id.intel_header;
      ConstraintLayout intelHeader = ViewBindings.findChildViewById(rootView, id);
      if (intelHeader == null) {
        break missingId;
      }

      id = R.id.intel_match;
      TextView intelMatch = ViewBindings.findChildViewById(rootView, id);
      if (intelMatch == null) {
        break missingId;
      }

      id = R.id.intel_match_time;
      TextView intelMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (intelMatchTime == null) {
        break missingId;
      }

      id = R.id.intel_match_vs;
      ImageView intelMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (intelMatchVs == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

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

      // iv_qr_code is required like the rest. A poster layout without it fails here with the
      // missing-view error.
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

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

      // The root is cast only at construction. A non-RelativeLayout root passes all lookups and
      // then throws ClassCastException here.
      return new ViewIntelPosterBinding((RelativeLayout) rootView, binding_includeIntelLayout,
          intelHeader, intelMatch, intelMatchTime, intelMatchVs, ivBgTop, ivGuestLogo, ivHomeLogo,
          ivQrCode, tvGuestTeam, tvHomeTeam);
    }
    // Resolves the failed int id to its resource name so the thrown message identifies the view,
    // for example the entry tv_home_team if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
