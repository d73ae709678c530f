/*
 * Binds item_open_article: a RelativeLayout item holding an image, a LinearLayout tag container
 * and three text views. inflate builds the tree and passes it to bind, which searches all five
 * children by id and throws if any is absent. None of the public fields is the root itself, so the
 * whole item is reached only through getRoot().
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

public final class ItemOpenArticleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSaleEnd;

    /**
     * findChildViewById is generic, so if the view under layout_article_tag is not a LinearLayout,
     * the assignment in bind throws ClassCastException instead of returning null.
     */
    @NonNull
    public final LinearLayout layoutArticleTag;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemOpenArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSaleEnd,
            @NonNull LinearLayout layoutArticleTag, @NonNull TextView tvContext,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSaleEnd = ivSaleEnd;
        this.layoutArticleTag = layoutArticleTag;
        this.tvContext = tvContext;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the item detached; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through addView below, never in the inflater, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_open_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenArticleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first null, leaving id set to that view's id.
        missingId: {
            id = R.id.iv_sale_end;
            ImageView ivSaleEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivSaleEnd == null) {
                break missingId;
            }

            id = R.id.layout_article_tag;
            LinearLayout layoutArticleTag = ViewBindings.findChildViewById(rootView, id);
            if (layoutArticleTag == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root assumes it is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ItemOpenArticleBinding((RelativeLayout) rootView, ivSaleEnd,
                    layoutArticleTag, tvContext, tvTime, tvTitle);
        }
        // Example: if iv_sale_end and layout_article_tag are found but tv_context is not, the
        // message ends with id/tv_context, and tv_time and tv_title are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
