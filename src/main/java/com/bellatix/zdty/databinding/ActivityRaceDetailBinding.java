/*
 * Binds the views of the activity_race_detail layout to typed fields, so callers reach two images,
 * two inner LinearLayouts, a RecyclerView, a SmartRefreshLayout, a MyClassicsFooter and seven
 * TextViews without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each id in turn and fails on the first one absent. Only bind calls the
 * private constructor, so a built instance always has every field set.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.MyClassicsFooter;

public final class ActivityRaceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so the layout's top
   * element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutTxt;

  @NonNull
  public final RecyclerView recyclerRaceDetail;

  /**
   * Declared as MyClassicsFooter, so the view with id swipe_load_more_footer must be that class or
   * a subclass. findChildViewById casts to the declared type, so a mismatch throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final MyClassicsFooter swipeLoadMoreFooter;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvHistOption;

  @NonNull
  public final TextView tvHitField;

  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it runs only after all fourteen lookups succeed. It
   * stores the references as given and does no checks of its own.
   */
  private ActivityRaceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layoutNumber,
      @NonNull LinearLayout layoutTxt, @NonNull RecyclerView recyclerRaceDetail,
      @NonNull MyClassicsFooter swipeLoadMoreFooter, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull TextView tvHighest, @NonNull TextView tvHistOption, @NonNull TextView tvHitField,
      @NonNull TextView tvHitRate, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.layoutNumber = layoutNumber;
    this.layoutTxt = layoutTxt;
    this.recyclerRaceDetail = recyclerRaceDetail;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvHighest = tvHighest;
    this.tvHistOption = tvHistOption;
    this.tvHitField = tvHitField;
    this.tvHitRate = tvHitRate;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The layout root's layout_ attributes then produce no
   * LayoutParams, so use the three-argument form when the view goes into a known container.
   */
  @NonNull
  public static ActivityRaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach=false even when attaching, so the parent only supplies LayoutParams and the
    // layout root itself comes back to be bound. Attaching is done by addView below, so
    // attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_race_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declared order among rootView's descendants and stops at the first one not
   * found. Example: if iv_back is found but iv_logo is not, id holds R.id.iv_logo at the break,
   * the message ends in id/iv_logo, and the twelve views after it are never searched.
   */
  @NonNull
  public static ActivityRaceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layout_txt;
      LinearLayout layoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxt == null) {
        break missingId;
      }

      id = R.id.recycler_race_detail;
      RecyclerView recyclerRaceDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRaceDetail == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      MyClassicsFooter swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      TextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_hist_option;
      TextView tvHistOption = ViewBindings.findChildViewById(rootView, id);
      if (tvHistOption == null) {
        break missingId;
      }

      id = R.id.tv_hit_field;
      TextView tvHitField = ViewBindings.findChildViewById(rootView, id);
      if (tvHitField == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate;
      TextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRaceDetailBinding((LinearLayout) rootView, ivBack, ivLogo, layoutNumber,
          layoutTxt, recyclerRaceDetail, swipeLoadMoreFooter, swipeLoadRefresh, tvHighest,
          tvHistOption, tvHitField, tvHitRate, tvLine, tvName, tvTitle);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns it into
    // a package:type/entry name, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
