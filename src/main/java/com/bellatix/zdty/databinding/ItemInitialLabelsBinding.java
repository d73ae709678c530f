/*
 * Holds typed references to the views of the item_initial_labels layout: a LinearLayout root with
 * an ImageView, a RecyclerView and a TextView. Callers either call inflate, which inflates the
 * layout and then calls bind, or pass an already inflated root straight to bind. bind looks up
 * each child by id, in declaration order, and builds an instance only when all three are found;
 * otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemInitialLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView initialIsHot;

  @NonNull
  public final RecyclerView initialList;

  @NonNull
  public final TextView initialText;

  private ItemInitialLabelsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView initialIsHot, @NonNull RecyclerView initialList,
      @NonNull TextView initialText) {
    this.rootView = rootView;
    this.initialIsHot = initialIsHot;
    this.initialList = initialList;
    this.initialText = initialText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInitialLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInitialLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is done
    // separately below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_initial_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInitialLabelsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.initial_isHot;
      ImageView initialIsHot = ViewBindings.findChildViewById(rootView, id);
      if (initialIsHot == null) {
        break missingId;
      }

      id = R.id.initial_list;
      RecyclerView initialList = ViewBindings.findChildViewById(rootView, id);
      if (initialList == null) {
        break missingId;
      }

      id = R.id.initial_text;
      TextView initialText = ViewBindings.findChildViewById(rootView, id);
      if (initialText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // three lookups have succeeded.
      return new ItemInitialLabelsBinding((LinearLayout) rootView, initialIsHot, initialList,
          initialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
