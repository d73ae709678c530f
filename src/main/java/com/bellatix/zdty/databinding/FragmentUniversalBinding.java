/*
 * Holds typed references to the children of the fragment_universal layout so callers skip their
 * own id lookups. Either inflate overload builds the tree and hands its root to bind, which finds
 * each required child by id, wraps the included list subtree in an ItemExpertListBinding and
 * passes them all to the private constructor. bind is the only path to an instance. A missing
 * required view ends in a NullPointerException that names its resource.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentUniversalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding made by ItemExpertListBinding.bind from the view with id include_my_list,
     * not a View itself.
     */
    @NonNull
    public final ItemExpertListBinding includeMyList;

    @NonNull
    public final LottieAnimationView laIntelFull;

    @NonNull
    public final LiveRefreshHeadView laRefresh;

    @NonNull
    public final LinearLayout layoutMyList;

    @NonNull
    public final RecyclerView recyclerUniversal;

    @NonNull
    public final NestedScrollView scrollIntel;

    @NonNull
    public final SmartRefreshLayout swipeLoadRefresh;

    private FragmentUniversalBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemExpertListBinding includeMyList,
            @NonNull LottieAnimationView laIntelFull, @NonNull LiveRefreshHeadView laRefresh,
            @NonNull LinearLayout layoutMyList, @NonNull RecyclerView recyclerUniversal,
            @NonNull NestedScrollView scrollIntel, @NonNull SmartRefreshLayout swipeLoadRefresh) {
        this.rootView = rootView;
        this.includeMyList = includeMyList;
        this.laIntelFull = laIntelFull;
        this.laRefresh = laRefresh;
        this.layoutMyList = layoutMyList;
        this.recyclerUniversal = recyclerUniversal;
        this.scrollIntel = scrollIntel;
        this.swipeLoadRefresh = swipeLoadRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUniversalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUniversalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards, so bind receives
        // the inflated root itself rather than parent. Passing parent still lets the inflater
        // build matching layout params.
        View root = inflater.inflate(R.layout.fragment_universal, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUniversalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in a fixed order and id is reassigned before each one, so after a break
            // it holds the first absent id. For example, if la_intel_full and scroll_intel are
            // both missing, the error names la_intel_full.
            id = R.id.include_my_list;
            View includeMyList = ViewBindings.findChildViewById(rootView, id);
            if (includeMyList == null) {
                break missingId;
            }
            // The included subtree is bound before the remaining lookups, so this nested bind runs
            // even if a later required view turns out to be missing.
            ItemExpertListBinding binding_includeMyList = ItemExpertListBinding.bind(includeMyList);

            id = R.id.la_intel_full;
            LottieAnimationView laIntelFull = ViewBindings.findChildViewById(rootView, id);
            if (laIntelFull == null) {
                break missingId;
            }

            id = R.id.la_refresh;
            LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
            if (laRefresh == null) {
                break missingId;
            }

            id = R.id.layout_my_list;
            LinearLayout layoutMyList = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyList == null) {
                break missingId;
            }

            id = R.id.recycler_universal;
            RecyclerView recyclerUniversal = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUniversal == null) {
                break missingId;
            }

            id = R.id.scroll_intel;
            NestedScrollView scrollIntel = ViewBindings.findChildViewById(rootView, id);
            if (scrollIntel == null) {
                break missingId;
            }

            id = R.id.swipe_load_refresh;
            SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeLoadRefresh == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // gives a ClassCastException instead of the missing-view error.
            return new FragmentUniversalBinding((RelativeLayout) rootView, binding_includeMyList,
                    laIntelFull, laRefresh, layoutMyList, recyclerUniversal, scrollIntel,
                    swipeLoadRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
