/*
 * Wraps the views of the activity_expert layout in one object so callers reach each widget through
 * a typed public field instead of looking it up each time. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or hand an already-inflated view
 * straight to bind. bind resolves every required child by resource id in a fixed order and wraps
 * the five included item layouts in their own ItemMySettingsBinding objects. Only after all of
 * that does it call the private constructor, so a returned instance has every field set, and any
 * absent id makes bind throw instead of returning a partial binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and holds the view found for the matching id at bind time.
 */
public final class ActivityExpertBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the narrowed RelativeLayout type
     * rather than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView expertBack;

    @NonNull
    public final TextView expertHint;

    @NonNull
    public final CircleImageView expertImage;

    @NonNull
    public final TextView expertName;

    @NonNull
    public final ImageView expertTag;

    @NonNull
    public final TextView expertText;

    @NonNull
    public final TextView expertTitle;

    /**
     * Holds a nested binding rather than a raw view, so the included item's own children are
     * reached through this object's fields.
     */
    @NonNull
    public final ItemMySettingsBinding includeExpertFive;

    @NonNull
    public final ItemMySettingsBinding includeExpertFour;

    @NonNull
    public final ItemMySettingsBinding includeExpertOne;

    @NonNull
    public final ItemMySettingsBinding includeExpertThree;

    @NonNull
    public final ItemMySettingsBinding includeExpertTwo;

    @NonNull
    public final RelativeLayout rlExpertTitle;

    @NonNull
    public final TextView wxCopy;

    @NonNull
    public final TextView wxNumber;

    /**
     * Only stores references and does no checks, because bind has already confirmed that each
     * argument was found.
     */
    private ActivityExpertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView expertBack,
            @NonNull TextView expertHint, @NonNull CircleImageView expertImage, @NonNull TextView expertName,
            @NonNull ImageView expertTag, @NonNull TextView expertText, @NonNull TextView expertTitle,
            @NonNull ItemMySettingsBinding includeExpertFive, @NonNull ItemMySettingsBinding includeExpertFour,
            @NonNull ItemMySettingsBinding includeExpertOne, @NonNull ItemMySettingsBinding includeExpertThree,
            @NonNull ItemMySettingsBinding includeExpertTwo, @NonNull RelativeLayout rlExpertTitle,
            @NonNull TextView wxCopy, @NonNull TextView wxNumber) {
        this.rootView = rootView;
        this.expertBack = expertBack;
        this.expertHint = expertHint;
        this.expertImage = expertImage;
        this.expertName = expertName;
        this.expertTag = expertTag;
        this.expertText = expertText;
        this.expertTitle = expertTitle;
        this.includeExpertFive = includeExpertFive;
        this.includeExpertFour = includeExpertFour;
        this.includeExpertOne = includeExpertOne;
        this.includeExpertThree = includeExpertThree;
        this.includeExpertTwo = includeExpertTwo;
        this.rlExpertTitle = rlExpertTitle;
        this.wxCopy = wxCopy;
        this.wxNumber = wxNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * until one is supplied later.
     */
    @NonNull
    public static ActivityExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; attaching is done separately below so bind always receives the layout's own
        // root.
        View root = inflater.inflate(R.layout.activity_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpertBinding bind(@NonNull View rootView) {
        // Written before each lookup so that, after a break, it still holds the id that failed and
        // can be named in the exception.
        int id;
        // The labeled block serves as a single exit for every failed lookup: a break skips the
        // constructor and falls through to the throw below.
        missingId: {
            id = R.id.expert_back;
            // The result type is inferred from the variable, so a view with this id but of another
            // class fails with a ClassCastException rather than returning null.
            ImageView expertBack = ViewBindings.findChildViewById(rootView, id);
            if (expertBack == null) {
                break missingId;
            }

            id = R.id.expert_hint;
            TextView expertHint = ViewBindings.findChildViewById(rootView, id);
            if (expertHint == null) {
                break missingId;
            }

            id = R.id.expert_image;
            CircleImageView expertImage = ViewBindings.findChildViewById(rootView, id);
            if (expertImage == null) {
                break missingId;
            }

            id = R.id.expert_name;
            TextView expertName = ViewBindings.findChildViewById(rootView, id);
            if (expertName == null) {
                break missingId;
            }

            id = R.id.expert_tag;
            ImageView expertTag = ViewBindings.findChildViewById(rootView, id);
            if (expertTag == null) {
                break missingId;
            }

            id = R.id.expert_text;
            TextView expertText = ViewBindings.findChildViewById(rootView, id);
            if (expertText == null) {
                break missingId;
            }

            id = R.id.expert_title;
            TextView expertTitle = ViewBindings.findChildViewById(rootView, id);
            if (expertTitle == null) {
                break missingId;
            }

            id = R.id.include_expert_five;
            View includeExpertFive = ViewBindings.findChildViewById(rootView, id);
            if (includeExpertFive == null) {
                break missingId;
            }
            // Runs only after the include's root has been found, so ItemMySettingsBinding.bind
            // never receives null here.
            ItemMySettingsBinding binding_includeExpertFive = ItemMySettingsBinding.bind(includeExpertFive);

            id = R.id.include_expert_four;
            View includeExpertFour = ViewBindings.findChildViewById(rootView, id);
            if (includeExpertFour == null) {
                break missingId;
            }
            ItemMySettingsBinding binding_includeExpertFour = ItemMySettingsBinding.bind(includeExpertFour);

            id = R.id.include_expert_one;
            View includeExpertOne = ViewBindings.findChildViewById(rootView, id);
            if (includeExpertOne == null) {
                break missingId;
            }
            ItemMySettingsBinding binding_includeExpertOne = ItemMySettingsBinding.bind(includeExpertOne);

            id = R.id.include_expert_three;
            View includeExpertThree = ViewBindings.findChildViewById(rootView, id);
            if (includeExpertThree == null) {
                break missingId;
            }
            ItemMySettingsBinding binding_includeExpertThree = ItemMySettingsBinding.bind(includeExpertThree);

            id = R.id.include_expert_two;
            View includeExpertTwo = ViewBindings.findChildViewById(rootView, id);
            if (includeExpertTwo == null) {
                break missingId;
            }
            ItemMySettingsBinding binding_includeExpertTwo = ItemMySettingsBinding.bind(includeExpertTwo);

            id = R.id.rl_expert_title;
            RelativeLayout rlExpertTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlExpertTitle == null) {
                break missingId;
            }

            id = R.id.wx_copy;
            TextView wxCopy = ViewBindings.findChildViewById(rootView, id);
            if (wxCopy == null) {
                break missingId;
            }

            id = R.id.wx_number;
            TextView wxNumber = ViewBindings.findChildViewById(rootView, id);
            if (wxNumber == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; the lookups above search
            // only beneath rootView and never check rootView itself.
            return new ActivityExpertBinding((RelativeLayout) rootView, expertBack, expertHint, expertImage,
                    expertName, expertTag, expertText, expertTitle, binding_includeExpertFive,
                    binding_includeExpertFour, binding_includeExpertOne, binding_includeExpertThree,
                    binding_includeExpertTwo, rlExpertTitle, wxCopy, wxNumber);
        }
        // The local String shares the label's name, which Java allows because labels live in a
        // separate namespace. For example, if expert_back and expert_hint exist but expert_image
        // is absent, id still equals R.id.expert_image, so that entry's resource name is the one
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
