/*
 * Turns one intelligence content section into typed view references: a nested injury binding,
 * several layouts, a share icon, a tab label, an earlier-content label and a CheckBox. bind finds
 * each child under the given root and builds the instance through the private constructor. The
 * root must be a RelativeLayout and is also exposed as rlIntelContent. The detail binding above
 * uses this type for four sections, and because the lookups search only below the root passed in,
 * each section gets its own views even though the IDs repeat.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Immutable after construction; callers change the views through these fields, not through the
 * binding.
 */
public final class IncludeIntelContentBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final IncludeIntelInjuryBinding includeInjury;

@NonNull
public final LinearLayout injuryLayout;

@NonNull
public final LinearLayout intelRelative;

@NonNull
public final ImageView ivIntelShare;

@NonNull
public final LinearLayout layoutIntel;

@NonNull
public final LinearLayout layoutIntelContent;

@NonNull
public final RelativeLayout rlIntelContent;

@NonNull
public final TextView tvIntelTab;

@NonNull
public final TextView tvShowBefore;

/**
 * Typed as CheckBox, so it carries checked state and change listeners rather than plain text only.
 */
@NonNull
public final CheckBox tvShowIntel;

private IncludeIntelContentBinding(@NonNull RelativeLayout rootView,
                                   @NonNull IncludeIntelInjuryBinding includeInjury,
                                   @NonNull LinearLayout injuryLayout, @NonNull LinearLayout intelRelative,
                                   @NonNull ImageView ivIntelShare, @NonNull LinearLayout layoutIntel,
                                   @NonNull LinearLayout layoutIntelContent,
                                   @NonNull RelativeLayout rlIntelContent, @NonNull TextView tvIntelTab,
                                   @NonNull TextView tvShowBefore, @NonNull CheckBox tvShowIntel) {
    this.rootView = rootView;
    this.includeInjury = includeInjury;
    this.injuryLayout = injuryLayout;
    this.intelRelative = intelRelative;
    this.ivIntelShare = ivIntelShare;
    this.layoutIntel = layoutIntel;
    this.layoutIntelContent = layoutIntelContent;
    this.rlIntelContent = rlIntelContent;
    this.tvIntelTab = tvIntelTab;
    this.tvShowBefore = tvShowBefore;
    this.tvShowIntel = tvShowIntel;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static IncludeIntelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static IncludeIntelContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching yields layout params fitted to parent and
    // returns the section root itself. With attachToParent true and a null parent, the addView
    // call below throws.
    View root = inflater.inflate(R.layout.include_intel_content, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static IncludeIntelContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Every lookup is relative to rootView. Binding the four sections in the detail layout
        // therefore gives each its own include_injury and labels, with no view shared between
        // them.
        id = R.id.include_injury;
        View includeInjury = ViewBindings.findChildViewById(rootView, id);
        if (includeInjury == null) {
            break missingId;
        }
        // Any exception from the nested bind propagates unchanged out of this method.
        IncludeIntelInjuryBinding binding_includeInjury = IncludeIntelInjuryBinding.bind(includeInjury);

        id = R.id.injury_layout;
        LinearLayout injuryLayout = ViewBindings.findChildViewById(rootView, id);
        if (injuryLayout == null) {
            break missingId;
        }

        id = R.id.intel_relative;
        LinearLayout intelRelative = ViewBindings.findChildViewById(rootView, id);
        if (intelRelative == null) {
            break missingId;
        }

        id = R.id.iv_intel_share;
        ImageView ivIntelShare = ViewBindings.findChildViewById(rootView, id);
        if (ivIntelShare == null) {
            break missingId;
        }

        id = R.id.layout_intel;
        LinearLayout layoutIntel = ViewBindings.findChildViewById(rootView, id);
        if (layoutIntel == null) {
            break missingId;
        }

        id = R.id.layout_intel_content;
        LinearLayout layoutIntelContent = ViewBindings.findChildViewById(rootView, id);
        if (layoutIntelContent == null) {
            break missingId;
        }

        // The content container is the root, which the child lookup does not search, so it is
        // cast. A root of another type throws ClassCastException instead of the missing-ID error.
        RelativeLayout rlIntelContent = (RelativeLayout) rootView;

        id = R.id.tv_intel_tab;
        TextView tvIntelTab = ViewBindings.findChildViewById(rootView, id);
        if (tvIntelTab == null) {
            break missingId;
        }

        id = R.id.tv_show_before;
        TextView tvShowBefore = ViewBindings.findChildViewById(rootView, id);
        if (tvShowBefore == null) {
            break missingId;
        }

        id = R.id.tv_show_intel;
        CheckBox tvShowIntel = ViewBindings.findChildViewById(rootView, id);
        if (tvShowIntel == null) {
            break missingId;
        }

        // rootView and rlIntelContent are passed as the same object.
        return new IncludeIntelContentBinding((RelativeLayout) rootView, binding_includeInjury, injuryLayout,
                intelRelative, ivIntelShare, layoutIntel, layoutIntelContent, rlIntelContent, tvIntelTab,
                tvShowBefore, tvShowIntel);
    }
    // id still holds the last ID tried, so the message names the first missing view, for example
    // one ending in id/tv_show_intel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
