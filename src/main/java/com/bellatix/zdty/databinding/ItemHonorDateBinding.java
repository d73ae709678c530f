/*
 * Binds the item_honor_date layout, a LinearLayout root with a single text view, honor_date, below
 * it; inflate builds the tree and bind looks that one view up, throwing if it is absent.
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

public final class ItemHonorDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView honorDate;

  private ItemHonorDateBinding(@NonNull LinearLayout rootView, @NonNull TextView honorDate) {
    this.rootView = rootView;
    this.honorDate = honorDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_honor_date, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.honor_date;
      TextView honorDate = ViewBindings.findChildViewById(rootView, id);
      if (honorDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHonorDateBinding((LinearLayout) rootView, honorDate);
    }
    // With one lookup, id can only be honor_date here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
