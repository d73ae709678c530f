/*
 * Binds the views of the include_match_transfer layout into one object whose public final fields
 * give typed access to the home and guest transfer widgets: radio groups, radio buttons, logos,
 * labels and their containers. Callers either use one of the two inflate overloads, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up each required child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so any
 * binding it returns has every field filled. The root must be a LinearLayout, because bind casts
 * it for both rootView and layoutMatchTransfer.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class IncludeMatchTransferBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; layoutMatchTransfer refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup guestTransferGroup;

  @NonNull
  public final RadioGroup homeTransferGroup;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout layoutGuest;

  @NonNull
  public final LinearLayout layoutGuestTab;

  @NonNull
  public final LinearLayout layoutGuestTop;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutHomeTab;

  @NonNull
  public final LinearLayout layoutHomeTop;

  /**
   * Not looked up by id: bind stores the cast root here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutMatchTransfer;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RadioButton radioGuestIn;

  @NonNull
  public final RadioButton radioGuestOut;

  @NonNull
  public final RadioButton radioHomeIn;

  @NonNull
  public final RadioButton radioHomeOut;

  @NonNull
  public final RelativeLayout rlTransferLine;

  @NonNull
  public final TextView tvGuestMore;

  @NonNull
  public final TextView tvGuestTab;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeMore;

  @NonNull
  public final TextView tvHomeTab;

  @NonNull
  public final TextView tvHomeTeam;

  /**
   * Private so that instances are created only after bind has got a non-null view for every
   * parameter; the constructor itself only stores the references and checks nothing.
   */
  private IncludeMatchTransferBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup guestTransferGroup, @NonNull RadioGroup homeTransferGroup,
      @NonNull ImageView ivGuestLogo, @NonNull ImageView ivHomeLogo,
      @NonNull LinearLayout layoutGuest, @NonNull LinearLayout layoutGuestTab,
      @NonNull LinearLayout layoutGuestTop, @NonNull LinearLayout layoutHome,
      @NonNull LinearLayout layoutHomeTab, @NonNull LinearLayout layoutHomeTop,
      @NonNull LinearLayout layoutMatchTransfer, @NonNull LinearLayout layoutTop,
      @NonNull RadioButton radioGuestIn, @NonNull RadioButton radioGuestOut,
      @NonNull RadioButton radioHomeIn, @NonNull RadioButton radioHomeOut,
      @NonNull RelativeLayout rlTransferLine, @NonNull TextView tvGuestMore,
      @NonNull TextView tvGuestTab, @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeMore,
      @NonNull TextView tvHomeTab, @NonNull TextView tvHomeTeam) {
    this.rootView = rootView;
    this.guestTransferGroup = guestTransferGroup;
    this.homeTransferGroup = homeTransferGroup;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutGuest = layoutGuest;
    this.layoutGuestTab = layoutGuestTab;
    this.layoutGuestTop = layoutGuestTop;
    this.layoutHome = layoutHome;
    this.layoutHomeTab = layoutHomeTab;
    this.layoutHomeTop = layoutHomeTop;
    this.layoutMatchTransfer = layoutMatchTransfer;
    this.layoutTop = layoutTop;
    this.radioGuestIn = radioGuestIn;
    this.radioGuestOut = radioGuestOut;
    this.radioHomeIn = radioHomeIn;
    this.radioHomeOut = radioHomeOut;
    this.rlTransferLine = rlTransferLine;
    this.tvGuestMore = tvGuestMore;
    this.tvGuestTab = tvGuestTab;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeMore = tvHomeMore;
    this.tvHomeTab = tvHomeTab;
    this.tvHomeTeam = tvHomeTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container; the caller has to add it to a hierarchy itself.
   */
  @NonNull
  public static IncludeMatchTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.include_match_transfer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one produced by inflate; each lookup
   * searches below the given root, and the first failed lookup abandons all the later ones.
   */
  @NonNull
  public static IncludeMatchTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup, so at a break it still holds the id that failed;
      // for example, if only tv_home_more is absent, the nineteen lookups before it succeed, the
      // error names tv_home_more, and tv_home_tab and tv_home_team are never tried.
      id = R.id.guest_transfer_group;
      // The generic lookup casts on assignment, so a view that has this id but is not a RadioGroup
      // fails with ClassCastException rather than the missing-view error.
      RadioGroup guestTransferGroup = ViewBindings.findChildViewById(rootView, id);
      if (guestTransferGroup == null) {
        break missingId;
      }

      id = R.id.home_transfer_group;
      RadioGroup homeTransferGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeTransferGroup == null) {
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

      id = R.id.layout_guest_tab;
      LinearLayout layoutGuestTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestTab == null) {
        break missingId;
      }

      id = R.id.layout_guest_top;
      LinearLayout layoutGuestTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestTop == null) {
        break missingId;
      }

      id = R.id.layout_home;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layout_home_tab;
      LinearLayout layoutHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTab == null) {
        break missingId;
      }

      id = R.id.layout_home_top;
      LinearLayout layoutHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTop == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so it has no missing case; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutMatchTransfer = (LinearLayout) rootView;

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.radio_guest_in;
      RadioButton radioGuestIn = ViewBindings.findChildViewById(rootView, id);
      if (radioGuestIn == null) {
        break missingId;
      }

      id = R.id.radio_guest_out;
      RadioButton radioGuestOut = ViewBindings.findChildViewById(rootView, id);
      if (radioGuestOut == null) {
        break missingId;
      }

      id = R.id.radio_home_in;
      RadioButton radioHomeIn = ViewBindings.findChildViewById(rootView, id);
      if (radioHomeIn == null) {
        break missingId;
      }

      id = R.id.radio_home_out;
      RadioButton radioHomeOut = ViewBindings.findChildViewById(rootView, id);
      if (radioHomeOut == null) {
        break missingId;
      }

      id = R.id.rl_transfer_line;
      RelativeLayout rlTransferLine = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferLine == null) {
        break missingId;
      }

      id = R.id.tv_guest_more;
      TextView tvGuestMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestMore == null) {
        break missingId;
      }

      id = R.id.tv_guest_tab;
      TextView tvGuestTab = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTab == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_more;
      TextView tvHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMore == null) {
        break missingId;
      }

      id = R.id.tv_home_tab;
      TextView tvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null, which is what allows all the fields
      // to be declared NonNull.
      return new IncludeMatchTransferBinding((LinearLayout) rootView, guestTransferGroup,
          homeTransferGroup, ivGuestLogo, ivHomeLogo, layoutGuest, layoutGuestTab, layoutGuestTop,
          layoutHome, layoutHomeTab, layoutHomeTop, layoutMatchTransfer, layoutTop, radioGuestIn,
          radioGuestOut, radioHomeIn, radioHomeOut, rlTransferLine, tvGuestMore, tvGuestTab,
          tvGuestTeam, tvHomeMore, tvHomeTab, tvHomeTeam);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; this runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
