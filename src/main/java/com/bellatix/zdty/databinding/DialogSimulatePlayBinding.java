/*
 * Gives typed access to the dialog_simulate_play layout: a LinearLayout root holding four
 * TextViews and a RecyclerView named recycle_play. Inflation also goes through bind, so every
 * binding instance is built from the same five checked lookups. A binding holds no state beyond
 * those references and the root.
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

public final class DialogSimulatePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playBack;

  @NonNull
  public final TextView playTitle;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager are not set anywhere
   * in this class.
   */
  @NonNull
  public final RecyclerView recyclePlay;

  @NonNull
  public final TextView tvPlayCancel;

  @NonNull
  public final TextView tvPlaySkip;

  private DialogSimulatePlayBinding(@NonNull LinearLayout rootView, @NonNull TextView playBack,
      @NonNull TextView playTitle, @NonNull RecyclerView recyclePlay,
      @NonNull TextView tvPlayCancel, @NonNull TextView tvPlaySkip) {
    this.rootView = rootView;
    this.playBack = playBack;
    this.playTitle = playTitle;
    this.recyclePlay = recyclePlay;
    this.tvPlayCancel = tvPlayCancel;
    this.tvPlaySkip = tvPlaySkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimulatePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimulatePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root. Attaching is done by hand
    // below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simulate_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimulatePlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Missing views are reported in lookup order. If recycle_play and tv_play_skip are both
    // absent, recycle_play, third in line, is named.
    missingId: {
      id = R.id.play_back;
      TextView playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.play_title;
      TextView playTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTitle == null) {
        break missingId;
      }

      id = R.id.recycle_play;
      RecyclerView recyclePlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclePlay == null) {
        break missingId;
      }

      id = R.id.tv_play_cancel;
      TextView tvPlayCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCancel == null) {
        break missingId;
      }

      id = R.id.tv_play_skip;
      TextView tvPlaySkip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySkip == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root is cast to LinearLayout.
      return new DialogSimulatePlayBinding((LinearLayout) rootView, playBack, playTitle, recyclePlay,
          tvPlayCancel, tvPlaySkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
