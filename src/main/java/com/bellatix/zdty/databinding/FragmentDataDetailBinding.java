/*
 * Holds typed references to the views of the fragment_data_detail layout that this class names, so
 * callers reach them as fields instead of looking them up by id. The inflate overloads turn the
 * layout resource into a view tree and pass it to bind. Bind is the only place the fields get
 * filled: it looks up each id under the root, wraps included sub-layouts in their own binding
 * classes, and hands everything to the private constructor in one positional call. The root is a
 * SmartRefreshLayout and also serves as the dataSwipe field. Binding is all-or-nothing: if any
 * lookup fails, no instance is made and a NullPointerException names the missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

/**
 * Field references never change once built, because all fields are final and set only by the
 * private constructor, which only bind calls. Adding a view therefore means adding a field, a
 * constructor parameter and its assignment, a lookup in bind, and an argument in the matching
 * position of the constructor call.
 */
@SuppressWarnings({"all", "warnings"})
public final class FragmentDataDetailBinding implements ViewBinding {
  // Root of the bound tree, returned by getRoot. It is the same object as dataSwipe, since bind
  // casts the one root view for both.
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout basketDataLayout;

  @NonNull
  public final TextView basketDataLine;

  @NonNull
  public final RelativeLayout basketDataRelative;

  @NonNull
  public final ConstraintLayout basketDataTop;

  @NonNull
  public final LinearLayout basketInfoLayout;

  // Included layouts are stored as their own binding objects rather than bare views, built in bind
  // from the found view. IncludeBattleRecordBinding backs three fields here: battleHistoryLayout,
  // guestBattleLayout and hostBattleLayout.
  @NonNull
  public final IncludeBattleRecordBinding battleHistoryLayout;

  @NonNull
  public final IncludeHostGuestBinding battleHistoryTeam;

  // IncludeDataTitleBinding is reused for six section titles: battleHistoryTitle, goalTitle,
  // injuryTitle, lastBattleTitle, pointsRankTitle and recentCourseTitle. With so many fields of
  // one type, two swapped arguments in the constructor call would still compile, so the order
  // there must follow the parameter list exactly.
  @NonNull
  public final IncludeDataTitleBinding battleHistoryTitle;

  @NonNull
  public final TextView dataContrast;

  @NonNull
  public final TextView dataDetail;

  @NonNull
  public final TextView dataLine;

  @NonNull
  public final NestedScrollView dataScroll;

  // Not found by id but taken from the root itself, so it is the same instance getRoot returns;
  // changes made through either reference act on the one view.
  @NonNull
  public final SmartRefreshLayout dataSwipe;

  @NonNull
  public final IncludeGoalDistributionBinding goalDistributionLayout;

  @NonNull
  public final IncludeDataTitleBinding goalTitle;

  @NonNull
  public final IncludeBattleRecordBinding guestBattleLayout;

  @NonNull
  public final IncludeHostGuestBinding guestBattleTeam;

  @NonNull
  public final IncludeBattleRecordBinding hostBattleLayout;

  @NonNull
  public final IncludeHostGuestBinding hostBattleTeam;

  @NonNull
  public final IncludeBasketDataBinding includeBasketData;

  @NonNull
  public final IncludeOverallCountBinding includeDataCount;

  // Shares IncludeOverallCountBinding with includeDataCount, but the two come from distinct views,
  // found by ids include_data_count and include_data_poor, and so are independent binding objects.
  @NonNull
  public final IncludeOverallCountBinding includeDataPoor;

  // IncludePointsRankBinding backs six fields: a host and a guest instance for each of the injury,
  // pointsRank and recentCourse groups.
  @NonNull
  public final IncludePointsRankBinding injuryGuest;

  @NonNull
  public final IncludePointsRankBinding injuryHost;

  @NonNull
  public final IncludeDataTitleBinding injuryTitle;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHostTeam;

  @NonNull
  public final IncludeDataTitleBinding lastBattleTitle;

  // Looked up by id load_lottie and kept as a LiveRefreshHeadView. The generic result of
  // findChildViewById is cast to the declared type on assignment, so a layout with another view
  // class at that id would make bind fail with ClassCastException rather than a null.
  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final RadioGroup overallGroup;

