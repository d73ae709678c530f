/*
 * Binds the views of the fragment_lineup_detail layout, which mixes direct views with five
 * included sub-layouts. For each include, bind finds the include's root by id as a plain View and
 * passes it to that sub-layout's own bind, storing the resulting nested binding instead of the raw
 * view. Lookups run in field order, and the first missing id throws an exception naming its
 * resource, so the private constructor only runs once every required view and include root has
 * been found. The nested bindings are built as each include is found, before the later direct
 * views are checked.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentLineupDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The include fields hold nested bindings rather than views. Callers reach a sub-layout's
   * children through them, for example includeCourt's own fields, and the root of each include
   * through that binding's getRoot().
   */
  @NonNull
  public final IncludeGeneratePosterBinding includeCourt;

  /**
   * includeInjury and includeSub use the same binding type but come from two separate include ids.
   * Each holds its own view subtree, so changes to one do not reach the other.
   */
  @NonNull
  public final IncludeListHorizontalBinding includeInjury;

  @NonNull
  public final IncludeListVerticalBinding includeRecord;

  @NonNull
  public final IncludeListHorizontalBinding includeSub;

  @NonNull
  public final IncludeMatchTransferBinding includeTransfer;

  @NonNull
  public final LottieAnimationView laLineupFull;

  /**
   * lineupScroll and scrollLineup are two different ids with the same view type. Swapping their
   * arguments in the constructor call would compile but bind each field to the other view.
   */
  @NonNull
  public final NestedScrollView lineupScroll;

  /**
   * The five radio buttons are looked up individually by id. Their ordering inside topGroup comes
   * from the layout, not from this field order.
   */
  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final NonSwipeableRecyclerView recyclerLiveDetailType;

  @NonNull
  public final NestedScrollView scrollLineup;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final RadioGroup topGroup;

  /**
   * Arguments are matched by position, and several types repeat, such as two
   * IncludeListHorizontalBinding, two NestedScrollView and five RadioButton. The call in bind must
   * therefore keep this exact order.
   */
  private FragmentLineupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeGeneratePosterBinding includeCourt,
      @NonNull IncludeListHorizontalBinding includeInjury,
      @NonNull IncludeListVerticalBinding includeRecord,
      @NonNull IncludeListHorizontalBinding includeSub,
      @NonNull IncludeMatchTransferBinding includeTransfer,
      @NonNull LottieAnimationView laLineupFull, @NonNull NestedScrollView lineupScroll,
      @NonNull RadioButton radioFive, @NonNull RadioButton radioFour, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull NonSwipeableRecyclerView recyclerLiveDetailType,
      @NonNull NestedScrollView scrollLineup, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull RadioGroup topGroup) {
    this.rootView = rootView;
    this.includeCourt = includeCourt;
    this.includeInjury = includeInjury;
    this.includeRecord = includeRecord;
    this.includeSub = includeSub;
    this.includeTransfer = includeTransfer;
    this.laLineupFull = laLineupFull;
    this.lineupScroll = lineupScroll;
    this.radioFive = radioFive;
    this.radioFour = radioFour;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.recyclerLiveDetailType = recyclerLiveDetailType;
    this.scrollLineup = scrollLineup;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.topGroup = topGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root itself is returned. When attachToParent is true, it is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lineup_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // An include is checked for presence here like any other view. A null include root breaks out
    // before the nested bind is called, so the error names the include's id.
    missingId: {
      id = R.id.include_court;
      // The include root is fetched as a plain View because its concrete type is left for the
      // nested binding's bind to handle.
      View includeCourt = ViewBindings.findChildViewById(rootView, id);
      if (includeCourt == null) {
        break missingId;
      }
      // The nested binding is created right away, so its own lookups run before the remaining
      // direct views of this layout are checked.
      IncludeGeneratePosterBinding binding_includeCourt = IncludeGeneratePosterBinding.bind(includeCourt);

      id = R.id.include_injury;
      View includeInjury = ViewBindings.findChildViewById(rootView, id);
      if (includeInjury == null) {
        break missingId;
      }
      IncludeListHorizontalBinding binding_includeInjury = IncludeListHorizontalBinding.bind(includeInjury);

      id = R.id.include_record;
      View includeRecord = ViewBindings.findChildViewById(rootView, id);
      if (includeRecord == null) {
        break missingId;
      }
      IncludeListVerticalBinding binding_includeRecord = IncludeListVerticalBinding.bind(includeRecord);

      id = R.id.include_sub;
      View includeSub = ViewBindings.findChildViewById(rootView, id);
      if (includeSub == null) {
        break missingId;
      }
      // include_sub reuses the horizontal-list binding already used for include_injury, producing
      // a second, independent instance.
      IncludeListHorizontalBinding binding_includeSub = IncludeListHorizontalBinding.bind(includeSub);

      id = R.id.include_transfer;
      View includeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (includeTransfer == null) {
        break missingId;
      }
      IncludeMatchTransferBinding binding_includeTransfer = IncludeMatchTransferBinding.bind(includeTransfer);

      id = R.id.la_lineup_full;
      LottieAnimationView laLineupFull = ViewBindings.findChildViewById(rootView, id);
      if (laLineupFull == null) {
        break missingId;
      }

      id = R.id.lineup_scroll;
      NestedScrollView lineupScroll = ViewBindings.findChildViewById(rootView, id);
      if (lineupScroll == null) {
        break missingId;
      }

      id = R.id.radio_five;
      RadioButton radioFive = ViewBindings.findChildViewById(rootView, id);
      if (radioFive == null) {
        break missingId;
      }

      id = R.id.radio_four;
      RadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
      if (radioFour == null) {
        break missingId;
      }

      id = R.id.radio_one;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_three;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_two;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.recycler_live_detail_type;
      // The lookup's generic return is assigned to the NonSwipeableRecyclerView type, so a view of
      // another class under this id fails with ClassCastException, not a null.
      NonSwipeableRecyclerView recyclerLiveDetailType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveDetailType == null) {
        break missingId;
      }

      id = R.id.scroll_lineup;
      NestedScrollView scrollLineup = ViewBindings.findChildViewById(rootView, id);
      if (scrollLineup == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      id = R.id.top_group;
      RadioGroup topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      // The nested bindings are passed in, not the raw include views found above. The cast of
      // rootView throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentLineupDetailBinding((RelativeLayout) rootView, binding_includeCourt,
          binding_includeInjury, binding_includeRecord, binding_includeSub, binding_includeTransfer,
          laLineupFull, lineupScroll, radioFive, radioFour, radioOne, radioThree, radioTwo,
          recyclerLiveDetailType, scrollLineup, swipeLoadRefresh, topGroup);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which may be an
    // include's id or a direct view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
