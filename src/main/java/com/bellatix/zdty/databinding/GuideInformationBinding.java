/*
 * Gives typed access to guide_information's two children, the ImageView iv_hint and the TextView
 * tv_skip, plus its RelativeLayout root. The inflate overloads create the tree and pass its root
 * to bind, which looks up both ids and only then calls the private constructor. When a child is
 * missing, bind throws a NullPointerException whose message carries the resource name of that id.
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

public final class GuideInformationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final TextView tvSkip;

    private GuideInformationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHint,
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
    public static GuideInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards means bind sees the layout
        // root, never parent. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.guide_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideInformationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_hint;
            ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
            if (ivHint == null) {
                break missingId;
            }

            // Reached only when iv_hint exists, so a message naming tv_skip means the image was
            // found.
            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // The cast assumes guide_information's root is a RelativeLayout; otherwise a
            // ClassCastException escapes instead of the missing-view error.
            return new GuideInformationBinding((RelativeLayout) rootView, ivHint, tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
