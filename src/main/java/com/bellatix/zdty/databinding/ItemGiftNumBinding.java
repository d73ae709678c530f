/*
 * Holds direct references to the views of the item_gift_num layout, a LinearLayout root with one
 * TextView. A caller either calls inflate, which builds the layout and passes its root to bind, or
 * hands bind a root it has already inflated. The lookup happens once, and the final fields keep
 * the views for later use.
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

public final class ItemGiftNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftNum;

  private ItemGiftNumBinding(@NonNull LinearLayout rootView, @NonNull TextView giftNum) {
    this.rootView = rootView;
    this.giftNum = giftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this item's own root rather than the parent, so
    // bind gets the layout root. The parent is still used to build layout params. Attaching is
    // then done here by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNumBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // The ID is stored in id before the lookup, so a break leaves the failing ID there for the
      // message below.
      TextView giftNum = ViewBindings.findChildViewById(rootView, id = R.id.gift_num);
      if (giftNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemGiftNumBinding((LinearLayout) rootView, giftNum);
    }
    // Reached only through the break. getResourceName turns the numeric ID into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
