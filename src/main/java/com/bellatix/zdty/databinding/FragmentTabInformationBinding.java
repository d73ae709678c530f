/*
 * Gives typed access to the fragment_tab_information views: a TabLayout, a ViewPager2 and the
 * SmartRefreshLayout at the root. Both inflate overloads pass the inflated view to bind, which
 * resolves each child by ID and throws on the first absent one. bind also accepts a view inflated
 * elsewhere.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentTabInformationBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final TabLayout tabMatch;

    /**
     * Always the same object as rootView, because bind assigns the cast root here instead of
     * searching for it.
     */
    @NonNull
    public final SmartRefreshLayout tabSwipe;

    @NonNull
    public final ViewPager2 viewPager2Match;

    private FragmentTabInformationBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull TabLayout tabMatch, @NonNull SmartRefreshLayout tabSwipe,
            @NonNull ViewPager2 viewPager2Match) {
        this.rootView = rootView;
        this.tabMatch = tabMatch;
        this.tabSwipe = tabSwipe;
        this.viewPager2Match = viewPager2Match;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to build the root's layout params from,
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params without attaching the
        // view. The addView below then attaches only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_tab_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabInformationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tab_match;
            TabLayout tabMatch = ViewBindings.findChildViewById(rootView, id);
            if (tabMatch == null) {
                break missingId;
            }

            id = R.id.viewPager2_match;
            ViewPager2 viewPager2Match = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Match == null) {
                break missingId;
            }

            // Taken from the root by a cast, not by a lookup, because findChildViewById searches
            // only the root's children. A root of another type throws ClassCastException rather
            // than the missing-view error.
            SmartRefreshLayout tabSwipe = (SmartRefreshLayout) rootView;

            return new FragmentTabInformationBinding((SmartRefreshLayout) rootView, tabMatch,
                    tabSwipe, viewPager2Match);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
