/*
 * Holds the views of one final-match row under a LinearLayout root. These are host and guest
 * names, images and champion marks, plus score, time, point and overtime text. inflate builds
 * R.layout.item_match_final and passes it to bind. bind resolves each child id in a fixed order
 * and throws naming the first absent one, so a returned binding has no null field. matchLayout is
 * never looked up, because it is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * A view binding class for the layout 'item_match_final.xml'.
 */
public final class ItemMatchFinalBinding implements ViewBinding {
    /**
     * Same object as matchLayout; both are set from the single rootView passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView guestChampion;

    @NonNull
    public final LinearLayout guestLayout;

    @NonNull
    public final TextView guestName;

    @NonNull
    public final ImageView hostChampion;

    @NonNull
    public final LinearLayout hostLayout;

    @NonNull
    public final TextView hostName;

    @NonNull
    public final ImageView ivGuest;

    @NonNull
    public final ImageView ivHost;

    /**
     * An alias of the root rather than a child with its own id, so changing its properties changes
     * the whole row.
     */
    @NonNull
    public final LinearLayout matchLayout;

    @NonNull
    public final TextView matchOvertime;

    @NonNull
    public final TextView matchPoint;

    @NonNull
    public final TextView matchScore;

    @NonNull
    public final TextView matchTime;

    @NonNull
    public final LinearLayout scoreLayout;

    /**
     * The parameter order must match the constructor call in bind. Several neighbouring parameters
     * share a type, so swapped arguments would still compile and bind the wrong views.
     */
    private ItemMatchFinalBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView guestChampion, @NonNull LinearLayout guestLayout,
            @NonNull TextView guestName, @NonNull ImageView hostChampion,
            @NonNull LinearLayout hostLayout, @NonNull TextView hostName, @NonNull ImageView ivGuest,
            @NonNull ImageView ivHost, @NonNull LinearLayout matchLayout,
            @NonNull TextView matchOvertime, @NonNull TextView matchPoint,
            @NonNull TextView matchScore, @NonNull TextView matchTime,
            @NonNull LinearLayout scoreLayout) {
        this.rootView = rootView;
        this.guestChampion = guestChampion;
        this.guestLayout = guestLayout;
        this.guestName = guestName;
        this.hostChampion = hostChampion;
        this.hostLayout = hostLayout;
        this.hostName = hostName;
        this.ivGuest = ivGuest;
        this.ivHost = ivHost;
        this.matchLayout = matchLayout;
        this.matchOvertime = matchOvertime;
        this.matchPoint = matchPoint;
        this.matchScore = matchScore;
        this.matchTime = matchTime;
        this.scoreLayout = scoreLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchFinalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchFinalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Attachment happens below only when attachToParent is
        // true, and that case requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_match_final, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchFinalBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way, so the code after the labeled block can report which
        // view was missing.
        int id;
        missingId: {
            id = R.id.guest_champion;
            ImageView guestChampion = ViewBindings.findChildViewById(rootView, id);
            if (guestChampion == null) {
                break missingId;
            }

            id = R.id.guest_layout;
            LinearLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
            if (guestLayout == null) {
                break missingId;
            }

            id = R.id.guest_name;
            TextView guestName = ViewBindings.findChildViewById(rootView, id);
            if (guestName == null) {
                break missingId;
            }

            id = R.id.host_champion;
            ImageView hostChampion = ViewBindings.findChildViewById(rootView, id);
            if (hostChampion == null) {
                break missingId;
            }

            id = R.id.host_layout;
            LinearLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
            if (hostLayout == null) {
                break missingId;
            }

            id = R.id.host_name;
            TextView hostName = ViewBindings.findChildViewById(rootView, id);
            if (hostName == null) {
                break missingId;
            }

            id = R.id.iv_guest;
            ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
            if (ivGuest == null) {
                break missingId;
            }

            id = R.id.iv_host;
            ImageView ivHost = ViewBindings.findChildViewById(rootView, id);
            if (ivHost == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, so it needs no id and cannot
            // trigger the missing-id break. The cast throws ClassCastException if the root is not
            // a LinearLayout, after the eight lookups above have already passed.
            LinearLayout matchLayout = (LinearLayout) rootView;

            id = R.id.match_overtime;
            TextView matchOvertime = ViewBindings.findChildViewById(rootView, id);
            if (matchOvertime == null) {
                break missingId;
            }

            id = R.id.match_point;
            TextView matchPoint = ViewBindings.findChildViewById(rootView, id);
            if (matchPoint == null) {
                break missingId;
            }

            id = R.id.match_score;
            TextView matchScore = ViewBindings.findChildViewById(rootView, id);
            if (matchScore == null) {
                break missingId;
            }

            id = R.id.match_time;
            TextView matchTime = ViewBindings.findChildViewById(rootView, id);
            if (matchTime == null) {
                break missingId;
            }

            id = R.id.score_layout;
            LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            return new ItemMatchFinalBinding((LinearLayout) rootView, guestChampion, guestLayout,
                    guestName, hostChampion, hostLayout, hostName, ivGuest, ivHost, matchLayout,
                    matchOvertime, matchPoint, matchScore, matchTime, scoreLayout);
        }
        // Reached only through a break. For instance, if all views up to match_point exist but
        // match_score does not, id holds R.id.match_score and its full resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
