/*
 * Binds one inflated layout whose root is a pull-to-refresh container to typed references for its
 * banner, close icon, animation, option lists, refresh header, recycler and a row of text tabs. A
 * caller either inflates the layout through `inflate`, or passes an existing root to `bind`.
 * `bind` resolves every child by ID in a fixed order, fails on the first one it cannot find, and
 * only then builds the immutable holder. Afterwards `getRoot` supplies the view to display, and
 * the public fields give direct access to each child without further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

/**
 * Holds final references only, so each instance reflects the view tree it was bound to; rebinding
 * a fresh tree needs a new instance from `inflate` or `bind`.
 */
public final class FragmentOptionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, which returns it typed as the refresh container
   * rather than a plain View.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivOptionBanner;

  @NonNull
  public final ImageView ivOptionClose;

  @NonNull
  public final LottieAnimationView laOptionFull;

  @NonNull
  public final LinearLayout layoutOptionDetail;

  @NonNull
  public final LinearLayout layoutPlayingMethod;

  @NonNull
  public final LinearLayout layoutPlayingMethodMask;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final RecyclerView recyclerOptionDetail;

  /**
   * Not a child lookup: `bind` fills this with the root itself, so it is the same object that
   * `getRoot` returns.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshHeader;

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
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMaskAll;

  @NonNull
  public final TextView tvNorthSingle;

  @NonNull
  public final TextView tvNorthSingleLine;

  @NonNull
  public final TextView tvNotRedFade;

  @NonNull
  public final TextView tvPlayingMethod;

  @NonNull
  public final TextView tvPlayingMethodMask;

  @NonNull
  public final TextView tvRaceFoot;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so instances come only from `bind`, which guarantees every argument was found before
   * construction.
   */
  private FragmentOptionDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivOptionBanner, @NonNull ImageView ivOptionClose,
      @NonNull LottieAnimationView laOptionFull, @NonNull LinearLayout layoutOptionDetail,
      @NonNull LinearLayout layoutPlayingMethod, @NonNull LinearLayout layoutPlayingMethodMask,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull RecyclerView recyclerOptionDetail,
      @NonNull SmartRefreshLayout swipeRefreshHeader, @NonNull TextView tvAll,
      @NonNull TextView tvConcedeBall, @NonNull TextView tvCrosstalk, @NonNull TextView tvCz,
      @NonNull TextView tvCzLine, @NonNull TextView tvEarnings, @NonNull TextView tvFree,
      @NonNull TextView tvMaskAll, @NonNull TextView tvNorthSingle,
      @NonNull TextView tvNorthSingleLine, @NonNull TextView tvNotRedFade,
      @NonNull TextView tvPlayingMethod, @NonNull TextView tvPlayingMethodMask,
      @NonNull TextView tvRaceFoot, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivOptionBanner = ivOptionBanner;
    this.ivOptionClose = ivOptionClose;
    this.laOptionFull = laOptionFull;
    this.layoutOptionDetail = layoutOptionDetail;
    this.layoutPlayingMethod = layoutPlayingMethod;
    this.layoutPlayingMethodMask = layoutPlayingMethodMask;
    this.loadLottie = loadLottie;
    this.recyclerOptionDetail = recyclerOptionDetail;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.tvAll = tvAll;
    this.tvConcedeBall = tvConcedeBall;
    this.tvCrosstalk = tvCrosstalk;
    this.tvCz = tvCz;
    this.tvCzLine = tvCzLine;
    this.tvEarnings = tvEarnings;
    this.tvFree = tvFree;
    this.tvMaskAll = tvMaskAll;
    this.tvNorthSingle = tvNorthSingle;
    this.tvNorthSingleLine = tvNorthSingleLine;
    this.tvNotRedFade = tvNotRedFade;
    this.tvPlayingMethod = tvPlayingMethod;
    this.tvPlayingMethodMask = tvPlayingMethodMask;
    this.tvRaceFoot = tvRaceFoot;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes `attachToParent` as false to the inflater so the returned view is the
   * layout root itself, then attaches manually if asked. The parent is still passed so layout
   * params are computed from it. When `attachToParent` is true, the parent must be non-null,
   * because `addView` is called on it directly.
   */
  @NonNull
  public static FragmentOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires `rootView` to be the root of this layout, since it is cast to the refresh container.
   * A missing child ends in a `NullPointerException` naming that child's resource ID, not in a
   * null field.
   */
  @NonNull
  public static FragmentOptionDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_option_banner;
      // Searches the root's descendants for the ID and yields null when nothing matches. The null
      // check below turns that into an exit from the labelled block with `id` still holding the ID
      // that failed.
      ImageView ivOptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionBanner == null) {
        break missingId;
      }

      id = R.id.iv_option_close;
      ImageView ivOptionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionClose == null) {
        break missingId;
      }

      id = R.id.la_option_full;
      LottieAnimationView laOptionFull = ViewBindings.findChildViewById(rootView, id);
      if (laOptionFull == null) {
        break missingId;
      }

      id = R.id.layout_option_detail;
      LinearLayout layoutOptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionDetail == null) {
        break missingId;
      }

      id = R.id.layout_playing_method;
      LinearLayout layoutPlayingMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayingMethod == null) {
        break missingId;
      }

      id = R.id.layout_playing_method_mask;
      LinearLayout layoutPlayingMethodMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayingMethodMask == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.recycler_option_detail;
      RecyclerView recyclerOptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptionDetail == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. It therefore cannot be missing, but a root of
      // another type throws `ClassCastException` here, after the eight earlier lookups have
      // already succeeded.
      SmartRefreshLayout swipeRefreshHeader = (SmartRefreshLayout) rootView;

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

      id = R.id.tv_earnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_mask_all;
      TextView tvMaskAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskAll == null) {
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

      id = R.id.tv_not_red_fade;
      TextView tvNotRedFade = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRedFade == null) {
        break missingId;
      }

      id = R.id.tv_playing_method;
      TextView tvPlayingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingMethod == null) {
        break missingId;
      }

      id = R.id.tv_playing_method_mask;
      TextView tvPlayingMethodMask = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingMethodMask == null) {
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

      // Reached only when all twenty-three lookups succeeded. The root is cast again for the
      // private field, which is the same object as `swipeRefreshHeader`.
      return new FragmentOptionDetailBinding((SmartRefreshLayout) rootView, ivOptionBanner,
          ivOptionClose, laOptionFull, layoutOptionDetail, layoutPlayingMethod,
          layoutPlayingMethodMask, loadLottie, recyclerOptionDetail, swipeRefreshHeader, tvAll,
          tvConcedeBall, tvCrosstalk, tvCz, tvCzLine, tvEarnings, tvFree, tvMaskAll, tvNorthSingle,
          tvNorthSingleLine, tvNotRedFade, tvPlayingMethod, tvPlayingMethodMask, tvRaceFoot, tvSize);
    }
    // `id` holds the first ID that was not found, because checks run top to bottom and stop at the
    // first miss. For example, if `tv_cz` is absent but every view before it exists, the message
    // ends with that resource's name in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
