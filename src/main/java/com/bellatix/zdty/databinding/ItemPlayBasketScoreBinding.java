/*
 * Binds the row layout R.layout.item_play_basket_score. Either inflate overload builds the tree
 * and hands its root to bind. bind finds each required child by id, wraps the included team-info
 * block in its own binding and passes everything with the root to the private constructor. Twelve
 * CheckedTextViews are split into six host cells (hostOne to hostSix) and six guest cells
 * (guestOne to guestSix), beside image, text and layout views. Every field is final and set once,
 * so a binding always reflects the single tree it was built from.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlayBasketScoreBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot with its RelativeLayout type; playMatchLayout refers to
     * this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgTop;

    @NonNull
    public final CheckedTextView guestFive;

    @NonNull
    public final CheckedTextView guestFour;

    @NonNull
    public final CheckedTextView guestOne;

    @NonNull
    public final CheckedTextView guestSix;

    @NonNull
    public final CheckedTextView guestThree;

    @NonNull
    public final CheckedTextView guestTwo;

    @NonNull
    public final CheckedTextView hostFive;

    @NonNull
    public final CheckedTextView hostFour;

    @NonNull
    public final CheckedTextView hostOne;

    @NonNull
    public final CheckedTextView hostSix;

    @NonNull
    public final CheckedTextView hostThree;

    @NonNull
    public final CheckedTextView hostTwo;

    /**
     * A nested binding rather than a View, giving typed access to the included layout's views; it
     * is built by IncludePlayTeamInfoBinding.bind inside this class's bind.
     */
    @NonNull
    public final IncludePlayTeamInfoBinding includeTeamLayout;

    @NonNull
    public final ImageView ivMatch;

    @NonNull
    public final RelativeLayout leagueInfoLayout;

    /**
     * Not a separate child: bind takes it from the root itself, so it is always identical to
     * getRoot().
     */
    @NonNull
    public final RelativeLayout playMatchLayout;

    @NonNull
    public final TextView tvExpertOption;

    @NonNull
    public final TextView tvJcNum;

    @NonNull
    public final TextView tvMatch;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ItemPlayBasketScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgTop,
            @NonNull CheckedTextView guestFive, @NonNull CheckedTextView guestFour, @NonNull CheckedTextView guestOne,
            @NonNull CheckedTextView guestSix, @NonNull CheckedTextView guestThree, @NonNull CheckedTextView guestTwo,
            @NonNull CheckedTextView hostFive, @NonNull CheckedTextView hostFour, @NonNull CheckedTextView hostOne,
            @NonNull CheckedTextView hostSix, @NonNull CheckedTextView hostThree, @NonNull CheckedTextView hostTwo,
            @NonNull IncludePlayTeamInfoBinding includeTeamLayout, @NonNull ImageView ivMatch,
            @NonNull RelativeLayout leagueInfoLayout, @NonNull RelativeLayout playMatchLayout,
            @NonNull TextView tvExpertOption, @NonNull TextView tvJcNum, @NonNull TextView tvMatch,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.guestFive = guestFive;
        this.guestFour = guestFour;
        this.guestOne = guestOne;
        this.guestSix = guestSix;
        this.guestThree = guestThree;
        this.guestTwo = guestTwo;
        this.hostFive = hostFive;
        this.hostFour = hostFour;
        this.hostOne = hostOne;
        this.hostSix = hostSix;
        this.hostThree = hostThree;
        this.hostTwo = hostTwo;
        this.includeTeamLayout = includeTeamLayout;
        this.ivMatch = ivMatch;
        this.leagueInfoLayout = leagueInfoLayout;
        this.playMatchLayout = playMatchLayout;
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
    public static ItemPlayBasketScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the root's XML layout_ attributes are not resolved against
        // any container and the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayBasketScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so layout params can be created for the root. Attaching always
        // happens through the addView below, so attachToParent true with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_play_basket_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayBasketScoreBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // The views are searched in the order written below. Views after the first failure are
        // never searched, so fixing one missing id can expose the next one on a later run.
        missingId: {
            id = R.id.bg_top;
            // findChildViewById searches each child of the root and that child's descendants,
            // never the root itself. A root that is not a ViewGroup returns null here and is
            // reported as a missing bg_top.
            ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.guest_five;
            CheckedTextView guestFive = ViewBindings.findChildViewById(rootView, id);
            if (guestFive == null) {
                break missingId;
            }

            id = R.id.guest_four;
            CheckedTextView guestFour = ViewBindings.findChildViewById(rootView, id);
            if (guestFour == null) {
                break missingId;
            }

            id = R.id.guest_one;
            CheckedTextView guestOne = ViewBindings.findChildViewById(rootView, id);
            if (guestOne == null) {
                break missingId;
            }

            id = R.id.guest_six;
            CheckedTextView guestSix = ViewBindings.findChildViewById(rootView, id);
            if (guestSix == null) {
                break missingId;
            }

            id = R.id.guest_three;
            CheckedTextView guestThree = ViewBindings.findChildViewById(rootView, id);
            if (guestThree == null) {
                break missingId;
            }

            id = R.id.guest_two;
            CheckedTextView guestTwo = ViewBindings.findChildViewById(rootView, id);
            if (guestTwo == null) {
                break missingId;
            }

            id = R.id.host_five;
            CheckedTextView hostFive = ViewBindings.findChildViewById(rootView, id);
            if (hostFive == null) {
                break missingId;
            }

            id = R.id.host_four;
            CheckedTextView hostFour = ViewBindings.findChildViewById(rootView, id);
            if (hostFour == null) {
                break missingId;
            }

            id = R.id.host_one;
            CheckedTextView hostOne = ViewBindings.findChildViewById(rootView, id);
            if (hostOne == null) {
                break missingId;
            }

            id = R.id.host_six;
            CheckedTextView hostSix = ViewBindings.findChildViewById(rootView, id);
            if (hostSix == null) {
                break missingId;
            }

            id = R.id.host_three;
            CheckedTextView hostThree = ViewBindings.findChildViewById(rootView, id);
            if (hostThree == null) {
                break missingId;
            }

            id = R.id.host_two;
            CheckedTextView hostTwo = ViewBindings.findChildViewById(rootView, id);
            if (hostTwo == null) {
                break missingId;
            }

            id = R.id.include_team_layout;
            // Looked up as a plain View and then handed to IncludePlayTeamInfoBinding.bind for the
            // typed nested binding. Whatever that bind checks on the included views happens at
            // this point, before iv_match is searched.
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

            // findChildViewById looks only below the root, so the root's own view cannot be found
            // that way; playMatchLayout is taken from the root directly. No id is set here, and
            // every later lookup sets its own id before it can break.
            RelativeLayout playMatchLayout = (RelativeLayout) rootView;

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

            // Throws ClassCastException if the inflated root is not a RelativeLayout, even after
            // all children were found.
            return new ItemPlayBasketScoreBinding((RelativeLayout) rootView, bgTop, guestFive, guestFour, guestOne,
                    guestSix, guestThree, guestTwo, hostFive, hostFour, hostOne, hostSix, hostThree, hostTwo,
                    binding_includeTeamLayout, ivMatch, leagueInfoLayout, playMatchLayout, tvExpertOption, tvJcNum,
                    tvMatch, tvTime);
        }
        // For example, if every view through host_two is found but include_team_layout is not, id
        // holds R.id.include_team_layout. The message is the fixed prefix followed by that id's
        // name in package:id/include_team_layout form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
