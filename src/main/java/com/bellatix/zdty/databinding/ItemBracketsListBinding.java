/*
 * Binds the item_brackets_list layout, which shows home and guest logos and names plus a score
 * area with two score texts and a top-line text, to typed final fields under a ConstraintLayout
 * root. inflate builds the tree from the layout resource and passes it to bind. bind checks eight
 * ids in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemBracketsListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 客队logo
     */
    @NonNull
    public final ImageView ivGuestLogo;

    /**
     * 主队logo
     */
    @NonNull
    public final ImageView ivHomeLogo;

    /**
     * 比分-布局
     */
    @NonNull
    public final LinearLayout layoutScore;

    @NonNull
    public final TextView tvGuestName;

    @NonNull
    public final TextView tvHomeName;

    /**
     * 比分1
     */
    @NonNull
    public final TextView tvMatchScore;

    /**
     * 比分2
     */
    @NonNull
    public final TextView tvMatchTwoScore;

    /**
     * 接上一条
     */
    @NonNull
    public final TextView tvTopLine;

    /**
     * Private so that every instance comes from bind with all eight views already found.
     */
    private ItemBracketsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuestLogo,
            @NonNull ImageView ivHomeLogo, @NonNull LinearLayout layoutScore,
            @NonNull TextView tvGuestName, @NonNull TextView tvHomeName,
            @NonNull TextView tvMatchScore, @NonNull TextView tvMatchTwoScore,
            @NonNull TextView tvTopLine) {
        this.rootView = rootView;
        this.ivGuestLogo = ivGuestLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.layoutScore = layoutScore;
        this.tvGuestName = tvGuestName;
        this.tvHomeName = tvHomeName;
        this.tvMatchScore = tvMatchScore;
        this.tvMatchTwoScore = tvMatchTwoScore;
        this.tvTopLine = tvTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBracketsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, so the caller must
        // attach it and supply params itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBracketsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees attachToParent as false and uses parent only for layout params;
        // attaching happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_brackets_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBracketsListBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in declaration order from iv_guest_logo to tv_top_line. If, say,
        // layout_score and tv_home_name are both absent, the break at layout_score fires first, so
        // id names layout_score in the error.
        missingId: {
            id = R.id.iv_guest_logo;
            // findChildViewById looks through the children of rootView, not rootView itself, and
            // yields null when nothing matches.
            ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivGuestLogo == null) {
                break missingId;
            }
            id = R.id.iv_home_logo;
            ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLogo == null) {
                break missingId;
            }
            id = R.id.layout_score;
            LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutScore == null) {
                break missingId;
            }
            id = R.id.tv_guest_name;
            TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestName == null) {
                break missingId;
            }
            id = R.id.tv_home_name;
            TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }
            id = R.id.tv_match_score;
            TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchScore == null) {
                break missingId;
            }
            id = R.id.tv_match_two_score;
            TextView tvMatchTwoScore = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTwoScore == null) {
                break missingId;
            }
            id = R.id.tv_top_line;
            TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
            if (tvTopLine == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException here instead of the missing-view error.
            return new ItemBracketsListBinding((ConstraintLayout) rootView, ivGuestLogo, ivHomeLogo,
                                                      layoutScore, tvGuestName, tvHomeName, tvMatchScore, tvMatchTwoScore,
                                                      tvTopLine);
        }
        // For example, a missing tv_top_line gives "Missing required view with ID:
        // com.bellatix.zdty:id/tv_top_line".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
