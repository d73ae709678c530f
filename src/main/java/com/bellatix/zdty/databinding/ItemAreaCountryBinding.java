/*
 * Gives typed access to the item_area_country layout: a LinearLayout root holding a country name
 * text view and a NonSwipeableRecyclerView from the app's view.refresh package. Both inflate
 * overloads pass the inflated root to bind, which looks up the two ids in order and throws for the
 * first one without a view.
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
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

/**
 * ItemAreaCountryBinding 是一個 ViewBinding 類別，用於綁定 item_area_country.xml 布局文件中的視圖元素。
 * 它提供了對 NonSwipeableRecyclerView 和 TextView 的引用，使得在代碼中能夠方便地操作這些元素。
 */
public final class ItemAreaCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the found view to this class, so the layout must use NonSwipeableRecyclerView under
   * country_match_list or a ClassCastException follows.
   */
  @NonNull
  public final NonSwipeableRecyclerView countryMatchList;

  @NonNull
  public final TextView countryName;

  private ItemAreaCountryBinding(@NonNull LinearLayout rootView,
      @NonNull NonSwipeableRecyclerView countryMatchList, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryMatchList = countryMatchList;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added by hand when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_area_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // If country_match_list is missing, country_name is never searched and the message names
    // country_match_list.
    missingId: {
      id = R.id.country_match_list;
      NonSwipeableRecyclerView countryMatchList = ViewBindings.findChildViewById(rootView, id);
      if (countryMatchList == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children have been found.
      return new ItemAreaCountryBinding((LinearLayout) rootView, countryMatchList, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
