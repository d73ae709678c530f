/*
 * Binds the fragment_foot_model layout, whose root is a SmartRefreshLayout, to typed fields for a
 * Lottie animation view and an inner LinearLayout. inflate inflates the layout and calls bind,
 * which finds the two children by id. It then builds the instance, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentFootModelBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LottieAnimationView laModelFull;

  @NonNull
  public final LinearLayout layoutDataModel;

  /**
   * Refers to the same object as rootView, exposed as a public field.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  private FragmentFootModelBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LottieAnimationView laModelFull, @NonNull LinearLayout layoutDataModel,
      @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.laModelFull = laModelFull;
    this.layoutDataModel = layoutDataModel;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the addView below attaches only when attachToParent is true,
    // and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_foot_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the missing child; if
    // la_model_full is found but layout_data_model is not, id is R.id.layout_data_model.
    missingId: {
      id = R.id.la_model_full;
      LottieAnimationView laModelFull = ViewBindings.findChildViewById(rootView, id);
      if (laModelFull == null) {
        break missingId;
      }

      id = R.id.layout_data_model;
      LinearLayout layoutDataModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataModel == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by casting rootView instead of being searched
      // for. A root that is not a SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      return new FragmentFootModelBinding((SmartRefreshLayout) rootView, laModelFull,
          layoutDataModel, swipeLoadRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
