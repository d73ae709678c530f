/*
 * Binds guide_intel_second: the inflated RelativeLayout root, its iv_hint ImageView and its
 * tv_skip TextView become fields of one instance. Both inflate overloads end in bind, and bind is
 * the sole caller of the private constructor, so no instance exists with a missing child. A failed
 * lookup throws a NullPointerException built from the absent id's resource name.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class GuideIntelSecondBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final TextView tvSkip;

    private GuideIntelSecondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHint,
            @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.ivHint = ivHint;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideIntelSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideIntelSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation and addView does the attaching, so the view handed
        // to bind is the layout's own root.
        View root = inflater.inflate(R.layout.guide_intel_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideIntelSecondBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // iv_hint is looked up before tv_skip, so if both are absent the error names iv_hint.
            id = R.id.iv_hint;
            ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
            if (ivHint == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; a different root type throws a
            // ClassCastException.
            return new GuideIntelSecondBinding((RelativeLayout) rootView, ivHint, tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
