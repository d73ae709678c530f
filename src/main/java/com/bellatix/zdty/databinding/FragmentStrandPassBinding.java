/*
 * Gives typed access to the fragment_strand_pass layout, a LinearLayout root with a TextView and a
 * RecyclerView. inflate produces the root and bind looks up both children by id. bind returns a
 * binding only when both exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class FragmentStrandPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planBt;

  @NonNull
  public final RecyclerView planList;

  private FragmentStrandPassBinding(@NonNull LinearLayout rootView, @NonNull TextView planBt,
      @NonNull RecyclerView planList) {
    this.rootView = rootView;
    this.planBt = planBt;
    this.planList = planList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrandPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which is also given to the inflater for layout
   * params only.
   */
  @NonNull
  public static FragmentStrandPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_strand_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * plan_bt is checked before plan_list, so if both are absent the message names plan_bt.
   */
  @NonNull
  public static FragmentStrandPassBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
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

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentStrandPassBinding((LinearLayout) rootView, planBt, planList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
