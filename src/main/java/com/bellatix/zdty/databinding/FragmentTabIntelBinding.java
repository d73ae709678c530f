/*
 * Gives typed access to the fragment_tab_intel views: a RecyclerView and a ViewPager2 inside a
 * LinearLayout root. Inflation routes through bind, which checks the children in declaration order
 * and names the first missing ID in its exception.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class FragmentTabIntelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleIntel;

    @NonNull
    public final ViewPager2 viewPager2Intel;

    private FragmentTabIntelBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycleIntel, @NonNull ViewPager2 viewPager2Intel) {
        this.rootView = rootView;
        this.recycleIntel = recycleIntel;
        this.viewPager2Intel = viewPager2Intel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabIntelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add getRoot()
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabIntelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes the layout params here. Attachment happens
        // separately below and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tab_intel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabIntelBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // id is updated before every lookup, so when a break leaves the block it still holds the
        // ID that was not found. getResourceName then turns that ID into a readable resource name.
        missingId: {
            id = R.id.recycle_intel;
            RecyclerView recycleIntel = ViewBindings.findChildViewById(rootView, id);
            if (recycleIntel == null) {
                break missingId;
            }

            id = R.id.viewPager2_intel;
            ViewPager2 viewPager2Intel = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Intel == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new FragmentTabIntelBinding((LinearLayout) rootView, recycleIntel,
                    viewPager2Intel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
