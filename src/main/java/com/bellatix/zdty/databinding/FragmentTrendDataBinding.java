/*
 * Binds the fragment_trend_data layout, whose LinearLayout root holds three dot images, a top
 * header, a NumberPicker, two recycler views, and rows of name and value text views. Both inflate
 * overloads inflate the layout and call bind. bind resolves every ID in a fixed order and calls
 * the private constructor only when none is missing. Instances hold only these final references,
 * so all of them are non-null once bind returns. A missing view produces a NullPointerException
 * naming its resource.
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

import com.shawnlin.numberpicker.NumberPicker;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentTrendDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDotOne;

  @NonNull
  public final ImageView ivDotThree;

  @NonNull
  public final ImageView ivDotTwo;

  @NonNull
  public final ImageView ivOmitTop;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A NumberPicker from the com.shawnlin.numberpicker library, not the platform picker. The layout
   * must declare that class under omit_picker, or the typed assignment in bind fails.
   */
  @NonNull
  public final NumberPicker omitPicker;

  @NonNull
  public final RecyclerView rlTrendRq;

  /**
   * Unlike rlTrendRq, which is a plain RecyclerView, this view must be a NonSwipeableRecyclerView,
   * because bind assigns the lookup result to that type.
   */
  @NonNull
  public final NonSwipeableRecyclerView rlTrendRqLine;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvOmitName1;

  @NonNull
  public final TextView tvOmitName2;

  @NonNull
  public final TextView tvOmitName3;

  @NonNull
  public final TextView tvOmitValue1;

  @NonNull
  public final TextView tvOmitValue2;

  @NonNull
  public final TextView tvOmitValue3;

  @NonNull
  public final TextView tvWin;

  /**
   * Assigns references without validation. Only bind calls it, after confirming every view exists.
   */
  private FragmentTrendDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDotOne,
      @NonNull ImageView ivDotThree, @NonNull ImageView ivDotTwo, @NonNull ImageView ivOmitTop,
      @NonNull LinearLayout layoutTop, @NonNull NumberPicker omitPicker,
      @NonNull RecyclerView rlTrendRq, @NonNull NonSwipeableRecyclerView rlTrendRqLine,
      @NonNull TextView tvDraw, @NonNull TextView tvLoss, @NonNull TextView tvOmitName1,
      @NonNull TextView tvOmitName2, @NonNull TextView tvOmitName3, @NonNull TextView tvOmitValue1,
      @NonNull TextView tvOmitValue2, @NonNull TextView tvOmitValue3, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.ivDotOne = ivDotOne;
    this.ivDotThree = ivDotThree;
    this.ivDotTwo = ivDotTwo;
    this.ivOmitTop = ivOmitTop;
    this.layoutTop = layoutTop;
    this.omitPicker = omitPicker;
    this.rlTrendRq = rlTrendRq;
    this.rlTrendRqLine = rlTrendRqLine;
    this.tvDraw = tvDraw;
    this.tvLoss = tvLoss;
    this.tvOmitName1 = tvOmitName1;
    this.tvOmitName2 = tvOmitName2;
    this.tvOmitName3 = tvOmitName3;
    this.tvOmitValue1 = tvOmitValue1;
    this.tvOmitValue2 = tvOmitValue2;
    this.tvOmitValue3 = tvOmitValue3;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. Attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trend_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTrendDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // The lookups run in field-declaration order: iv_dot_three is checked before iv_dot_two. With
    // both missing, the message names iv_dot_three, since id then holds R.id.iv_dot_three.
    missingId: {
      id = R.id.iv_dot_one;
      ImageView ivDotOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDotOne == null) {
        break missingId;
      }

      id = R.id.iv_dot_three;
      ImageView ivDotThree = ViewBindings.findChildViewById(rootView, id);
      if (ivDotThree == null) {
        break missingId;
      }

      id = R.id.iv_dot_two;
      ImageView ivDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTwo == null) {
        break missingId;
      }

      id = R.id.iv_omit_top;
      ImageView ivOmitTop = ViewBindings.findChildViewById(rootView, id);
      if (ivOmitTop == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.omit_picker;
      // The generic return type means a view of another class under omit_picker causes a
      // ClassCastException here instead of a break.
      NumberPicker omitPicker = ViewBindings.findChildViewById(rootView, id);
      if (omitPicker == null) {
        break missingId;
      }

      id = R.id.rl_trend_rq;
      // The two recycler views are looked up separately under their own IDs, and each needs its
      // own declared type to match.
      RecyclerView rlTrendRq = ViewBindings.findChildViewById(rootView, id);
      if (rlTrendRq == null) {
        break missingId;
      }

      id = R.id.rl_trend_rq_line;
      NonSwipeableRecyclerView rlTrendRqLine = ViewBindings.findChildViewById(rootView, id);
      if (rlTrendRqLine == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_omit_name1;
      TextView tvOmitName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmitName1 == null) {
        break missingId;
      }

      id = R.id.tv_omit_name2;
      TextView tvOmitName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmitName2 == null) {
        break missingId;
      }

      id = R.id.tv_omit_name3;
      TextView tvOmitName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmitName3 == null) {
        break missingId;
      }

      id = R.id.tv_omit_value1;
      TextView tvOmitValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmitValue1 == null) {
        break missingId;
      }

      id = R.id.tv_omit_value2;
      TextView tvOmitValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmitValue2 == null) {
        break missingId;
      }

      id = R.id.tv_omit_value3;
      TextView tvOmitValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmitValue3 == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Reordering views of the same type,
      // such as the TextViews, would compile but bind the wrong views to the fields.
      return new FragmentTrendDataBinding((LinearLayout) rootView, ivDotOne, ivDotThree, ivDotTwo,
          ivOmitTop, layoutTop, omitPicker, rlTrendRq, rlTrendRqLine, tvDraw, tvLoss, tvOmitName1,
          tvOmitName2, tvOmitName3, tvOmitValue1, tvOmitValue2, tvOmitValue3, tvWin);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    // getResourceName turns that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
