/*
 * Wraps the item_important_event layout, exposing its eight named children as public final fields
 * typed by their widget class. inflate builds the tree from the layout resource and passes its
 * root to bind. bind is the only place children are resolved: it checks them in a fixed order and
 * stops at the first one it cannot find. The constructor is private and is reached only after all
 * eight lookups succeed, so an instance a caller holds has every field set.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemImportantEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTypeBottom;

  @NonNull
  public final ImageView ivTypeTop;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final LinearLayout layoutGuestEvent;

  @NonNull
  public final LinearLayout layoutHomeEvent;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvLineTop;

  /**
   * Takes the root plus one argument per child, in the same order bind finds them, so adding a
   * view to the layout means extending both this list and the lookups in bind.
   */
  private ItemImportantEventBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTypeBottom, @NonNull ImageView ivTypeTop,
      @NonNull LinearLayout layoutEvent, @NonNull LinearLayout layoutGuestEvent,
      @NonNull LinearLayout layoutHomeEvent, @NonNull TextView tvEvent,
      @NonNull TextView tvLineBottom, @NonNull TextView tvLineTop) {
    this.rootView = rootView;
    this.ivTypeBottom = ivTypeBottom;
    this.ivTypeTop = ivTypeTop;
    this.layoutEvent = layoutEvent;
    this.layoutGuestEvent = layoutGuestEvent;
    this.layoutHomeEvent = layoutHomeEvent;
    this.tvEvent = tvEvent;
    this.tvLineBottom = tvLineBottom;
    this.tvLineTop = tvLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from, so the root is
    // returned detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_important_event, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still holds the one that
      // failed. For example, with tv_event and tv_line_top both absent, only tv_event is reported,
      // because it is checked first.
      id = R.id.iv_type_bottom;
      ImageView ivTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBottom == null) {
        break missingId;
      }

      id = R.id.iv_type_top;
      ImageView ivTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeTop == null) {
        break missingId;
      }

      id = R.id.layout_event;
      LinearLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layout_guest_event;
      LinearLayout layoutGuestEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestEvent == null) {
        break missingId;
      }

      id = R.id.layout_home_event;
      LinearLayout layoutHomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeEvent == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_line_top;
      TextView tvLineTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ItemImportantEventBinding((LinearLayout) rootView, ivTypeBottom, ivTypeTop,
          layoutEvent, layoutGuestEvent, layoutHomeEvent, tvEvent, tvLineBottom, tvLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
