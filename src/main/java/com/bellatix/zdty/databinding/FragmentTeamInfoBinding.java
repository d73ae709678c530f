/*
 * Binds the fragment_team_info layout: eight IncludeTeamInfoBinding sections, an honors section,
 * two IncludeLineupBinding sections, a LiveRefreshHeadView, a TextView and the SmartRefreshLayout
 * root. Each included layout is first found by its ID in this layout and then handed to its own
 * binding class's bind, so those fields expose nested bindings rather than raw views. bind walks
 * the lookups in a fixed order and stops at the first gap, reporting that ID. inflate only
 * produces a view and delegates to bind. Every reference is final and set once in the constructor.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentTeamInfoBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Each includeInfo field holds the binding for one included section, giving access to that
     * section's own children. The eight fields differ only in which include ID they were bound
     * from.
     */
    @NonNull
    public final IncludeTeamInfoBinding includeInfoEight;

    @NonNull
    public final IncludeTeamInfoBinding includeInfoFive;

    @NonNull
    public final IncludeTeamInfoBinding includeInfoFour;

    @NonNull
    public final IncludeTeamInfoBinding includeInfoOne;

    @NonNull
    public final IncludeTeamInfoBinding includeInfoSeven;

    @NonNull
    public final IncludeTeamInfoBinding includeInfoSix;

    @NonNull
    public final IncludeTeamInfoBinding includeInfoThree;

    @NonNull
    public final IncludeTeamInfoBinding includeInfoTwo;

    @NonNull
    public final IncludeTeamHonorBinding includeTeamHonor;

    /**
     * Lineup and transfer share the IncludeLineupBinding type, so they are told apart only by the
     * include ID each was bound from.
     */
    @NonNull
    public final IncludeLineupBinding includeTeamLineup;

    @NonNull
    public final IncludeLineupBinding includeTeamTransfer;

    /**
     * Always the same object as rootView; bind fills it with the cast root rather than a child
     * lookup.
     */
    @NonNull
    public final SmartRefreshLayout infoSwipe;

    /**
     * The type is enforced by the cast on assignment in bind, so a view with this ID but another
     * class fails with ClassCastException.
     */
    @NonNull
    public final LiveRefreshHeadView loadLottie;

    @NonNull
    public final TextView teamInfo;

    private FragmentTeamInfoBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull IncludeTeamInfoBinding includeInfoEight,
            @NonNull IncludeTeamInfoBinding includeInfoFive,
            @NonNull IncludeTeamInfoBinding includeInfoFour,
            @NonNull IncludeTeamInfoBinding includeInfoOne,
            @NonNull IncludeTeamInfoBinding includeInfoSeven,
            @NonNull IncludeTeamInfoBinding includeInfoSix,
            @NonNull IncludeTeamInfoBinding includeInfoThree,
            @NonNull IncludeTeamInfoBinding includeInfoTwo,
            @NonNull IncludeTeamHonorBinding includeTeamHonor,
            @NonNull IncludeLineupBinding includeTeamLineup,
            @NonNull IncludeLineupBinding includeTeamTransfer,
            @NonNull SmartRefreshLayout infoSwipe, @NonNull LiveRefreshHeadView loadLottie,
            @NonNull TextView teamInfo) {
        this.rootView = rootView;
        this.includeInfoEight = includeInfoEight;
        this.includeInfoFive = includeInfoFive;
        this.includeInfoFour = includeInfoFour;
        this.includeInfoOne = includeInfoOne;
        this.includeInfoSeven = includeInfoSeven;
        this.includeInfoSix = includeInfoSix;
        this.includeInfoThree = includeInfoThree;
        this.includeInfoTwo = includeInfoTwo;
        this.includeTeamHonor = includeTeamHonor;
        this.includeTeamLineup = includeTeamLineup;
        this.includeTeamTransfer = includeTeamTransfer;
        this.infoSwipe = infoSwipe;
        this.loadLottie = loadLottie;
        this.teamInfo = teamInfo;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is unattached and its root layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, not by the inflater, and before bind runs.
        // If bind then throws, the view has already been added.
        View root = inflater.inflate(R.layout.fragment_team_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeamInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // The ID checks run alphabetically by ID, not in any screen order. The reported ID is
        // therefore the first absent one in this sequence.
        missingId: {
            id = R.id.include_info_eight;
            View includeInfoEight = ViewBindings.findChildViewById(rootView, id);
            if (includeInfoEight == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include is found. Any exception it raises
            // propagates at once, before later IDs here are checked.
            IncludeTeamInfoBinding binding_includeInfoEight = IncludeTeamInfoBinding.bind(includeInfoEight);

            id = R.id.include_info_five;
            View includeInfoFive = ViewBindings.findChildViewById(rootView, id);
            if (includeInfoFive == null) {
                break missingId;
            }
            IncludeTeamInfoBinding binding_includeInfoFive = IncludeTeamInfoBinding.bind(includeInfoFive);

            id = R.id.include_info_four;
            View includeInfoFour = ViewBindings.findChildViewById(rootView, id);
            if (includeInfoFour == null) {
                break missingId;
            }
            IncludeTeamInfoBinding binding_includeInfoFour = IncludeTeamInfoBinding.bind(includeInfoFour);

            id = R.id.include_info_one;
            View includeInfoOne = ViewBindings.findChildViewById(rootView, id);
            if (includeInfoOne == null) {
                break missingId;
            }
            IncludeTeamInfoBinding binding_includeInfoOne = IncludeTeamInfoBinding.bind(includeInfoOne);

            id = R.id.include_info_seven;
            View includeInfoSeven = ViewBindings.findChildViewById(rootView, id);
            if (includeInfoSeven == null) {
                break missingId;
            }
            IncludeTeamInfoBinding binding_includeInfoSeven = IncludeTeamInfoBinding.bind(includeInfoSeven);

            id = R.id.include_info_six;
            View includeInfoSix = ViewBindings.findChildViewById(rootView, id);
            if (includeInfoSix == null) {
                break missingId;
            }
            IncludeTeamInfoBinding binding_includeInfoSix = IncludeTeamInfoBinding.bind(includeInfoSix);

            id = R.id.include_info_three;
            View includeInfoThree = ViewBindings.findChildViewById(rootView, id);
            if (includeInfoThree == null) {
                break missingId;
            }
            IncludeTeamInfoBinding binding_includeInfoThree = IncludeTeamInfoBinding.bind(includeInfoThree);

            id = R.id.include_info_two;
            View includeInfoTwo = ViewBindings.findChildViewById(rootView, id);
            if (includeInfoTwo == null) {
                break missingId;
            }
            IncludeTeamInfoBinding binding_includeInfoTwo = IncludeTeamInfoBinding.bind(includeInfoTwo);

            id = R.id.include_team_honor;
            View includeTeamHonor = ViewBindings.findChildViewById(rootView, id);
            if (includeTeamHonor == null) {
                break missingId;
            }
            // The honors section has its own binding type, and its bind receives the include root
            // found just above, not this layout's root.
            IncludeTeamHonorBinding binding_includeTeamHonor = IncludeTeamHonorBinding.bind(includeTeamHonor);

            id = R.id.include_team_lineup;
            View includeTeamLineup = ViewBindings.findChildViewById(rootView, id);
            if (includeTeamLineup == null) {
                break missingId;
            }
            IncludeLineupBinding binding_includeTeamLineup = IncludeLineupBinding.bind(includeTeamLineup);

            id = R.id.include_team_transfer;
            View includeTeamTransfer = ViewBindings.findChildViewById(rootView, id);
            if (includeTeamTransfer == null) {
                break missingId;
            }
            // Both lineup-style includes are bound with the same class, each against its own
            // include root, so the two bindings reference different view subtrees.
            IncludeLineupBinding binding_includeTeamTransfer = IncludeLineupBinding.bind(includeTeamTransfer);

            // The root is cast, not searched for, since findChildViewById looks only below the
            // root. Because this cast sits between lookups, a root of the wrong type fails here
            // after all includes have been bound.
            SmartRefreshLayout infoSwipe = (SmartRefreshLayout) rootView;

            id = R.id.load_lottie;
            LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
            if (loadLottie == null) {
                break missingId;
            }

            id = R.id.team_info;
            TextView teamInfo = ViewBindings.findChildViewById(rootView, id);
            if (teamInfo == null) {
                break missingId;
            }

            // The root cast is repeated for the rootView field, so rootView and infoSwipe end up
            // as the same object.
            return new FragmentTeamInfoBinding((SmartRefreshLayout) rootView, binding_includeInfoEight,
                    binding_includeInfoFive, binding_includeInfoFour, binding_includeInfoOne,
                    binding_includeInfoSeven, binding_includeInfoSix, binding_includeInfoThree,
                    binding_includeInfoTwo, binding_includeTeamHonor, binding_includeTeamLineup,
                    binding_includeTeamTransfer, infoSwipe, loadLottie, teamInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name, so a missing team_info is
        // reported by that name rather than as an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
