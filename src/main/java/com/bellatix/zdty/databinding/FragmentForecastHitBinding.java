/*
 * Binds the fragment_forecast_hit layout, whose root is a NestedScrollView, to typed references
 * for ten descendant views. inflate builds the tree and passes it to bind. bind looks up each view
 * by id in a fixed order and builds the binding only if all ten are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found, so callers never see a partial
 * binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentForecastHitBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the root it is given to NestedScrollView, so a different
   * root type raises ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutHitBottom;

  @NonNull
  public final LinearLayout layoutHitTable;

  @NonNull
  public final LinearLayout layoutHitTop;

  @NonNull
  public final LinearLayout layoutShowBottom;

  /**
   * Three list fields are typed as NonSwipeableRecyclerView, so the layout must declare that class
   * at their ids. The generic result of findChildViewById is cast on assignment, and a plain
   * RecyclerView there would raise ClassCastException.
   */
  @NonNull
  public final NonSwipeableRecyclerView reAllGoal;

  @NonNull
  public final NonSwipeableRecyclerView reForecastGoal;

  @NonNull
  public final NonSwipeableRecyclerView reForecastScore;

  @NonNull
  public final TextView tvFlat;

  @NonNull
  public final TextView tvGuestWin;

  @NonNull
  public final TextView tvHomeWin;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private FragmentForecastHitBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutHitBottom, @NonNull LinearLayout layoutHitTable,
      @NonNull LinearLayout layoutHitTop, @NonNull LinearLayout layoutShowBottom,
      @NonNull NonSwipeableRecyclerView reAllGoal,
      @NonNull NonSwipeableRecyclerView reForecastGoal,
      @NonNull NonSwipeableRecyclerView reForecastScore, @NonNull TextView tvFlat,
      @NonNull TextView tvGuestWin, @NonNull TextView tvHomeWin) {
    this.rootView = rootView;
    this.layoutHitBottom = layoutHitBottom;
    this.layoutHitTable = layoutHitTable;
    this.layoutHitTop = layoutHitTop;
    this.layoutShowBottom = layoutShowBottom;
    this.reAllGoal = reAllGoal;
    this.reForecastGoal = reForecastGoal;
    this.reForecastScore = reForecastScore;
    this.tvFlat = tvFlat;
    this.tvGuestWin = tvGuestWin;
    this.tvHomeWin = tvHomeWin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens in the next step, so the
    // root is not added twice.
    View root = inflater.inflate(R.layout.fragment_forecast_hit, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastHitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, the code after the
    // block can report exactly which view was missing.
    missingId: {
      id = R.id.layout_hit_bottom;
      LinearLayout layoutHitBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitBottom == null) {
        break missingId;
      }

      id = R.id.layout_hit_table;
      LinearLayout layoutHitTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitTable == null) {
        break missingId;
      }

      id = R.id.layout_hit_top;
      LinearLayout layoutHitTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitTop == null) {
        break missingId;
      }

      id = R.id.layout_show_bottom;
      LinearLayout layoutShowBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowBottom == null) {
        break missingId;
      }

      id = R.id.re_all_goal;
      NonSwipeableRecyclerView reAllGoal = ViewBindings.findChildViewById(rootView, id);
      if (reAllGoal == null) {
        break missingId;
      }

      id = R.id.re_forecast_goal;
      NonSwipeableRecyclerView reForecastGoal = ViewBindings.findChildViewById(rootView, id);
      if (reForecastGoal == null) {
        break missingId;
      }

      id = R.id.re_forecast_score;
      NonSwipeableRecyclerView reForecastScore = ViewBindings.findChildViewById(rootView, id);
      if (reForecastScore == null) {
        break missingId;
      }

      id = R.id.tv_flat;
      TextView tvFlat = ViewBindings.findChildViewById(rootView, id);
      if (tvFlat == null) {
        break missingId;
      }

      id = R.id.tv_guest_win;
      TextView tvGuestWin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWin == null) {
        break missingId;
      }

      id = R.id.tv_home_win;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      // Only reached with all ten views found.
      return new FragmentForecastHitBinding((NestedScrollView) rootView, layoutHitBottom,
          layoutHitTable, layoutHitTop, layoutShowBottom, reAllGoal, reForecastGoal,
          reForecastScore, tvFlat, tvGuestWin, tvHomeWin);
    }
    // Example: if tv_flat is missing, seven lookups succeed and the eighth breaks with id equal to
    // R.id.tv_flat. tv_guest_win and tv_home_win are never checked, and only tv_flat is named in
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
