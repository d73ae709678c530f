/*
 * Binds the include_lineup_top_info layout to the two team logos, the two team names and a tab
 * label; the root itself fills layoutTopInfo. The inflate methods inflate the layout, optionally
 * attach it to a parent, and call bind. bind checks each child in order and throws
 * NullPointerException naming the first id it does not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeLineupTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * Set from the root in bind, so this field and getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvTab;

  private IncludeLineupTopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuestLogo, @NonNull ImageView ivHomeLogo,
      @NonNull LinearLayout layoutTopInfo, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutTopInfo = layoutTopInfo;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineupTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineupTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.include_lineup_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineupTopInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break exits with id still set to the failed lookup. For example, if iv_guest_logo and
    // iv_home_logo exist but tv_guest_team does not, the exception names tv_guest_team.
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

      // The root is cast rather than looked up, because findChildViewById searches only below it;
      // a non-LinearLayout root throws ClassCastException.
      LinearLayout layoutTopInfo = (LinearLayout) rootView;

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

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new IncludeLineupTopInfoBinding((LinearLayout) rootView, ivGuestLogo, ivHomeLogo,
          layoutTopInfo, tvGuestTeam, tvHomeTeam, tvTab);
    }
    // The message uses the resource name instead of the raw int, so a missing view is identified
    // by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
