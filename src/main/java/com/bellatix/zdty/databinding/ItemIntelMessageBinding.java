/*
 * Gives typed access to the three views of the item_intel_message layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * each child by ID in a fixed order, builds the binding through the private constructor, and
 * throws if any child is absent.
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

import com.bellatix.zdty.R;

/** Binding class for item_intel_message.xml */
public final class ItemIntelMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull public final TextView tvCircle;
    @NonNull public final TextView tvIntelContent;
    /**
     * Typed as plain View, so the layout may use any view class for this ID without a cast
     * failing.
     */
    @NonNull public final View tvLine;

    private ItemIntelMessageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCircle, @NonNull TextView tvIntelContent,
            @NonNull View tvLine) {
        this.rootView = rootView;
        this.tvCircle = tvCircle;
        this.tvIntelContent = tvIntelContent;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntelMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntelMessageBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params; attachment happens below
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_intel_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntelMessageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tv_circle, tv_intel_content, tv_line, and the first null breaks out with id
        // still set to that ID. For example, a missing tv_intel_content skips the tv_line lookup
        // and is the one reported.
        missingId: {
            id = R.id.tv_circle;
            TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvCircle == null) {
                break missingId;
            }

            id = R.id.tv_intel_content;
            TextView tvIntelContent = ViewBindings.findChildViewById(rootView, id);
            if (tvIntelContent == null) {
                break missingId;
            }

            id = R.id.tv_line;
            View tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // The unchecked cast needs the layout root to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ItemIntelMessageBinding((LinearLayout) rootView, tvCircle, tvIntelContent, tvLine);
        }
        // The ID is turned into its resource name so the exception message names the missing view.
        String missingView = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
