/*
 * Holds the views of one live-room list row, a LinearLayout root plus two text views, which
 * callers fill after inflate or bind. inflate builds R.layout.item_live_room and passes it to
 * bind. bind looks up the two child ids in order and throws an exception naming the first one that
 * is missing.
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

/**
 * A view binding class for the layout 'item_live_room.xml'.
 */
public final class ItemLiveRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as the root, not to a separate child, because bind assigns it from
     * the cast root view.
     */
    @NonNull
    public final LinearLayout bulletLayout;

    @NonNull
    public final TextView bulletNum;

    @NonNull
    public final TextView liveName;

    private ItemLiveRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bulletLayout,
            @NonNull TextView bulletNum, @NonNull TextView liveName) {
        this.rootView = rootView;
        this.bulletLayout = bulletLayout;
        this.bulletNum = bulletNum;
        this.liveName = liveName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_live_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if both children exist.
        LinearLayout bulletLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.bullet_num;
            TextView bulletNum = ViewBindings.findChildViewById(rootView, id);
            if (bulletNum == null) {
                break missingId;
            }

            id = R.id.live_name;
            TextView liveName = ViewBindings.findChildViewById(rootView, id);
            if (liveName == null) {
                break missingId;
            }

            return new ItemLiveRoomBinding((LinearLayout) rootView, bulletLayout, bulletNum,
                    liveName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
