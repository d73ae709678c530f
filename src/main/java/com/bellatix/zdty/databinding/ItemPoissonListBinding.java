/*
 * Binds a Poisson list item whose root LinearLayout holds a lock layout, an end layout, a heat
 * result layout, a heat list RelativeLayout, a hit image and four included sub-layouts. Each
 * included sub-layout is found by ID and passed straight to its own binding type's bind, so the
 * data match block and the three option blocks come back as nested bindings rather than bare
 * views. inflate inflates the item and calls bind. bind either returns a binding with all nine
 * fields set or throws for the first missing view, which may lie inside an included layout.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPoissonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDataMatchBinding includeDataMatch;

  /**
   * includeGoal, includeHalf and includeScore share one binding type, so each is bound by the same
   * IncludePoissonOptionBinding.bind and must carry every child ID that bind requires.
   */
  @NonNull
  public final IncludePoissonOptionBinding includeGoal;

  @NonNull
  public final IncludePoissonOptionBinding includeHalf;

  @NonNull
  public final IncludePoissonOptionBinding includeScore;

  @NonNull
  public final ImageView ivPoissonHit;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutHeatResult;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final RelativeLayout rlHeatList;

  private ItemPoissonListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDataMatchBinding includeDataMatch,
      @NonNull IncludePoissonOptionBinding includeGoal,
      @NonNull IncludePoissonOptionBinding includeHalf,
      @NonNull IncludePoissonOptionBinding includeScore, @NonNull ImageView ivPoissonHit,
      @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutHeatResult,
      @NonNull LinearLayout layoutLock, @NonNull RelativeLayout rlHeatList) {
    this.rootView = rootView;
    this.includeDataMatch = includeDataMatch;
    this.includeGoal = includeGoal;
    this.includeHalf = includeHalf;
    this.includeScore = includeScore;
    this.ivPoissonHit = ivPoissonHit;
    this.layoutEnd = layoutEnd;
    this.layoutHeatResult = layoutHeatResult;
    this.layoutLock = layoutLock;
    this.rlHeatList = rlHeatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoissonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoissonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root rather than the parent is returned and bound; a true
    // attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poisson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoissonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_data_match;
      // Included sub-layouts are found as plain View because only their own binding's bind checks
      // their inner structure.
      View includeDataMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeDataMatch == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found and before the next lookup. If it
      // throws, its exception names an ID inside the include, and the outer lookups after it never
      // run.
      ViewDataMatchBinding binding_includeDataMatch = ViewDataMatchBinding.bind(includeDataMatch);

      id = R.id.include_goal;
      View includeGoal = ViewBindings.findChildViewById(rootView, id);
      if (includeGoal == null) {
        break missingId;
      }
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

      id = R.id.iv_poisson_hit;
      // The remaining lookups are ordinary descendant views, checked in the order iv_poisson_hit,
      // layout_end, layout_heat_result, layout_lock, rl_heat_list.
      ImageView ivPoissonHit = ViewBindings.findChildViewById(rootView, id);
      if (ivPoissonHit == null) {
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

      id = R.id.rl_heat_list;
      RelativeLayout rlHeatList = ViewBindings.findChildViewById(rootView, id);
      if (rlHeatList == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of another type fails
      // with a ClassCastException only once all nine views are found.
      return new ItemPoissonListBinding((LinearLayout) rootView, binding_includeDataMatch,
          binding_includeGoal, binding_includeHalf, binding_includeScore, ivPoissonHit, layoutEnd,
          layoutHeatResult, layoutLock, rlHeatList);
    }
    // id here names the outer view that was absent; failures inside included layouts are thrown by
    // their own bind and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
