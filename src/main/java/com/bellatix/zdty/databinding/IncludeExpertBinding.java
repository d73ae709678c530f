/*
 * Binds the include_expert layout: inflate creates the view tree and passes it to bind, which
 * finds twenty children under a RelativeLayout root by id and stores each in a final field. The
 * children include an app bar, a collapsing toolbar, a radio group, a nested scroll view, a Lottie
 * animation view, a ViewPager2 and several TextViews and LinearLayouts. The nested
 * include_expert_top block is not kept as a plain view; bind hands it to
 * IncludeExpertTopBinding.bind and stores the resulting binding. A binding is built only once
 * every lookup succeeds, and the first missing id aborts with a NullPointerException that names
 * that resource.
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
import com.bellatix.zdty.R;

public final class IncludeExpertBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed RelativeLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RadioGroup expertTabGroup;

  /**
   * Holds a nested binding rather than a view, so the views inside the included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeExpertTopBinding includeExpertTop;

  @NonNull
  public final LottieAnimationView laExpertFull;

  @NonNull
  public final LinearLayout layoutExpertTab;

  @NonNull
  public final LinearLayout layoutPlayingMethod;

  @NonNull
  public final NestedScrollView scrollExpert;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConcedeBall;

  @NonNull
  public final TextView tvCrosstalk;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvCzLine;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvNorthSingle;

  @NonNull
  public final TextView tvNorthSingleLine;

  @NonNull
  public final TextView tvPlayingMethod;

  @NonNull
  public final TextView tvRaceFoot;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ViewPager2 viewPager2Expert;

  /**
   * Private, so instances arise only from bind, after it has checked every argument for null.
   */
  private IncludeExpertBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RadioGroup expertTabGroup,
      @NonNull IncludeExpertTopBinding includeExpertTop,
      @NonNull LottieAnimationView laExpertFull, @NonNull LinearLayout layoutExpertTab,
      @NonNull LinearLayout layoutPlayingMethod, @NonNull NestedScrollView scrollExpert,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAll,
      @NonNull TextView tvConcedeBall, @NonNull TextView tvCrosstalk, @NonNull TextView tvCz,
      @NonNull TextView tvCzLine, @NonNull TextView tvHide, @NonNull TextView tvNorthSingle,
      @NonNull TextView tvNorthSingleLine, @NonNull TextView tvPlayingMethod,
      @NonNull TextView tvRaceFoot, @NonNull TextView tvSize,
      @NonNull ViewPager2 viewPager2Expert) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.expertTabGroup = expertTabGroup;
    this.includeExpertTop = includeExpertTop;
    this.laExpertFull = laExpertFull;
    this.layoutExpertTab = layoutExpertTab;
    this.layoutPlayingMethod = layoutPlayingMethod;
    this.scrollExpert = scrollExpert;
    this.toolbarLayout = toolbarLayout;
    this.tvAll = tvAll;
    this.tvConcedeBall = tvConcedeBall;
    this.tvCrosstalk = tvCrosstalk;
    this.tvCz = tvCz;
    this.tvCzLine = tvCzLine;
    this.tvHide = tvHide;
    this.tvNorthSingle = tvNorthSingle;
    this.tvNorthSingleLine = tvNorthSingleLine;
    this.tvPlayingMethod = tvPlayingMethod;
    this.tvRaceFoot = tvRaceFoot;
    this.tvSize = tvSize;
    this.viewPager2Expert = viewPager2Expert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root rather than the parent, and
    // the return value is the same whether or not the view is attached. A null parent combined
    // with attachToParent true makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.include_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExpertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for all lookups. Each failed check breaks to the code
    // after the block with id still holding the view that was not found. For example, if tv_cz is
    // absent, the lookups up to tv_crosstalk succeed, id equals R.id.tv_cz, and the message names
    // that resource.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.expert_tab_group;
      RadioGroup expertTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (expertTabGroup == null) {
        break missingId;
      }

      id = R.id.include_expert_top;
      // Found as a plain View and then wrapped. IncludeExpertTopBinding.bind casts it to
      // RelativeLayout, looks up its children, and throws its own NullPointerException, naming an
      // id inside the nested layout, if any of them is missing.
      View includeExpertTop = ViewBindings.findChildViewById(rootView, id);
      if (includeExpertTop == null) {
        break missingId;
      }
      IncludeExpertTopBinding binding_includeExpertTop = IncludeExpertTopBinding.bind(includeExpertTop);

      id = R.id.la_expert_full;
      LottieAnimationView laExpertFull = ViewBindings.findChildViewById(rootView, id);
      if (laExpertFull == null) {
        break missingId;
      }

      // R.id.layout_expert_tab is also one of the ids IncludeExpertTopBinding.bind looks up, so
      // this field and includeExpertTop.layoutExpertTab both come from lookups of the same id.
      id = R.id.layout_expert_tab;
      LinearLayout layoutExpertTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpertTab == null) {
        break missingId;
      }

      id = R.id.layout_playing_method;
      LinearLayout layoutPlayingMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayingMethod == null) {
        break missingId;
      }

      id = R.id.scroll_expert;
      NestedScrollView scrollExpert = ViewBindings.findChildViewById(rootView, id);
      if (scrollExpert == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_concede_ball;
      TextView tvConcedeBall = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedeBall == null) {
        break missingId;
      }

      id = R.id.tv_crosstalk;
      TextView tvCrosstalk = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosstalk == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_cz_line;
      TextView tvCzLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCzLine == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_north_single;
      TextView tvNorthSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvNorthSingle == null) {
        break missingId;
      }

      id = R.id.tv_north_single_line;
      TextView tvNorthSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNorthSingleLine == null) {
        break missingId;
      }

      id = R.id.tv_playing_method;
      TextView tvPlayingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingMethod == null) {
        break missingId;
      }

      id = R.id.tv_race_foot;
      TextView tvRaceFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceFoot == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.viewPager2_expert;
      ViewPager2 viewPager2Expert = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Expert == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is alphabetical by field
      // name. Many of the parameters are TextViews, so two swapped arguments would still compile
      // and silently bind the wrong views. Adding or reordering a field means changing both places
      // together.
      return new IncludeExpertBinding((RelativeLayout) rootView, appbarLayout, expertTabGroup,
          binding_includeExpertTop, laExpertFull, layoutExpertTab, layoutPlayingMethod, scrollExpert,
          toolbarLayout, tvAll, tvConcedeBall, tvCrosstalk, tvCz, tvCzLine, tvHide, tvNorthSingle,
          tvNorthSingleLine, tvPlayingMethod, tvRaceFoot, tvSize, viewPager2Expert);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
