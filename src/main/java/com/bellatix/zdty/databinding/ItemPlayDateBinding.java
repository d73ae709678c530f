/*
 * Binds the row layout R.layout.item_play_date. inflate creates the tree, bind finds its seven
 * required children by id, and the private constructor stores them in final fields. The row
 * includes a RecyclerView, recycleMatchPlay, which this class only exposes; nothing here sets its
 * adapter or layout manager. The binding holds no other state, so it can be built once per
 * inflated row and kept with it.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlayDateBinding implements ViewBinding {
    /**
     * Root of the row, typed as RelativeLayout through getRoot. It is never looked up by id, only
     * cast from the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout matchTimeLayout;

    @NonNull
    public final TextView playMatchNum;

    @NonNull
    public final RecyclerView recycleMatchPlay;

    @NonNull
    public final TextView tvMatchNum;

    @NonNull
    public final TextView tvMatchText;

    @NonNull
    public final TextView tvMatchTime;

    /**
     * A CheckedTextView, so besides its text it carries a checked state that callers can read or
     * toggle.
     */
    @NonNull
    public final CheckedTextView tvShowIntel;

    private ItemPlayDateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout matchTimeLayout,
            @NonNull TextView playMatchNum, @NonNull RecyclerView recycleMatchPlay, @NonNull TextView tvMatchNum,
            @NonNull TextView tvMatchText, @NonNull TextView tvMatchTime, @NonNull CheckedTextView tvShowIntel) {
        this.rootView = rootView;
        this.matchTimeLayout = matchTimeLayout;
        this.playMatchNum = playMatchNum;
        this.recycleMatchPlay = recycleMatchPlay;
        this.tvMatchNum = tvMatchNum;
        this.tvMatchText = tvMatchText;
        this.tvMatchTime = tvMatchTime;
        this.tvShowIntel = tvShowIntel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are ignored until a caller
        // adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attaching is always done by the addView below,
        // which throws a NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_play_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayDateBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.match_time_layout;
            LinearLayout matchTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchTimeLayout == null) {
                break missingId;
            }

            id = R.id.play_match_num;
            TextView playMatchNum = ViewBindings.findChildViewById(rootView, id);
            if (playMatchNum == null) {
                break missingId;
            }

            id = R.id.recycle_match_play;
            // A RecyclerView anywhere below the root is accepted, because the search covers the
            // root's children and their descendants.
            RecyclerView recycleMatchPlay = ViewBindings.findChildViewById(rootView, id);
            if (recycleMatchPlay == null) {
                break missingId;
            }

            id = R.id.tv_match_num;
            TextView tvMatchNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchNum == null) {
                break missingId;
            }

            id = R.id.tv_match_text;
            TextView tvMatchText = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchText == null) {
                break missingId;
            }

            id = R.id.tv_match_time;
            TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTime == null) {
                break missingId;
            }

            id = R.id.tv_show_intel;
            CheckedTextView tvShowIntel = ViewBindings.findChildViewById(rootView, id);
            if (tvShowIntel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // seven lookups have passed.
            return new ItemPlayDateBinding((RelativeLayout) rootView, matchTimeLayout, playMatchNum, recycleMatchPlay,
                    tvMatchNum, tvMatchText, tvMatchTime, tvShowIntel);
        }
        // getResourceName turns the remembered id into a readable name. For example, a row lacking
        // tv_match_time but holding the four views searched before it produces a message ending in
        // package:id/tv_match_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
