/*
 * Holds the four child views of one match-date row under a RelativeLayout root, so callers can set
 * its texts and hint image. inflate builds R.layout.item_match_date and passes it to bind. bind
 * finds iv_red_hint, layout_time, tv_time and tv_week in that order and throws with the name of
 * the first one absent. The binding is built only when all four resolve.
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

/**
 * A view binding class for the layout 'item_match_date.xml'.
 */
public final class ItemMatchDateBinding implements ViewBinding {
    /**
     * Exposed through getRoot. The cast in bind happens after the four lookups, so a root of
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRedHint;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeek;

    private ItemMatchDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRedHint,
            @NonNull LinearLayout layoutTime, @NonNull TextView tvTime, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.ivRedHint = ivRedHint;
        this.layoutTime = layoutTime;
        this.tvTime = tvTime;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps parent usable for layout params
        // while the flag alone decides attachment. A true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_match_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchDateBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it still names the view that was not
        // found. For example, it is R.id.tv_week if the first three exist.
        missingId: {
            id = R.id.iv_red_hint;
            ImageView ivRedHint = ViewBindings.findChildViewById(rootView, id);
            if (ivRedHint == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            return new ItemMatchDateBinding((RelativeLayout) rootView, ivRedHint, layoutTime,
                    tvTime, tvWeek);
        }
        // The resource name from getResourceName is appended to a fixed prefix to form the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
