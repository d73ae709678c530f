/*
 * Binds the guide_data layout: inflate builds the tree from that layout and passes its root to
 * bind, which finds the ImageView iv_hint and the TextView tv_skip and stores them with the root
 * in a new instance. Only bind calls the private constructor. If either child is missing, bind
 * throws a NullPointerException naming the absent id.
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

public final class GuideDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final TextView tvSkip;

    private GuideDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHint,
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
    public static GuideDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflate time and the view is added to parent afterwards, so
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.guide_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // iv_hint is checked before tv_skip, so with both missing the message names iv_hint.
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

            // Needs a RelativeLayout root; any other root type fails here with a
            // ClassCastException.
            return new GuideDataBinding((RelativeLayout) rootView, ivHint, tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
