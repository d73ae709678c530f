/*
 * Gives typed, non-null references to the views of the fragment_competition_list layout, so
 * callers need not look them up by ID again. Both inflate overloads build the tree from
 * R.layout.fragment_competition_list and pass its root to bind. bind finds eleven required
 * descendants by ID in a fixed order, wraps the include_time_select view in an
 * IncludeTimeSelectBinding, and hands everything to the private constructor. getRoot returns that
 * root as a RelativeLayout. If any ID is absent, bind stops at the first one and throws a
 * NullPointerException naming it, so removing or renaming one of these IDs fails at bind time
 * rather than at later use.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentCompetitionListBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as RelativeLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view: bind passes the found include_time_select view to
   * IncludeTimeSelectBinding.bind and stores the result.
   */
  @NonNull
  public final IncludeTimeSelectBinding includeTimeSelect;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivScrollBottom;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final LottieAnimationView laMatchFull;

  @NonNull
  public final LottieAnimationView laScrollImportant;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollFull;

  @NonNull
  public final SmartRefreshLayout swipeLoad;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private FragmentCompetitionListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTimeSelectBinding includeTimeSelect, @NonNull ImageView ivMask,
      @NonNull ImageView ivScrollBottom, @NonNull ImageView ivScrollTop,
      @NonNull LottieAnimationView laMatchFull, @NonNull LottieAnimationView laScrollImportant,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollFull, @NonNull SmartRefreshLayout swipeLoad,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeTimeSelect = includeTimeSelect;
    this.ivMask = ivMask;
    this.ivScrollBottom = ivScrollBottom;
    this.ivScrollTop = ivScrollTop;
    this.laMatchFull = laMatchFull;
    this.laScrollImportant = laScrollImportant;
    this.loadLottie = loadLottie;
    this.recyclerView = recyclerView;
    this.scrollFull = scrollFull;
    this.swipeLoad = swipeLoad;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // forced off here. With attach on, inflate would return the parent, and bind would then search
    // from the wrong root. Attaching by hand afterwards keeps bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_competition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is assigned before each lookup, so at a break it holds exactly the ID that failed. For
    // example, if iv_mask is found but iv_scroll_bottom is not, id ends as R.id.iv_scroll_bottom
    // and the later IDs are never tried.
    missingId: {
      id = R.id.include_time_select;
      View includeTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (includeTimeSelect == null) {
        break missingId;
      }
      IncludeTimeSelectBinding binding_includeTimeSelect = IncludeTimeSelectBinding.bind(includeTimeSelect);

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_scroll_bottom;
      ImageView ivScrollBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollBottom == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top;
      ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.la_match_full;
      LottieAnimationView laMatchFull = ViewBindings.findChildViewById(rootView, id);
      if (laMatchFull == null) {
        break missingId;
      }

      id = R.id.la_scroll_important;
      LottieAnimationView laScrollImportant = ViewBindings.findChildViewById(rootView, id);
      if (laScrollImportant == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_full;
      NestedScrollView scrollFull = ViewBindings.findChildViewById(rootView, id);
      if (scrollFull == null) {
        break missingId;
      }

      id = R.id.swipe_load;
      SmartRefreshLayout swipeLoad = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoad == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose class is not
      // RelativeLayout, such as a root from another layout.
      return new FragmentCompetitionListBinding((RelativeLayout) rootView, binding_includeTimeSelect,
          ivMask, ivScrollBottom, ivScrollTop, laMatchFull, laScrollImportant, loadLottie,
          recyclerView, scrollFull, swipeLoad, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
