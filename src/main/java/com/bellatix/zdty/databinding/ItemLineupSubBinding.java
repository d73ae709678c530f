/*
 * Binds the item_lineup_sub layout: a RelativeLayout row with a circular logo, a shirt image, up
 * and down icons with their times, and name, number, position and rating texts. inflate builds the
 * row and passes it to bind, and bind can also be called on a row inflated elsewhere. bind checks
 * ten children by id in a fixed order and throws on the first absent one, so every public field of
 * a returned instance is non-null. rlLineup and getRoot() both refer to the root row.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLineupSubBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final CircleImageView ivHomeLogo;

    @NonNull
    public final ImageView ivHomeShirt;

    @NonNull
    public final ImageView ivUp;

    /**
     * Not a child view: bind sets this to rootView itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rlLineup;

    @NonNull
    public final TextView tvDownTime;

    @NonNull
    public final TextView tvHomeName;

    @NonNull
    public final TextView tvHomeNum;

    @NonNull
    public final TextView tvHomePosition;

    @NonNull
    public final TextView tvHomeRating;

    @NonNull
    public final TextView tvUpTime;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ItemLineupSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
            @NonNull CircleImageView ivHomeLogo, @NonNull ImageView ivHomeShirt,
            @NonNull ImageView ivUp, @NonNull RelativeLayout rlLineup,
            @NonNull TextView tvDownTime, @NonNull TextView tvHomeName, @NonNull TextView tvHomeNum,
            @NonNull TextView tvHomePosition, @NonNull TextView tvHomeRating,
            @NonNull TextView tvUpTime) {
        this.rootView = rootView;
        this.ivDown = ivDown;
        this.ivHomeLogo = ivHomeLogo;
        this.ivHomeShirt = ivHomeShirt;
        this.ivUp = ivUp;
        this.rlLineup = rlLineup;
        this.tvDownTime = tvDownTime;
        this.tvHomeName = tvHomeName;
        this.tvHomeNum = tvHomeNum;
        this.tvHomePosition = tvHomePosition;
        this.tvHomeRating = tvHomeRating;
        this.tvUpTime = tvUpTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLineupSubBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the row detached and without parent layout params; the
        // caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineupSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; it happens only through addView below.
        // attachToParent true therefore needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_lineup_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineupSubBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The ten lookups run in declaration order. Each stores its id first, so a null result
        // breaks out with id naming that view.
        missingId: {
            id = R.id.iv_down;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.iv_home_logo;
            CircleImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLogo == null) {
                break missingId;
            }

            id = R.id.iv_home_shirt;
            ImageView ivHomeShirt = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeShirt == null) {
                break missingId;
            }

            id = R.id.iv_up;
            ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            // Taken by casting rootView rather than searched for, so no id is stored and this step
            // cannot reach the missing-view exception. A root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlLineup = (RelativeLayout) rootView;

            id = R.id.tv_down_time;
            TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDownTime == null) {
                break missingId;
            }

            id = R.id.tv_home_name;
            TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tv_home_num;
            TextView tvHomeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeNum == null) {
                break missingId;
            }

            id = R.id.tv_home_position;
            TextView tvHomePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvHomePosition == null) {
                break missingId;
            }

            id = R.id.tv_home_rating;
            TextView tvHomeRating = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeRating == null) {
                break missingId;
            }

            id = R.id.tv_up_time;
            TextView tvUpTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpTime == null) {
                break missingId;
            }

            // rootView is cast again here, and it ends up as the same object as rlLineup.
            return new ItemLineupSubBinding((RelativeLayout) rootView, ivDown, ivHomeLogo,
                    ivHomeShirt, ivUp, rlLineup, tvDownTime, tvHomeName, tvHomeNum, tvHomePosition,
                    tvHomeRating, tvUpTime);
        }
        // Example: with iv_down through tv_home_rating present but tv_up_time absent, the break
        // leaves id at R.id.tv_up_time, so the message ends with id/tv_up_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
