/*
 * Binds the row layout R.layout.item_play_goal. bind looks up each required child by id in a fixed
 * order, wraps the included team-info block in its own binding, and passes the results with the
 * root to the private constructor. Its option cells are two groups of four CheckedTextViews,
 * letOne to letFour and spfOne to spfFour, alongside two LinearLayouts, letSpfLayout and
 * spfLayout, plus header image and text views. All fields are final, so a binding belongs to
 * exactly one inflated tree.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlayGoalBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot with its RelativeLayout type and shared with
     * playMatchLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgTop;

    /**
     * Typed binding for the included layout, built during bind by passing the found include root
     * to IncludePlayTeamInfoBinding.bind.
     */
    @NonNull
    public final IncludePlayTeamInfoBinding includeTeamLayout;

    @NonNull
    public final ImageView ivMatch;

    @NonNull
    public final RelativeLayout leagueInfoLayout;

    @NonNull
    public final CheckedTextView letFour;

    @NonNull
    public final CheckedTextView letOne;

    @NonNull
    public final LinearLayout letSpfLayout;

    @NonNull
    public final CheckedTextView letThree;

    @NonNull
    public final CheckedTextView letTwo;

    /**
     * Always the same object as the root, because bind casts the root instead of searching for it.
     */
    @NonNull
    public final RelativeLayout playMatchLayout;

    @NonNull
    public final CheckedTextView spfFour;

    @NonNull
    public final LinearLayout spfLayout;

    @NonNull
    public final CheckedTextView spfOne;

    @NonNull
    public final CheckedTextView spfThree;

    @NonNull
    public final CheckedTextView spfTwo;

    @NonNull
    public final TextView tvExpertOption;

    @NonNull
    public final TextView tvJcNum;

    @NonNull
    public final TextView tvMatch;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so an instance exists only once bind has found all nineteen child views and the
     * root.
     */
    private ItemPlayGoalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgTop,
            @NonNull IncludePlayTeamInfoBinding includeTeamLayout, @NonNull ImageView ivMatch,
            @NonNull RelativeLayout leagueInfoLayout, @NonNull CheckedTextView letFour,
            @NonNull CheckedTextView letOne, @NonNull LinearLayout letSpfLayout, @NonNull CheckedTextView letThree,
            @NonNull CheckedTextView letTwo, @NonNull RelativeLayout playMatchLayout,
            @NonNull CheckedTextView spfFour, @NonNull LinearLayout spfLayout, @NonNull CheckedTextView spfOne,
            @NonNull CheckedTextView spfThree, @NonNull CheckedTextView spfTwo, @NonNull TextView tvExpertOption,
            @NonNull TextView tvJcNum, @NonNull TextView tvMatch, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.includeTeamLayout = includeTeamLayout;
        this.ivMatch = ivMatch;
        this.leagueInfoLayout = leagueInfoLayout;
        this.letFour = letFour;
        this.letOne = letOne;
        this.letSpfLayout = letSpfLayout;
        this.letThree = letThree;
        this.letTwo = letTwo;
        this.playMatchLayout = playMatchLayout;
        this.spfFour = spfFour;
        this.spfLayout = spfLayout;
        this.spfOne = spfOne;
        this.spfThree = spfThree;
        this.spfTwo = spfTwo;
        this.tvExpertOption = tvExpertOption;
        this.tvJcNum = tvJcNum;
        this.tvMatch = tvMatch;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root's XML layout params are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build the root's layout params; inflation never attaches. A
        // true attachToParent then needs a non-null parent, or addView below throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_play_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayGoalBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // Searches follow the order written below, so when several views are missing, the error
        // names whichever appears first in this sequence.
        missingId: {
            id = R.id.bg_top;
            ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.include_team_layout;
            // Looked up as a plain View and then bound by IncludePlayTeamInfoBinding.bind. Any
            // failure inside that bind surfaces here, before iv_match and the later views are
            // searched.
            View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeTeamLayout == null) {
                break missingId;
            }
            IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

            id = R.id.iv_match;
            ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
            if (ivMatch == null) {
                break missingId;
            }

            id = R.id.league_info_layout;
            RelativeLayout leagueInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (leagueInfoLayout == null) {
                break missingId;
            }

            id = R.id.let_four;
            CheckedTextView letFour = ViewBindings.findChildViewById(rootView, id);
            if (letFour == null) {
                break missingId;
            }

            id = R.id.let_one;
            CheckedTextView letOne = ViewBindings.findChildViewById(rootView, id);
            if (letOne == null) {
                break missingId;
            }

            id = R.id.let_spf_layout;
            LinearLayout letSpfLayout = ViewBindings.findChildViewById(rootView, id);
            if (letSpfLayout == null) {
                break missingId;
            }

            id = R.id.let_three;
            CheckedTextView letThree = ViewBindings.findChildViewById(rootView, id);
            if (letThree == null) {
                break missingId;
            }

            id = R.id.let_two;
            CheckedTextView letTwo = ViewBindings.findChildViewById(rootView, id);
            if (letTwo == null) {
                break missingId;
            }

            // findChildViewById only searches below the root, so the root's own view is taken by
            // cast. No id is assigned here, and the spf_four lookup sets id again before any
            // further break.
            RelativeLayout playMatchLayout = (RelativeLayout) rootView;

            id = R.id.spf_four;
            CheckedTextView spfFour = ViewBindings.findChildViewById(rootView, id);
            if (spfFour == null) {
                break missingId;
            }

            id = R.id.spf_layout;
            LinearLayout spfLayout = ViewBindings.findChildViewById(rootView, id);
            if (spfLayout == null) {
                break missingId;
            }

            id = R.id.spf_one;
            CheckedTextView spfOne = ViewBindings.findChildViewById(rootView, id);
            if (spfOne == null) {
                break missingId;
            }

            id = R.id.spf_three;
            CheckedTextView spfThree = ViewBindings.findChildViewById(rootView, id);
            if (spfThree == null) {
                break missingId;
            }

            id = R.id.spf_two;
            CheckedTextView spfTwo = ViewBindings.findChildViewById(rootView, id);
            if (spfTwo == null) {
                break missingId;
            }

            id = R.id.tv_expert_option;
            TextView tvExpertOption = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertOption == null) {
                break missingId;
            }

            id = R.id.tv_jc_num;
            TextView tvJcNum = ViewBindings.findChildViewById(rootView, id);
            if (tvJcNum == null) {
                break missingId;
            }

            id = R.id.tv_match;
            TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvMatch == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ItemPlayGoalBinding((RelativeLayout) rootView, bgTop, binding_includeTeamLayout, ivMatch,
                    leagueInfoLayout, letFour, letOne, letSpfLayout, letThree, letTwo, playMatchLayout, spfFour,
                    spfLayout, spfOne, spfThree, spfTwo, tvExpertOption, tvJcNum, tvMatch, tvTime);
        }
        // For example, if let_two is found but spf_four is missing, id still holds R.id.spf_four.
        // The exception message then ends with package:id/spf_four.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
