/*
 * Holds typed references to the views of the fragment_tab_intelligence layout: a LinearLayout root
 * with two tab rows, their labels and a ViewPager2. An instance comes either from inflate, which
 * builds the layout and hands it to bind, or from bind called on a view tree that already exists.
 * bind looks up every required child by id before the constructor runs, so a returned instance
 * never holds a null view. All fields are final and set once, so the binding always reflects the
 * tree it was built from.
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

import com.bellatix.zdty.R;

public final class FragmentTabIntelligenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutDailyIntel;

    @NonNull
    public final LinearLayout layoutDataIntel;

    @NonNull
    public final LinearLayout layoutIntelTab;

    @NonNull
    public final TextView tvDataIntel;

    @NonNull
    public final TextView tvEverydayIntel;

    @NonNull
    public final ViewPager2 viewPager2Intel;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentTabIntelligenceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutDailyIntel, @NonNull LinearLayout layoutDataIntel,
            @NonNull LinearLayout layoutIntelTab, @NonNull TextView tvDataIntel,
            @NonNull TextView tvEverydayIntel, @NonNull ViewPager2 viewPager2Intel) {
        this.rootView = rootView;
        this.layoutDailyIntel = layoutDailyIntel;
        this.layoutDataIntel = layoutDataIntel;
        this.layoutIntelTab = layoutIntelTab;
        this.tvDataIntel = tvDataIntel;
        this.tvEverydayIntel = tvEverydayIntel;
        this.viewPager2Intel = viewPager2Intel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is built without parent layout params and
        // left detached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here.
        // Attaching happens through addView below, which means attachToParent true with a null
        // parent fails with a NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_tab_intelligence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabIntelligenceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching, so when a lookup returns null the break leaves
        // id naming that first missing view, and later views are not searched.
        missingId: {
            id = R.id.layout_daily_intel;
            LinearLayout layoutDailyIntel = ViewBindings.findChildViewById(rootView, id);
            if (layoutDailyIntel == null) {
                break missingId;
            }

            id = R.id.layout_data_intel;
            LinearLayout layoutDataIntel = ViewBindings.findChildViewById(rootView, id);
            if (layoutDataIntel == null) {
                break missingId;
            }

            id = R.id.layout_intel_tab;
            LinearLayout layoutIntelTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutIntelTab == null) {
                break missingId;
            }

            id = R.id.tv_data_intel;
            TextView tvDataIntel = ViewBindings.findChildViewById(rootView, id);
            if (tvDataIntel == null) {
                break missingId;
            }

            id = R.id.tv_everyday_intel;
            TextView tvEverydayIntel = ViewBindings.findChildViewById(rootView, id);
            if (tvEverydayIntel == null) {
                break missingId;
            }

            id = R.id.viewPager2_intel;
            ViewPager2 viewPager2Intel = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Intel == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentTabIntelligenceBinding((LinearLayout) rootView, layoutDailyIntel,
                    layoutDataIntel, layoutIntelTab, tvDataIntel, tvEverydayIntel,
                    viewPager2Intel);
        }
        // Example: if layout_daily_intel is found but layout_data_intel is not, id still holds
        // R.id.layout_data_intel, and the message ends with id/layout_data_intel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
