/*
 * Binds the item_lineup_player layout, a LinearLayout root with a RecyclerView and a TextView.
 * inflate builds the tree and forwards its root to bind, which finds both children by id before
 * constructing the holder. The RecyclerView is only located here; no adapter or layout manager is
 * set on it.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemLineupPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lineupList;

  @NonNull
  public final TextView lineupName;

  private ItemLineupPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lineupList, @NonNull TextView lineupName) {
    this.rootView = rootView;
    this.lineupList = lineupList;
    this.lineupName = lineupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the item itself; the optional addView below
    // is the only place it joins the parent.
    View root = inflater.inflate(R.layout.item_lineup_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // lineup_list is checked before lineup_name, so when both are missing the error names
    // lineup_list.
    missingId: {
      id = R.id.lineup_list;
      RecyclerView lineupList = ViewBindings.findChildViewById(rootView, id);
      if (lineupList == null) {
        break missingId;
      }

      id = R.id.lineup_name;
      TextView lineupName = ViewBindings.findChildViewById(rootView, id);
      if (lineupName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemLineupPlayerBinding((LinearLayout) rootView, lineupList, lineupName);
    }
    // id still holds the identifier of the first failed lookup, which becomes the resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
