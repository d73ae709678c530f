/*
 * Binds the item_shield layout: a LinearLayout root with a circular image and two text views, so
 * callers get typed references instead of repeated lookups. inflate creates the view tree and
 * delegates to bind. bind resolves shield_image, shield_name and shield_remove in that order and
 * either returns a fully populated holder or throws.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView shieldImage;

    @NonNull
    public final TextView shieldName;

    @NonNull
    public final TextView shieldRemove;

    private ItemShieldBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView shieldImage,
                              @NonNull TextView shieldName, @NonNull TextView shieldRemove) {
        this.rootView = rootView;
        this.shieldImage = shieldImage;
        this.shieldName = shieldName;
        this.shieldRemove = shieldRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated with attach false even when attachToParent is true, then added by hand. A true
        // flag with a null parent therefore throws from addView.
        View root = inflater.inflate(R.layout.item_shield, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemShieldBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so a null result leaves the missing view's id
        // here for the message after the block.
        int id;
        missingId:
        {
            id = R.id.shield_image;
            CircleImageView shieldImage = ViewBindings.findChildViewById(rootView, id);
            if (shieldImage == null) {
                break missingId;
            }

            id = R.id.shield_name;
            TextView shieldName = ViewBindings.findChildViewById(rootView, id);
            if (shieldName == null) {
                break missingId;
            }

            id = R.id.shield_remove;
            TextView shieldRemove = ViewBindings.findChildViewById(rootView, id);
            if (shieldRemove == null) {
                break missingId;
            }

            // Only reached when all three lookups succeeded. The cast requires the layout's root
            // to be a LinearLayout.
            return new ItemShieldBinding((LinearLayout) rootView, shieldImage, shieldName, shieldRemove);
        }
        // If shield_image exists but shield_name does not, the walk stops there and the message
        // names shield_name; shield_remove is not searched at all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
