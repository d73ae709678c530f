/*
 * Gives typed access to the fifteen named views of the fragment_special_column layout, whose root
 * is a RelativeLayout. The inflate overloads inflate the layout and forward its root to bind. bind
 * finds each child by id in a fixed order and, only when all are present, passes them to the
 * private constructor, which stores them in final fields. The fields include app bar, collapsing
 * toolbar, refresh, scroll, pager and Lottie animation views, all fixed for the life of the
 * binding. A missing id makes bind throw a NullPointerException carrying that id's resource name.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.HorizontalRecyclerView;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

/**
 * Every instance is built by bind after all lookups succeed, so no public field is ever null.
 */
public final class FragmentSpecialColumnBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RadioGroup columnTabGroup;

  @NonNull
  public final LottieAnimationView laColumnFull;

  /**
   * Typed as the project's LiveRefreshHeadView, so the view at la_refresh must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LiveRefreshHeadView laRefresh;

  @NonNull
  public final LinearLayout layoutColumnTab;

  @NonNull
  public final LinearLayout layoutHotColumn;

  @NonNull
  public final LinearLayout layoutHotVideo;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * This field and recycleVideo use the project's HorizontalRecyclerView, and the same type match
   * applies to both ids.
   */
  @NonNull
  public final HorizontalRecyclerView recycleColumn;

  @NonNull
  public final HorizontalRecyclerView recycleVideo;

  @NonNull
  public final NestedScrollView scrollColumn;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvColumnMore;

  @NonNull
  public final ViewPager2 viewPager2Column;

  /**
   * Stores the checked views unchanged; bind is the only caller.
   */
  private FragmentSpecialColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RadioGroup columnTabGroup,
      @NonNull LottieAnimationView laColumnFull, @NonNull LiveRefreshHeadView laRefresh,
      @NonNull LinearLayout layoutColumnTab, @NonNull LinearLayout layoutHotColumn,
      @NonNull LinearLayout layoutHotVideo, @NonNull LinearLayout layoutSearch,
      @NonNull HorizontalRecyclerView recycleColumn,
      @NonNull HorizontalRecyclerView recycleVideo, @NonNull NestedScrollView scrollColumn,
      @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvColumnMore,
      @NonNull ViewPager2 viewPager2Column) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.columnTabGroup = columnTabGroup;
    this.laColumnFull = laColumnFull;
    this.laRefresh = laRefresh;
    this.layoutColumnTab = layoutColumnTab;
    this.layoutHotColumn = layoutHotColumn;
    this.layoutHotVideo = layoutHotVideo;
    this.layoutSearch = layoutSearch;
    this.recycleColumn = recycleColumn;
    this.recycleVideo = recycleVideo;
    this.scrollColumn = scrollColumn;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.toolbarLayout = toolbarLayout;
    this.tvColumnMore = tvColumnMore;
    this.viewPager2Column = viewPager2Column;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; parent only lends layout params during
   * inflation, and addView attaches the root afterwards.
   */
  @NonNull
  public static FragmentSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, the view bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. Lookups follow field order and the first absent
   * id ends the search, so with several missing only the earliest is named, for example
   * appbar_layout before toolbar_layout.
   */
  @NonNull
  public static FragmentSpecialColumnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break exits this block with id left at the failing lookup; otherwise the only way out is
    // the return at its end.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.column_tab_group;
      RadioGroup columnTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (columnTabGroup == null) {
        break missingId;
      }

      id = R.id.la_column_full;
      LottieAnimationView laColumnFull = ViewBindings.findChildViewById(rootView, id);
      if (laColumnFull == null) {
        break missingId;
      }

      id = R.id.la_refresh;
      LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laRefresh == null) {
        break missingId;
      }

      id = R.id.layout_column_tab;
      LinearLayout layoutColumnTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutColumnTab == null) {
        break missingId;
      }

      id = R.id.layout_hot_column;
      LinearLayout layoutHotColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotColumn == null) {
        break missingId;
      }

      id = R.id.layout_hot_video;
      LinearLayout layoutHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotVideo == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycle_column;
      HorizontalRecyclerView recycleColumn = ViewBindings.findChildViewById(rootView, id);
      if (recycleColumn == null) {
        break missingId;
      }

      id = R.id.recycle_video;
      HorizontalRecyclerView recycleVideo = ViewBindings.findChildViewById(rootView, id);
      if (recycleVideo == null) {
        break missingId;
      }

      id = R.id.scroll_column;
      NestedScrollView scrollColumn = ViewBindings.findChildViewById(rootView, id);
      if (scrollColumn == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_column_more;
      TextView tvColumnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnMore == null) {
        break missingId;
      }

      id = R.id.viewPager2_column;
      ViewPager2 viewPager2Column = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Column == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups found a view.
      return new FragmentSpecialColumnBinding((RelativeLayout) rootView, appbarLayout,
          columnTabGroup, laColumnFull, laRefresh, layoutColumnTab, layoutHotColumn, layoutHotVideo,
          layoutSearch, recycleColumn, recycleVideo, scrollColumn, swipeLoadRefresh, toolbarLayout,
          tvColumnMore, viewPager2Column);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message names the
    // layout entry, for example ending in id/tv_column_more when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
