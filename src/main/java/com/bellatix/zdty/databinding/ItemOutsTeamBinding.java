/*
 * Wraps the view tree of R.layout.item_outs_team so callers get typed references instead of
 * repeated id lookups. Either inflate overload builds the tree and passes its root to bind. bind
 * finds two SeekBars and three TextViews by id and gives them to the private constructor, which
 * stores them in final fields. Each binding stays tied to the one tree it was built from and is
 * never rebound.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemOutsTeamBinding implements ViewBinding {
    /**
     * Root of the row. It is kept private and returned by getRoot with its LinearLayout type
     * rather than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar guestSeekbar;

    @NonNull
    public final SeekBar homeSeekbar;

    @NonNull
    public final TextView tvDataTab;

    @NonNull
    public final TextView tvGuestData;

    @NonNull
    public final TextView tvHomeData;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null.
     */
    private ItemOutsTeamBinding(@NonNull LinearLayout rootView, @NonNull SeekBar guestSeekbar,
            @NonNull SeekBar homeSeekbar, @NonNull TextView tvDataTab, @NonNull TextView tvGuestData,
            @NonNull TextView tvHomeData) {
        this.rootView = rootView;
        this.guestSeekbar = guestSeekbar;
        this.homeSeekbar = homeSeekbar;
        this.tvDataTab = tvDataTab;
        this.tvGuestData = tvGuestData;
        this.tvHomeData = tvHomeData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOutsTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is inflated without a container, so its XML layout_
        // attributes have nothing to build layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOutsTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout params can be built for it. Attaching
        // always happens through the explicit addView below, so attachToParent true with a null
        // parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.item_outs_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOutsTeamBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.guest_seekbar;
            SeekBar guestSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (guestSeekbar == null) {
                break missingId;
            }

            id = R.id.home_seekbar;
            SeekBar homeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (homeSeekbar == null) {
                break missingId;
            }

            id = R.id.tv_data_tab;
            TextView tvDataTab = ViewBindings.findChildViewById(rootView, id);
            if (tvDataTab == null) {
                break missingId;
            }

            id = R.id.tv_guest_data;
            TextView tvGuestData = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestData == null) {
                break missingId;
            }

            id = R.id.tv_home_data;
            TextView tvHomeData = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeData == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemOutsTeamBinding((LinearLayout) rootView, guestSeekbar, homeSeekbar, tvDataTab, tvGuestData,
                    tvHomeData);
        }
        // Only the first missing view is reported. If guest_seekbar is found but home_seekbar is
        // not, id still holds R.id.home_seekbar, and the message ends with its name in
        // package:id/home_seekbar form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
