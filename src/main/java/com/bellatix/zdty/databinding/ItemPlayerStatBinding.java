/*
 * Binds a player statistics row: a root LinearLayout, also exposed as layoutPlayerStat, that holds
 * fourteen name text views. inflate inflates the row and hands it to bind, which must find all
 * fourteen texts before the constructor runs. The first missing text aborts the bind with a
 * NullPointerException naming its ID, so a returned binding is always complete.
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

public final class ItemPlayerStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPlayerStat;

  /**
   * Fields, constructor parameters and lookups follow the string order of the names, tvName1, then
   * tvName10 to tvName14, then tvName2 to tvName9, not numeric order, so match these views by name
   * and not by position.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName10;

  @NonNull
  public final TextView tvName11;

  @NonNull
  public final TextView tvName12;

  @NonNull
  public final TextView tvName13;

  @NonNull
  public final TextView tvName14;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvName6;

  @NonNull
  public final TextView tvName7;

  @NonNull
  public final TextView tvName8;

  @NonNull
  public final TextView tvName9;

  /**
   * Parameters come in the string order above, and every one is a TextView, so texts passed in
   * numeric order would still compile. For example, passing tvName2 second would store it in
   * tvName10.
   */
  private ItemPlayerStatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlayerStat, @NonNull TextView tvName1,
      @NonNull TextView tvName10, @NonNull TextView tvName11, @NonNull TextView tvName12,
      @NonNull TextView tvName13, @NonNull TextView tvName14, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvName5,
      @NonNull TextView tvName6, @NonNull TextView tvName7, @NonNull TextView tvName8,
      @NonNull TextView tvName9) {
    this.rootView = rootView;
    this.layoutPlayerStat = layoutPlayerStat;
    this.tvName1 = tvName1;
    this.tvName10 = tvName10;
    this.tvName11 = tvName11;
    this.tvName12 = tvName12;
    this.tvName13 = tvName13;
    this.tvName14 = tvName14;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvName7 = tvName7;
    this.tvName8 = tvName8;
    this.tvName9 = tvName9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater compute layout params for it;
    // attaching is then done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_player_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerStatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Because lookups follow string order, if tv_name2 and
    // tv_name10 were both absent, the reported ID would be tv_name10, since it is checked first.
    missingId: {
      // The root is cast first and is the same object as getRoot(); a root of another type throws
      // a ClassCastException before any ID check.
      LinearLayout layoutPlayerStat = (LinearLayout) rootView;

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name10;
      TextView tvName10 = ViewBindings.findChildViewById(rootView, id);
      if (tvName10 == null) {
        break missingId;
      }

      id = R.id.tv_name11;
      TextView tvName11 = ViewBindings.findChildViewById(rootView, id);
      if (tvName11 == null) {
        break missingId;
      }

      id = R.id.tv_name12;
      TextView tvName12 = ViewBindings.findChildViewById(rootView, id);
      if (tvName12 == null) {
        break missingId;
      }

      id = R.id.tv_name13;
      TextView tvName13 = ViewBindings.findChildViewById(rootView, id);
      if (tvName13 == null) {
        break missingId;
      }

      id = R.id.tv_name14;
      TextView tvName14 = ViewBindings.findChildViewById(rootView, id);
      if (tvName14 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name6;
      TextView tvName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tv_name7;
      TextView tvName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvName7 == null) {
        break missingId;
      }

      id = R.id.tv_name8;
      TextView tvName8 = ViewBindings.findChildViewById(rootView, id);
      if (tvName8 == null) {
        break missingId;
      }

      id = R.id.tv_name9;
      TextView tvName9 = ViewBindings.findChildViewById(rootView, id);
      if (tvName9 == null) {
        break missingId;
      }

      // The arguments follow the constructor's string order, and each must sit in its own slot,
      // since the shared TextView type cannot reveal a swap.
      return new ItemPlayerStatBinding((LinearLayout) rootView, layoutPlayerStat, tvName1, tvName10,
          tvName11, tvName12, tvName13, tvName14, tvName2, tvName3, tvName4, tvName5, tvName6,
          tvName7, tvName8, tvName9);
    }
    // Only a break reaches this line, and each break comes right after an assignment to id, so the
    // name looked up is the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
