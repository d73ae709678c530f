/*
 * Binds the include_intel_data layout, whose LinearLayout root contains two included sub-layouts
 * and a data layout. bind finds the root of each included layout by ID and passes it to that
 * layout's own bind. The result therefore holds IncludeIntelTeamBinding and
 * IncludeIntelTitleBinding objects rather than raw views. A missing ID at either level ends in a
 * NullPointerException naming it.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeIntelDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeIntelTeamBinding includeIntelTeam;

  @NonNull
  public final IncludeIntelTitleBinding includeIntelTitle;

  @NonNull
  public final LinearLayout intelDataLayout;

  @NonNull
  public final LinearLayout intelTabLayout;

  private IncludeIntelDataBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeIntelTeamBinding includeIntelTeam,
      @NonNull IncludeIntelTitleBinding includeIntelTitle,
      @NonNull LinearLayout intelDataLayout, @NonNull LinearLayout intelTabLayout) {
    this.rootView = rootView;
    this.includeIntelTeam = includeIntelTeam;
    this.includeIntelTitle = includeIntelTitle;
    this.intelDataLayout = intelDataLayout;
    this.intelTabLayout = intelTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_intel_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_intel_team;
      // Only the included layout's root is found here; the nested bind then checks its own
      // children and throws for its own missing IDs before the next lookup runs.
      View includeIntelTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeIntelTeam == null) {
        break missingId;
      }
      IncludeIntelTeamBinding binding_includeIntelTeam = IncludeIntelTeamBinding.bind(includeIntelTeam);

      id = R.id.include_intel_title;
      View includeIntelTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeIntelTitle == null) {
        break missingId;
      }
      IncludeIntelTitleBinding binding_includeIntelTitle = IncludeIntelTitleBinding.bind(includeIntelTitle);

      id = R.id.intel_data_layout;
      LinearLayout intelDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (intelDataLayout == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup or null check, so rootView and intelTabLayout
      // are the same object.
      LinearLayout intelTabLayout = (LinearLayout) rootView;

      return new IncludeIntelDataBinding((LinearLayout) rootView, binding_includeIntelTeam,
          binding_includeIntelTitle, intelDataLayout, intelTabLayout);
    }
    // id is the lookup that returned null, e.g. R.id.intel_data_layout when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
