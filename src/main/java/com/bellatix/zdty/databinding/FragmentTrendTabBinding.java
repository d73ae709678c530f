/*
 * Binds the fragment_trend_tab layout, whose root is a SmartRefreshLayout containing a tab layout,
 * a ViewPager2, a session row, and several text views. inflate passes the inflated root to bind.
 * bind resolves each child ID in order, reuses the root itself for the swipeLoadRefresh field, and
 * builds the object only when no child is missing. A missing child produces a NullPointerException
 * naming its resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentTrendTabBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout layoutMatchSession;

  /**
   * Not found by ID: bind takes it straight from the root, so it can never be reported as missing.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final CommonTabLayout tabTrend;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvNinetySession;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvSixtySession;

  @NonNull
  public final TextView tvThirtySession;

  @NonNull
  public final ViewPager2 viewPager2Name;

  private FragmentTrendTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout layoutMatchSession, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull CommonTabLayout tabTrend, @NonNull TextView tvHide,
      @NonNull TextView tvNinetySession, @NonNull TextView tvSession,
      @NonNull TextView tvSixtySession, @NonNull TextView tvThirtySession,
      @NonNull ViewPager2 viewPager2Name) {
    this.rootView = rootView;
    this.layoutMatchSession = layoutMatchSession;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tabTrend = tabTrend;
    this.tvHide = tvHide;
    this.tvNinetySession = tvNinetySession;
    this.tvSession = tvSession;
    this.tvSixtySession = tvSixtySession;
    this.tvThirtySession = tvThirtySession;
    this.viewPager2Name = viewPager2Name;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root are not resolved and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true, addView is called on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_trend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layout_match_session;
      LinearLayout layoutMatchSession = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchSession == null) {
        break missingId;
      }

      // This cast runs right after the first lookup. A root of another type therefore throws a
      // ClassCastException once layout_match_session has been found, before the remaining IDs are
      // checked.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tab_trend;
      // CommonTabLayout comes from the com.flyco.tablayout library. The generic lookup makes a
      // view of another class under tab_trend fail with a ClassCastException.
      CommonTabLayout tabTrend = ViewBindings.findChildViewById(rootView, id);
      if (tabTrend == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_ninety_session;
      TextView tvNinetySession = ViewBindings.findChildViewById(rootView, id);
      if (tvNinetySession == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_sixty_session;
      TextView tvSixtySession = ViewBindings.findChildViewById(rootView, id);
      if (tvSixtySession == null) {
        break missingId;
      }

      id = R.id.tv_thirty_session;
      TextView tvThirtySession = ViewBindings.findChildViewById(rootView, id);
      if (tvThirtySession == null) {
        break missingId;
      }

      // Some IDs use different naming styles: this one is spelled viewPager2_name in resources, so
      // the message for it shows that exact name.
      id = R.id.viewPager2_name;
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and swipeLoadRefresh, so getRoot
      // and that field return the same instance.
      return new FragmentTrendTabBinding((SmartRefreshLayout) rootView, layoutMatchSession,
          swipeLoadRefresh, tabTrend, tvHide, tvNinetySession, tvSession, tvSixtySession,
          tvThirtySession, viewPager2Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
