/*
 * Holds typed references to the include_data_discrete layout: a LinearLayout root, a layoutSpf
 * LinearLayout, and three nested includes (draw, lose, win), each wrapped in its own
 * IncludeDiscreteSpfBinding. inflate creates the views and passes the root to bind. bind finds
 * each child by id, binds each include through IncludeDiscreteSpfBinding.bind, and constructs the
 * object only when all four children exist.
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

import com.bellatix.zdty.R;

public final class IncludeDataDiscreteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the draw include: its views are reached through this object rather than
   * through fields of this class. The lose and win fields follow the same pattern.
   */
  @NonNull
  public final IncludeDiscreteSpfBinding includeDiscreteDraw;

  @NonNull
  public final IncludeDiscreteSpfBinding includeDiscreteLose;

  @NonNull
  public final IncludeDiscreteSpfBinding includeDiscreteWin;

  @NonNull
  public final LinearLayout layoutSpf;

  private IncludeDataDiscreteBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDiscreteSpfBinding includeDiscreteDraw,
      @NonNull IncludeDiscreteSpfBinding includeDiscreteLose,
      @NonNull IncludeDiscreteSpfBinding includeDiscreteWin, @NonNull LinearLayout layoutSpf) {
    this.rootView = rootView;
    this.includeDiscreteDraw = includeDiscreteDraw;
    this.includeDiscreteLose = includeDiscreteLose;
    this.includeDiscreteWin = includeDiscreteWin;
    this.layoutSpf = layoutSpf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataDiscreteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true. When it is false, the parent only
   * supplies LayoutParams for the root.
   */
  @NonNull
  public static IncludeDataDiscreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_data_discrete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataDiscreteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.include_discrete_draw;
      // The include's root is looked up as a plain View, because its concrete type belongs to the
      // included layout.
      View includeDiscreteDraw = ViewBindings.findChildViewById(rootView, id);
      if (includeDiscreteDraw == null) {
        break missingId;
      }
      // Each include is bound right after it is found, so the nested bind for draw runs before the
      // lose and win lookups.
      IncludeDiscreteSpfBinding binding_includeDiscreteDraw = IncludeDiscreteSpfBinding.bind(includeDiscreteDraw);

      id = R.id.include_discrete_lose;
      View includeDiscreteLose = ViewBindings.findChildViewById(rootView, id);
      if (includeDiscreteLose == null) {
        break missingId;
      }
      IncludeDiscreteSpfBinding binding_includeDiscreteLose = IncludeDiscreteSpfBinding.bind(includeDiscreteLose);

      id = R.id.include_discrete_win;
      View includeDiscreteWin = ViewBindings.findChildViewById(rootView, id);
      if (includeDiscreteWin == null) {
        break missingId;
      }
      IncludeDiscreteSpfBinding binding_includeDiscreteWin = IncludeDiscreteSpfBinding.bind(includeDiscreteWin);

      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups have succeeded. A root of another
      // type throws ClassCastException.
      return new IncludeDataDiscreteBinding((LinearLayout) rootView, binding_includeDiscreteDraw,
          binding_includeDiscreteLose, binding_includeDiscreteWin, layoutSpf);
    }
    // id holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
