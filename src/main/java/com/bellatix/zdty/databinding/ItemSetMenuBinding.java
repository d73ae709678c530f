/*
 * Holds direct references to the views of the item_set_menu row layout, whose root is a
 * LinearLayout. Either inflate overload loads the layout and passes its root to bind. bind looks
 * up nine descendant views by id in a fixed order and builds the holder only when all of them are
 * present; otherwise it throws, naming the first missing id. Once built, every field is final and
 * non-null, so callers can use them without checks.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSetMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final CircleImageView ivUserProfile;

    @NonNull
    public final RelativeLayout rlRank;

    @NonNull
    public final TextView tvDayUpdate;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvMenuPrice;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private, so bind is the only way to build one, and bind only calls it after every lookup has
     * succeeded.
     */
    private ItemSetMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
                               @NonNull CircleImageView ivUserProfile, @NonNull RelativeLayout rlRank,
                               @NonNull TextView tvDayUpdate, @NonNull TextView tvExplain,
                               @NonNull TextView tvMenuPrice, @NonNull TextView tvRank,
                               @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.ivUserProfile = ivUserProfile;
        this.rlRank = rlRank;
        this.tvDayUpdate = tvDayUpdate;
        this.tvExplain = tvExplain;
        this.tvMenuPrice = tvMenuPrice;
        this.tvRank = tvRank;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent lets the inflater give the root suitable layout params, but attach stays
        // false. Adding happens on the next line only when requested, and then parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.item_set_menu, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemSetMenuBinding bind(@NonNull View rootView) {
        // id is written before each lookup. When a lookup returns null and control leaves the
        // block, id still holds that view's id for the error message below.
        int id;
        // Breaking out of this labelled block is the single failure path. Reaching the return
        // means all nine views were found.
        missingId:
        {
            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_user_profile;
            CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivUserProfile == null) {
                break missingId;
            }

            id = R.id.rl_rank;
            RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
            if (rlRank == null) {
                break missingId;
            }

            id = R.id.tv_day_update;
            TextView tvDayUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvDayUpdate == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_menu_price;
            TextView tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuPrice == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A layout whose root is of another type raises
            // ClassCastException here instead of the missing-view error.
            return new ItemSetMenuBinding((LinearLayout) rootView, ivRank, ivUserProfile, rlRank,
                    tvDayUpdate, tvExplain, tvMenuPrice, tvRank, tvTitle, tvTotal);
        }
        // getResourceName gives a name of the form package:type/entry. For example, if iv_rank,
        // iv_user_profile and rl_rank are found but tv_day_update is not, id is left at
        // tv_day_update and the message ends in id/tv_day_update.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
