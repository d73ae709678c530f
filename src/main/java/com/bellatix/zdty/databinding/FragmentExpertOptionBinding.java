/*
 * Binds the fragment_expert_option layout, whose root is itself a RecyclerView with no children
 * looked up. The inflate methods inflate the layout and pass the root to bind, which checks it for
 * null and casts it. The same RecyclerView is returned by getRoot and held in recycleExpertOption.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class FragmentExpertOptionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as rootView, because bind passes the one cast root for both parameters.
   */
  @NonNull
  public final RecyclerView recycleExpertOption;

  private FragmentExpertOptionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleExpertOption) {
    this.rootView = rootView;
    this.recycleExpertOption = recycleExpertOption;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expert_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertOptionBinding bind(@NonNull View rootView) {
    // Checked before the casts so that a null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here; no id lookup is done,
    // since the root is the list itself.
    RecyclerView recycleExpertOption = (RecyclerView) rootView;

    return new FragmentExpertOptionBinding((RecyclerView) rootView, recycleExpertOption);
  }
}
