/*
 * Gives typed access to four required children of activity_strand_match and to its RelativeLayout
 * root. Each inflate method ends in bind, which checks plan_bt, plan_list, strand_back and
 * strand_title in that order and throws on the first that is missing.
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

import com.bellatix.zdty.R;

public final class ActivityStrandMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView planBt;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final ImageView strandBack;

  @NonNull
  public final TextView strandTitle;

  private ActivityStrandMatchBinding(@NonNull RelativeLayout rootView, @NonNull TextView planBt,
      @NonNull RecyclerView planList, @NonNull ImageView strandBack,
      @NonNull TextView strandTitle) {
    this.rootView = rootView;
    this.planBt = planBt;
    this.planList = planList;
    this.strandBack = strandBack;
    this.strandTitle = strandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrandMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent by hand, so bind sees the layout's
   * root. If attachToParent is true and parent is null, addView fails.
   */
  @NonNull
  public static ActivityStrandMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_strand_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrandMatchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view. For example, a layout
    // missing only strand_back reports strand_back and never looks up strand_title.
    missingId: {
      id = R.id.plan_bt;
      TextView planBt = ViewBindings.findChildViewById(rootView, id);
      if (planBt == null) {
        break missingId;
      }

      id = R.id.plan_list;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.strand_back;
      ImageView strandBack = ViewBindings.findChildViewById(rootView, id);
      if (strandBack == null) {
        break missingId;
      }

      id = R.id.strand_title;
      TextView strandTitle = ViewBindings.findChildViewById(rootView, id);
      if (strandTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityStrandMatchBinding((RelativeLayout) rootView, planBt, planList, strandBack,
          strandTitle);
    }
    // Uses the resource name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
