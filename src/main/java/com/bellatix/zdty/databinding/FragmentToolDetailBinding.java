/*
 * Binds the fragment_tool_detail layout, exposing three TextViews and a ViewPager2 held in a
 * LinearLayout root. Creation always passes through bind, which checks tv_forecast_hit,
 * tv_tool_history, tv_tool_warn and viewPager2_data in that order. It throws on the first absent
 * one, naming it by its resource name. The private constructor only stores the views found.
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

public final class FragmentToolDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null by construction: bind returns an instance only after every lookup has succeeded, so
     * none of these public fields needs a null check.
     */
    @NonNull
    public final TextView tvForecastHit;

    @NonNull
    public final TextView tvToolHistory;

    @NonNull
    public final TextView tvToolWarn;

    @NonNull
    public final ViewPager2 viewPager2Data;

    private FragmentToolDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvForecastHit, @NonNull TextView tvToolHistory,
            @NonNull TextView tvToolWarn, @NonNull ViewPager2 viewPager2Data) {
        this.rootView = rootView;
        this.tvForecastHit = tvForecastHit;
        this.tvToolHistory = tvToolHistory;
        this.tvToolWarn = tvToolWarn;
        this.viewPager2Data = viewPager2Data;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view comes back detached and the caller decides where to add
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. The addView below is the sole attachment and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tool_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each break skips the constructor and falls through to the throw with id still set to the
        // failed lookup. For example, if only tv_tool_warn is absent, the first two lookups pass
        // and the error names tv_tool_warn.
        missingId: {
            id = R.id.tv_forecast_hit;
            TextView tvForecastHit = ViewBindings.findChildViewById(rootView, id);
            if (tvForecastHit == null) {
                break missingId;
            }

            id = R.id.tv_tool_history;
            TextView tvToolHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvToolHistory == null) {
                break missingId;
            }

            id = R.id.tv_tool_warn;
            TextView tvToolWarn = ViewBindings.findChildViewById(rootView, id);
            if (tvToolWarn == null) {
                break missingId;
            }

            id = R.id.viewPager2_data;
            ViewPager2 viewPager2Data = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Data == null) {
                break missingId;
            }

            // Casting the root to LinearLayout is the one check the ID lookups do not cover; any
            // other root type throws ClassCastException here.
            return new FragmentToolDetailBinding((LinearLayout) rootView, tvForecastHit,
                    tvToolHistory, tvToolWarn, viewPager2Data);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
