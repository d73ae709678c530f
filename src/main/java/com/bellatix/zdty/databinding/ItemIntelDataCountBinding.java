/*
 * Binds the item_intel_data_count layout, a LinearLayout root holding a nested LinearLayout, three
 * TextViews and a plain View. inflate builds the tree and passes its root to bind. bind looks up
 * the child views by id in order, and uses the root itself as the header field instead of
 * searching for it. An instance is returned only when every lookup succeeds; otherwise bind
 * throws, naming the first id that was not found.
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

public final class ItemIntelDataCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countLayout;

  /**
   * Always the same object as rootView, so changes made through this field and through getRoot()
   * affect one view.
   */
  @NonNull
  public final LinearLayout dataCountHeader;

  @NonNull
  public final TextView tvGuestCount;

  @NonNull
  public final TextView tvHomeCount;

  /**
   * Declared as a plain View, so a view of any widget class with id tv_line satisfies the lookup.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvTab;

  private ItemIntelDataCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countLayout, @NonNull LinearLayout dataCountHeader,
      @NonNull TextView tvGuestCount, @NonNull TextView tvHomeCount, @NonNull View tvLine,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.countLayout = countLayout;
    this.dataCountHeader = dataCountHeader;
    this.tvGuestCount = tvGuestCount;
    this.tvHomeCount = tvHomeCount;
    this.tvLine = tvLine;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelDataCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelDataCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own top view; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_intel_data_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelDataCountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block returns on success, so only a break from a failed lookup reaches the
    // throw below.
    missingId: {
      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      // No lookup happens here: the header is the root cast to LinearLayout. If the root has
      // another type, this throws ClassCastException before tv_guest_count is searched, but a
      // missing count_layout is still reported first.
      LinearLayout dataCountHeader = (LinearLayout) rootView;

      id = R.id.tv_guest_count;
      TextView tvGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCount == null) {
        break missingId;
      }

      id = R.id.tv_home_count;
      TextView tvHomeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCount == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The TextView lookups above assign through an implicit cast, so a view with a matching id
      // but the wrong class throws ClassCastException rather than taking the missing-view path.
      return new ItemIntelDataCountBinding((LinearLayout) rootView, countLayout, dataCountHeader,
          tvGuestCount, tvHomeCount, tvLine, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
