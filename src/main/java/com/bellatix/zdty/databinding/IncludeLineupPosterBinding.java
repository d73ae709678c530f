/*
 * Binds the include_lineup_poster layout to its logos, team names, court image and no-lineup
 * views. The inflate methods inflate the layout, optionally attach it, and hand it to bind. bind
 * checks each required child in a fixed order and builds the binding only when all of them are
 * found. The root itself fills reTeamLineup.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class IncludeLineupPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundedImageView comes from the makeramen rounded-image library, so the layout must declare
   * iv_court with that class for the lookup's type to match.
   */
  @NonNull
  public final RoundedImageView ivCourt;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout layoutGuest;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutNoLineup;

  @NonNull
  public final TextView noDataTxt;

  /**
   * The same view as the root that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout reTeamLineup;

  @NonNull
  public final RelativeLayout rlCourt;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvHomeName;

  private IncludeLineupPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCourt, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivHomeLogo, @NonNull LinearLayout layoutGuest,
      @NonNull LinearLayout layoutHome, @NonNull LinearLayout layoutNoLineup,
      @NonNull TextView noDataTxt, @NonNull RelativeLayout reTeamLineup,
      @NonNull RelativeLayout rlCourt, @NonNull TextView tvGuestName, @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.ivCourt = ivCourt;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutGuest = layoutGuest;
    this.layoutHome = layoutHome;
    this.layoutNoLineup = layoutNoLineup;
    this.noDataTxt = noDataTxt;
    this.reTeamLineup = reTeamLineup;
    this.rlCourt = rlCourt;
    this.tvGuestName = tvGuestName;
    this.tvHomeName = tvHomeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineupPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineupPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false applies parent's layout params without adding
    // the view; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.include_lineup_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineupPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so on a break id identifies the view that was absent. For
    // example, if every view up to no_data_txt exists but rl_court does not, the break leaves id
    // as R.id.rl_court and nothing after it is looked up.
    missingId: {
      id = R.id.iv_court;
      RoundedImageView ivCourt = ViewBindings.findChildViewById(rootView, id);
      if (ivCourt == null) {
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

      id = R.id.layout_no_lineup;
      LinearLayout layoutNoLineup = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLineup == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      // Child lookups never return the root, so the root is cast here; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout reTeamLineup = (RelativeLayout) rootView;

      id = R.id.rl_court;
      RelativeLayout rlCourt = ViewBindings.findChildViewById(rootView, id);
      if (rlCourt == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      return new IncludeLineupPosterBinding((RelativeLayout) rootView, ivCourt, ivGuestLogo,
          ivHomeLogo, layoutGuest, layoutHome, layoutNoLineup, noDataTxt, reTeamLineup, rlCourt,
          tvGuestName, tvHomeName);
    }
    // Turns the numeric id into its resource name, so the exception text reads like "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
