/*
 * Gives typed access to the item_selector_box layout, whose root view is itself a CheckBox.
 * inflate loads the layout and hands the root to bind, which casts it and stores it as both
 * rootView and initialBox, so the two fields hold one object.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class ItemSelectorBoxBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox initialBox;

    private ItemSelectorBoxBinding(@NonNull CheckBox rootView, @NonNull CheckBox initialBox) {
        this.rootView = rootView;
        this.initialBox = initialBox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectorBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectorBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is false inside the inflater and is done by hand below, so passing attachToParent
        // as true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_selector_box, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemSelectorBoxBinding bind(@NonNull View rootView) {
        // No child lookup runs here, so this check is the only guard on the argument. A root that
        // is not a CheckBox fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CheckBox checkBox = (CheckBox) rootView;

        return new ItemSelectorBoxBinding((CheckBox) rootView, checkBox);
    }
}
