/*
 * Binds the views of the fragment_foot_index_horizontal layout to typed final fields, one per
 * required view. Both inflate overloads inflate the layout and hand the root to bind. bind
 * searches the root for each id in a fixed order, wraps the single included sub-layout in its own
 * binding, and then builds the instance. If any view is absent, bind throws a NullPointerException
 * naming the first missing id, and no binding is returned.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentFootIndexHorizontalBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included sub-layout's binding rather than a raw View, so that include's children are
   * reached through that binding's fields.
   */
  @NonNull
  public final ItemLetBallIndexBinding includeLetBallIndex;

  @NonNull
  public final RadioGroup indexGroup;

  @NonNull
  public final ImageView ivDrawLoss;

  @NonNull
  public final ImageView ivWinDraw;

  @NonNull
  public final LinearLayout layoutCompanyScreen;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioHalf;

  @NonNull
  public final NonSwipeableRecyclerView recyclerIndex;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvDrawPercent;

  @NonNull
  public final TextView tvLineup;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossPercent;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinPercent;

  /**
   * Private, so every instance passes through bind's checks; each field is final and set once
   * here.
   */
  private FragmentFootIndexHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLetBallIndexBinding includeLetBallIndex, @NonNull RadioGroup indexGroup,
      @NonNull ImageView ivDrawLoss, @NonNull ImageView ivWinDraw,
      @NonNull LinearLayout layoutCompanyScreen, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioHalf, @NonNull NonSwipeableRecyclerView recyclerIndex,
      @NonNull TextView tvDraw, @NonNull TextView tvDrawPercent, @NonNull TextView tvLineup,
      @NonNull TextView tvLoss, @NonNull TextView tvLossPercent, @NonNull TextView tvWin,
      @NonNull TextView tvWinPercent) {
    this.rootView = rootView;
    this.includeLetBallIndex = includeLetBallIndex;
    this.indexGroup = indexGroup;
    this.ivDrawLoss = ivDrawLoss;
    this.ivWinDraw = ivWinDraw;
    this.layoutCompanyScreen = layoutCompanyScreen;
    this.radioAll = radioAll;
    this.radioHalf = radioHalf;
    this.recyclerIndex = recyclerIndex;
    this.tvDraw = tvDraw;
    this.tvDrawPercent = tvDrawPercent;
    this.tvLineup = tvLineup;
    this.tvLoss = tvLoss;
    this.tvLossPercent = tvLossPercent;
    this.tvWin = tvWin;
    this.tvWinPercent = tvWinPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootIndexHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootIndexHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is left to the addView below. A non-null
    // parent still supplies layout params for the root. Passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_foot_index_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootIndexHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so whichever break fires leaves id naming the view
    // that failed. For example, with include_let_ball_index and index_group present but
    // iv_draw_loss missing, control leaves the block with id equal to R.id.iv_draw_loss, and the
    // later ids are never searched.
    missingId: {
      id = R.id.include_let_ball_index;
      View includeLetBallIndex = ViewBindings.findChildViewById(rootView, id);
      if (includeLetBallIndex == null) {
        break missingId;
      }
      // Bound straight away, so an exception from ItemLetBallIndexBinding.bind surfaces here
      // before any of the remaining ids are checked.
      ItemLetBallIndexBinding binding_includeLetBallIndex = ItemLetBallIndexBinding.bind(includeLetBallIndex);

      id = R.id.index_group;
      RadioGroup indexGroup = ViewBindings.findChildViewById(rootView, id);
      if (indexGroup == null) {
        break missingId;
      }

      id = R.id.iv_draw_loss;
      ImageView ivDrawLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLoss == null) {
        break missingId;
      }

      id = R.id.iv_win_draw;
      ImageView ivWinDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWinDraw == null) {
        break missingId;
      }

      id = R.id.layout_company_screen;
      LinearLayout layoutCompanyScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyScreen == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_half;
      RadioButton radioHalf = ViewBindings.findChildViewById(rootView, id);
      if (radioHalf == null) {
        break missingId;
      }

      id = R.id.recycler_index;
      NonSwipeableRecyclerView recyclerIndex = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndex == null) {
        break missingId;
      }

      // Each of the win, draw and loss labels and their percent views is required on its own;
      // removing any one of them from the layout makes bind throw.
      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw_percent;
      TextView tvDrawPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawPercent == null) {
        break missingId;
      }

      id = R.id.tv_lineup;
      TextView tvLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvLineup == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_loss_percent;
      TextView tvLossPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLossPercent == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_percent;
      TextView tvWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws ClassCastException
      // here.
      return new FragmentFootIndexHorizontalBinding((LinearLayout) rootView,
          binding_includeLetBallIndex, indexGroup, ivDrawLoss, ivWinDraw, layoutCompanyScreen,
          radioAll, radioHalf, recyclerIndex, tvDraw, tvDrawPercent, tvLineup, tvLoss, tvLossPercent,
          tvWin, tvWinPercent);
    }
    // The message uses the id's resource name, in package:id/name form, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
