/*
 * Gives typed access to the include_data_poisson layout: three included sections, each bound
 * through IncludePoissonOptionBinding, plus one text view. inflate creates the layout detached
 * and, if asked, adds it to the parent, then calls bind. bind finds the goal, half and score
 * sections in that order, binds each one as soon as it is found, and then looks up tvDataDetail.
 * The first missing ID ends the process with a NullPointerException that names it.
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

public final class IncludeDataPoissonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each section shares the IncludePoissonOptionBinding type, so all three expose the same set of
   * child views.
   */
  @NonNull
  public final IncludePoissonOptionBinding includeGoal;

  @NonNull
  public final IncludePoissonOptionBinding includeHalf;

  @NonNull
  public final IncludePoissonOptionBinding includeScore;

  @NonNull
  public final TextView tvDataDetail;

  private IncludeDataPoissonBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePoissonOptionBinding includeGoal,
      @NonNull IncludePoissonOptionBinding includeHalf,
      @NonNull IncludePoissonOptionBinding includeScore, @NonNull TextView tvDataDetail) {
    this.rootView = rootView;
    this.includeGoal = includeGoal;
    this.includeHalf = includeHalf;
    this.includeScore = includeScore;
    this.tvDataDetail = tvDataDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataPoissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataPoissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false so that the returned view is this layout's root,
    // which bind requires.
    View root = inflater.inflate(R.layout.include_data_poisson, parent, false);
    // attachToParent set to true with a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataPoissonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and keeps id at the lookup that failed.
    missingId: {
      id = R.id.include_goal;
      View includeGoal = ViewBindings.findChildViewById(rootView, id);
      if (includeGoal == null) {
        break missingId;
      }
      // Binding the section right away means a view missing inside it is reported with the inner
      // ID, before the later outer lookups run.
      IncludePoissonOptionBinding binding_includeGoal = IncludePoissonOptionBinding.bind(includeGoal);

      id = R.id.include_half;
      View includeHalf = ViewBindings.findChildViewById(rootView, id);
      if (includeHalf == null) {
        break missingId;
      }
      IncludePoissonOptionBinding binding_includeHalf = IncludePoissonOptionBinding.bind(includeHalf);

      id = R.id.include_score;
      View includeScore = ViewBindings.findChildViewById(rootView, id);
      if (includeScore == null) {
        break missingId;
      }
      IncludePoissonOptionBinding binding_includeScore = IncludePoissonOptionBinding.bind(includeScore);

      id = R.id.tv_data_detail;
      TextView tvDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new IncludeDataPoissonBinding((LinearLayout) rootView, binding_includeGoal,
          binding_includeHalf, binding_includeScore, tvDataDetail);
    }
    // The message carries the resource name, not the raw integer, which makes a layout mismatch
    // easier to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
