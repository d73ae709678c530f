/*
 * Binds the fragment_match_live layout, whose root is a SmartRefreshLayout, to typed references
 * for its text, image, layout, list and plain views and for eight included layouts. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind looks up thirty-six
 * children by ID in a fixed order, wraps each included layout in its own binding class, and takes
 * the root itself for swipeLoadRefresh. Everything then goes to the private constructor, and every
 * field is final and set once. Both getRoot and swipeLoadRefresh refer to the root view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentMatchLiveBinding implements ViewBinding {
  /**
   * This is the same object stored in swipeLoadRefresh; kept private so outside code reaches it
   * through getRoot or that field.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The four includeDataType fields share one binding type. Each wraps the view found under its
   * own ID, so only the field tells the copies apart.
   */
  @NonNull
  public final IncludeMoreDataStatisticBinding includeDataTypeOne;

  @NonNull
  public final IncludeMoreDataStatisticBinding includeDataTypeThree;

  @NonNull
  public final IncludeMoreDataStatisticBinding includeDataTypeTwo;

  @NonNull
  public final IncludeMoreDataStatisticBinding includeDataTypeZero;

  @NonNull
  public final IncludeLiveDataBinding includeLiveData;

  /**
   * The three includeMatchLive fields are separate binding instances of the same type, each bound
   * to the view found under its own ID.
   */
  @NonNull
  public final IncludeMatchLiveBinding includeMatchLive1;

  @NonNull
  public final IncludeMatchLiveBinding includeMatchLive2;

  @NonNull
  public final IncludeMatchLiveBinding includeMatchLive3;

  @NonNull
  public final ImageView ivGuestState;

  @NonNull
  public final ImageView ivHomeState;

  @NonNull
  public final LinearLayout layoutMoreData;

  @NonNull
  public final LinearLayout layoutTeamScore;

  @NonNull
  public final LinearLayout layoutTextLive;

  /**
   * Declared as LiveRefreshHeadView, so bind needs the view under load_lottie to be that class;
   * the generic lookup result is assigned straight into this type.
   */
  @NonNull
  public final LiveRefreshHeadView loadLottie;

  /**
   * Declared as NonSwipeableRecyclerView, so the view under recycler_text_live must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final NonSwipeableRecyclerView recyclerTextLive;

  /**
   * Not looked up as a child: bind assigns the root view here, so this field and getRoot() return
   * the same reference.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvDataStat;

  @NonNull
  public final TextView tvFiveSection;

  @NonNull
  public final TextView tvFourSection;

  @NonNull
  public final TextView tvGuestFoul;

  @NonNull
  public final TextView tvGuestPause;

  @NonNull
  public final TextView tvGuestState;

  @NonNull
  public final TextView tvHomeFoul;

  @NonNull
  public final TextView tvHomePause;

  @NonNull
  public final TextView tvHomeState;

  @NonNull
  public final TextView tvOneSection;

  @NonNull
  public final TextView tvOtSection;

  @NonNull
  public final TextView tvSixSection;

  @NonNull
  public final TextView tvTextLive;

  @NonNull
  public final TextView tvThreeSection;

  @NonNull
  public final TextView tvTwoSection;

  /**
   * The six view*Section fields are typed as plain View, so any view class under those IDs is
   * accepted without a cast failure.
   */
  @NonNull
  public final View viewFiveSection;

  @NonNull
  public final View viewFourSection;

  @NonNull
  public final View viewOneSection;

  @NonNull
  public final View viewSixSection;

  @NonNull
  public final View viewThreeSection;

  @NonNull
  public final View viewTwoSection;

  /**
   * Arguments must follow this parameter list exactly. Many neighbours share a type (four
   * IncludeMoreDataStatisticBinding, fifteen TextView, six View), so a swapped pair still compiles
   * and binds fields to the wrong views.
   */
  private FragmentMatchLiveBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludeMoreDataStatisticBinding includeDataTypeOne,
      @NonNull IncludeMoreDataStatisticBinding includeDataTypeThree,
      @NonNull IncludeMoreDataStatisticBinding includeDataTypeTwo,
      @NonNull IncludeMoreDataStatisticBinding includeDataTypeZero,
      @NonNull IncludeLiveDataBinding includeLiveData,
      @NonNull IncludeMatchLiveBinding includeMatchLive1,
      @NonNull IncludeMatchLiveBinding includeMatchLive2,
      @NonNull IncludeMatchLiveBinding includeMatchLive3, @NonNull ImageView ivGuestState,
      @NonNull ImageView ivHomeState, @NonNull LinearLayout layoutMoreData,
      @NonNull LinearLayout layoutTeamScore, @NonNull LinearLayout layoutTextLive,
      @NonNull LiveRefreshHeadView loadLottie,
      @NonNull NonSwipeableRecyclerView recyclerTextLive,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull TextView tvDataStat,
      @NonNull TextView tvFiveSection, @NonNull TextView tvFourSection,
      @NonNull TextView tvGuestFoul, @NonNull TextView tvGuestPause,
      @NonNull TextView tvGuestState, @NonNull TextView tvHomeFoul,
      @NonNull TextView tvHomePause, @NonNull TextView tvHomeState,
      @NonNull TextView tvOneSection, @NonNull TextView tvOtSection,
      @NonNull TextView tvSixSection, @NonNull TextView tvTextLive,
      @NonNull TextView tvThreeSection, @NonNull TextView tvTwoSection,
      @NonNull View viewFiveSection, @NonNull View viewFourSection,
      @NonNull View viewOneSection, @NonNull View viewSixSection,
      @NonNull View viewThreeSection, @NonNull View viewTwoSection) {
    this.rootView = rootView;
    this.includeDataTypeOne = includeDataTypeOne;
    this.includeDataTypeThree = includeDataTypeThree;
    this.includeDataTypeTwo = includeDataTypeTwo;
    this.includeDataTypeZero = includeDataTypeZero;
    this.includeLiveData = includeLiveData;
    this.includeMatchLive1 = includeMatchLive1;
    this.includeMatchLive2 = includeMatchLive2;
    this.includeMatchLive3 = includeMatchLive3;
    this.ivGuestState = ivGuestState;
    this.ivHomeState = ivHomeState;
    this.layoutMoreData = layoutMoreData;
    this.layoutTeamScore = layoutTeamScore;
    this.layoutTextLive = layoutTextLive;
    this.loadLottie = loadLottie;
    this.recyclerTextLive = recyclerTextLive;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvDataStat = tvDataStat;
    this.tvFiveSection = tvFiveSection;
    this.tvFourSection = tvFourSection;
    this.tvGuestFoul = tvGuestFoul;
    this.tvGuestPause = tvGuestPause;
    this.tvGuestState = tvGuestState;
    this.tvHomeFoul = tvHomeFoul;
    this.tvHomePause = tvHomePause;
    this.tvHomeState = tvHomeState;
    this.tvOneSection = tvOneSection;
    this.tvOtSection = tvOtSection;
    this.tvSixSection = tvSixSection;
    this.tvTextLive = tvTextLive;
    this.tvThreeSection = tvThreeSection;
    this.tvTwoSection = tvTwoSection;
    this.viewFiveSection = viewFiveSection;
    this.viewFourSection = viewFourSection;
    this.viewOneSection = viewOneSection;
    this.viewSixSection = viewSixSection;
    this.viewThreeSection = viewThreeSection;
    this.viewTwoSection = viewTwoSection;
  }

  /**
   * Returns the SmartRefreshLayout root, the same reference held in swipeLoadRefresh.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach false lets the inflater build layout params suited
    // to that parent while returning the layout's own root.
    View root = inflater.inflate(R.layout.fragment_match_live, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so attaching does not change which
    // views are found.
    return bind(root);
  }

  /**
   * No binding is built unless all thirty-six lookups succeed. Example: with every view present
   * except tv_guest_foul, the eight includes, two images, three layouts, the header and the list
   * resolve, and then tv_data_stat, tv_five_section and tv_four_section. The search stops at
   * tv_guest_foul, so the exception names that resource, and the nested bindings already made are
   * dropped.
   */
  @NonNull
  public static FragmentMatchLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the exception below.
    int id;
    missingId: {
      id = R.id.include_data_type_one;
      View includeDataTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeDataTypeOne == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the next lookup; the
      // other seven includes follow the same pattern.
      IncludeMoreDataStatisticBinding binding_includeDataTypeOne = IncludeMoreDataStatisticBinding.bind(includeDataTypeOne);

      id = R.id.include_data_type_three;
      View includeDataTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (includeDataTypeThree == null) {
        break missingId;
      }
      IncludeMoreDataStatisticBinding binding_includeDataTypeThree = IncludeMoreDataStatisticBinding.bind(includeDataTypeThree);

      id = R.id.include_data_type_two;
      View includeDataTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeDataTypeTwo == null) {
        break missingId;
      }
      IncludeMoreDataStatisticBinding binding_includeDataTypeTwo = IncludeMoreDataStatisticBinding.bind(includeDataTypeTwo);

      id = R.id.include_data_type_zero;
      View includeDataTypeZero = ViewBindings.findChildViewById(rootView, id);
      if (includeDataTypeZero == null) {
        break missingId;
      }
      IncludeMoreDataStatisticBinding binding_includeDataTypeZero = IncludeMoreDataStatisticBinding.bind(includeDataTypeZero);

      id = R.id.include_live_data;
      View includeLiveData = ViewBindings.findChildViewById(rootView, id);
      if (includeLiveData == null) {
        break missingId;
      }
      IncludeLiveDataBinding binding_includeLiveData = IncludeLiveDataBinding.bind(includeLiveData);

      id = R.id.include_match_live1;
      View includeMatchLive1 = ViewBindings.findChildViewById(rootView, id);
      if (includeMatchLive1 == null) {
        break missingId;
      }
      IncludeMatchLiveBinding binding_includeMatchLive1 = IncludeMatchLiveBinding.bind(includeMatchLive1);

      id = R.id.include_match_live2;
      View includeMatchLive2 = ViewBindings.findChildViewById(rootView, id);
      if (includeMatchLive2 == null) {
        break missingId;
      }
      IncludeMatchLiveBinding binding_includeMatchLive2 = IncludeMatchLiveBinding.bind(includeMatchLive2);

      id = R.id.include_match_live3;
      View includeMatchLive3 = ViewBindings.findChildViewById(rootView, id);
      if (includeMatchLive3 == null) {
        break missingId;
      }
      IncludeMatchLiveBinding binding_includeMatchLive3 = IncludeMatchLiveBinding.bind(includeMatchLive3);

      id = R.id.iv_guest_state;
      // The generic lookup assigns straight into the declared type, so a view of another class
      // under this ID fails with ClassCastException rather than the missing-view error.
      ImageView ivGuestState = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestState == null) {
        break missingId;
      }

      id = R.id.iv_home_state;
      ImageView ivHomeState = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeState == null) {
        break missingId;
      }

      id = R.id.layout_more_data;
      LinearLayout layoutMoreData = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreData == null) {
        break missingId;
      }

      id = R.id.layout_team_score;
      LinearLayout layoutTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamScore == null) {
        break missingId;
      }

      id = R.id.layout_text_live;
      LinearLayout layoutTextLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextLive == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      // The view under this ID must be a LiveRefreshHeadView; a different class fails at this
      // assignment and not through the break.
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.recycler_text_live;
      NonSwipeableRecyclerView recyclerTextLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextLive == null) {
        break missingId;
      }

      // This field needs no lookup: the root is cast here. A root that is not a SmartRefreshLayout
      // throws ClassCastException at this point, before any of the later text and section lookups
      // run.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      // Lookups resume after the root assignment. Their order decides only which missing ID is
      // reported when several are absent, because the first null ends the search.
      id = R.id.tv_data_stat;
      TextView tvDataStat = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStat == null) {
        break missingId;
      }

      id = R.id.tv_five_section;
      TextView tvFiveSection = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveSection == null) {
        break missingId;
      }

      id = R.id.tv_four_section;
      TextView tvFourSection = ViewBindings.findChildViewById(rootView, id);
      if (tvFourSection == null) {
        break missingId;
      }

      id = R.id.tv_guest_foul;
      TextView tvGuestFoul = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestFoul == null) {
        break missingId;
      }

      id = R.id.tv_guest_pause;
      TextView tvGuestPause = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPause == null) {
        break missingId;
      }

      id = R.id.tv_guest_state;
      TextView tvGuestState = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestState == null) {
        break missingId;
      }

      id = R.id.tv_home_foul;
      TextView tvHomeFoul = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFoul == null) {
        break missingId;
      }

      id = R.id.tv_home_pause;
      TextView tvHomePause = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePause == null) {
        break missingId;
      }

      id = R.id.tv_home_state;
      TextView tvHomeState = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeState == null) {
        break missingId;
      }

      id = R.id.tv_one_section;
      TextView tvOneSection = ViewBindings.findChildViewById(rootView, id);
      if (tvOneSection == null) {
        break missingId;
      }

      id = R.id.tv_ot_section;
      TextView tvOtSection = ViewBindings.findChildViewById(rootView, id);
      if (tvOtSection == null) {
        break missingId;
      }

      id = R.id.tv_six_section;
      TextView tvSixSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSixSection == null) {
        break missingId;
      }

      id = R.id.tv_text_live;
      TextView tvTextLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLive == null) {
        break missingId;
      }

      id = R.id.tv_three_section;
      TextView tvThreeSection = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeSection == null) {
        break missingId;
      }

      id = R.id.tv_two_section;
      TextView tvTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoSection == null) {
        break missingId;
      }

      id = R.id.view_five_section;
      View viewFiveSection = ViewBindings.findChildViewById(rootView, id);
      if (viewFiveSection == null) {
        break missingId;
      }

      id = R.id.view_four_section;
      View viewFourSection = ViewBindings.findChildViewById(rootView, id);
      if (viewFourSection == null) {
        break missingId;
      }

      id = R.id.view_one_section;
      View viewOneSection = ViewBindings.findChildViewById(rootView, id);
      if (viewOneSection == null) {
        break missingId;
      }

      id = R.id.view_six_section;
      View viewSixSection = ViewBindings.findChildViewById(rootView, id);
      if (viewSixSection == null) {
        break missingId;
      }

      id = R.id.view_three_section;
      View viewThreeSection = ViewBindings.findChildViewById(rootView, id);
      if (viewThreeSection == null) {
        break missingId;
      }

      id = R.id.view_two_section;
      View viewTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoSection == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it already passed the same cast
      // above, so this one cannot fail.
      return new FragmentMatchLiveBinding((SmartRefreshLayout) rootView, binding_includeDataTypeOne,
          binding_includeDataTypeThree, binding_includeDataTypeTwo, binding_includeDataTypeZero,
          binding_includeLiveData, binding_includeMatchLive1, binding_includeMatchLive2,
          binding_includeMatchLive3, ivGuestState, ivHomeState, layoutMoreData, layoutTeamScore,
          layoutTextLive, loadLottie, recyclerTextLive, swipeLoadRefresh, tvDataStat, tvFiveSection,
          tvFourSection, tvGuestFoul, tvGuestPause, tvGuestState, tvHomeFoul, tvHomePause,
          tvHomeState, tvOneSection, tvOtSection, tvSixSection, tvTextLive, tvThreeSection,
          tvTwoSection, viewFiveSection, viewFourSection, viewOneSection, viewSixSection,
          viewThreeSection, viewTwoSection);
    }
    // Reached only through a break, with id left at the ID that returned null; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
