/*
 * Gives typed access to the item_kelly_analysis layout, whose root is a LinearLayout. It holds
 * four included sub-layouts, an image, four LinearLayouts, a RelativeLayout and a text view. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each child in a fixed
 * order, wrapping each included root in its own nested binding. It then calls the private
 * constructor. If a lookup returns null, bind throws a NullPointerException naming the first
 * missing id, so a built binding always has all twelve fields set.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemKellyAnalysisBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDataMatchBinding includeDataMatch;

  /**
   * includeKellyDraw, includeKellyLose and includeKellyWin share one binding class but are three
   * separate instances. Each is bound to the root found under its own id, so they refer to
   * distinct views.
   */
  @NonNull
  public final IncludeKellySpfBinding includeKellyDraw;

  @NonNull
  public final IncludeKellySpfBinding includeKellyLose;

  @NonNull
  public final IncludeKellySpfBinding includeKellyWin;

  @NonNull
  public final ImageView ivKellyHit;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutHeatResult;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final LinearLayout layoutSpf;

  @NonNull
  public final RelativeLayout rlHeatList;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private; bind is the only caller and supplies the nested bindings and views after each has
   * passed its null check.
   */
  private ItemKellyAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDataMatchBinding includeDataMatch,
      @NonNull IncludeKellySpfBinding includeKellyDraw,
      @NonNull IncludeKellySpfBinding includeKellyLose,
      @NonNull IncludeKellySpfBinding includeKellyWin, @NonNull ImageView ivKellyHit,
      @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutHeatResult,
      @NonNull LinearLayout layoutLock, @NonNull LinearLayout layoutSpf,
      @NonNull RelativeLayout rlHeatList, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.includeDataMatch = includeDataMatch;
    this.includeKellyDraw = includeKellyDraw;
    this.includeKellyLose = includeKellyLose;
    this.includeKellyWin = includeKellyWin;
    this.ivKellyHit = ivKellyHit;
    this.layoutEnd = layoutEnd;
    this.layoutHeatResult = layoutHeatResult;
    this.layoutLock = layoutLock;
    this.layoutSpf = layoutSpf;
    this.rlHeatList = rlHeatList;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKellyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKellyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the item root that bind must search. Adding it to
    // parent is a separate step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kelly_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKellyAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this block to the exception code below; the return
    // inside runs only when all twelve succeed.
    missingId: {
      id = R.id.include_data_match;
      View includeDataMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeDataMatch == null) {
        break missingId;
      }
      ViewDataMatchBinding binding_includeDataMatch = ViewDataMatchBinding.bind(includeDataMatch);

      // Each of the three includes is found as a plain View under its own id. It is then handed to
      // IncludeKellySpfBinding.bind, giving one nested binding per id.
      id = R.id.include_kelly_draw;
      View includeKellyDraw = ViewBindings.findChildViewById(rootView, id);
      if (includeKellyDraw == null) {
        break missingId;
      }
      // Nested bindings are created as soon as their root is found. If a later lookup such as
      // include_kelly_lose fails, the bindings already made are discarded along with the
      // exception.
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

      id = R.id.iv_kelly_hit;
      ImageView ivKellyHit = ViewBindings.findChildViewById(rootView, id);
      if (ivKellyHit == null) {
        break missingId;
      }

      // From here on the ids match ones also used by the heat-list item (layout_end,
      // layout_heat_result, layout_lock, layout_spf, rl_heat_list, tv_total_count). Their lookups
      // run in alphabetical order after the includes and the image.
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

      id = R.id.rl_heat_list;
      RelativeLayout rlHeatList = ViewBindings.findChildViewById(rootView, id);
      if (rlHeatList == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Every child has been resolved, so the root cast is the only step left that can fail.
      return new ItemKellyAnalysisBinding((LinearLayout) rootView, binding_includeDataMatch,
          binding_includeKellyDraw, binding_includeKellyLose, binding_includeKellyWin, ivKellyHit,
          layoutEnd, layoutHeatResult, layoutLock, layoutSpf, rlHeatList, tvTotalCount);
    }
    // id holds the failed lookup. For example, if include_kelly_win is absent, the lookups for
    // iv_kelly_hit and everything after it never run, and the message names include_kelly_win.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
