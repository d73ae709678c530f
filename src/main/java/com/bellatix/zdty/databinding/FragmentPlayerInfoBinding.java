/*
 * Connects the player-info layout to typed references, so callers can reach each widget without
 * repeated lookups. Both inflate methods end in bind, and a caller holding an already inflated
 * root can call bind directly. bind finds every required child by id in a fixed order, builds the
 * nested honor binding from the included view, and passes everything to the private constructor.
 * The first id it cannot find stops the process with an exception that names that id. The object
 * keeps only final references and no other state. The root returned by getRoot is the same
 * SmartRefreshLayout exposed as infoSwipe.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.image.RadarView;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

/**
 * The constructor is private, so instances come only from bind, and bind reaches it only after
 * every lookup returned a view. That means no public field is null on a built binding.
 */
public final class FragmentPlayerInfoBinding implements ViewBinding {
  /**
   * The layout root, cast to SmartRefreshLayout by bind. If the layout's top element is of another
   * type, binding fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView agreementPrice;

  @NonNull
  public final TextView agreementTime;

  @NonNull
  public final ImageView countryLogo;

  @NonNull
  public final TextView countryName;

  /**
   * Holds a nested binding rather than a raw view, so the honor section's children are reached
   * through that object.
   */
  @NonNull
  public final IncludeTeamHonorBinding includePlayerHonor;

  @NonNull
  public final LinearLayout infoLayoutOne;

  @NonNull
  public final LinearLayout infoLayoutThree;

  @NonNull
  public final LinearLayout infoLayoutTwo;

  /**
   * This is the same object as rootView. ViewBindings.findChildViewById searches only beneath the
   * view it is given, so the root cannot be found by id, and bind casts the root itself instead.
   */
  @NonNull
  public final SmartRefreshLayout infoSwipe;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView line;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final TextView playerAge;

  @NonNull
  public final TextView playerBirthday;

  @NonNull
  public final RecyclerView playerCountList;

  @NonNull
  public final TextView playerFoot;

  @NonNull
  public final TextView playerFootText;

  @NonNull
  public final TextView playerHeightNum;

  @NonNull
  public final TextView playerLine;

  @NonNull
  public final TextView playerLine2;

  @NonNull
  public final TextView playerLine3;

  @NonNull
  public final TextView playerPlace;

  @NonNull
  public final RadarView playerRadar;

  @NonNull
  public final RelativeLayout playerRadarLayout;

  @NonNull
  public final TextView playerTransfer;

  @NonNull
  public final TextView shirtNum;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final LinearLayout transferLayout;

