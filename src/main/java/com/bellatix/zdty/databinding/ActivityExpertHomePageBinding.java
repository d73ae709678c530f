/*
 * Binds the activity_expert_home_page layout, with its RelativeLayout root, into one object whose
 * public fields give typed access to its images, tab labels, video player, pager and two included
 * sections. Both inflate overloads inflate the layout unattached, attach it only when asked, and
 * pass the root to bind. bind finds each child by id in a fixed order and wraps the two included
 * layouts in IncludeFollowInfoBinding and IncludeMyInfoBinding, so their inner views come through
 * nested fields. The constructor runs only once every lookup has succeeded; otherwise bind throws
 * with the name of the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.video.VideoView;

public final class ActivityExpertHomePageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout expertHomeLayout;

    /**
     * Holds a nested binding, so the included layout's own views are reached as
     * includeExpertInfo's fields.
     */
    @NonNull
    public final IncludeFollowInfoBinding includeExpertInfo;

    /**
     * Holds a different nested binding type from includeExpertInfo, since each include points to
     * its own layout.
     */
    @NonNull
    public final IncludeMyInfoBinding includeTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBuyExpertCard;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivExpertHome;

    @NonNull
    public final ImageView ivHomePage;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView tvBuyExpertCard;

    @NonNull
    public final TextView tvTabOne;

    @NonNull
    public final TextView tvTabTwo;

    /**
     * This is the app's own com.bellatix.zdty.view.video.VideoView, not android.widget.VideoView,
     * so the layout element must be of that class.
     */
    @NonNull
    public final VideoView videoPlay;

    @NonNull
    public final ViewPager2 viewPager2Post;

    /**
     * Stores the references only; every null check has already been done in bind.
     */
    private ActivityExpertHomePageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout expertHomeLayout,
            @NonNull IncludeFollowInfoBinding includeExpertInfo, @NonNull IncludeMyInfoBinding includeTop,
            @NonNull ImageView ivBack, @NonNull ImageView ivBuyExpertCard, @NonNull ImageView ivCamera,
            @NonNull ImageView ivExpertHome, @NonNull ImageView ivHomePage, @NonNull ImageView ivReport,
            @NonNull ImageView ivShare, @NonNull LinearLayout layoutTop, @NonNull TextView tvBuyExpertCard,
            @NonNull TextView tvTabOne, @NonNull TextView tvTabTwo, @NonNull VideoView videoPlay,
            @NonNull ViewPager2 viewPager2Post) {
        this.rootView = rootView;
        this.expertHomeLayout = expertHomeLayout;
        this.includeExpertInfo = includeExpertInfo;
        this.includeTop = includeTop;
        this.ivBack = ivBack;
        this.ivBuyExpertCard = ivBuyExpertCard;
        this.ivCamera = ivCamera;
        this.ivExpertHome = ivExpertHome;
        this.ivHomePage = ivHomePage;
        this.ivReport = ivReport;
        this.ivShare = ivShare;
        this.layoutTop = layoutTop;
        this.tvBuyExpertCard = tvBuyExpertCard;
        this.tvTabOne = tvTabOne;
        this.tvTabTwo = tvTabTwo;
        this.videoPlay = videoPlay;
        this.viewPager2Post = viewPager2Post;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpertHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpertHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; if attachToParent is true, parent must be non-null
        // for the addView that follows.
        View root = inflater.inflate(R.layout.activity_expert_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpertHomePageBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere in this block skips the constructor, and id then names the lookup that
        // failed.
        missingId: {
            id = R.id.expert_home_layout;
            RelativeLayout expertHomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (expertHomeLayout == null) {
                break missingId;
            }

            id = R.id.include_expert_info;
            // Looked up as a plain View because only the include's root is needed here; its typed
            // children come from the nested bind call.
            View includeExpertInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeExpertInfo == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the include's own bind is done before the
            // lookups for the views that follow it in this layout.
            IncludeFollowInfoBinding binding_includeExpertInfo = IncludeFollowInfoBinding.bind(includeExpertInfo);

            id = R.id.include_top;
            View includeTop = ViewBindings.findChildViewById(rootView, id);
            if (includeTop == null) {
                break missingId;
            }
            IncludeMyInfoBinding binding_includeTop = IncludeMyInfoBinding.bind(includeTop);

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_buy_expert_card;
            ImageView ivBuyExpertCard = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyExpertCard == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_expert_home;
            ImageView ivExpertHome = ViewBindings.findChildViewById(rootView, id);
            if (ivExpertHome == null) {
                break missingId;
            }

            id = R.id.iv_home_page;
            ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
            if (ivHomePage == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tv_buy_expert_card;
            TextView tvBuyExpertCard = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyExpertCard == null) {
                break missingId;
            }

            id = R.id.tv_tab_one;
            TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTabOne == null) {
                break missingId;
            }

            id = R.id.tv_tab_two;
            TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTwo == null) {
                break missingId;
            }

            id = R.id.video_play;
            // The result type is inferred from the variable, so a view with this id that is not of
            // this class fails with a ClassCastException, not a null.
            VideoView videoPlay = ViewBindings.findChildViewById(rootView, id);
            if (videoPlay == null) {
                break missingId;
            }

            // The id keeps its mixed-case name, and the field name is derived from it as
            // viewPager2Post.
            id = R.id.viewPager2_post;
            ViewPager2 viewPager2Post = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Post == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; rootView itself was never
            // checked by the lookups above.
            return new ActivityExpertHomePageBinding((RelativeLayout) rootView, expertHomeLayout,
                    binding_includeExpertInfo, binding_includeTop, ivBack, ivBuyExpertCard, ivCamera, ivExpertHome,
                    ivHomePage, ivReport, ivShare, layoutTop, tvBuyExpertCard, tvTabOne, tvTabTwo, videoPlay,
                    viewPager2Post);
        }
        // getResourceName turns the integer id into a readable resource name for the message; an
        // exception is thrown instead of returning a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
