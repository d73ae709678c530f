/*
 * Wraps the history-index layout: inflate builds R.layout.include_history_index and bind finds its
 * single TextView, tv_index, throwing if it is missing. The root is cast to LinearLayout only once
 * the lookup succeeds.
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

public final class IncludeHistoryIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  private IncludeHistoryIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHistoryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it.
    // Attaching happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_history_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only id this method can ever report is R.id.tv_index.
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a non-LinearLayout root that has tv_index throws
      // ClassCastException, not the missing-view error.
      return new IncludeHistoryIndexBinding((LinearLayout) rootView, tvIndex);
    }
    // Reached only by the break. The resource name of tv_index goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
