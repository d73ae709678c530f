/*
 * Wraps R.layout.item_page, whose root is itself a RecyclerView, so binding needs no child lookups
 * and the same view fills both the root and recycleMenu.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class ItemPageBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recycleMenu;

    private ItemPageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycleMenu) {
        this.rootView = rootView;
        this.recycleMenu = recycleMenu;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPageBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected here
        // with a NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the list itself. Any other root type fails this cast with
        // ClassCastException, and recycleMenu and getRoot return the same object.
        RecyclerView recycleMenu = (RecyclerView) rootView;

        return new ItemPageBinding((RecyclerView) rootView, recycleMenu);
    }
}
