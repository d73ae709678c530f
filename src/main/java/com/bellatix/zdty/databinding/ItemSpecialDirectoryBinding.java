/*
 * Binds the item_special_directory layout, a LinearLayout root holding one TextView,
 * directory_title. inflate loads the tree and passes its root to bind. bind finds the title among
 * the root's descendants or throws with the missing id's resource name.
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

public final class ItemSpecialDirectoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView directoryTitle;

    private ItemSpecialDirectoryBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView directoryTitle) {
        this.rootView = rootView;
        this.directoryTitle = directoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialDirectoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only supplies layout params; attach is false. The optional addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_special_directory, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemSpecialDirectoryBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only hold directory_title when the block is left, so that
        // is the one name the error can report.
        int id;
        missingId:
        {
            id = R.id.directory_title;
            TextView directoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (directoryTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root of another type raises ClassCastException
            // instead of the missing-view error.
            return new ItemSpecialDirectoryBinding((LinearLayout) rootView, directoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
