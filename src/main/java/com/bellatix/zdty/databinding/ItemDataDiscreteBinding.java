/*
 * Binds the item_data_discrete layout, a LinearLayout root with plain children and four included
 * sub-layouts. For each include, bind finds the include's root view by id and passes it to the
 * nested binding's own bind. It stores the resulting binding rather than the view, so callers
 * reach inner views through those nested fields. Plain children are looked up one by one, and the
 * first id not found is reported by resource name. No field is the root itself; the root is
 * reachable only via getRoot.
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

public final class ItemDataDiscreteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDataMatchBinding includeDataMatch;

  /**
   * Draw, lose and win share one binding type, but each is a separate binding made from its own
   * included view.
   */
  @NonNull
  public final IncludeDiscreteSpfBinding includeDiscreteDraw;

  @NonNull
  public final IncludeDiscreteSpfBinding includeDiscreteLose;

  @NonNull
  public final IncludeDiscreteSpfBinding includeDiscreteWin;

  @NonNull
  public final ImageView ivJxftHit;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutHeatResult;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final LinearLayout layoutSpf;

  @NonNull
  public final RelativeLayout rlForeList;

  /**
   * Receives nested bindings, not views; their roots are descendants of rootView found during
   * bind.
   */
  private ItemDataDiscreteBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDataMatchBinding includeDataMatch,
      @NonNull IncludeDiscreteSpfBinding includeDiscreteDraw,
      @NonNull IncludeDiscreteSpfBinding includeDiscreteLose,
      @NonNull IncludeDiscreteSpfBinding includeDiscreteWin, @NonNull ImageView ivJxftHit,
      @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutHeatResult,
      @NonNull LinearLayout layoutLock, @NonNull LinearLayout layoutSpf,
      @NonNull RelativeLayout rlForeList) {
    this.rootView = rootView;
    this.includeDataMatch = includeDataMatch;
    this.includeDiscreteDraw = includeDiscreteDraw;
    this.includeDiscreteLose = includeDiscreteLose;
    this.includeDiscreteWin = includeDiscreteWin;
    this.ivJxftHit = ivJxftHit;
    this.layoutEnd = layoutEnd;
    this.layoutHeatResult = layoutHeatResult;
    this.layoutLock = layoutLock;
    this.layoutSpf = layoutSpf;
    this.rlForeList = rlForeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataDiscreteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataDiscreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout_ attributes. Attaching stays with addView so that
    // bind receives the item view, not the parent.
    View root = inflater.inflate(R.layout.item_data_discrete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataDiscreteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_data_match;
      // Found as a plain View because only the include's id is known here. The nested bind below
      // handles the include's own children, and any exception it raises is not caught here, so it
      // reaches the caller unchanged.
      View includeDataMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeDataMatch == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a failing include stops bind before later
      // siblings are checked.
      ViewDataMatchBinding binding_includeDataMatch = ViewDataMatchBinding.bind(includeDataMatch);

      id = R.id.include_discrete_draw;
      View includeDiscreteDraw = ViewBindings.findChildViewById(rootView, id);
      if (includeDiscreteDraw == null) {
        break missingId;
      }
      IncludeDiscreteSpfBinding binding_includeDiscreteDraw =
          IncludeDiscreteSpfBinding.bind(includeDiscreteDraw);

      // Example: if include_discrete_lose is absent, id holds R.id.include_discrete_lose at the
      // break. The draw include was already bound, but that binding is dropped and nothing is
      // returned.
      id = R.id.include_discrete_lose;
      View includeDiscreteLose = ViewBindings.findChildViewById(rootView, id);
      if (includeDiscreteLose == null) {
        break missingId;
      }
      IncludeDiscreteSpfBinding binding_includeDiscreteLose =
          IncludeDiscreteSpfBinding.bind(includeDiscreteLose);

      id = R.id.include_discrete_win;
      View includeDiscreteWin = ViewBindings.findChildViewById(rootView, id);
      if (includeDiscreteWin == null) {
        break missingId;
      }
      IncludeDiscreteSpfBinding binding_includeDiscreteWin =
          IncludeDiscreteSpfBinding.bind(includeDiscreteWin);

      id = R.id.iv_jxft_hit;
      ImageView ivJxftHit = ViewBindings.findChildViewById(rootView, id);
      if (ivJxftHit == null) {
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

      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      id = R.id.rl_fore_list;
      // The only RelativeLayout child. A view with this id of another type fails the generic cast
      // with ClassCastException.
      RelativeLayout rlForeList = ViewBindings.findChildViewById(rootView, id);
      if (rlForeList == null) {
        break missingId;
      }

      // The root cast happens only here, after every child and include has been resolved.
      return new ItemDataDiscreteBinding((LinearLayout) rootView, binding_includeDataMatch,
          binding_includeDiscreteDraw, binding_includeDiscreteLose, binding_includeDiscreteWin,
          ivJxftHit, layoutEnd, layoutHeatResult, layoutLock, layoutSpf, rlForeList);
    }
    // Only ids from this method's own lookups reach here. A nested bind either returns or throws
    // past this block, so it never breaks to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
