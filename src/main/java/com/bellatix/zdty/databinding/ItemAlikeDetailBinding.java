/*
 * Gives typed access to the ten text views of the item_alike_detail layout under a LinearLayout
 * root. Both inflate overloads build the view tree and pass its root to bind. bind searches each
 * id in turn and throws at the first one with no matching view; otherwise it fills the final
 * fields of a new instance.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * ItemAlikeDetailBinding 是一個 ViewBinding 類別，用於綁定 item_alike_detail.xml 布局文件中的視圖元素。
 * 提供了對 LinearLayout 和 TextView 的引用，這對於在代碼中操作這些元素是非常有用的。
 */
public final class ItemAlikeDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is the container of the text views rather
   * than one of them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexOne;

  @NonNull
  public final TextView tvIndexThree;

  @NonNull
  public final TextView tvIndexTwo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind once all ten lookups have succeeded; the argument order matches the
   * field order, which is alphabetical by id name.
   */
  private ItemAlikeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAwayName,
      @NonNull TextView tvHomeName, @NonNull TextView tvId, @NonNull TextView tvIndex,
      @NonNull TextView tvIndexOne, @NonNull TextView tvIndexThree, @NonNull TextView tvIndexTwo,
      @NonNull TextView tvResult, @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvId = tvId;
    this.tvIndex = tvIndex;
    this.tvIndexOne = tvIndexOne;
    this.tvIndexThree = tvIndexThree;
    this.tvIndexTwo = tvIndexTwo;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlikeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlikeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the root is added by hand when attachToParent is true, which
    // then needs a non-null parent. Passing parent still lets its LayoutParams type be applied to
    // the root.
    View root = inflater.inflate(R.layout.item_alike_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlikeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the alphabetical order of the id names, so tv_index_three is searched before
    // tv_index_two; only the first missing id is ever reported.
    missingId: {
      id = R.id.tv_away_name;
      // findChildViewById walks the root's children and their descendants, so a text view nested
      // in an inner layout is still found. A root that is not a ViewGroup has no children and
      // fails at tv_away_name.
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_one;
      TextView tvIndexOne = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexOne == null) {
        break missingId;
      }

      id = R.id.tv_index_three;
      TextView tvIndexThree = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexThree == null) {
        break missingId;
      }

      id = R.id.tv_index_two;
      TextView tvIndexTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTwo == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that holds every id but is not a LinearLayout
      // throws ClassCastException here.
      return new ItemAlikeDetailBinding((LinearLayout) rootView, tvAwayName, tvHomeName, tvId,
          tvIndex, tvIndexOne, tvIndexThree, tvIndexTwo, tvResult, tvScore, tvTime);
    }
    // id still holds the id whose lookup failed; for example, a missing tv_score puts its
    // package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
