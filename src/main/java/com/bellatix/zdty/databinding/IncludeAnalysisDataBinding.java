/*
 * Gives typed access to the views of include_analysis_data, a LinearLayout-rooted layout with four
 * nested circle bindings plus image, radio and text views. inflate builds the tree and hands the
 * root to bind. bind checks each required child in turn, wraps each included circle view in an
 * IncludeDataCircleBinding and hands the results to the private constructor. The root is exposed
 * twice, through getRoot and as dataCountLayout. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeAnalysisDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView: bind casts the root itself into this field instead of looking
     * up a child.
     */
    @NonNull
    public final LinearLayout dataCountLayout;

    /**
     * One of four nested bindings of the same type. Each wraps a different included view, selected
     * by its own include_circle id.
     */
    @NonNull
    public final IncludeDataCircleBinding includeCircleFour;

    @NonNull
    public final IncludeDataCircleBinding includeCircleOne;

    @NonNull
    public final IncludeDataCircleBinding includeCircleThree;

    @NonNull
    public final IncludeDataCircleBinding includeCircleTwo;

    @NonNull
    public final ImageView ivGuestLogo;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final ImageView ivMatchVs;

    /**
     * radioTen and radioTwenty are found by id anywhere under the root, not only inside this
     * group. The binding does not link them to it.
     */
    @NonNull
    public final RadioGroup matchSessionGroup;

    @NonNull
    public final RadioButton radioTen;

    @NonNull
    public final RadioButton radioTwenty;

    @NonNull
    public final TextView tvCenterLine;

    @NonNull
    public final TextView tvGoalTab;

    @NonNull
    public final TextView tvGuestName;

    @NonNull
    public final TextView tvHomeName;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private IncludeAnalysisDataBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dataCountLayout,
            @NonNull IncludeDataCircleBinding includeCircleFour,
            @NonNull IncludeDataCircleBinding includeCircleOne,
            @NonNull IncludeDataCircleBinding includeCircleThree,
            @NonNull IncludeDataCircleBinding includeCircleTwo, @NonNull ImageView ivGuestLogo,
            @NonNull ImageView ivHomeLogo, @NonNull ImageView ivMatchVs,
            @NonNull RadioGroup matchSessionGroup, @NonNull RadioButton radioTen,
            @NonNull RadioButton radioTwenty, @NonNull TextView tvCenterLine,
            @NonNull TextView tvGoalTab, @NonNull TextView tvGuestName,
            @NonNull TextView tvHomeName) {
        this.rootView = rootView;
        this.dataCountLayout = dataCountLayout;
        this.includeCircleFour = includeCircleFour;
        this.includeCircleOne = includeCircleOne;
        this.includeCircleThree = includeCircleThree;
        this.includeCircleTwo = includeCircleTwo;
        this.ivGuestLogo = ivGuestLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.ivMatchVs = ivMatchVs;
        this.matchSessionGroup = matchSessionGroup;
        this.radioTen = radioTen;
        this.radioTwenty = radioTwenty;
        this.tvCenterLine = tvCenterLine;
        this.tvGoalTab = tvGoalTab;
        this.tvGuestName = tvGuestName;
        this.tvHomeName = tvHomeName;
    }

    /**
     * Typed as LinearLayout, narrower than the View that the interface requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAnalysisDataBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached inflate with no parent, equal to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAnalysisDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the root
        // itself. This keeps bind pointed at the layout's root rather than at parent.
        View root = inflater.inflate(R.layout.include_analysis_data, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAnalysisDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Runs before id is first set, and the cast is not guarded. A root that is not a
            // LinearLayout throws a ClassCastException here rather than the missing-view error.
            LinearLayout dataCountLayout = (LinearLayout) rootView;

            // Circles are checked in the order four, one, three, two, not numeric order. So if
            // include_circle_one and include_circle_four are both missing, the message names
            // include_circle_four.
            id = R.id.include_circle_four;
            View includeCircleFour = ViewBindings.findChildViewById(rootView, id);
            if (includeCircleFour == null) {
                break missingId;
            }
            // Each nested bind runs as soon as its view is found, before the lookups that follow
            // it.
            IncludeDataCircleBinding binding_includeCircleFour = IncludeDataCircleBinding.bind(includeCircleFour);

            id = R.id.include_circle_one;
            View includeCircleOne = ViewBindings.findChildViewById(rootView, id);
            if (includeCircleOne == null) {
                break missingId;
            }
            IncludeDataCircleBinding binding_includeCircleOne = IncludeDataCircleBinding.bind(includeCircleOne);

            id = R.id.include_circle_three;
            View includeCircleThree = ViewBindings.findChildViewById(rootView, id);
            if (includeCircleThree == null) {
                break missingId;
            }
            IncludeDataCircleBinding binding_includeCircleThree = IncludeDataCircleBinding.bind(includeCircleThree);

            id = R.id.include_circle_two;
            View includeCircleTwo = ViewBindings.findChildViewById(rootView, id);
            if (includeCircleTwo == null) {
                break missingId;
            }
            IncludeDataCircleBinding binding_includeCircleTwo = IncludeDataCircleBinding.bind(includeCircleTwo);

            id = R.id.iv_guest_logo;
            ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivGuestLogo == null) {
                break missingId;
            }

            id = R.id.iv_home_logo;
            ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLogo == null) {
                break missingId;
            }

            id = R.id.iv_match_vs;
            ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
            if (ivMatchVs == null) {
                break missingId;
            }

            id = R.id.match_session_group;
            RadioGroup matchSessionGroup = ViewBindings.findChildViewById(rootView, id);
            if (matchSessionGroup == null) {
                break missingId;
            }

            id = R.id.radio_ten;
            RadioButton radioTen = ViewBindings.findChildViewById(rootView, id);
            if (radioTen == null) {
                break missingId;
            }

            id = R.id.radio_twenty;
            RadioButton radioTwenty = ViewBindings.findChildViewById(rootView, id);
            if (radioTwenty == null) {
                break missingId;
            }

            id = R.id.tv_center_line;
            TextView tvCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterLine == null) {
                break missingId;
            }

            id = R.id.tv_goal_tab;
            TextView tvGoalTab = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalTab == null) {
                break missingId;
            }

            id = R.id.tv_guest_name;
            TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestName == null) {
                break missingId;
            }

            // tv_home_name is checked last, so its absence is reported only when all thirteen
            // earlier lookups succeed.
            id = R.id.tv_home_name;
            TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            return new IncludeAnalysisDataBinding((LinearLayout) rootView, dataCountLayout,
                    binding_includeCircleFour, binding_includeCircleOne, binding_includeCircleThree,
                    binding_includeCircleTwo, ivGuestLogo, ivHomeLogo, ivMatchVs, matchSessionGroup,
                    radioTen, radioTwenty, tvCenterLine, tvGoalTab, tvGuestName, tvHomeName);
        }
        // getResourceName turns the int id into a full name such as package:id/radio_ten for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
