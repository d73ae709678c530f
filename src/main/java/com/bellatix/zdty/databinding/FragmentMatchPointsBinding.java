/*
 * Gives typed access to the views of the fragment_match_points layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id. The
 * root also fills swipeLoadRefresh, and include_trend is wrapped in its own
 * IncludePointsTrendBinding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentMatchPointsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds a nested binding over the include_trend view rather than the view itself, so the
   * included layout's children are reached through that binding's fields.
   */
  @NonNull
  public final IncludePointsTrendBinding includeTrend;

  @NonNull
  public final LottieAnimationView laPointsFull;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final CheckBox pointsBox;

  @NonNull
  public final RadioGroup pointsGroup;

  /**
   * Same object as rootView, because bind casts the root into it instead of searching for a child.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ViewPager2 viewpager2Points;

  private FragmentMatchPointsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludePointsTrendBinding includeTrend,
      @NonNull LottieAnimationView laPointsFull, @NonNull LinearLayout layoutDescription,
      @NonNull LinearLayout layoutPoints, @NonNull CheckBox pointsBox,
      @NonNull RadioGroup pointsGroup, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull TextView tvDescription, @NonNull ViewPager2 viewpager2Points) {
    this.rootView = rootView;
    this.includeTrend = includeTrend;
    this.laPointsFull = laPointsFull;
    this.layoutDescription = layoutDescription;
    this.layoutPoints = layoutPoints;
    this.pointsBox = pointsBox;
    this.pointsGroup = pointsGroup;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvDescription = tvDescription;
    this.viewpager2Points = viewpager2Points;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view; the optional attach happens next, before bind runs.
    View root = inflater.inflate(R.layout.fragment_match_points, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchPointsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.include_trend;
      View includeTrend = ViewBindings.findChildViewById(rootView, id);
      if (includeTrend == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so anything it throws comes before
      // the later ids are checked.
      IncludePointsTrendBinding binding_includeTrend = IncludePointsTrendBinding.bind(includeTrend);

      id = R.id.la_points_full;
      LottieAnimationView laPointsFull = ViewBindings.findChildViewById(rootView, id);
      if (laPointsFull == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_points;
      LinearLayout layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }

      id = R.id.points_box;
      CheckBox pointsBox = ViewBindings.findChildViewById(rootView, id);
      if (pointsBox == null) {
        break missingId;
      }

      id = R.id.points_group;
      RadioGroup pointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsGroup == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The cast sits after points_group and before
      // tv_description, so a root of another type that also lacks tv_description throws
      // ClassCastException, not the NullPointerException below.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewpager2_points;
      ViewPager2 viewpager2Points = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Points == null) {
        break missingId;
      }

      return new FragmentMatchPointsBinding((SmartRefreshLayout) rootView, binding_includeTrend,
          laPointsFull, layoutDescription, layoutPoints, pointsBox, pointsGroup, swipeLoadRefresh,
          tvDescription, viewpager2Points);
    }
    // Example: with la_points_full absent, id still holds R.id.la_points_full when the block is
    // left, so only that entry is named and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
