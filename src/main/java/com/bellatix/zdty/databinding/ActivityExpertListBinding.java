/*
 * Binds the activity_expert_list layout, whose ConstraintLayout root holds a title, a back image,
 * a tab row with four text labels and a ViewPager2, into one object with typed public fields. The
 * two inflate overloads both inflate the layout unattached, attach it on request and hand the root
 * to bind. bind finds each child by id in a fixed order and builds the binding only when all eight
 * are present; otherwise it throws naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class ActivityExpertListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView friendTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutTab;

    @NonNull
    public final TextView tvBeacon;

    @NonNull
    public final TextView tvEarnings;

    @NonNull
    public final TextView tvHit;

    @NonNull
    public final TextView tvLianHong;

    @NonNull
    public final ViewPager2 viewPager2List;

    /**
     * Private, so instances exist only through bind, with every field already checked as found.
     */
    private ActivityExpertListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView friendTitle,
            @NonNull ImageView ivBack, @NonNull LinearLayout layoutTab, @NonNull TextView tvBeacon,
            @NonNull TextView tvEarnings, @NonNull TextView tvHit, @NonNull TextView tvLianHong,
            @NonNull ViewPager2 viewPager2List) {
        this.rootView = rootView;
        this.friendTitle = friendTitle;
        this.ivBack = ivBack;
        this.layoutTab = layoutTab;
        this.tvBeacon = tvBeacon;
        this.tvEarnings = tvEarnings;
        this.tvHit = tvHit;
        this.tvLianHong = tvLianHong;
        this.viewPager2List = viewPager2List;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated unattached; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_expert_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpertListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it names the failed one; for example, if
        // only tv_hit is absent, the message reports tv_hit even though the four lookups before it
        // succeeded.
        missingId: {
            id = R.id.friend_title;
            TextView friendTitle = ViewBindings.findChildViewById(rootView, id);
            if (friendTitle == null) {
                break missingId;
            }

            // This id is also used in the home page binding; the lookup searches only beneath this
            // rootView, so the two layouts do not conflict.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_tab;
            // The four tab TextViews are looked up one by one from rootView, not through
            // layoutTab, so the search is not limited to this row.
            LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.tv_beacon;
            TextView tvBeacon = ViewBindings.findChildViewById(rootView, id);
            if (tvBeacon == null) {
                break missingId;
            }

            id = R.id.tv_earnings;
            TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnings == null) {
                break missingId;
            }

            id = R.id.tv_hit;
            TextView tvHit = ViewBindings.findChildViewById(rootView, id);
            if (tvHit == null) {
                break missingId;
            }

            id = R.id.tv_lian_hong;
            TextView tvLianHong = ViewBindings.findChildViewById(rootView, id);
            if (tvLianHong == null) {
                break missingId;
            }

            id = R.id.viewPager2_list;
            ViewPager2 viewPager2List = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2List == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown here.
            return new ActivityExpertListBinding((ConstraintLayout) rootView, friendTitle, ivBack, layoutTab,
                    tvBeacon, tvEarnings, tvHit, tvLianHong, viewPager2List);
        }
        // getResourceName turns the integer id into a readable name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