  /**
   * Every argument has already been null-checked in bind, and the parameter order must match the
   * single call made there.
   */
  private FragmentPlayerInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView agreementPrice, @NonNull TextView agreementTime,
      @NonNull ImageView countryLogo, @NonNull TextView countryName,
      @NonNull IncludeTeamHonorBinding includePlayerHonor, @NonNull LinearLayout infoLayoutOne,
      @NonNull LinearLayout infoLayoutThree, @NonNull LinearLayout infoLayoutTwo,
      @NonNull SmartRefreshLayout infoSwipe, @NonNull ImageView ivTeam, @NonNull TextView line,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull TextView playerAge,
      @NonNull TextView playerBirthday, @NonNull RecyclerView playerCountList,
      @NonNull TextView playerFoot, @NonNull TextView playerFootText,
      @NonNull TextView playerHeightNum, @NonNull TextView playerLine,
      @NonNull TextView playerLine2, @NonNull TextView playerLine3, @NonNull TextView playerPlace,
      @NonNull RadarView playerRadar, @NonNull RelativeLayout playerRadarLayout,
      @NonNull TextView playerTransfer, @NonNull TextView shirtNum, @NonNull TextView teamName,
      @NonNull LinearLayout transferLayout) {
    this.rootView = rootView;
    this.agreementPrice = agreementPrice;
    this.agreementTime = agreementTime;
    this.countryLogo = countryLogo;
    this.countryName = countryName;
    this.includePlayerHonor = includePlayerHonor;
    this.infoLayoutOne = infoLayoutOne;
    this.infoLayoutThree = infoLayoutThree;
    this.infoLayoutTwo = infoLayoutTwo;
    this.infoSwipe = infoSwipe;
    this.ivTeam = ivTeam;
    this.line = line;
    this.loadLottie = loadLottie;
    this.playerAge = playerAge;
    this.playerBirthday = playerBirthday;
    this.playerCountList = playerCountList;
    this.playerFoot = playerFoot;
    this.playerFootText = playerFootText;
    this.playerHeightNum = playerHeightNum;
    this.playerLine = playerLine;
    this.playerLine2 = playerLine2;
    this.playerLine3 = playerLine3;
    this.playerPlace = playerPlace;
    this.playerRadar = playerRadar;
    this.playerRadarLayout = playerRadarLayout;
    this.playerTransfer = playerTransfer;
    this.shirtNum = shirtNum;
    this.teamName = teamName;
    this.transferLayout = transferLayout;
  }

  /**
   * Returns the view a fragment or activity should display; here it is the same instance as
   * infoSwipe.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call below throws.
   */
  @NonNull
  public static FragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still gives the root layout
    // parameters from it, and the manual addView does the attaching. This way bind always receives
    // the layout's own root, because attaching through inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating of its own; it expects a view inflated from the player-info layout.
   */
  @NonNull
  public static FragmentPlayerInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step assigns id before its lookup and breaks out on null. The code after the block
    // therefore runs only when a view is absent. If several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.agreement_price;
      TextView agreementPrice = ViewBindings.findChildViewById(rootView, id);
      if (agreementPrice == null) {
        break missingId;
      }

      id = R.id.agreement_time;
      TextView agreementTime = ViewBindings.findChildViewById(rootView, id);
      if (agreementTime == null) {
        break missingId;
      }

      id = R.id.country_logo;
      ImageView countryLogo = ViewBindings.findChildViewById(rootView, id);
      if (countryLogo == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The include is located as a plain View and then handed to IncludeTeamHonorBinding.bind.
      // Its inner children are resolved there, before any lookup below this point runs.
      id = R.id.include_player_honor;
      View includePlayerHonor = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerHonor == null) {
        break missingId;
      }
      IncludeTeamHonorBinding binding_includePlayerHonor = IncludeTeamHonorBinding.bind(includePlayerHonor);

      id = R.id.info_layout_one;
      LinearLayout infoLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutOne == null) {
        break missingId;
      }

      id = R.id.info_layout_three;
      LinearLayout infoLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutThree == null) {
        break missingId;
      }

      id = R.id.info_layout_two;
      LinearLayout infoLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutTwo == null) {
        break missingId;
      }

      // There is no lookup or null check here because the refresh container is the root itself.
      // This cast runs only after the eight earlier lookups succeed, so a wrong root type shows up
      // at this point.
      SmartRefreshLayout infoSwipe = (SmartRefreshLayout) rootView;

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.player_age;
      TextView playerAge = ViewBindings.findChildViewById(rootView, id);
      if (playerAge == null) {
        break missingId;
      }

      id = R.id.player_birthday;
      TextView playerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (playerBirthday == null) {
        break missingId;
      }

      id = R.id.player_count_list;
      RecyclerView playerCountList = ViewBindings.findChildViewById(rootView, id);
      if (playerCountList == null) {
        break missingId;
      }

      id = R.id.player_foot;
      TextView playerFoot = ViewBindings.findChildViewById(rootView, id);
      if (playerFoot == null) {
        break missingId;
      }

      id = R.id.player_foot_text;
      TextView playerFootText = ViewBindings.findChildViewById(rootView, id);
      if (playerFootText == null) {
        break missingId;
      }

      id = R.id.player_height_num;
      TextView playerHeightNum = ViewBindings.findChildViewById(rootView, id);
      if (playerHeightNum == null) {
        break missingId;
      }

      id = R.id.player_line;
      TextView playerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerLine == null) {
        break missingId;
      }

      id = R.id.player_line2;
      TextView playerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (playerLine2 == null) {
        break missingId;
      }

      id = R.id.player_line3;
      TextView playerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (playerLine3 == null) {
        break missingId;
      }

      id = R.id.player_place;
      TextView playerPlace = ViewBindings.findChildViewById(rootView, id);
      if (playerPlace == null) {
        break missingId;
      }

      id = R.id.player_radar;
      RadarView playerRadar = ViewBindings.findChildViewById(rootView, id);
      if (playerRadar == null) {
        break missingId;
      }

      id = R.id.player_radar_layout;
      RelativeLayout playerRadarLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerRadarLayout == null) {
        break missingId;
      }

      id = R.id.player_transfer;
      TextView playerTransfer = ViewBindings.findChildViewById(rootView, id);
      if (playerTransfer == null) {
        break missingId;
      }

      id = R.id.shirt_num;
      TextView shirtNum = ViewBindings.findChildViewById(rootView, id);
      if (shirtNum == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.transfer_layout;
      LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-seven id lookups succeeded. rootView is cast again for the
      // root field, which yields the same object passed as infoSwipe.
      return new FragmentPlayerInfoBinding((SmartRefreshLayout) rootView, agreementPrice,
          agreementTime, countryLogo, countryName, binding_includePlayerHonor, infoLayoutOne,
          infoLayoutThree, infoLayoutTwo, infoSwipe, ivTeam, line, loadLottie, playerAge,
          playerBirthday, playerCountList, playerFoot, playerFootText, playerHeightNum, playerLine,
          playerLine2, playerLine3, playerPlace, playerRadar, playerRadarLayout, playerTransfer,
          shirtNum, teamName, transferLayout);
    }
    // getResourceName turns the numeric id into its resource name. For example, an absent
    // team_name view produces a message ending in id/team_name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any required view is absent; the exception propagates to whoever
    // called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
