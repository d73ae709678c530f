/*
 * Wraps the dialog_play_combo layout: bind looks up a clear icon, a back text, a RecyclerView and
 * a button text under the root LinearLayout, and the private constructor stores them. inflate
 * builds the tree and passes its root to bind, so a binding exists only when all four views were
 * found. play_back and recycle_play are also looked up by the match-scheme binding, which uses the
 * same id constants in its own layout.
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

public final class DialogPlayComboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icComboClear;

  @NonNull
  public final TextView playBack;

  /**
   * Only the reference is kept; the caller has to set an adapter and layout manager before items
   * appear.
   */
  @NonNull
  public final RecyclerView recyclePlay;

  @NonNull
  public final TextView tvPlayBt;

  /**
   * Private, so instances come only from bind, with every field non-null and set once.
   */
  private DialogPlayComboBinding(@NonNull LinearLayout rootView, @NonNull ImageView icComboClear,
      @NonNull TextView playBack, @NonNull RecyclerView recyclePlay, @NonNull TextView tvPlayBt) {
    this.rootView = rootView;
    this.icComboClear = icComboClear;
    this.playBack = playBack;
    this.recyclePlay = recyclePlay;
    this.tvPlayBt = tvPlayBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayComboBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root LinearLayout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_play_combo, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayComboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides the reported id: with ic_combo_clear and tv_play_bt both absent,
    // ic_combo_clear is named.
    missingId: {
      id = R.id.ic_combo_clear;
      ImageView icComboClear = ViewBindings.findChildViewById(rootView, id);
      if (icComboClear == null) {
        break missingId;
      }

      id = R.id.play_back;
      TextView playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.recycle_play;
      RecyclerView recyclePlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclePlay == null) {
        break missingId;
      }

      id = R.id.tv_play_bt;
      TextView tvPlayBt = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBt == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type throws a ClassCastException here after all
      // lookups passed.
      return new DialogPlayComboBinding((LinearLayout) rootView, icComboClear, playBack,
          recyclePlay, tvPlayBt);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
