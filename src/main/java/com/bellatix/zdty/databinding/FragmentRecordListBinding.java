/*
 * Binds the record-list layout, rooted in a LinearLayout, to typed fields for its delete controls,
 * list and refresh container. Both inflate methods end in bind, which looks up seven children in a
 * fixed order and stops with an exception naming the first id it cannot find. Unlike the
 * player-info binding, the SmartRefreshLayout here is a child found by id, not the root, so
 * getRoot and swipeRecord return different objects.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

/**
 * Built only through bind, so every public field refers to a view that was found beneath the root.
 */
public final class FragmentRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox deleteAllBt;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final TextView recordDeleteBt;

  @NonNull
  public final LinearLayout recordDeleteLayout;

  @NonNull
  public final TextView recordDeleteNum;

  @NonNull
  public final RecyclerView recycleRecord;

  /**
   * Located by id beneath the LinearLayout root, so refresh handling and the root view are
   * separate objects here.
   */
  @NonNull
  public final SmartRefreshLayout swipeRecord;

  private FragmentRecordListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox deleteAllBt,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull TextView recordDeleteBt,
      @NonNull LinearLayout recordDeleteLayout, @NonNull TextView recordDeleteNum,
      @NonNull RecyclerView recycleRecord, @NonNull SmartRefreshLayout swipeRecord) {
    this.rootView = rootView;
    this.deleteAllBt = deleteAllBt;
    this.loadLottie = loadLottie;
    this.recordDeleteBt = recordDeleteBt;
    this.recordDeleteLayout = recordDeleteLayout;
    this.recordDeleteNum = recordDeleteNum;
    this.recycleRecord = recycleRecord;
    this.swipeRecord = swipeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives the inflated LinearLayout
    // rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in this
    // order.
    missingId: {
      id = R.id.delete_all_bt;
      CheckBox deleteAllBt = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllBt == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.record_delete_bt;
      TextView recordDeleteBt = ViewBindings.findChildViewById(rootView, id);
      if (recordDeleteBt == null) {
        break missingId;
      }

      id = R.id.record_delete_layout;
      LinearLayout recordDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordDeleteLayout == null) {
        break missingId;
      }

      id = R.id.record_delete_num;
      TextView recordDeleteNum = ViewBindings.findChildViewById(rootView, id);
      if (recordDeleteNum == null) {
        break missingId;
      }

      id = R.id.recycle_record;
      RecyclerView recycleRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecord == null) {
        break missingId;
      }

      id = R.id.swipe_record;
      SmartRefreshLayout swipeRecord = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecord == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new FragmentRecordListBinding((LinearLayout) rootView, deleteAllBt, loadLottie, recordDeleteBt,
          recordDeleteLayout, recordDeleteNum, recycleRecord, swipeRecord);
    }
    // Converts the failing id to its resource name for the message; no binding is returned in this
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
