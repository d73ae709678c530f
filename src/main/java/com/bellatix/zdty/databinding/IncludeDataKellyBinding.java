/*
 * Gives typed access to the include_data_kelly layout, whose draw, lose and win sections are each
 * wrapped in their own IncludeKellySpfBinding. inflate builds the layout and passes its root to
 * bind. For each section, bind finds the included root by ID and binds it at once, then it finds
 * layoutSpf and tvTotalCount. A missing view throws a NullPointerException that names the ID.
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

public final class IncludeDataKellyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three fields hold nested bindings rather than raw views, so callers reach a section's
   * children through, for example, includeKellyWin's own fields.
   */
  @NonNull
  public final IncludeKellySpfBinding includeKellyDraw;

  @NonNull
  public final IncludeKellySpfBinding includeKellyLose;

  @NonNull
  public final IncludeKellySpfBinding includeKellyWin;

  @NonNull
  public final LinearLayout layoutSpf;

  @NonNull
  public final TextView tvTotalCount;

  private IncludeDataKellyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeKellySpfBinding includeKellyDraw,
      @NonNull IncludeKellySpfBinding includeKellyLose,
      @NonNull IncludeKellySpfBinding includeKellyWin, @NonNull LinearLayout layoutSpf,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.includeKellyDraw = includeKellyDraw;
    this.includeKellyLose = includeKellyLose;
    this.includeKellyWin = includeKellyWin;
    this.layoutSpf = layoutSpf;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataKellyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataKellyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.include_data_kelly, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataKellyBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the ID that failed, which the error path
    // reports.
    missingId: {
      id = R.id.include_kelly_draw;
      View includeKellyDraw = ViewBindings.findChildViewById(rootView, id);
      if (includeKellyDraw == null) {
        break missingId;
      }
      // The nested bind runs straight after its lookup, so a view missing inside the draw section
      // throws from that bind before the lose, win and outer lookups run.
      IncludeKellySpfBinding binding_includeKellyDraw = IncludeKellySpfBinding.bind(includeKellyDraw);

      id = R.id.include_kelly_lose;
      View includeKellyLose = ViewBindings.findChildViewById(rootView, id);
      if (includeKellyLose == null) {
        break missingId;
      }
      IncludeKellySpfBinding binding_includeKellyLose = IncludeKellySpfBinding.bind(includeKellyLose);

      id = R.id.include_kelly_win;
      View includeKellyWin = ViewBindings.findChildViewById(rootView, id);
      if (includeKellyWin == null) {
        break missingId;
      }
      IncludeKellySpfBinding binding_includeKellyWin = IncludeKellySpfBinding.bind(includeKellyWin);

      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type fails here with
      // ClassCastException.
      return new IncludeDataKellyBinding((LinearLayout) rootView, binding_includeKellyDraw,
          binding_includeKellyLose, binding_includeKellyWin, layoutSpf, tvTotalCount);
    }
    // Turns the failed numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
