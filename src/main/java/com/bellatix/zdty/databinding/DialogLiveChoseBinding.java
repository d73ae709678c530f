/*
 * Inflates the dialog_live_chose layout and binds its two required children, an ImageView and a
 * RecyclerView, to public fields beneath a RelativeLayout root. Both inflate overloads route
 * through bind, which either finds both views or throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogLiveChoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveCancel;

  @NonNull
  public final RecyclerView liveList;

  private DialogLiveChoseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView liveCancel,
      @NonNull RecyclerView liveList) {
    this.rootView = rootView;
    this.liveCancel = liveCancel;
    this.liveList = liveList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned View is the inflated root that
    // bind expects. Attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // live_cancel is checked before live_list, so if both are absent the message names live_cancel
    // and live_list is never searched.
    missingId: {
      id = R.id.live_cancel;
      ImageView liveCancel = ViewBindings.findChildViewById(rootView, id);
      if (liveCancel == null) {
        break missingId;
      }

      id = R.id.live_list;
      RecyclerView liveList = ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }

      return new DialogLiveChoseBinding((RelativeLayout) rootView, liveCancel, liveList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
