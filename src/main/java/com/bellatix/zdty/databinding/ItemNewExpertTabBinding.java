/*
 * Binds item_new_expert_tab: a RelativeLayout tab holding a Lottie animation view, a title
 * container and two text views. inflate creates the view tree and delegates to bind, which
 * resolves the four children by id and returns an instance only when all of them are present. The
 * root also serves as rlTab, so either that field or getRoot() gives the whole tab.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class ItemNewExpertTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView laTabLine;

    @NonNull
    public final RelativeLayout rlTab;

    @NonNull
    public final RelativeLayout rlTabTitle;

    @NonNull
    public final TextView tabNumber;

    @NonNull
    public final TextView tvTab;

    private ItemNewExpertTabBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView laTabLine, @NonNull RelativeLayout rlTab,
            @NonNull RelativeLayout rlTabTitle, @NonNull TextView tabNumber,
            @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.laTabLine = laTabLine;
        this.rlTab = rlTab;
        this.rlTabTitle = rlTabTitle;
        this.tabNumber = tabNumber;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewExpertTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tab detached and without parent layout params; the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewExpertTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does. A true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_new_expert_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewExpertTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // la_tab_line is searched first, so if several views are missing, the message names the
        // first of them in this order.
        missingId: {
            id = R.id.la_tab_line;
            LottieAnimationView laTabLine = ViewBindings.findChildViewById(rootView, id);
            if (laTabLine == null) {
                break missingId;
            }

            // rlTab is the root cast to RelativeLayout, not a lookup, so only the Lottie view, the
            // title row and the two texts can trigger the missing-view exception.
            RelativeLayout rlTab = (RelativeLayout) rootView;

            id = R.id.rl_tab_title;
            RelativeLayout rlTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTabTitle == null) {
                break missingId;
            }

            id = R.id.tab_number;
            TextView tabNumber = ViewBindings.findChildViewById(rootView, id);
            if (tabNumber == null) {
                break missingId;
            }

            id = R.id.tv_tab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            return new ItemNewExpertTabBinding((RelativeLayout) rootView, laTabLine, rlTab,
                    rlTabTitle, tabNumber, tvTab);
        }
        // Example: if tab_number is missing, id holds R.id.tab_number at the break and the message
        // ends with id/tab_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
