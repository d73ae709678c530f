/*
 * Binds the item_column_list layout, with a circular avatar, a follow icon, a tag container, an
 * info block and two text views, to final typed fields under a LinearLayout root. inflate builds
 * the tree from the layout resource and passes it to bind. bind searches the six ids in a fixed
 * order and returns the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemColumnListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ip头像
     */
    @NonNull
    public final CircleImageView ipImage;

    /**
     * 关注
     */
    @NonNull
    public final ImageView ivFollow;

    /**
     * 专家 标签-布局
     */
    @NonNull
    public final LinearLayout layoutIpTag;

    /**
     * ip信息-布局
     */
    @NonNull
    public final RelativeLayout rlIpInfo;

    /**
     * 简介
     */
    @NonNull
    public final TextView tvIntro;

    /**
     * ip名称
     */
    @NonNull
    public final TextView tvIpName;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private ItemColumnListBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ipImage, @NonNull ImageView ivFollow,
            @NonNull LinearLayout layoutIpTag, @NonNull RelativeLayout rlIpInfo,
            @NonNull TextView tvIntro, @NonNull TextView tvIpName) {
        this.rootView = rootView;
        this.ipImage = ipImage;
        this.ivFollow = ivFollow;
        this.layoutIpTag = layoutIpTag;
        this.rlIpInfo = rlIpInfo;
        this.tvIntro = tvIntro;
        this.tvIpName = tvIpName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColumnListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, so the caller must
        // attach it and supply params itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params. A true attachToParent
        // needs a non-null parent, since parent.addView is then called.
        View root = inflater.inflate(R.layout.item_column_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go from ip_image to tv_ip_name. If both iv_follow and tv_intro are absent, the
        // break at iv_follow fires first, so the error names iv_follow.
        missingId: {
            id = R.id.ip_image;
            // ip_image is assigned straight to CircleImageView, so declaring it as another view
            // class throws ClassCastException here.
            CircleImageView ipImage = ViewBindings.findChildViewById(rootView, id);
            if (ipImage == null) {
                break missingId;
            }
            id = R.id.iv_follow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }
            id = R.id.layout_ip_tag;
            LinearLayout layoutIpTag = ViewBindings.findChildViewById(rootView, id);
            if (layoutIpTag == null) {
                break missingId;
            }
            id = R.id.rl_ip_info;
            RelativeLayout rlIpInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlIpInfo == null) {
                break missingId;
            }
            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }
            id = R.id.tv_ip_name;
            TextView tvIpName = ViewBindings.findChildViewById(rootView, id);
            if (tvIpName == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new ItemColumnListBinding((LinearLayout) rootView, ipImage, ivFollow, layoutIpTag,
                                                    rlIpInfo, tvIntro, tvIpName);
        }
        // A missing rl_ip_info gives "Missing required view with ID:
        // com.bellatix.zdty:id/rl_ip_info".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
