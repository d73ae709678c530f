/*
 * Binds the activity_expert_card layout, whose LinearLayout root holds two images, a RecyclerView
 * and a title, into one object with typed public fields. Both inflate methods end in bind. bind
 * looks up each child by id in a fixed order and throws on the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityExpertCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExpertCardBlack;

    @NonNull
    public final ImageView ivOrderInstructions;

    @NonNull
    public final RecyclerView reExpertCard;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind can create instances, and only after every child has been found.
     */
    private ActivityExpertCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpertCardBlack,
            @NonNull ImageView ivOrderInstructions, @NonNull RecyclerView reExpertCard, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivExpertCardBlack = ivExpertCardBlack;
        this.ivOrderInstructions = ivOrderInstructions;
        this.reExpertCard = reExpertCard;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpertCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpertCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached, with parent used only for layout params; the optional
        // addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_expert_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpertCardBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the lookup that returned null; for example, if only
        // re_expert_card is absent, the error names that id.
        missingId: {
            id = R.id.iv_expert_card_black;
            ImageView ivExpertCardBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivExpertCardBlack == null) {
                break missingId;
            }

            id = R.id.iv_order_instructions;
            ImageView ivOrderInstructions = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderInstructions == null) {
                break missingId;
            }

            id = R.id.re_expert_card;
            // Finding the RecyclerView does not give it an adapter or layout manager; the binding
            // only holds the reference.
            RecyclerView reExpertCard = ViewBindings.findChildViewById(rootView, id);
            if (reExpertCard == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityExpertCardBinding((LinearLayout) rootView, ivExpertCardBlack, ivOrderInstructions,
                    reExpertCard, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
