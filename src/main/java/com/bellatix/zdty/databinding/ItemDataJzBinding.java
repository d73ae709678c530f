/*
 * Binds the item_data_jz layout, a LinearLayout root with four TextViews, to final fields. inflate
 * always ends in bind, which finds each child by id and throws naming the first id it cannot find.
 * Otherwise bind calls the private constructor, so every instance holds non-null views.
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

public final class ItemDataJzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout layoutDataJz;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvTab;

  private ItemDataJzBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDataJz,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.layoutDataJz = layoutDataJz;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataJzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataJzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_data_jz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataJzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast directly instead of searched for, because findChildViewById never matches
      // the view it starts from; a root that is not a LinearLayout fails here with
      // ClassCastException before any id is checked.
      LinearLayout layoutDataJz = (LinearLayout) rootView;

      // Lookups run tv_name1, tv_name2, tv_name3, tv_tab; if tv_name2 and tv_tab are both missing,
      // the message names tv_name2.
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

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new ItemDataJzBinding((LinearLayout) rootView, layoutDataJz, tvName1, tvName2, tvName3,
          tvTab);
    }
    // id still holds the failed lookup's id, which getResourceName expands to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
