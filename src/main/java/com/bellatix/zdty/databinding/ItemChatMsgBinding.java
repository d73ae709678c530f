/*
 * Binds the item_chat_msg layout, a RelativeLayout holding a grade image, a grade text and a
 * message text, to final typed fields. inflate creates the tree and hands it to bind, which finds
 * the three ids in order and throws a NullPointerException naming the first one missing.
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

public final class ItemChatMsgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvMsgContent;

    private ItemChatMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGrade,
            @NonNull TextView tvGrade, @NonNull TextView tvMsgContent) {
        this.rootView = rootView;
        this.ivGrade = ivGrade;
        this.tvGrade = tvGrade;
        this.tvMsgContent = tvMsgContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater use parent only for layout params; the root is attached
        // by addView afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMsgBinding bind(@NonNull View rootView) {
        int id;
        // A missing iv_grade breaks out before tv_grade or tv_msg_content are searched, so the
        // error always names the earliest missing id.
        missingId: {
            id = R.id.iv_grade;
            ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivGrade == null) {
                break missingId;
            }
            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }
            id = R.id.tv_msg_content;
            TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout.
            return new ItemChatMsgBinding((RelativeLayout) rootView, ivGrade, tvGrade, tvMsgContent);
        }
        // A missing tv_grade gives "Missing required view with ID:
        // com.bellatix.zdty:id/tv_grade".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
