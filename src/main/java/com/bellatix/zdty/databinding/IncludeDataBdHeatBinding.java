/*
 * Binds the include_data_bd_heat layout, wrapping each of its three included rows in an
 * IncludeBdHeatRowBinding and keeping layout_spf as a direct reference. inflate creates the tree
 * and calls bind, which finds each child by ID in a fixed order and throws on the first one
 * missing, naming its ID.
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

public final class IncludeDataBdHeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field is a nested binding built by IncludeBdHeatRowBinding.bind from the view
   * carrying the include's ID.
   */
  @NonNull
  public final IncludeBdHeatRowBinding includeDraw;

  @NonNull
  public final IncludeBdHeatRowBinding includeLose;

  @NonNull
  public final IncludeBdHeatRowBinding includeWin;

  @NonNull
  public final LinearLayout layoutSpf;

  private IncludeDataBdHeatBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBdHeatRowBinding includeDraw, @NonNull IncludeBdHeatRowBinding includeLose,
      @NonNull IncludeBdHeatRowBinding includeWin, @NonNull LinearLayout layoutSpf) {
    this.rootView = rootView;
    this.includeDraw = includeDraw;
    this.includeLose = includeLose;
    this.includeWin = includeWin;
    this.layoutSpf = layoutSpf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataBdHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataBdHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when requested, is done next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_data_bd_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataBdHeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_draw;
      // An included layout is found by the ID set on its include tag and fetched as a plain View,
      // since its type is handled by the row binding.
      View includeDraw = ViewBindings.findChildViewById(rootView, id);
      if (includeDraw == null) {
        break missingId;
      }
      // Each row is bound straight after its lookup, so the rows are processed strictly in draw,
      // lose, win order before layout_spf is checked.
      IncludeBdHeatRowBinding binding_includeDraw = IncludeBdHeatRowBinding.bind(includeDraw);

      id = R.id.include_lose;
      View includeLose = ViewBindings.findChildViewById(rootView, id);
      if (includeLose == null) {
        break missingId;
      }
      IncludeBdHeatRowBinding binding_includeLose = IncludeBdHeatRowBinding.bind(includeLose);

      id = R.id.include_win;
      View includeWin = ViewBindings.findChildViewById(rootView, id);
      if (includeWin == null) {
        break missingId;
      }
      IncludeBdHeatRowBinding binding_includeWin = IncludeBdHeatRowBinding.bind(includeWin);

      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails here with
      // ClassCastException.
      return new IncludeDataBdHeatBinding((LinearLayout) rootView, binding_includeDraw,
          binding_includeLose, binding_includeWin, layoutSpf);
    }
    // id names whichever of the four lookups failed; a missing include_win, for example, leaves id
    // at R.id.include_win even though the draw and lose rows were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
