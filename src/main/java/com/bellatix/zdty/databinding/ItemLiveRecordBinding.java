/*
 * Holds direct references to the views of one live-record list row, so callers can fill its text
 * fields without repeated lookups. A row comes either from inflate, which builds
 * R.layout.item_live_record and hands the result to bind, or from bind alone on a view that
 * already exists. bind checks fourteen child ids in a fixed order and stops at the first absent
 * one with an exception naming it. Only when all fourteen are found does it call the private
 * constructor, so every public field of a returned instance is non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * A view binding class for the layout 'item_live_record.xml'.
 */
public final class ItemLiveRecordBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the passed view to RelativeLayout only after every child
     * lookup succeeds, so a root of another type ends in ClassCastException rather than the
     * missing-id error.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every field here it is final and set once, so a binding always points at the views of
     * the single root it was built from.
     */
    @NonNull
    public final LinearLayout layoutIncome;

    @NonNull
    public final LinearLayout layoutLiveCount;

    @NonNull
    public final LinearLayout layoutLiveTime;

    @NonNull
    public final TextView tvGiftIncome;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvIncomeTotal;

    @NonNull
    public final TextView tvLiveFans;

    @NonNull
    public final TextView tvLiveNum;

    @NonNull
    public final TextView tvLiveTime;

    @NonNull
    public final TextView tvMenuIncome;

    @NonNull
    public final TextView tvMenuNum;

    @NonNull
    public final TextView tvPlanIncome;

    @NonNull
    public final TextView tvPlanNum;

    @NonNull
    public final TextView tvTime;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null. The order of the arguments in bind must match this list exactly, because many
     * parameters share the TextView type and a swap would still compile.
     */
    private ItemLiveRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutIncome, @NonNull LinearLayout layoutLiveCount,
            @NonNull LinearLayout layoutLiveTime, @NonNull TextView tvGiftIncome,
            @NonNull TextView tvGiftNum, @NonNull TextView tvIncomeTotal,
            @NonNull TextView tvLiveFans, @NonNull TextView tvLiveNum,
            @NonNull TextView tvLiveTime, @NonNull TextView tvMenuIncome,
            @NonNull TextView tvMenuNum, @NonNull TextView tvPlanIncome,
            @NonNull TextView tvPlanNum, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.layoutIncome = layoutIncome;
        this.layoutLiveCount = layoutLiveCount;
        this.layoutLiveTime = layoutLiveTime;
        this.tvGiftIncome = tvGiftIncome;
        this.tvGiftNum = tvGiftNum;
        this.tvIncomeTotal = tvIncomeTotal;
        this.tvLiveFans = tvLiveFans;
        this.tvLiveNum = tvLiveNum;
        this.tvLiveTime = tvLiveTime;
        this.tvMenuIncome = tvMenuIncome;
        this.tvMenuNum = tvMenuNum;
        this.tvPlanIncome = tvPlanIncome;
        this.tvPlanNum = tvPlanNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the new root gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static ItemLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ItemLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards lets the inflater use parent to build
        // layout params, while the flag checked below alone decides attachment.
        View root = inflater.inflate(R.layout.item_live_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view tree holding every id below can be passed, not only one from inflate. The result
     * refers to views inside that tree.
     */
    @NonNull
    public static ItemLiveRecordBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it. id
        // always holds the id of the lookup in progress, so the exception names the first missing
        // view in check order. For example, with layout_income present and layout_live_count
        // absent, the break leaves id at R.id.layout_live_count.
        missingId: {
            id = R.id.layout_income;
            LinearLayout layoutIncome = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncome == null) {
                break missingId;
            }

            id = R.id.layout_live_count;
            LinearLayout layoutLiveCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutLiveCount == null) {
                break missingId;
            }

            id = R.id.layout_live_time;
            LinearLayout layoutLiveTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutLiveTime == null) {
                break missingId;
            }

            id = R.id.tv_gift_income;
            TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftIncome == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_income_total;
            TextView tvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeTotal == null) {
                break missingId;
            }

            id = R.id.tv_live_fans;
            TextView tvLiveFans = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveFans == null) {
                break missingId;
            }

            id = R.id.tv_live_num;
            TextView tvLiveNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveNum == null) {
                break missingId;
            }

            id = R.id.tv_live_time;
            TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTime == null) {
                break missingId;
            }

            id = R.id.tv_menu_income;
            TextView tvMenuIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuIncome == null) {
                break missingId;
            }

            id = R.id.tv_menu_num;
            TextView tvMenuNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuNum == null) {
                break missingId;
            }

            id = R.id.tv_plan_income;
            TextView tvPlanIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanIncome == null) {
                break missingId;
            }

            id = R.id.tv_plan_num;
            TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemLiveRecordBinding((RelativeLayout) rootView, layoutIncome,
                    layoutLiveCount, layoutLiveTime, tvGiftIncome, tvGiftNum, tvIncomeTotal,
                    tvLiveFans, tvLiveNum, tvLiveTime, tvMenuIncome, tvMenuNum, tvPlanIncome,
                    tvPlanNum, tvTime);
        }
        // getResourceName turns the int id back into its package:type/name form, here ending in
        // id/layout_live_count, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
