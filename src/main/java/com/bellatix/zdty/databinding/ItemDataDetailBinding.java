/*
 * Binds the item_data_detail layout: a LinearLayout root and seven TextViews. These are data_all
 * plus three home_ and three guest_ views. inflate creates the tree, and bind resolves each
 * TextView by id and builds the binding. If an id cannot be found, bind throws with the resource
 * name of the first such id.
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

public final class ItemDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataAll;

  @NonNull
  public final TextView guestGuest;

  @NonNull
  public final TextView guestHome;

  @NonNull
  public final TextView guestTotal;

  @NonNull
  public final TextView homeGuest;

  @NonNull
  public final TextView homeHome;

  @NonNull
  public final TextView homeTotal;

  /**
   * Same view as rootView; bind sets both from one cast of the root.
   */
  @NonNull
  public final LinearLayout layoutData;

  /**
   * Reached only from bind after all seven TextViews were found, so every field is non-null.
   */
  private ItemDataDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView dataAll,
      @NonNull TextView guestGuest, @NonNull TextView guestHome, @NonNull TextView guestTotal,
      @NonNull TextView homeGuest, @NonNull TextView homeHome, @NonNull TextView homeTotal,
      @NonNull LinearLayout layoutData) {
    this.rootView = rootView;
    this.dataAll = dataAll;
    this.guestGuest = guestGuest;
    this.guestHome = guestHome;
    this.guestTotal = guestTotal;
    this.homeGuest = homeGuest;
    this.homeHome = homeHome;
    this.homeTotal = homeTotal;
    this.layoutData = layoutData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the item. Attachment is
    // therefore deferred to addView, and bind always gets the item's own root.
    View root = inflater.inflate(R.layout.item_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run data_all, guest_guest, guest_home, guest_total, home_guest, home_home,
    // home_total. If guest_total and home_home are both absent, the message names guest_total,
    // because id was last set just before the first null.
    missingId: {
      id = R.id.data_all;
      TextView dataAll = ViewBindings.findChildViewById(rootView, id);
      if (dataAll == null) {
        break missingId;
      }

      id = R.id.guest_guest;
      TextView guestGuest = ViewBindings.findChildViewById(rootView, id);
      if (guestGuest == null) {
        break missingId;
      }

      id = R.id.guest_home;
      TextView guestHome = ViewBindings.findChildViewById(rootView, id);
      if (guestHome == null) {
        break missingId;
      }

      id = R.id.guest_total;
      TextView guestTotal = ViewBindings.findChildViewById(rootView, id);
      if (guestTotal == null) {
        break missingId;
      }

      id = R.id.home_guest;
      TextView homeGuest = ViewBindings.findChildViewById(rootView, id);
      if (homeGuest == null) {
        break missingId;
      }

      id = R.id.home_home;
      TextView homeHome = ViewBindings.findChildViewById(rootView, id);
      if (homeHome == null) {
        break missingId;
      }

      id = R.id.home_total;
      TextView homeTotal = ViewBindings.findChildViewById(rootView, id);
      if (homeTotal == null) {
        break missingId;
      }

      // The root cast is the last step. Since it is not a lookup, it cannot break to the throw; a
      // root that is not a LinearLayout raises ClassCastException instead.
      LinearLayout layoutData = (LinearLayout) rootView;

      return new ItemDataDetailBinding((LinearLayout) rootView, dataAll, guestGuest, guestHome,
          guestTotal, homeGuest, homeHome, homeTotal, layoutData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
