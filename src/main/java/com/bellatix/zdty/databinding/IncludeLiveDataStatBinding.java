/*
 * Holds typed references to the three included sub-layouts of the include_live_data_stat layout,
 * each wrapped as an IncludeLiveCircleBinding. inflate builds the view tree, and bind then looks
 * up include_attack, include_dangerous_attack and include_possession in that order; the first one
 * absent ends the lookup with a NullPointerException naming its id. The root must be a
 * ConstraintLayout.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeLiveDataStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeLiveCircleBinding includeAttack;

  @NonNull
  public final IncludeLiveCircleBinding includeDangerousAttack;

  @NonNull
  public final IncludeLiveCircleBinding includePossession;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private IncludeLiveDataStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLiveCircleBinding includeAttack,
      @NonNull IncludeLiveCircleBinding includeDangerousAttack,
      @NonNull IncludeLiveCircleBinding includePossession) {
    this.rootView = rootView;
    this.includeAttack = includeAttack;
    this.includeDangerousAttack = includeDangerousAttack;
    this.includePossession = includePossession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveDataStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveDataStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here, but attaching happens through addView, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_live_data_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveDataStatBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With several children absent, only the first in this order is reported.
      id = R.id.include_attack;
      View includeAttack = ViewBindings.findChildViewById(rootView, id);
      if (includeAttack == null) {
        break missingId;
      }
      IncludeLiveCircleBinding binding_includeAttack = IncludeLiveCircleBinding.bind(includeAttack);

      id = R.id.include_dangerous_attack;
      View includeDangerousAttack = ViewBindings.findChildViewById(rootView, id);
      if (includeDangerousAttack == null) {
        break missingId;
      }
      IncludeLiveCircleBinding binding_includeDangerousAttack = IncludeLiveCircleBinding.bind(includeDangerousAttack);

      id = R.id.include_possession;
      View includePossession = ViewBindings.findChildViewById(rootView, id);
      if (includePossession == null) {
        break missingId;
      }
      IncludeLiveCircleBinding binding_includePossession = IncludeLiveCircleBinding.bind(includePossession);

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after the lookups have succeeded.
      return new IncludeLiveDataStatBinding((ConstraintLayout) rootView, binding_includeAttack,
          binding_includeDangerousAttack, binding_includePossession);
    }
    // For example, a missing include_possession leaves R.id.include_possession in id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
