/*
 * Binds the item_chat_live layout to a rounded cover image and three text views under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up the four ids
 * in order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class ItemChatLiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 直播间封面
     */
    @NonNull
    public final RoundedImageView rivLive;

    /**
     * 热度
     */
    @NonNull
    public final TextView tvHotNum;

    /**
     * 直播间标题
     */
    @NonNull
    public final TextView tvLiveTitle;

    /**
     * 主播名
     */
    @NonNull
    public final TextView tvUserName;

    /**
     * Private so that only bind, after checking every view, can create an instance.
     */
    private ItemChatLiveBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView rivLive,
            @NonNull TextView tvHotNum, @NonNull TextView tvLiveTitle,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.rivLive = rivLive;
        this.tvHotNum = tvHotNum;
        this.tvLiveTitle = tvLiveTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params. When attachToParent is
        // true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.item_chat_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLiveBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order riv_live, tv_hot_num, tv_live_title, tv_user_name. The first
        // null breaks out with id still naming that view, so later views are never searched.
        missingId: {
            id = R.id.riv_live;
            // The result is assigned straight to RoundedImageView, so a riv_live declared with
            // another view class throws ClassCastException here.
            RoundedImageView rivLive = ViewBindings.findChildViewById(rootView, id);
            if (rivLive == null) {
                break missingId;
            }
            id = R.id.tv_hot_num;
            TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHotNum == null) {
                break missingId;
            }
            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout.
            return new ItemChatLiveBinding((RelativeLayout) rootView, rivLive, tvHotNum, tvLiveTitle,
                                                  tvUserName);
        }
        // A missing tv_hot_num gives "Missing required view with ID:
        // com.bellatix.zdty:id/tv_hot_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
