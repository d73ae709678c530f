/*
 * Holds the views of one knockout-round row under a LinearLayout root. These are host and guest
 * names and images, score, time, point and overtime text, and top and bottom line images. inflate
 * creates R.layout.item_match_knockout and passes it to bind. bind looks up fourteen child ids in
 * a fixed order, throws on the first one missing, and builds the binding only when all resolve.
 * matchLayout here is found by its own id like the other children, so the layout must contain a
 * view with that id.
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
 * A view binding class for the layout 'item_match_knockout.xml'.
 */
public final class ItemMatchKnockoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout only after all fourteen
     * lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every field is final and set once in the constructor, so each binding keeps pointing at the
     * views of the root it was built from.
     */
    @NonNull
    public final ImageView bottomLine;

    @NonNull
    public final LinearLayout guestLayout;

    @NonNull
    public final TextView guestName;

    @NonNull
    public final LinearLayout hostLayout;

    @NonNull
    public final TextView hostName;

    @NonNull
    public final ImageView ivGuest;

    @NonNull
    public final ImageView ivHost;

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

    @NonNull
    public final ImageView topLine;

    /**
     * Private so that instances come only from bind, with every argument already checked for null.
     * The argument order in bind must match this list.
     */
    private ItemMatchKnockoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bottomLine, @NonNull LinearLayout guestLayout,
            @NonNull TextView guestName, @NonNull LinearLayout hostLayout,
            @NonNull TextView hostName, @NonNull ImageView ivGuest, @NonNull ImageView ivHost,
            @NonNull LinearLayout matchLayout, @NonNull TextView matchOvertime,
            @NonNull TextView matchPoint, @NonNull TextView matchScore,
            @NonNull TextView matchTime, @NonNull LinearLayout scoreLayout,
            @NonNull ImageView topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.guestLayout = guestLayout;
        this.guestName = guestName;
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
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchKnockoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchKnockoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the flag below does, and a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_match_knockout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchKnockoutBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it still names the first view
        // that was missing.
        int id;
        missingId: {
            id = R.id.bottom_line;
            ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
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

            // Found by id like the others, so a layout without match_layout makes bind fail here
            // with that name in the message.
            id = R.id.match_layout;
            LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchLayout == null) {
                break missingId;
            }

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

            // Last check in the order. If only top_line is absent, every earlier lookup passes and
            // id holds R.id.top_line when the break leaves the block.
            id = R.id.top_line;
            ImageView topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            return new ItemMatchKnockoutBinding((LinearLayout) rootView, bottomLine, guestLayout,
                    guestName, hostLayout, hostName, ivGuest, ivHost, matchLayout, matchOvertime,
                    matchPoint, matchScore, matchTime, scoreLayout, topLine);
        }
        // getResourceName gives the id's package:type/name form, which is appended to the fixed
        // prefix of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
