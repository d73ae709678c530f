/*
 * Binds the fragment_expert layout, a SmartRefreshLayout root holding an included layout and a
 * LiveRefreshHeadView. The inflate methods inflate the layout and call bind, which binds the
 * include first, then looks up la_refresh, and throws with the name of the first missing view. The
 * root is exposed both through getRoot and as swipeRefreshHeader.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentExpertBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A nested binding for the included layout; its inner views are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final IncludeExpertBinding includeExpert;

  @NonNull
  public final LiveRefreshHeadView laRefresh;

  /**
   * The same instance as rootView, since bind passes the single cast root for both parameters.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshHeader;

  private FragmentExpertBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludeExpertBinding includeExpert, @NonNull LiveRefreshHeadView laRefresh,
      @NonNull SmartRefreshLayout swipeRefreshHeader) {
    this.rootView = rootView;
    this.includeExpert = includeExpert;
    this.laRefresh = laRefresh;
    this.swipeRefreshHeader = swipeRefreshHeader;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so bind gets the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.include_expert;
      View includeExpert = ViewBindings.findChildViewById(rootView, id);
      if (includeExpert == null) {
        break missingId;
      }
      // Binds the include before la_refresh is checked, so a failure inside
      // IncludeExpertBinding.bind ends this method first.
      IncludeExpertBinding binding_includeExpert = IncludeExpertBinding.bind(includeExpert);

      id = R.id.la_refresh;
      LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laRefresh == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only the root's children; any other root
      // type throws ClassCastException.
      SmartRefreshLayout swipeRefreshHeader = (SmartRefreshLayout) rootView;

      return new FragmentExpertBinding((SmartRefreshLayout) rootView, binding_includeExpert,
          laRefresh, swipeRefreshHeader);
    }
    // Reached only by a break; id then holds either R.id.include_expert or R.id.la_refresh,
    // whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
