/*
 * Binds include_anchor_option, a RelativeLayout-rooted layout holding a close image, a circular
 * image from the CircleImageView library, a ConstraintLayout and three text views. inflate creates
 * the tree, and bind collects the required children by id into a new instance through the private
 * constructor. The root is exposed twice, through getRoot and as anchorRelative. Any missing child
 * ends binding with a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeAnchorOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView anchorClose;

    /**
     * The view with id anchor_image must be a CircleImageView, or the generic lookup's assignment
     * in bind throws a ClassCastException.
     */
    @NonNull
    public final CircleImageView anchorImage;

    /**
     * The root layout itself, not a child: bind casts rootView into it, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout anchorRelative;

    @NonNull
    public final TextView anchorTag;

    @NonNull
    public final ConstraintLayout optionLayout;

    @NonNull
    public final TextView optionMatch;

    @NonNull
    public final TextView optionTitle;

    private IncludeAnchorOptionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView anchorClose, @NonNull CircleImageView anchorImage,
            @NonNull RelativeLayout anchorRelative, @NonNull TextView anchorTag,
            @NonNull ConstraintLayout optionLayout, @NonNull TextView optionMatch,
            @NonNull TextView optionTitle) {
        this.rootView = rootView;
        this.anchorClose = anchorClose;
        this.anchorImage = anchorImage;
        this.anchorRelative = anchorRelative;
        this.anchorTag = anchorTag;
        this.optionLayout = optionLayout;
        this.optionMatch = optionMatch;
        this.optionTitle = optionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAnchorOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAnchorOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent afterwards, so bind always gets the inflated root.
        // parent can be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.include_anchor_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAnchorOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups go anchor_close, anchor_image, anchor_tag, option_layout, option_match,
            // option_title. id keeps the last one tried, so the first absent one is reported.
            id = R.id.anchor_close;
            ImageView anchorClose = ViewBindings.findChildViewById(rootView, id);
            if (anchorClose == null) {
                break missingId;
            }

            id = R.id.anchor_image;
            CircleImageView anchorImage = ViewBindings.findChildViewById(rootView, id);
            if (anchorImage == null) {
                break missingId;
            }

            // This step is not a lookup, so id still holds anchor_image. An unguarded cast of a
            // root that is not a RelativeLayout throws a ClassCastException here, after the first
            // two lookups.
            RelativeLayout anchorRelative = (RelativeLayout) rootView;

            id = R.id.anchor_tag;
            TextView anchorTag = ViewBindings.findChildViewById(rootView, id);
            if (anchorTag == null) {
                break missingId;
            }

            id = R.id.option_layout;
            ConstraintLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.option_match;
            TextView optionMatch = ViewBindings.findChildViewById(rootView, id);
            if (optionMatch == null) {
                break missingId;
            }

            id = R.id.option_title;
            TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }

            return new IncludeAnchorOptionBinding((RelativeLayout) rootView, anchorClose,
                    anchorImage, anchorRelative, anchorTag, optionLayout, optionMatch, optionTitle);
        }
        // Builds the message from the resource name; for example, a missing option_match yields
        // text ending in id/option_match.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
