/*
 * Gives typed access to the sixteen views of the activity_simulate_record layout: a tab bar, a
 * pager, a row of text views in a LinearLayout, several images and title text, and a plain
 * background view. inflate creates the tree from that layout and always ends in bind, which looks
 * up each view by id in the same order as the constructor's parameters. The private constructor
 * runs only after every lookup succeeds, so every public field is non-null and final. When a view
 * is missing, bind stops at that view and throws with its resource name, and no binding object is
 * made.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bellatix.zdty.R;

public final class ActivitySimulateRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutPlayScreen;

  @NonNull
  public final ImageView recordBack;

  @NonNull
  public final TextView recordBt;

  @NonNull
  public final ImageView recordEdit;

  @NonNull
  public final ImageView recordScreen;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final ImageView recordTop;

  @NonNull
  public final TextView releaseNum;

  @NonNull
  public final TabLayout tabRecord;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final TextView tvPlayBd;

  @NonNull
  public final TextView tvPlayCz;

  @NonNull
  public final TextView tvPlayJl;

  @NonNull
  public final TextView tvPlayJz;

  /**
   * Declared as a plain View, so any view class with the id view_bg satisfies the lookup; only
   * View methods are available through this field.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPager2Record;

  private ActivitySimulateRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutPlayScreen, @NonNull ImageView recordBack,
      @NonNull TextView recordBt, @NonNull ImageView recordEdit, @NonNull ImageView recordScreen,
      @NonNull TextView recordTitle, @NonNull ImageView recordTop, @NonNull TextView releaseNum,
      @NonNull TabLayout tabRecord, @NonNull TextView tvPlayAll, @NonNull TextView tvPlayBd,
      @NonNull TextView tvPlayCz, @NonNull TextView tvPlayJl, @NonNull TextView tvPlayJz,
      @NonNull View viewBg, @NonNull ViewPager2 viewPager2Record) {
    this.rootView = rootView;
    this.layoutPlayScreen = layoutPlayScreen;
    this.recordBack = recordBack;
    this.recordBt = recordBt;
    this.recordEdit = recordEdit;
    this.recordScreen = recordScreen;
    this.recordTitle = recordTitle;
    this.recordTop = recordTop;
    this.releaseNum = releaseNum;
    this.tabRecord = tabRecord;
    this.tvPlayAll = tvPlayAll;
    this.tvPlayBd = tvPlayBd;
    this.tvPlayCz = tvPlayCz;
    this.tvPlayJl = tvPlayJl;
    this.tvPlayJz = tvPlayJz;
    this.viewBg = viewBg;
    this.viewPager2Record = viewPager2Record;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false; the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the inflater gets false so it only reads
    // layout params from parent, and the addView call below does the attaching. With
    // attachToParent true and a null parent that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_simulate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySimulateRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: each lookup writes its id first, then
    // breaks out on null. If, say, record_title is absent while the earlier five views exist, id
    // ends as R.id.record_title and only that name is reported.
    missingId: {
      id = R.id.layout_play_screen;
      LinearLayout layoutPlayScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayScreen == null) {
        break missingId;
      }

      id = R.id.record_back;
      ImageView recordBack = ViewBindings.findChildViewById(rootView, id);
      if (recordBack == null) {
        break missingId;
      }

      id = R.id.record_bt;
      TextView recordBt = ViewBindings.findChildViewById(rootView, id);
      if (recordBt == null) {
        break missingId;
      }

      id = R.id.record_edit;
      ImageView recordEdit = ViewBindings.findChildViewById(rootView, id);
      if (recordEdit == null) {
        break missingId;
      }

      id = R.id.record_screen;
      ImageView recordScreen = ViewBindings.findChildViewById(rootView, id);
      if (recordScreen == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.record_top;
      ImageView recordTop = ViewBindings.findChildViewById(rootView, id);
      if (recordTop == null) {
        break missingId;
      }

      id = R.id.release_num;
      TextView releaseNum = ViewBindings.findChildViewById(rootView, id);
      if (releaseNum == null) {
        break missingId;
      }

      id = R.id.tab_record;
      TabLayout tabRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabRecord == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_play_bd;
      TextView tvPlayBd = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBd == null) {
        break missingId;
      }

      id = R.id.tv_play_cz;
      TextView tvPlayCz = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCz == null) {
        break missingId;
      }

      id = R.id.tv_play_jl;
      TextView tvPlayJl = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayJl == null) {
        break missingId;
      }

      id = R.id.tv_play_jz;
      TextView tvPlayJz = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayJz == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Any view type works for this lookup because the target variable is View, so it can fail
      // only when no view under the root has that id.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager2_record;
      ViewPager2 viewPager2Record = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Record == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the root cast here fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySimulateRecordBinding((RelativeLayout) rootView, layoutPlayScreen,
          recordBack, recordBt, recordEdit, recordScreen, recordTitle, recordTop, releaseNum,
          tabRecord, tvPlayAll, tvPlayBd, tvPlayCz, tvPlayJl, tvPlayJz, viewBg, viewPager2Record);
    }
    // Converts the numeric id into its full resource name, so the message names the view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
