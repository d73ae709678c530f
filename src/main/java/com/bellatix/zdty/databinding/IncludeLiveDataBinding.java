/*
 * Holds typed references to every view in the include_live_data layout that callers need, grouped
 * into team, player, various and injury statistic sections, so no caller has to search by id.
 * Instances come from inflate, which builds the view tree and can append it to a parent, or from
 * bind on an existing tree; both paths end in bind. bind looks up each id in a fixed order and
 * wraps each included sub-layout in its own binding object. The first id it cannot find stops the
 * lookup with a NullPointerException naming that id, so every instance holds all its references.
 * The root must be a LinearLayout and is also exposed as layoutDataStat.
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

public final class IncludeLiveDataBinding implements ViewBinding {
  /**
   * The root view passed to bind and returned by getRoot; bind assigns this same object to
   * layoutDataStat, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included no-data sub-layout, made by ViewNoDataBinding.bind on the child found
   * under include_no_data; views inside it are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final ViewNoDataBinding includeNoData;

  /**
   * includePlayerStat, includeTeamStat, includeVariousStat and injuryTitle all use
   * IncludeDataTitleBinding, each wrapping a different child view, so a change to that sub-layout
   * affects all four sections.
   */
  @NonNull
  public final IncludeDataTitleBinding includePlayerStat;

  @NonNull
  public final IncludeDataTitleBinding includeTeamStat;

  /**
   * includeTeamStat1 to includeTeamStat5 are separate bindings of the same sub-layout type, one
   * per included copy; bind fills them in numeric order.
   */
  @NonNull
  public final IncludeMoreDataStatisticsBinding includeTeamStat1;

  @NonNull
  public final IncludeMoreDataStatisticsBinding includeTeamStat2;

  @NonNull
  public final IncludeMoreDataStatisticsBinding includeTeamStat3;

  @NonNull
  public final IncludeMoreDataStatisticsBinding includeTeamStat4;

  @NonNull
  public final IncludeMoreDataStatisticsBinding includeTeamStat5;

  @NonNull
  public final IncludeDataTitleBinding includeVariousStat;

  /**
   * includeVariousStat1 to includeVariousStat8 each wrap a distinct copy of one sub-layout, found
   * under include_various_stat1 through include_various_stat8.
   */
  @NonNull
  public final IncludeVariousStatBinding includeVariousStat1;

  @NonNull
  public final IncludeVariousStatBinding includeVariousStat2;

  @NonNull
  public final IncludeVariousStatBinding includeVariousStat3;

  @NonNull
  public final IncludeVariousStatBinding includeVariousStat4;

  @NonNull
  public final IncludeVariousStatBinding includeVariousStat5;

  @NonNull
  public final IncludeVariousStatBinding includeVariousStat6;

  @NonNull
  public final IncludeVariousStatBinding includeVariousStat7;

  @NonNull
  public final IncludeVariousStatBinding includeVariousStat8;

  /**
   * injuryGuest and injuryHost both use IncludePointsRankBinding, so the guest and host sides
   * share one sub-layout structure.
   */
  @NonNull
  public final IncludePointsRankBinding injuryGuest;

  @NonNull
  public final IncludePointsRankBinding injuryHost;

  @NonNull
  public final IncludeDataTitleBinding injuryTitle;

  /**
   * The ImageView, LinearLayout and TextView fields from here on hold the views themselves, not
   * nested bindings.
   */
  @NonNull
  public final ImageView ivAllStat;

  @NonNull
  public final ImageView ivGuestIcon;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivGuestVarious;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivHomeVarious;

  @NonNull
  public final LinearLayout layoutAllStat;

  /**
   * Not looked up by id: bind sets it to the root cast to LinearLayout, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout layoutDataStat;

  @NonNull
  public final LinearLayout layoutGuestName;

  @NonNull
  public final LinearLayout layoutGuestStat;

  @NonNull
  public final LinearLayout layoutHomeName;

  @NonNull
  public final LinearLayout layoutHomeStat;

  @NonNull
  public final LinearLayout layoutPlayerStat;

  @NonNull
  public final LinearLayout layoutTeamStat;

  @NonNull
  public final LinearLayout layoutVariousStat;

  @NonNull
  public final TextView tvAllStat;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvGuestVarious;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeVarious;

  /**
   * Only stores its arguments; it is private so that instances come solely from bind, which has
   * already checked each looked-up argument for null.
   */
  private IncludeLiveDataBinding(@NonNull LinearLayout rootView,
      @NonNull ViewNoDataBinding includeNoData, @NonNull IncludeDataTitleBinding includePlayerStat,
      @NonNull IncludeDataTitleBinding includeTeamStat,
      @NonNull IncludeMoreDataStatisticsBinding includeTeamStat1,
      @NonNull IncludeMoreDataStatisticsBinding includeTeamStat2,
      @NonNull IncludeMoreDataStatisticsBinding includeTeamStat3,
      @NonNull IncludeMoreDataStatisticsBinding includeTeamStat4,
      @NonNull IncludeMoreDataStatisticsBinding includeTeamStat5,
      @NonNull IncludeDataTitleBinding includeVariousStat,
      @NonNull IncludeVariousStatBinding includeVariousStat1,
      @NonNull IncludeVariousStatBinding includeVariousStat2,
      @NonNull IncludeVariousStatBinding includeVariousStat3,
      @NonNull IncludeVariousStatBinding includeVariousStat4,
      @NonNull IncludeVariousStatBinding includeVariousStat5,
      @NonNull IncludeVariousStatBinding includeVariousStat6,
      @NonNull IncludeVariousStatBinding includeVariousStat7,
      @NonNull IncludeVariousStatBinding includeVariousStat8,
      @NonNull IncludePointsRankBinding injuryGuest, @NonNull IncludePointsRankBinding injuryHost,
      @NonNull IncludeDataTitleBinding injuryTitle, @NonNull ImageView ivAllStat,
      @NonNull ImageView ivGuestIcon, @NonNull ImageView ivGuestTeam,
      @NonNull ImageView ivGuestVarious, @NonNull ImageView ivHomeIcon,
      @NonNull ImageView ivHomeTeam, @NonNull ImageView ivHomeVarious,
      @NonNull LinearLayout layoutAllStat, @NonNull LinearLayout layoutDataStat,
      @NonNull LinearLayout layoutGuestName, @NonNull LinearLayout layoutGuestStat,
      @NonNull LinearLayout layoutHomeName, @NonNull LinearLayout layoutHomeStat,
      @NonNull LinearLayout layoutPlayerStat, @NonNull LinearLayout layoutTeamStat,
      @NonNull LinearLayout layoutVariousStat, @NonNull TextView tvAllStat,
      @NonNull TextView tvGuestName, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvGuestVarious, @NonNull TextView tvHomeName,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvHomeVarious) {
    this.rootView = rootView;
    this.includeNoData = includeNoData;
    this.includePlayerStat = includePlayerStat;
    this.includeTeamStat = includeTeamStat;
    this.includeTeamStat1 = includeTeamStat1;
    this.includeTeamStat2 = includeTeamStat2;
    this.includeTeamStat3 = includeTeamStat3;
    this.includeTeamStat4 = includeTeamStat4;
    this.includeTeamStat5 = includeTeamStat5;
    this.includeVariousStat = includeVariousStat;
    this.includeVariousStat1 = includeVariousStat1;
    this.includeVariousStat2 = includeVariousStat2;
    this.includeVariousStat3 = includeVariousStat3;
    this.includeVariousStat4 = includeVariousStat4;
    this.includeVariousStat5 = includeVariousStat5;
    this.includeVariousStat6 = includeVariousStat6;
    this.includeVariousStat7 = includeVariousStat7;
    this.includeVariousStat8 = includeVariousStat8;
    this.injuryGuest = injuryGuest;
    this.injuryHost = injuryHost;
    this.injuryTitle = injuryTitle;
    this.ivAllStat = ivAllStat;
    this.ivGuestIcon = ivGuestIcon;
    this.ivGuestTeam = ivGuestTeam;
    this.ivGuestVarious = ivGuestVarious;
    this.ivHomeIcon = ivHomeIcon;
    this.ivHomeTeam = ivHomeTeam;
    this.ivHomeVarious = ivHomeVarious;
    this.layoutAllStat = layoutAllStat;
    this.layoutDataStat = layoutDataStat;
    this.layoutGuestName = layoutGuestName;
    this.layoutGuestStat = layoutGuestStat;
    this.layoutHomeName = layoutHomeName;
    this.layoutHomeStat = layoutHomeStat;
    this.layoutPlayerStat = layoutPlayerStat;
    this.layoutTeamStat = layoutTeamStat;
    this.layoutVariousStat = layoutVariousStat;
    this.tvAllStat = tvAllStat;
    this.tvGuestName = tvGuestName;
    this.tvGuestTeam = tvGuestTeam;
    this.tvGuestVarious = tvGuestVarious;
    this.tvHomeName = tvHomeName;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeVarious = tvHomeVarious;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers can use LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated on its own, and LayoutInflater then has no parent from
   * which to build its layout params; use the three-argument form when those params matter.
   */
  @NonNull
  public static IncludeLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets LayoutInflater create layout params suited to parent
    // without attaching the view; when attaching is requested, it is done explicitly just after.
    View root = inflater.inflate(R.layout.include_live_data, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms build the instance through bind, so its checks apply to every entry
    // point.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids; the root itself must be a
   * LinearLayout, because it is cast for both rootView and layoutDataStat, and any other type
   * raises ClassCastException.
   */
  @NonNull
  public static IncludeLiveDataBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Labeled block: a failed lookup leaves through break with id still set, which skips the
    // return and reaches the throw after the block.
    missingId: {
      // id is assigned before each search, so at any break it holds exactly the id that was not
      // found.
      id = R.id.include_no_data;
      // findChildViewById searches the views beneath rootView, not rootView itself, which is why
      // the root's own entry is taken by a cast further down.
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // Each included sub-layout is wrapped in its own binding as soon as it is found, so nested
      // bindings are created in the same order as the lookups.
      ViewNoDataBinding binding_includeNoData = ViewNoDataBinding.bind(includeNoData);

      id = R.id.include_player_stat;
      View includePlayerStat = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerStat == null) {
        break missingId;
      }
      IncludeDataTitleBinding binding_includePlayerStat = IncludeDataTitleBinding.bind(includePlayerStat);

      id = R.id.include_team_stat;
      View includeTeamStat = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamStat == null) {
        break missingId;
      }
      IncludeDataTitleBinding binding_includeTeamStat = IncludeDataTitleBinding.bind(includeTeamStat);

      id = R.id.include_team_stat1;
      View includeTeamStat1 = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamStat1 == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeTeamStat1 = IncludeMoreDataStatisticsBinding.bind(includeTeamStat1);

      id = R.id.include_team_stat2;
      View includeTeamStat2 = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamStat2 == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeTeamStat2 = IncludeMoreDataStatisticsBinding.bind(includeTeamStat2);

      id = R.id.include_team_stat3;
      View includeTeamStat3 = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamStat3 == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeTeamStat3 = IncludeMoreDataStatisticsBinding.bind(includeTeamStat3);

      id = R.id.include_team_stat4;
      View includeTeamStat4 = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamStat4 == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeTeamStat4 = IncludeMoreDataStatisticsBinding.bind(includeTeamStat4);

      id = R.id.include_team_stat5;
      View includeTeamStat5 = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamStat5 == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeTeamStat5 = IncludeMoreDataStatisticsBinding.bind(includeTeamStat5);

      id = R.id.include_various_stat;
      View includeVariousStat = ViewBindings.findChildViewById(rootView, id);
      if (includeVariousStat == null) {
        break missingId;
      }
      IncludeDataTitleBinding binding_includeVariousStat = IncludeDataTitleBinding.bind(includeVariousStat);

      id = R.id.include_various_stat1;
      View includeVariousStat1 = ViewBindings.findChildViewById(rootView, id);
      if (includeVariousStat1 == null) {
        break missingId;
      }
      IncludeVariousStatBinding binding_includeVariousStat1 = IncludeVariousStatBinding.bind(includeVariousStat1);

      id = R.id.include_various_stat2;
      View includeVariousStat2 = ViewBindings.findChildViewById(rootView, id);
      if (includeVariousStat2 == null) {
        break missingId;
      }
      IncludeVariousStatBinding binding_includeVariousStat2 = IncludeVariousStatBinding.bind(includeVariousStat2);

      id = R.id.include_various_stat3;
      View includeVariousStat3 = ViewBindings.findChildViewById(rootView, id);
      if (includeVariousStat3 == null) {
        break missingId;
      }
      IncludeVariousStatBinding binding_includeVariousStat3 = IncludeVariousStatBinding.bind(includeVariousStat3);

      id = R.id.include_various_stat4;
      View includeVariousStat4 = ViewBindings.findChildViewById(rootView, id);
      if (includeVariousStat4 == null) {
        break missingId;
      }
      IncludeVariousStatBinding binding_includeVariousStat4 = IncludeVariousStatBinding.bind(includeVariousStat4);

      id = R.id.include_various_stat5;
      View includeVariousStat5 = ViewBindings.findChildViewById(rootView, id);
      if (includeVariousStat5 == null) {
        break missingId;
      }
      IncludeVariousStatBinding binding_includeVariousStat5 = IncludeVariousStatBinding.bind(includeVariousStat5);

      id = R.id.include_various_stat6;
      View includeVariousStat6 = ViewBindings.findChildViewById(rootView, id);
      if (includeVariousStat6 == null) {
        break missingId;
      }
      IncludeVariousStatBinding binding_includeVariousStat6 = IncludeVariousStatBinding.bind(includeVariousStat6);

      id = R.id.include_various_stat7;
      View includeVariousStat7 = ViewBindings.findChildViewById(rootView, id);
      if (includeVariousStat7 == null) {
        break missingId;
      }
      IncludeVariousStatBinding binding_includeVariousStat7 = IncludeVariousStatBinding.bind(includeVariousStat7);

      id = R.id.include_various_stat8;
      View includeVariousStat8 = ViewBindings.findChildViewById(rootView, id);
      if (includeVariousStat8 == null) {
        break missingId;
      }
      IncludeVariousStatBinding binding_includeVariousStat8 = IncludeVariousStatBinding.bind(includeVariousStat8);

      id = R.id.injury_guest;
      View injuryGuest = ViewBindings.findChildViewById(rootView, id);
      if (injuryGuest == null) {
        break missingId;
      }
      IncludePointsRankBinding binding_injuryGuest = IncludePointsRankBinding.bind(injuryGuest);

      id = R.id.injury_host;
      View injuryHost = ViewBindings.findChildViewById(rootView, id);
      if (injuryHost == null) {
        break missingId;
      }
      IncludePointsRankBinding binding_injuryHost = IncludePointsRankBinding.bind(injuryHost);

      id = R.id.injury_title;
      View injuryTitle = ViewBindings.findChildViewById(rootView, id);
      if (injuryTitle == null) {
        break missingId;
      }
      IncludeDataTitleBinding binding_injuryTitle = IncludeDataTitleBinding.bind(injuryTitle);

      // From here the found view is kept as it is; the generic result is cast to the declared type
      // at assignment, so a view of another class under this id raises ClassCastException rather
      // than reaching the null check.
      id = R.id.iv_all_stat;
      ImageView ivAllStat = ViewBindings.findChildViewById(rootView, id);
      if (ivAllStat == null) {
        break missingId;
      }

      id = R.id.iv_guest_icon;
      ImageView ivGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestIcon == null) {
        break missingId;
      }

      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_guest_various;
      ImageView ivGuestVarious = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestVarious == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_various;
      ImageView ivHomeVarious = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVarious == null) {
        break missingId;
      }

      id = R.id.layout_all_stat;
      LinearLayout layoutAllStat = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllStat == null) {
        break missingId;
      }

      // layoutDataStat is the root itself; no null check is needed because rootView is annotated
      // non-null and the same cast is made for the constructor.
      LinearLayout layoutDataStat = (LinearLayout) rootView;

      id = R.id.layout_guest_name;
      LinearLayout layoutGuestName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestName == null) {
        break missingId;
      }

      id = R.id.layout_guest_stat;
      LinearLayout layoutGuestStat = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestStat == null) {
        break missingId;
      }

      id = R.id.layout_home_name;
      LinearLayout layoutHomeName = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeName == null) {
        break missingId;
      }

      id = R.id.layout_home_stat;
      LinearLayout layoutHomeStat = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeStat == null) {
        break missingId;
      }

      id = R.id.layout_player_stat;
      LinearLayout layoutPlayerStat = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerStat == null) {
        break missingId;
      }

      id = R.id.layout_team_stat;
      LinearLayout layoutTeamStat = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamStat == null) {
        break missingId;
      }

      id = R.id.layout_various_stat;
      LinearLayout layoutVariousStat = ViewBindings.findChildViewById(rootView, id);
      if (layoutVariousStat == null) {
        break missingId;
      }

      id = R.id.tv_all_stat;
      TextView tvAllStat = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStat == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_guest_various;
      TextView tvGuestVarious = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestVarious == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_various;
      TextView tvHomeVarious = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVarious == null) {
        break missingId;
      }

      // Reached only when all 42 lookups have succeeded; the arguments must keep the constructor's
      // order exactly, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new IncludeLiveDataBinding((LinearLayout) rootView, binding_includeNoData,
          binding_includePlayerStat, binding_includeTeamStat, binding_includeTeamStat1,
          binding_includeTeamStat2, binding_includeTeamStat3, binding_includeTeamStat4,
          binding_includeTeamStat5, binding_includeVariousStat, binding_includeVariousStat1,
          binding_includeVariousStat2, binding_includeVariousStat3, binding_includeVariousStat4,
          binding_includeVariousStat5, binding_includeVariousStat6, binding_includeVariousStat7,
          binding_includeVariousStat8, binding_injuryGuest, binding_injuryHost, binding_injuryTitle,
          ivAllStat, ivGuestIcon, ivGuestTeam, ivGuestVarious, ivHomeIcon, ivHomeTeam, ivHomeVarious,
          layoutAllStat, layoutDataStat, layoutGuestName, layoutGuestStat, layoutHomeName,
          layoutHomeStat, layoutPlayerStat, layoutTeamStat, layoutVariousStat, tvAllStat,
          tvGuestName, tvGuestTeam, tvGuestVarious, tvHomeName, tvHomeTeam, tvHomeVarious);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if the
    // include_team_stat3 child is absent, the lookups stop there, id holds
    // R.id.include_team_stat3, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as an exception rather than a null binding, so callers of bind and
    // inflate never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
