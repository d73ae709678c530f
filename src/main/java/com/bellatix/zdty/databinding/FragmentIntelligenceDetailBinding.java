/*
 * Turns the intelligence-detail layout into one object of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by ID,
 * wraps the message section and the four content sections in their own bindings, and hands every
 * reference to the private constructor. The root must be a SmartRefreshLayout, and it doubles as
 * the intelSwipe field. If any required ID is absent, bind throws a NullPointerException that
 * names the resource, so no instance ever holds a null field.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

/**
 * Holds references only and keeps no listeners or state of its own. Callers set text, visibility
 * and animations directly on these fields.
 */
public final class FragmentIntelligenceDetailBinding implements ViewBinding {
@NonNull
private final SmartRefreshLayout rootView;

@NonNull
public final IncludeIntelMsgBinding includeIntelMsg;

/**
 * One of four sections that share the content binding type. Each wraps a different included
 * subtree, so changing one section's views leaves the other three untouched.
 */
@NonNull
public final IncludeIntelContentBinding includeRevealIntel;

@NonNull
public final IncludeIntelContentBinding includeSecretIntel;

@NonNull
public final IncludeIntelContentBinding includeSetBookIntel;

@NonNull
public final IncludeIntelContentBinding includeStoppageIntel;

@NonNull
public final TextView intelNum;

/**
 * Not a separate child: it is the same SmartRefreshLayout object that getRoot returns.
 */
@NonNull
public final SmartRefreshLayout intelSwipe;

@NonNull
public final ImageView ivIntelText;

@NonNull
public final ImageView ivIntelUnlock;

@NonNull
public final LottieAnimationView laIntelExtra;

@NonNull
public final LottieAnimationView laIntelFull;

@NonNull
public final LinearLayout layoutVipUnlock;

@NonNull
public final ConstraintLayout rlReference;

@NonNull
public final TextView tvIntelUnlock;

@NonNull
public final TextView vipSalePrice;

/**
 * Reached only through bind, which has already found every reference, so the assignments below do
 * no checking.
 */
private FragmentIntelligenceDetailBinding(@NonNull SmartRefreshLayout rootView,
                                          @NonNull IncludeIntelMsgBinding includeIntelMsg,
                                          @NonNull IncludeIntelContentBinding includeRevealIntel,
                                          @NonNull IncludeIntelContentBinding includeSecretIntel,
                                          @NonNull IncludeIntelContentBinding includeSetBookIntel,
                                          @NonNull IncludeIntelContentBinding includeStoppageIntel,
                                          @NonNull TextView intelNum, @NonNull SmartRefreshLayout intelSwipe,
                                          @NonNull ImageView ivIntelText, @NonNull ImageView ivIntelUnlock,
                                          @NonNull LottieAnimationView laIntelExtra,
                                          @NonNull LottieAnimationView laIntelFull,
                                          @NonNull LinearLayout layoutVipUnlock,
                                          @NonNull ConstraintLayout rlReference,
                                          @NonNull TextView tvIntelUnlock, @NonNull TextView vipSalePrice) {
    this.rootView = rootView;
    this.includeIntelMsg = includeIntelMsg;
    this.includeRevealIntel = includeRevealIntel;
    this.includeSecretIntel = includeSecretIntel;
    this.includeSetBookIntel = includeSetBookIntel;
    this.includeStoppageIntel = includeStoppageIntel;
    this.intelNum = intelNum;
    this.intelSwipe = intelSwipe;
    this.ivIntelText = ivIntelText;
    this.ivIntelUnlock = ivIntelUnlock;
    this.laIntelExtra = laIntelExtra;
    this.laIntelFull = laIntelFull;
    this.layoutVipUnlock = layoutVipUnlock;
    this.rlReference = rlReference;
    this.tvIntelUnlock = tvIntelUnlock;
    this.vipSalePrice = vipSalePrice;
}

@Override
@NonNull
public SmartRefreshLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentIntelligenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, so the root's
    // layout_ attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentIntelligenceDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater make layout params suited to
    // parent while still returning the inflated root rather than parent. bind needs that root.
    View root = inflater.inflate(R.layout.fragment_intelligence_detail, parent, false);
    if (attachToParent) {
        // If attachToParent is true and parent is null, this throws a NullPointerException.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentIntelligenceDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when one fails it still holds the missing ID. For example, if
    // intelNum is not found it holds R.id.intel_num.
    int id;
    // Any break skips the constructor and drops to the error path below; only a run that finds
    // every view reaches the return.
    missingId: {
        id = R.id.include_intel_msg;
        View includeIntelMsg = ViewBindings.findChildViewById(rootView, id);
        if (includeIntelMsg == null) {
            break missingId;
        }
        // The nested bind checks that subtree's own required views and throws its own exception if
        // one is absent.
        IncludeIntelMsgBinding binding_includeIntelMsg = IncludeIntelMsgBinding.bind(includeIntelMsg);

        // Each include has its own ID, so the four content sections resolve to separate subtrees
        // even though they share one layout.
        id = R.id.include_reveal_intel;
        View includeRevealIntel = ViewBindings.findChildViewById(rootView, id);
        if (includeRevealIntel == null) {
            break missingId;
        }
        IncludeIntelContentBinding binding_includeRevealIntel = IncludeIntelContentBinding.bind(includeRevealIntel);

        id = R.id.include_secret_intel;
        View includeSecretIntel = ViewBindings.findChildViewById(rootView, id);
        if (includeSecretIntel == null) {
            break missingId;
        }
        IncludeIntelContentBinding binding_includeSecretIntel = IncludeIntelContentBinding.bind(includeSecretIntel);

        id = R.id.include_set_book_intel;
        View includeSetBookIntel = ViewBindings.findChildViewById(rootView, id);
        if (includeSetBookIntel == null) {
            break missingId;
        }
        IncludeIntelContentBinding binding_includeSetBookIntel = IncludeIntelContentBinding.bind(includeSetBookIntel);

        id = R.id.include_stoppage_intel;
        View includeStoppageIntel = ViewBindings.findChildViewById(rootView, id);
        if (includeStoppageIntel == null) {
            break missingId;
        }
        IncludeIntelContentBinding binding_includeStoppageIntel = IncludeIntelContentBinding.bind(includeStoppageIntel);

        id = R.id.intel_num;
        // The generic lookup result is assigned without a runtime type check, so a view of another
        // type under this ID causes a ClassCastException.
        TextView intelNum = ViewBindings.findChildViewById(rootView, id);
        if (intelNum == null) {
            break missingId;
        }

        // The refresh layout is the root itself, which the child lookup does not search, so it is
        // cast instead. A root of any other type throws ClassCastException rather than the
        // missing-ID error.
        SmartRefreshLayout intelSwipe = (SmartRefreshLayout) rootView;

        id = R.id.iv_intel_text;
        ImageView ivIntelText = ViewBindings.findChildViewById(rootView, id);
        if (ivIntelText == null) {
            break missingId;
        }

        id = R.id.iv_intel_unlock;
        ImageView ivIntelUnlock = ViewBindings.findChildViewById(rootView, id);
        if (ivIntelUnlock == null) {
            break missingId;
        }

        id = R.id.la_intel_extra;
        LottieAnimationView laIntelExtra = ViewBindings.findChildViewById(rootView, id);
        if (laIntelExtra == null) {
            break missingId;
        }

        id = R.id.la_intel_full;
        LottieAnimationView laIntelFull = ViewBindings.findChildViewById(rootView, id);
        if (laIntelFull == null) {
            break missingId;
        }

        id = R.id.layout_vip_unlock;
        LinearLayout layoutVipUnlock = ViewBindings.findChildViewById(rootView, id);
        if (layoutVipUnlock == null) {
            break missingId;
        }

        id = R.id.rl_reference;
        ConstraintLayout rlReference = ViewBindings.findChildViewById(rootView, id);
        if (rlReference == null) {
            break missingId;
        }

        id = R.id.tv_intel_unlock;
        TextView tvIntelUnlock = ViewBindings.findChildViewById(rootView, id);
        if (tvIntelUnlock == null) {
            break missingId;
        }

        id = R.id.vip_sale_price;
        TextView vipSalePrice = ViewBindings.findChildViewById(rootView, id);
        if (vipSalePrice == null) {
            break missingId;
        }

        // The root is cast again for the private root field, so rootView and intelSwipe end up as
        // the same object.
        return new FragmentIntelligenceDetailBinding((SmartRefreshLayout) rootView, binding_includeIntelMsg,
                binding_includeRevealIntel, binding_includeSecretIntel, binding_includeSetBookIntel,
                binding_includeStoppageIntel, intelNum, intelSwipe, ivIntelText, ivIntelUnlock, laIntelExtra,
                laIntelFull, layoutVipUnlock, rlReference, tvIntelUnlock, vipSalePrice);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/vip_sale_price, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