  @NonNull
  public final IncludePointsRankBinding pointsRankGuest;

  @NonNull
  public final IncludePointsRankBinding pointsRankHost;

  @NonNull
  public final IncludeDataTitleBinding pointsRankTitle;

  @NonNull
  public final IncludePointsRankBinding recentCourseGuest;

  @NonNull
  public final IncludePointsRankBinding recentCourseHost;

  @NonNull
  public final IncludeDataTitleBinding recentCourseTitle;

  @NonNull
  public final TextView tvGuestRecord;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHostRecord;

  @NonNull
  public final TextView tvHostTeam;

  // Only stores its arguments, with no lookup or checking, relying on bind to have found every
  // view. Parameters follow the field order, with the root first and dataSwipe, which receives the
  // same root, placed between dataScroll and goalDistributionLayout.
  private FragmentDataDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout basketDataLayout, @NonNull TextView basketDataLine,
      @NonNull RelativeLayout basketDataRelative, @NonNull ConstraintLayout basketDataTop,
      @NonNull LinearLayout basketInfoLayout, @NonNull IncludeBattleRecordBinding battleHistoryLayout,
      @NonNull IncludeHostGuestBinding battleHistoryTeam,
      @NonNull IncludeDataTitleBinding battleHistoryTitle, @NonNull TextView dataContrast,
      @NonNull TextView dataDetail, @NonNull TextView dataLine, @NonNull NestedScrollView dataScroll,
      @NonNull SmartRefreshLayout dataSwipe,
      @NonNull IncludeGoalDistributionBinding goalDistributionLayout,
      @NonNull IncludeDataTitleBinding goalTitle,
      @NonNull IncludeBattleRecordBinding guestBattleLayout,
      @NonNull IncludeHostGuestBinding guestBattleTeam,
      @NonNull IncludeBattleRecordBinding hostBattleLayout,
      @NonNull IncludeHostGuestBinding hostBattleTeam,
      @NonNull IncludeBasketDataBinding includeBasketData,
      @NonNull IncludeOverallCountBinding includeDataCount,
      @NonNull IncludeOverallCountBinding includeDataPoor, @NonNull IncludePointsRankBinding injuryGuest,
      @NonNull IncludePointsRankBinding injuryHost, @NonNull IncludeDataTitleBinding injuryTitle,
      @NonNull ImageView ivGuestTeam, @NonNull ImageView ivHostTeam,
      @NonNull IncludeDataTitleBinding lastBattleTitle, @NonNull LiveRefreshHeadView loadLottie,
      @NonNull RadioGroup overallGroup, @NonNull IncludePointsRankBinding pointsRankGuest,
      @NonNull IncludePointsRankBinding pointsRankHost,
      @NonNull IncludeDataTitleBinding pointsRankTitle,
      @NonNull IncludePointsRankBinding recentCourseGuest,
      @NonNull IncludePointsRankBinding recentCourseHost,
      @NonNull IncludeDataTitleBinding recentCourseTitle, @NonNull TextView tvGuestRecord,
      @NonNull TextView tvGuestTeam, @NonNull TextView tvHostRecord, @NonNull TextView tvHostTeam) {
    // Each assignment pairs a field with its same-named parameter; leaving one out would not
    // compile, because the fields are final.
    this.rootView = rootView;
    this.basketDataLayout = basketDataLayout;
    this.basketDataLine = basketDataLine;
    this.basketDataRelative = basketDataRelative;
    this.basketDataTop = basketDataTop;
    this.basketInfoLayout = basketInfoLayout;
    this.battleHistoryLayout = battleHistoryLayout;
    this.battleHistoryTeam = battleHistoryTeam;
    this.battleHistoryTitle = battleHistoryTitle;
    this.dataContrast = dataContrast;
    this.dataDetail = dataDetail;
    this.dataLine = dataLine;
    this.dataScroll = dataScroll;
    this.dataSwipe = dataSwipe;
    this.goalDistributionLayout = goalDistributionLayout;
    this.goalTitle = goalTitle;
    this.guestBattleLayout = guestBattleLayout;
    this.guestBattleTeam = guestBattleTeam;
    this.hostBattleLayout = hostBattleLayout;
    this.hostBattleTeam = hostBattleTeam;
    this.includeBasketData = includeBasketData;
    this.includeDataCount = includeDataCount;
    this.includeDataPoor = includeDataPoor;
    this.injuryGuest = injuryGuest;
    this.injuryHost = injuryHost;
    this.injuryTitle = injuryTitle;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHostTeam = ivHostTeam;
    this.lastBattleTitle = lastBattleTitle;
    this.loadLottie = loadLottie;
    this.overallGroup = overallGroup;
    this.pointsRankGuest = pointsRankGuest;
    this.pointsRankHost = pointsRankHost;
    this.pointsRankTitle = pointsRankTitle;
    this.recentCourseGuest = recentCourseGuest;
    this.recentCourseHost = recentCourseHost;
    this.recentCourseTitle = recentCourseTitle;
    this.tvGuestRecord = tvGuestRecord;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHostRecord = tvHostRecord;
    this.tvHostTeam = tvHostTeam;
  }

  // Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use refresh-layout
  // methods on the root without a cast.
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent, so the root gets no layout params from a container and is left
  // unattached; the caller must add getRoot() to a hierarchy itself.
  @NonNull
  public static FragmentDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Precondition: passing attachToParent as true requires a non-null parent, since parent.addView
  // is then called on it directly.
  @NonNull
  public static FragmentDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so a given parent only supplies layout params for the root,
    // and the branch below decides on attaching. This keeps root pointing at the layout's own
    // root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_data_detail, parent, false);
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children, and this
      // happens before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  // Accepts any view tree laid out as fragment_data_detail, whether inflated by the overloads
  // above or elsewhere. Lookups use ViewBindings.findChildViewById, which searches the root's
  // children, so the root is not found by id but cast directly to SmartRefreshLayout.
  @NonNull
  public static FragmentDataDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends binding with its id.
    int id;
    // A labeled block stands in for a chain of nested ifs. Each failed check breaks out past the
    // return, so the exception code is reached only after a break, with id still holding the id
    // that failed.
    missingId: {
      // id is written before each lookup, not after, so that on a break it names the view just
      // sought. For example, if basket_data_layout is found but basket_data_line is not, id holds
      // R.id.basket_data_line when control leaves the block.
      id = R.id.basket_data_layout;
      LinearLayout basketDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketDataLayout == null) {
        break missingId;
      }

      id = R.id.basket_data_line;
      TextView basketDataLine = ViewBindings.findChildViewById(rootView, id);
      if (basketDataLine == null) {
        break missingId;
      }

      id = R.id.basket_data_relative;
      RelativeLayout basketDataRelative = ViewBindings.findChildViewById(rootView, id);
      if (basketDataRelative == null) {
        break missingId;
      }

      id = R.id.basket_data_top;
      ConstraintLayout basketDataTop = ViewBindings.findChildViewById(rootView, id);
      if (basketDataTop == null) {
        break missingId;
      }

      id = R.id.basket_info_layout;
      LinearLayout basketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoLayout == null) {
        break missingId;
      }

      id = R.id.battle_history_layout;
      View battleHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (battleHistoryLayout == null) {
        break missingId;
      }
      // An included layout is first found as a plain View. Only after its null check is it passed
      // to IncludeBattleRecordBinding.bind, and the resulting binding, not the view, is what the
      // field holds.
      IncludeBattleRecordBinding battleHistoryLayoutBinding = IncludeBattleRecordBinding.bind(battleHistoryLayout);

      id = R.id.battle_history_team;
      View battleHistoryTeam = ViewBindings.findChildViewById(rootView, id);
      if (battleHistoryTeam == null) {
        break missingId;
      }
      IncludeHostGuestBinding battleHistoryTeamBinding = IncludeHostGuestBinding.bind(battleHistoryTeam);

      id = R.id.battle_history_title;
      View battleHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (battleHistoryTitle == null) {
        break missingId;
      }
      IncludeDataTitleBinding battleHistoryTitleBinding = IncludeDataTitleBinding.bind(battleHistoryTitle);

      id = R.id.data_contrast;
      TextView dataContrast = ViewBindings.findChildViewById(rootView, id);
      if (dataContrast == null) {
        break missingId;
      }

      id = R.id.data_detail;
      TextView dataDetail = ViewBindings.findChildViewById(rootView, id);
      if (dataDetail == null) {
        break missingId;
      }

      id = R.id.data_line;
      TextView dataLine = ViewBindings.findChildViewById(rootView, id);
      if (dataLine == null) {
        break missingId;
      }

      id = R.id.data_scroll;
      NestedScrollView dataScroll = ViewBindings.findChildViewById(rootView, id);
      if (dataScroll == null) {
        break missingId;
      }

      // The root itself serves as dataSwipe, with no null test on it. This cast throws
      // ClassCastException if the layout's root is not a SmartRefreshLayout, though only once all
      // earlier lookups have succeeded.
      SmartRefreshLayout dataSwipe = (SmartRefreshLayout) rootView;

      id = R.id.goal_distribution_layout;
      View goalDistributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalDistributionLayout == null) {
        break missingId;
      }
      IncludeGoalDistributionBinding goalDistributionLayoutBinding = IncludeGoalDistributionBinding.bind(goalDistributionLayout);

      id = R.id.goal_title;
      View goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }
      IncludeDataTitleBinding goalTitleBinding = IncludeDataTitleBinding.bind(goalTitle);

      id = R.id.guest_battle_layout;
      View guestBattleLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestBattleLayout == null) {
        break missingId;
      }
      IncludeBattleRecordBinding guestBattleLayoutBinding = IncludeBattleRecordBinding.bind(guestBattleLayout);

      id = R.id.guest_battle_team;
      View guestBattleTeam = ViewBindings.findChildViewById(rootView, id);
      if (guestBattleTeam == null) {
        break missingId;
      }
      IncludeHostGuestBinding guestBattleTeamBinding = IncludeHostGuestBinding.bind(guestBattleTeam);

      id = R.id.host_battle_layout;
      View hostBattleLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostBattleLayout == null) {
        break missingId;
      }
      IncludeBattleRecordBinding hostBattleLayoutBinding = IncludeBattleRecordBinding.bind(hostBattleLayout);

      id = R.id.host_battle_team;
      View hostBattleTeam = ViewBindings.findChildViewById(rootView, id);
      if (hostBattleTeam == null) {
        break missingId;
      }
      IncludeHostGuestBinding hostBattleTeamBinding = IncludeHostGuestBinding.bind(hostBattleTeam);

      id = R.id.include_basket_data;
      View includeBasketData = ViewBindings.findChildViewById(rootView, id);
      if (includeBasketData == null) {
        break missingId;
      }
      IncludeBasketDataBinding includeBasketDataBinding = IncludeBasketDataBinding.bind(includeBasketData);

      id = R.id.include_data_count;
      View includeDataCount = ViewBindings.findChildViewById(rootView, id);
      if (includeDataCount == null) {
        break missingId;
      }
      IncludeOverallCountBinding includeDataCountBinding = IncludeOverallCountBinding.bind(includeDataCount);

      id = R.id.include_data_poor;
      View includeDataPoor = ViewBindings.findChildViewById(rootView, id);
      if (includeDataPoor == null) {
        break missingId;
      }
      IncludeOverallCountBinding includeDataPoorBinding = IncludeOverallCountBinding.bind(includeDataPoor);

      id = R.id.injury_guest;
      View injuryGuest = ViewBindings.findChildViewById(rootView, id);
      if (injuryGuest == null) {
        break missingId;
      }
      IncludePointsRankBinding injuryGuestBinding = IncludePointsRankBinding.bind(injuryGuest);

      id = R.id.injury_host;
      View injuryHost = ViewBindings.findChildViewById(rootView, id);
      if (injuryHost == null) {
        break missingId;
      }
      IncludePointsRankBinding injuryHostBinding = IncludePointsRankBinding.bind(injuryHost);

      id = R.id.injury_title;
      View injuryTitle = ViewBindings.findChildViewById(rootView, id);
      if (injuryTitle == null) {
        break missingId;
      }
      IncludeDataTitleBinding injuryTitleBinding = IncludeDataTitleBinding.bind(injuryTitle);

      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_host_team;
      ImageView ivHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTeam == null) {
        break missingId;
      }

      id = R.id.last_battle_title;
      View lastBattleTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastBattleTitle == null) {
        break missingId;
      }
      IncludeDataTitleBinding lastBattleTitleBinding = IncludeDataTitleBinding.bind(lastBattleTitle);

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.overall_group;
      RadioGroup overallGroup = ViewBindings.findChildViewById(rootView, id);
      if (overallGroup == null) {
        break missingId;
      }

      id = R.id.points_rank_guest;
      View pointsRankGuest = ViewBindings.findChildViewById(rootView, id);
      if (pointsRankGuest == null) {
        break missingId;
      }
      IncludePointsRankBinding pointsRankGuestBinding = IncludePointsRankBinding.bind(pointsRankGuest);

      id = R.id.points_rank_host;
      View pointsRankHost = ViewBindings.findChildViewById(rootView, id);
      if (pointsRankHost == null) {
        break missingId;
      }
      IncludePointsRankBinding pointsRankHostBinding = IncludePointsRankBinding.bind(pointsRankHost);

      id = R.id.points_rank_title;
      View pointsRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsRankTitle == null) {
        break missingId;
      }
      IncludeDataTitleBinding pointsRankTitleBinding = IncludeDataTitleBinding.bind(pointsRankTitle);

      id = R.id.recent_course_guest;
      View recentCourseGuest = ViewBindings.findChildViewById(rootView, id);
      if (recentCourseGuest == null) {
        break missingId;
      }
      IncludePointsRankBinding recentCourseGuestBinding = IncludePointsRankBinding.bind(recentCourseGuest);

      id = R.id.recent_course_host;
      View recentCourseHost = ViewBindings.findChildViewById(rootView, id);
      if (recentCourseHost == null) {
        break missingId;
      }
      IncludePointsRankBinding recentCourseHostBinding = IncludePointsRankBinding.bind(recentCourseHost);

      id = R.id.recent_course_title;
      View recentCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentCourseTitle == null) {
        break missingId;
      }
      IncludeDataTitleBinding recentCourseTitleBinding = IncludeDataTitleBinding.bind(recentCourseTitle);

      id = R.id.tv_guest_record;
      TextView tvGuestRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRecord == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_host_record;
      TextView tvHostRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHostRecord == null) {
        break missingId;
      }

      id = R.id.tv_host_team;
      TextView tvHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeam == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new instance is null. The
      // root is cast again here for rootView, giving the same object already held in dataSwipe.
      return new FragmentDataDetailBinding((SmartRefreshLayout) rootView, basketDataLayout,
          basketDataLine, basketDataRelative, basketDataTop, basketInfoLayout,
          battleHistoryLayoutBinding, battleHistoryTeamBinding, battleHistoryTitleBinding,
          dataContrast, dataDetail, dataLine, dataScroll, dataSwipe, goalDistributionLayoutBinding,
          goalTitleBinding, guestBattleLayoutBinding, guestBattleTeamBinding, hostBattleLayoutBinding,
          hostBattleTeamBinding, includeBasketDataBinding, includeDataCountBinding,
          includeDataPoorBinding, injuryGuestBinding, injuryHostBinding, injuryTitleBinding,
          ivGuestTeam, ivHostTeam, lastBattleTitleBinding, loadLottie, overallGroup,
          pointsRankGuestBinding, pointsRankHostBinding, pointsRankTitleBinding,
          recentCourseGuestBinding, recentCourseHostBinding, recentCourseTitleBinding,
          tvGuestRecord, tvGuestTeam, tvHostRecord, tvHostTeam);
    }
    // Turns the numeric id into its full resource name in package:type/name form. In the example
    // above, the message would end in id/basket_data_line, which tells a maintainer which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind throws rather than returning null, so callers never get a partly filled
    // binding. Nested bindings already built for earlier includes are dropped along with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
