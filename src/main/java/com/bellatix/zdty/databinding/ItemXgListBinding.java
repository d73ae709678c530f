/*
 * Wraps the item_xg_list layout: one nested binding for an included layout plus twenty-five typed
 * child views, including four SemiCircularSeekBar instances. The inflate overloads create the tree
 * and hand it to bind, which resolves the included layout first and then looks up each remaining
 * child in a fixed order. The first id that cannot be found ends the lookups and becomes the error
 * message; otherwise one instance is built holding the root and every view. The root must be a
 * LinearLayout, and callers get it back through getRoot.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.image.SemiCircularSeekBar;

public final class ItemXgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw View, so the included layout's children are reached through
   * includeDataMatch's own fields.
   */
  @NonNull
  public final ViewDataMatchBinding includeDataMatch;

  @NonNull
  public final ImageView ivLetHit;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivSf;

  @NonNull
  public final ImageView ivTotalHit;

  @NonNull
  public final ImageView ivXgHit;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutHeatResult;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final RelativeLayout rlHeatList;

  /**
   * These four fields use the app's SemiCircularSeekBar type, so layout views with these ids must
   * be that class or a subclass of it.
   */
  @NonNull
  public final SemiCircularSeekBar seekbarGuestBig;

  @NonNull
  public final SemiCircularSeekBar seekbarGuestSmall;

  @NonNull
  public final SemiCircularSeekBar seekbarHomeBig;

  @NonNull
  public final SemiCircularSeekBar seekbarHomeSmall;

  @NonNull
  public final TextView tvGuestEquity;

  @NonNull
  public final TextView tvGuestEquityValue;

  @NonNull
  public final TextView tvGuestHundred;

  @NonNull
  public final TextView tvGuestHundredValue;

  @NonNull
  public final TextView tvHomeEquity;

  @NonNull
  public final TextView tvHomeEquityValue;

  @NonNull
  public final TextView tvHomeHundred;

  @NonNull
  public final TextView tvHomeHundredValue;

  @NonNull
  public final TextView tvLetBall;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvTotalBall;

  /**
   * Private, so instances come only from bind, which checks every view for null before calling it.
   */
  private ItemXgListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDataMatchBinding includeDataMatch, @NonNull ImageView ivLetHit,
      @NonNull ImageView ivLine, @NonNull ImageView ivSf, @NonNull ImageView ivTotalHit,
      @NonNull ImageView ivXgHit, @NonNull LinearLayout layoutEnd,
      @NonNull LinearLayout layoutHeatResult, @NonNull LinearLayout layoutLock,
      @NonNull LinearLayout layoutSeekbar, @NonNull RelativeLayout rlHeatList,
      @NonNull SemiCircularSeekBar seekbarGuestBig, @NonNull SemiCircularSeekBar seekbarGuestSmall,
      @NonNull SemiCircularSeekBar seekbarHomeBig, @NonNull SemiCircularSeekBar seekbarHomeSmall,
      @NonNull TextView tvGuestEquity, @NonNull TextView tvGuestEquityValue,
      @NonNull TextView tvGuestHundred, @NonNull TextView tvGuestHundredValue,
      @NonNull TextView tvHomeEquity, @NonNull TextView tvHomeEquityValue,
      @NonNull TextView tvHomeHundred, @NonNull TextView tvHomeHundredValue,
      @NonNull TextView tvLetBall, @NonNull TextView tvSf, @NonNull TextView tvTotalBall) {
    this.rootView = rootView;
    this.includeDataMatch = includeDataMatch;
    this.ivLetHit = ivLetHit;
    this.ivLine = ivLine;
    this.ivSf = ivSf;
    this.ivTotalHit = ivTotalHit;
    this.ivXgHit = ivXgHit;
    this.layoutEnd = layoutEnd;
    this.layoutHeatResult = layoutHeatResult;
    this.layoutLock = layoutLock;
    this.layoutSeekbar = layoutSeekbar;
    this.rlHeatList = rlHeatList;
    this.seekbarGuestBig = seekbarGuestBig;
    this.seekbarGuestSmall = seekbarGuestSmall;
    this.seekbarHomeBig = seekbarHomeBig;
    this.seekbarHomeSmall = seekbarHomeSmall;
    this.tvGuestEquity = tvGuestEquity;
    this.tvGuestEquityValue = tvGuestEquityValue;
    this.tvGuestHundred = tvGuestHundred;
    this.tvGuestHundredValue = tvGuestHundredValue;
    this.tvHomeEquity = tvHomeEquity;
    this.tvHomeEquityValue = tvHomeEquityValue;
    this.tvHomeHundred = tvHomeHundred;
    this.tvHomeHundredValue = tvHomeHundredValue;
    this.tvLetBall = tvLetBall;
    this.tvSf = tvSf;
    this.tvTotalBall = tvTotalBall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so a non-null parent still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.item_xg_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Twenty-six lookups run in declaration order; when several views are absent, only the
    // earliest, for example include_data_match before iv_line, is reported.
    missingId: {
      id = R.id.include_data_match;
      // The include tag's id is found as a plain View and null-checked first, because the nested
      // bind needs an existing root to work on.
      View includeDataMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeDataMatch == null) {
        break missingId;
      }
      // Binding of the included layout happens here, before any later view of this layout is
      // looked up, so whatever ViewDataMatchBinding.bind requires of the included layout is
      // checked first.
      ViewDataMatchBinding binding_includeDataMatch = ViewDataMatchBinding.bind(includeDataMatch);

      id = R.id.iv_let_hit;
      ImageView ivLetHit = ViewBindings.findChildViewById(rootView, id);
      if (ivLetHit == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_sf;
      ImageView ivSf = ViewBindings.findChildViewById(rootView, id);
      if (ivSf == null) {
        break missingId;
      }

      id = R.id.iv_total_hit;
      ImageView ivTotalHit = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalHit == null) {
        break missingId;
      }

      id = R.id.iv_xg_hit;
      ImageView ivXgHit = ViewBindings.findChildViewById(rootView, id);
      if (ivXgHit == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_heat_result;
      LinearLayout layoutHeatResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatResult == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      LinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      LinearLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.rl_heat_list;
      RelativeLayout rlHeatList = ViewBindings.findChildViewById(rootView, id);
      if (rlHeatList == null) {
        break missingId;
      }

      id = R.id.seekbar_guest_big;
      // findChildViewById casts to the declared type on assignment, so a view with this id of
      // another class fails here with ClassCastException, not with the missing-view error.
      SemiCircularSeekBar seekbarGuestBig = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGuestBig == null) {
        break missingId;
      }

      id = R.id.seekbar_guest_small;
      SemiCircularSeekBar seekbarGuestSmall = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGuestSmall == null) {
        break missingId;
      }

      id = R.id.seekbar_home_big;
      SemiCircularSeekBar seekbarHomeBig = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHomeBig == null) {
        break missingId;
      }

      id = R.id.seekbar_home_small;
      SemiCircularSeekBar seekbarHomeSmall = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHomeSmall == null) {
        break missingId;
      }

      id = R.id.tv_guest_equity;
      TextView tvGuestEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestEquity == null) {
        break missingId;
      }

      id = R.id.tv_guest_equity_value;
      TextView tvGuestEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestEquityValue == null) {
        break missingId;
      }

      id = R.id.tv_guest_hundred;
      TextView tvGuestHundred = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestHundred == null) {
        break missingId;
      }

      id = R.id.tv_guest_hundred_value;
      TextView tvGuestHundredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestHundredValue == null) {
        break missingId;
      }

      id = R.id.tv_home_equity;
      TextView tvHomeEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEquity == null) {
        break missingId;
      }

      id = R.id.tv_home_equity_value;
      TextView tvHomeEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEquityValue == null) {
        break missingId;
      }

      id = R.id.tv_home_hundred;
      TextView tvHomeHundred = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHundred == null) {
        break missingId;
      }

      id = R.id.tv_home_hundred_value;
      TextView tvHomeHundredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHundredValue == null) {
        break missingId;
      }

      id = R.id.tv_let_ball;
      TextView tvLetBall = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBall == null) {
        break missingId;
      }

      id = R.id.tv_sf;
      TextView tvSf = ViewBindings.findChildViewById(rootView, id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.tv_total_ball;
      TextView tvTotalBall = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBall == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root is cast here, after the child
      // checks, so a non-LinearLayout root is reported only once every child is found.
      return new ItemXgListBinding((LinearLayout) rootView, binding_includeDataMatch, ivLetHit,
          ivLine, ivSf, ivTotalHit, ivXgHit, layoutEnd, layoutHeatResult, layoutLock, layoutSeekbar,
          rlHeatList, seekbarGuestBig, seekbarGuestSmall, seekbarHomeBig, seekbarHomeSmall,
          tvGuestEquity, tvGuestEquityValue, tvGuestHundred, tvGuestHundredValue, tvHomeEquity,
          tvHomeEquityValue, tvHomeHundred, tvHomeHundredValue, tvLetBall, tvSf, tvTotalBall);
    }
    // Converts the id to its full resource name, such as package:id/tv_total_ball, and throws with
    // that name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
