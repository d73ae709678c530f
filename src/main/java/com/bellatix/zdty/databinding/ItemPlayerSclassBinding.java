/*
 * Binds a player row made of a root LinearLayout and two name texts, with the root also exposed as
 * layoutPlayerStat. Inflation feeds bind, and bind throws rather than returning a partial binding
 * when a child is absent.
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

public final class ItemPlayerSclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPlayerStat;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  private ItemPlayerSclassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlayerStat, @NonNull TextView tvName1,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.layoutPlayerStat = layoutPlayerStat;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerSclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row itself; attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_sclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerSclassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is first assigned, so a root that is not a LinearLayout fails
      // with a ClassCastException instead of the missing-view exception, and no ID is named.
      LinearLayout layoutPlayerStat = (LinearLayout) rootView;

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      return new ItemPlayerSclassBinding((LinearLayout) rootView, layoutPlayerStat, tvName1,
          tvName2);
    }
    // This is reached only through a break, so id is always assigned by then: it holds tv_name1 if
    // the first lookup failed and tv_name2 otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
