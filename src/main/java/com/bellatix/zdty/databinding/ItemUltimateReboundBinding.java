/*
 * Binds one rebound-analysis row: besides plain image, text and layout views, it holds a custom
 * rating bar, a relative layout and a nested binding for an included match-data section. Both
 * inflate overloads create the tree and hand it to bind. bind resolves the included section first,
 * then eleven further children in a fixed order, and throws on the first id it cannot find.
 * Callers reach the included section's own views through includeDataMatch, not by looking them up
 * again on this root.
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
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar;

public final class ItemUltimateReboundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included layout rather than the raw view, so its children are
   * reached as includeDataMatch's fields.
   */
  @NonNull
  public final ViewDataMatchBinding includeDataMatch;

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
  public final SnowflakeRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlHeatList;

  @NonNull
  public final TextView tvHistoryValue;

  @NonNull
  public final TextView tvReboundRate;

  @NonNull
  public final TextView tvWinName;

  @NonNull
  public final TextView tvWinValue;

  /**
   * Private; bind calls it only after the nested binding was built and all other lookups returned
   * non-null views.
   */
  private ItemUltimateReboundBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDataMatchBinding includeDataMatch, @NonNull ImageView ivJxftHit,
      @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutHeatResult,
      @NonNull LinearLayout layoutLock, @NonNull LinearLayout layoutSpf,
      @NonNull SnowflakeRatingBar ratingBar, @NonNull RelativeLayout rlHeatList,
      @NonNull TextView tvHistoryValue, @NonNull TextView tvReboundRate,
      @NonNull TextView tvWinName, @NonNull TextView tvWinValue) {
    this.rootView = rootView;
    this.includeDataMatch = includeDataMatch;
    this.ivJxftHit = ivJxftHit;
    this.layoutEnd = layoutEnd;
    this.layoutHeatResult = layoutHeatResult;
    this.layoutLock = layoutLock;
    this.layoutSpf = layoutSpf;
    this.ratingBar = ratingBar;
    this.rlHeatList = rlHeatList;
    this.tvHistoryValue = tvHistoryValue;
    this.tvReboundRate = tvReboundRate;
    this.tvWinName = tvWinName;
    this.tvWinValue = tvWinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUltimateReboundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater ignores the root's layout_ attributes until a caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUltimateReboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the addView below does it and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_ultimate_rebound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUltimateReboundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id set to the lookup that failed; later ids are not checked, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.include_data_match;
      // Found as a plain View because the included layout's root is passed to its own binding
      // below, which resolves that layout's children itself.
      View includeDataMatch = ViewBindings.findChildViewById(rootView, id);
      if (includeDataMatch == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the included section is bound even if a later id
      // turns out to be absent and the method throws.
      ViewDataMatchBinding binding_includeDataMatch = ViewDataMatchBinding.bind(includeDataMatch);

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

      id = R.id.ratingBar;
      SnowflakeRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_heat_list;
      RelativeLayout rlHeatList = ViewBindings.findChildViewById(rootView, id);
      if (rlHeatList == null) {
        break missingId;
      }

      id = R.id.tv_history_value;
      TextView tvHistoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryValue == null) {
        break missingId;
      }

      id = R.id.tv_rebound_rate;
      TextView tvReboundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReboundRate == null) {
        break missingId;
      }

      id = R.id.tv_win_name;
      TextView tvWinName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinName == null) {
        break missingId;
      }

      id = R.id.tv_win_value;
      TextView tvWinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWinValue == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, and the nested binding is stored in
      // place of the included view.
      return new ItemUltimateReboundBinding((LinearLayout) rootView, binding_includeDataMatch,
          ivJxftHit, layoutEnd, layoutHeatResult, layoutLock, layoutSpf, ratingBar, rlHeatList,
          tvHistoryValue, tvReboundRate, tvWinName, tvWinValue);
    }
    // Reached only by a break, after which id is still the id of the view that could not be found;
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
