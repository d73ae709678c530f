/*
 * Wraps the views of the include_intel_injury layout so callers get typed references instead of
 * repeated lookups. Either inflate method inflates the layout and hands the root to bind, which
 * finds each required child by ID and passes them to the private constructor. bind can also be
 * called directly on an already inflated view. Every field is final and set once, so a binding
 * holds the views found at the moment it was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

/** Binding class for include_intel_injury.xml */
public final class IncludeIntelInjuryBinding implements ViewBinding {
    /**
     * bind stores the same object here and in layoutIntelInjury, so getRoot and that field refer
     * to one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull public final RoundedImageView ivBgGuest;
    @NonNull public final RoundedImageView ivBgHome;
    @NonNull public final ImageView ivGuestTeam;
    @NonNull public final ImageView ivHomeTeam;
    @NonNull public final ImageView ivMatchVs;
    @NonNull public final LinearLayout layoutIntelInjury; // root view
    @NonNull public final RelativeLayout matchInfoLayout;
    /**
     * Both recycler views are only located here; this class sets no adapter or layout manager on
     * them.
     */
    @NonNull public final RecyclerView recyclerGuestStarting;
    @NonNull public final RecyclerView recyclerHomeStarting;
    @NonNull public final TextView tvGuestTeam;
    @NonNull public final TextView tvHomeTeam;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private IncludeIntelInjuryBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivBgGuest, @NonNull RoundedImageView ivBgHome,
            @NonNull ImageView ivGuestTeam, @NonNull ImageView ivHomeTeam,
            @NonNull ImageView ivMatchVs, @NonNull LinearLayout layoutIntelInjury,
            @NonNull RelativeLayout matchInfoLayout,
            @NonNull RecyclerView recyclerGuestStarting,
            @NonNull RecyclerView recyclerHomeStarting,
            @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeTeam) {
        this.rootView = rootView;
        this.ivBgGuest = ivBgGuest;
        this.ivBgHome = ivBgHome;
        this.ivGuestTeam = ivGuestTeam;
        this.ivHomeTeam = ivHomeTeam;
        this.ivMatchVs = ivMatchVs;
        this.layoutIntelInjury = layoutIntelInjury;
        this.matchInfoLayout = matchInfoLayout;
        this.recyclerGuestStarting = recyclerGuestStarting;
        this.recyclerHomeStarting = recyclerHomeStarting;
        this.tvGuestTeam = tvGuestTeam;
        this.tvHomeTeam = tvHomeTeam;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeIntelInjuryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeIntelInjuryBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build the root's layout
        // params from the parent, with attaching done separately below.
        View root = inflater.inflate(R.layout.include_intel_injury, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeIntelInjuryBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when the block is left early it
        // names the view that was not found.
        int id;
        // Each lookup breaks out of this labeled block on a null result, and only passing every
        // check reaches the return. Example: if iv_bg_guest and iv_bg_home are found but
        // iv_guest_team is missing, the break at that check leaves id equal to R.id.iv_guest_team
        // and the exception reports that name.
        missingId: {
            id = R.id.iv_bg_guest;
            RoundedImageView ivBgGuest = ViewBindings.findChildViewById(rootView, id);
            if (ivBgGuest == null) {
                break missingId;
            }

            id = R.id.iv_bg_home;
            RoundedImageView ivBgHome = ViewBindings.findChildViewById(rootView, id);
            if (ivBgHome == null) {
                break missingId;
            }

            id = R.id.iv_guest_team;
            ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
            if (ivGuestTeam == null) {
                break missingId;
            }

            id = R.id.iv_home_team;
            ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTeam == null) {
                break missingId;
            }

            id = R.id.iv_match_vs;
            ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
            if (ivMatchVs == null) {
                break missingId;
            }

            // The root is cast to LinearLayout with no lookup because the root itself serves as
            // layoutIntelInjury; a root of another type fails here with a ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.match_info_layout;
            RelativeLayout matchInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchInfoLayout == null) {
                break missingId;
            }

            id = R.id.recycler_guest_starting;
            RecyclerView recyclerGuestStarting = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGuestStarting == null) {
                break missingId;
            }

            id = R.id.recycler_home_starting;
            RecyclerView recyclerHomeStarting = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHomeStarting == null) {
                break missingId;
            }

            id = R.id.tv_guest_team;
            TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestTeam == null) {
                break missingId;
            }

            id = R.id.tv_home_team;
            TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTeam == null) {
                break missingId;
            }

            return new IncludeIntelInjuryBinding((LinearLayout) rootView, ivBgGuest, ivBgHome,
                    ivGuestTeam, ivHomeTeam, ivMatchVs, rootLayout, matchInfoLayout,
                    recyclerGuestStarting, recyclerHomeStarting, tvGuestTeam, tvHomeTeam);

        }
        // getResourceName turns the numeric ID into its resource name so the message is readable.
        String missingView = rootView.getResources().getResourceName(id);
        // Throws instead of returning null because bind is declared never to return null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
