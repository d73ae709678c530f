/*
 * Gives typed access to the fragment_tab_viewpager views: a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. Callers either inflate the layout through this class or bind a view they
 * already have. Both paths end in bind, which validates both children before building the
 * instance.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bellatix.zdty.R;

public final class FragmentTabViewpagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabShare;

    @NonNull
    public final ViewPager2 viewPager2Share;

    private FragmentTabViewpagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabShare, @NonNull ViewPager2 viewPager2Share) {
        this.rootView = rootView;
        this.tabShare = tabShare;
        this.viewPager2Share = viewPager2Share;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are split, so when attachToParent is true the view is added to
        // the parent before bind validates it.
        View root = inflater.inflate(R.layout.fragment_tab_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabViewpagerBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tab_share;
            // findChildViewById is generic, so its result is cast to the declared type. A view
            // with this ID but of another class throws ClassCastException instead of yielding
            // null.
            TabLayout tabShare = ViewBindings.findChildViewById(rootView, id);
            if (tabShare == null) {
                break missingId;
            }

            id = R.id.viewPager2_share;
            ViewPager2 viewPager2Share = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Share == null) {
                break missingId;
            }

            return new FragmentTabViewpagerBinding((ConstraintLayout) rootView, tabShare,
                    viewPager2Share);
        }
        // Reached only through a break, so id is the ID of the lookup that returned null. For
        // example, a layout lacking viewPager2_share passes the tab_share check and reports
        // viewPager2_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
