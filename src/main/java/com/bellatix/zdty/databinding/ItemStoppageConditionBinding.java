/*
 * Binds item_stoppage_condition: a RelativeLayout row with a circular image and four texts for
 * name, number, position and reason. inflate builds the row and hands it to bind, and bind can
 * also wrap a row inflated elsewhere. bind resolves each child by id in a fixed order and throws
 * on the first one it cannot find, so a returned instance has every field set. rlInjury is the
 * root row itself, the same object getRoot() returns.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStoppageConditionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivInjuryLogo;

    /**
     * Not searched for: bind assigns rootView here, so this field and getRoot() give the same
     * view.
     */
    @NonNull
    public final RelativeLayout rlInjury;

    @NonNull
    public final TextView tvInjuryName;

    @NonNull
    public final TextView tvInjuryNum;

    @NonNull
    public final TextView tvInjuryPosition;

    @NonNull
    public final TextView tvInjuryReason;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ItemStoppageConditionBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivInjuryLogo, @NonNull RelativeLayout rlInjury,
            @NonNull TextView tvInjuryName, @NonNull TextView tvInjuryNum,
            @NonNull TextView tvInjuryPosition, @NonNull TextView tvInjuryReason) {
        this.rootView = rootView;
        this.ivInjuryLogo = ivInjuryLogo;
        this.rlInjury = rlInjury;
        this.tvInjuryName = tvInjuryName;
        this.tvInjuryNum = tvInjuryNum;
        this.tvInjuryPosition = tvInjuryPosition;
        this.tvInjuryReason = tvInjuryReason;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoppageConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the row detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoppageConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does, so attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_stoppage_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoppageConditionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first view that
        // came back null.
        missingId: {
            id = R.id.iv_injury_logo;
            CircleImageView ivInjuryLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivInjuryLogo == null) {
                break missingId;
            }

            // A cast of the root, not a lookup, so this step stores no id and cannot reach the
            // missing-view exception; a non-RelativeLayout root throws ClassCastException here.
            RelativeLayout rlInjury = (RelativeLayout) rootView;

            id = R.id.tv_injury_name;
            TextView tvInjuryName = ViewBindings.findChildViewById(rootView, id);
            if (tvInjuryName == null) {
                break missingId;
            }

            id = R.id.tv_injury_num;
            TextView tvInjuryNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInjuryNum == null) {
                break missingId;
            }

            id = R.id.tv_injury_position;
            TextView tvInjuryPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvInjuryPosition == null) {
                break missingId;
            }

            id = R.id.tv_injury_reason;
            TextView tvInjuryReason = ViewBindings.findChildViewById(rootView, id);
            if (tvInjuryReason == null) {
                break missingId;
            }

            // rootView is cast again here and ends up as the same object as rlInjury.
            return new ItemStoppageConditionBinding((RelativeLayout) rootView, ivInjuryLogo,
                    rlInjury, tvInjuryName, tvInjuryNum, tvInjuryPosition, tvInjuryReason);
        }
        // Example: with the logo, name, number and position found but tv_injury_reason absent, id
        // holds R.id.tv_injury_reason, and the message ends with id/tv_injury_reason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
