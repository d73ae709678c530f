/*
 * Gives typed access to the five required views of the activity_buy_record layout, whose root is a
 * RelativeLayout. It uses the same flow as the other bindings: inflate builds the tree, bind looks
 * up each view by ID in a fixed order, and the private constructor stores them in final fields. A
 * missing view stops bind with an exception that names its ID.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class ActivityBuyRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView recordBack;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final RecyclerView recycleRecord;

  @NonNull
  public final RelativeLayout rlRecordTitle;

  @NonNull
  public final ViewPager2 viewPager2Record;

  private ActivityBuyRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView recordBack, @NonNull TextView recordTitle,
      @NonNull RecyclerView recycleRecord, @NonNull RelativeLayout rlRecordTitle,
      @NonNull ViewPager2 viewPager2Record) {
    this.rootView = rootView;
    this.recordBack = recordBack;
    this.recordTitle = recordTitle;
    this.recycleRecord = recycleRecord;
    this.rlRecordTitle = rlRecordTitle;
    this.viewPager2Record = viewPager2Record;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens separately, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, a
    // missing recycle_record skips the rl_record_title and viewPager2_record checks.
    missingId: {
      id = R.id.record_back;
      ImageView recordBack = ViewBindings.findChildViewById(rootView, id);
      if (recordBack == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.recycle_record;
      RecyclerView recycleRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecord == null) {
        break missingId;
      }

      id = R.id.rl_record_title;
      RelativeLayout rlRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordTitle == null) {
        break missingId;
      }

      // The ID viewPager2_record becomes the field viewPager2Record: the digit stays and only the
      // underscore part is camel-cased.
      id = R.id.viewPager2_record;
      ViewPager2 viewPager2Record = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Record == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type that getRoot
      // returns.
      return new ActivityBuyRecordBinding((RelativeLayout) rootView, recordBack, recordTitle,
          recycleRecord, rlRecordTitle, viewPager2Record);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
