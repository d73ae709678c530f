/*
 * Binds the item_bind_match layout, which holds host and guest logos and three text views, to
 * typed final fields plus its root. inflate creates the tree and hands it to bind. bind looks up
 * each id in turn and builds the binding only when all five views are found; otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemBindMatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 客队logo
     */
    @NonNull
    public final ImageView ivGuest;

    /**
     * 主队logo
     */
    @NonNull
    public final ImageView ivHost;

    @NonNull
    public final TextView tvGuest;

    @NonNull
    public final TextView tvHost;

    @NonNull
    public final TextView tvMatch;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private ItemBindMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuest,
            @NonNull ImageView ivHost, @NonNull TextView tvGuest, @NonNull TextView tvHost,
            @NonNull TextView tvMatch) {
        this.rootView = rootView;
        this.ivGuest = ivGuest;
        this.ivHost = ivHost;
        this.tvGuest = tvGuest;
        this.tvHost = tvHost;
        this.tvMatch = tvMatch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBindMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBindMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params. When attachToParent
        // is true, parent must be non-null because it is then passed to addView.
        View root = inflater.inflate(R.layout.item_bind_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBindMatchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order starting with iv_guest. The first null breaks out with id
        // still holding that view's id, so a layout missing both iv_host and tv_match reports
        // iv_host.
        missingId: {
            id = R.id.iv_guest;
            // findChildViewById searches only the children of rootView and returns null on no
            // match.
            ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
            if (ivGuest == null) {
                break missingId;
            }
            id = R.id.iv_host;
            ImageView ivHost = ViewBindings.findChildViewById(rootView, id);
            if (ivHost == null) {
                break missingId;
            }
            id = R.id.tv_guest;
            TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
            if (tvGuest == null) {
                break missingId;
            }
            id = R.id.tv_host;
            TextView tvHost = ViewBindings.findChildViewById(rootView, id);
            if (tvHost == null) {
                break missingId;
            }
            id = R.id.tv_match;
            TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvMatch == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new ItemBindMatchBinding((LinearLayout) rootView, ivGuest, ivHost, tvGuest,
                                                   tvHost, tvMatch);
        }
        // A missing tv_match gives "Missing required view with ID:
        // com.bellatix.zdty:id/tv_match".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
