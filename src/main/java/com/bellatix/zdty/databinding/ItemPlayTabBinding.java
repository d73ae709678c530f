/*
 * Binds the item_play_tab layout, whose whole content is a single TextView acting as both root and
 * tvPlayTab. inflate builds it and passes it to bind, which wraps the view without any child
 * lookup.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class ItemPlayTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPlayTab;

  private ItemPlayTabBinding(@NonNull TextView rootView, @NonNull TextView tvPlayTab) {
    this.rootView = rootView;
    this.tvPlayTab = tvPlayTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayTabBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this is the only runtime check: a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab text itself, so one object fills both fields. A root that is not a
    // TextView throws ClassCastException.
    TextView tvPlayTab = (TextView) rootView;
    return new ItemPlayTabBinding((TextView) rootView, tvPlayTab);
  }
}
