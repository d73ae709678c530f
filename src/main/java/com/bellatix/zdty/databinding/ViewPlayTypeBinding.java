/*
 * Binds the view_play_type layout: a NonSwipeableRecyclerView and two text views under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * recycle_option, tv_play_index and tv_play_type in that order and throws a NullPointerException
 * naming the first one that is absent. The root has no field of its own apart from getRoot.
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
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class ViewPlayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the text views; the binding sets no adapter or items on it, so callers
   * configure it after binding.
   */
  @NonNull
  public final NonSwipeableRecyclerView recycleOption;

  @NonNull
  public final TextView tvPlayIndex;

  @NonNull
  public final TextView tvPlayType;

  private ViewPlayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull NonSwipeableRecyclerView recycleOption, @NonNull TextView tvPlayIndex,
      @NonNull TextView tvPlayType) {
    this.rootView = rootView;
    this.recycleOption = recycleOption;
    this.tvPlayIndex = tvPlayIndex;
    this.tvPlayType = tvPlayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; attaching happens next only when requested, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.view_play_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayTypeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.recycle_option;
      NonSwipeableRecyclerView recycleOption = ViewBindings.findChildViewById(rootView, id);
      if (recycleOption == null) {
        break missingId;
      }

      id = R.id.tv_play_index;
      TextView tvPlayIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayIndex == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout throws a ClassCastException here.
      return new ViewPlayTypeBinding((LinearLayout) rootView, recycleOption, tvPlayIndex,
          tvPlayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
