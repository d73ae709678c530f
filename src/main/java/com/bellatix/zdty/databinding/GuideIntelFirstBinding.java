/*
 * Wraps the guide_intel_first layout in a binding that exposes its RelativeLayout root, an
 * ImageView and a TextView. inflate produces the tree and delegates to bind, which must find both
 * iv_hint and tv_skip before the private constructor runs. Each lookup sets id first, so a failed
 * lookup reports that id, through getResourceName, in a NullPointerException.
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

public final class GuideIntelFirstBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final TextView tvSkip;

    private GuideIntelFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHint,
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
    public static GuideIntelFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideIntelFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_intel_first, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent then throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideIntelFirstBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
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

            // A root that is not a RelativeLayout fails at this cast with a ClassCastException.
            return new GuideIntelFirstBinding((RelativeLayout) rootView, ivHint, tvSkip);
        }
        // For a missing tv_skip, the message ends with id/tv_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
