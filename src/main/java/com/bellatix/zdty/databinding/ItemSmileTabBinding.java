/*
 * Binds the item_smile_tab layout. Its LinearLayout root doubles as layoutTab and holds a Lottie
 * animation view and a text view found beneath it. inflate builds the tree and calls bind, which
 * returns the holder only when la_tab_line and tv_tab are both present and otherwise throws naming
 * the first one absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class ItemSmileTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView laTabLine;

    /**
     * Refers to the same view as rootView, because bind casts the root here instead of looking up
     * a child.
     */
    @NonNull
    public final LinearLayout layoutTab;

    @NonNull
    public final TextView tvTab;

    private ItemSmileTabBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView laTabLine,
                                @NonNull LinearLayout layoutTab, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.laTabLine = laTabLine;
        this.layoutTab = layoutTab;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmileTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmileTabBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false inside the inflater. When attachToParent is true, the root is added
        // below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_smile_tab, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemSmileTabBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so leaving this block through break keeps the id of the
        // first view not found.
        missingId: {
            id = R.id.la_tab_line;
            LottieAnimationView laTabLine = ViewBindings.findChildViewById(rootView, id);
            if (laTabLine == null) {
                break missingId;
            }

            // No lookup and no null check happen here: the root itself serves as layoutTab. A root
            // that is not a LinearLayout fails this cast with ClassCastException.
            LinearLayout layoutTab = (LinearLayout) rootView;

            id = R.id.tv_tab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            return new ItemSmileTabBinding((LinearLayout) rootView, laTabLine, layoutTab, tvTab);
        }
        // Turns the stored numeric id into its resource name, so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
