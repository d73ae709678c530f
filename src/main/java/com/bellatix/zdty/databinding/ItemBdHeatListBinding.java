/*
 * Binds the item_bd_heat_list layout to typed fields so callers reach its views without repeated
 * lookups. inflate builds the view tree from the layout resource and passes the root to bind. bind
 * finds each required child by id in a fixed order, wraps the four included layouts in their own
 * binding objects, and hands everything to the private constructor. All fields are final and set
 * once there. If any required view is absent, bind throws a NullPointerException naming that id
 * instead of returning a partly filled binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * 热度Item
 */
public final class ItemBdHeatListBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and reached only through getRoot, which narrows the
     * ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding object of the included data-match layout rather than the bare include
     * view, so callers reach the included children through that object's own fields.
     */
    @NonNull
    public final ViewDataMatchBinding includeDataMatch;

    /**
     * The draw, lose and win rows all use IncludeBdHeatRowBinding, so these three fields have the
     * same shape and differ only in the include id they were bound from.
     */
    @NonNull
    public final IncludeBdHeatRowBinding includeDraw;

    @NonNull
    public final IncludeBdHeatRowBinding includeLose;

    @NonNull
    public final IncludeBdHeatRowBinding includeWin;

    @NonNull
    public final ImageView ivPoissonHit;

    /**
     * 比赛状态-已完赛
     */
    @NonNull
    public final LinearLayout layoutEnd;

    /**
     * 热度指数
     */
    @NonNull
    public final LinearLayout layoutHeatResult;

    /**
     * 锁图层
     */
    @NonNull
    public final LinearLayout layoutLock;

    /**
     * 胜平负
     */
    @NonNull
    public final LinearLayout layoutSpf;

    /**
     * 所有数据模块
     */
    @NonNull
    public final RelativeLayout rlHeatList;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ItemBdHeatListBinding(@NonNull LinearLayout rootView,
            @NonNull ViewDataMatchBinding includeDataMatch,
            @NonNull IncludeBdHeatRowBinding includeDraw,
            @NonNull IncludeBdHeatRowBinding includeLose,
            @NonNull IncludeBdHeatRowBinding includeWin, @NonNull ImageView ivPoissonHit,
            @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutHeatResult,
            @NonNull LinearLayout layoutLock, @NonNull LinearLayout layoutSpf,
            @NonNull RelativeLayout rlHeatList) {
        this.rootView = rootView;
        this.includeDataMatch = includeDataMatch;
        this.includeDraw = includeDraw;
        this.includeLose = includeLose;
        this.includeWin = includeWin;
        this.ivPoissonHit = ivPoissonHit;
        this.layoutEnd = layoutEnd;
        this.layoutHeatResult = layoutHeatResult;
        this.layoutLock = layoutLock;
        this.layoutSpf = layoutSpf;
        this.rlHeatList = rlHeatList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBdHeatListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root gets no layout params from a container;
        // the caller must add it to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBdHeatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater use parent only to build layout params for the
        // root. Attaching is done by addView below, after inflation, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_bd_heat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBdHeatListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block holds every lookup. A missing view leaves id set to the failed lookup
        // and jumps past the return to the throw below, so id must be assigned before each
        // findChildViewById call.
        missingId: {
            id = R.id.include_data_match;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no child matches.
            View includeDataMatch = ViewBindings.findChildViewById(rootView, id);
            // The four includes are checked with nested ifs, and each found view is bound to its
            // own binding class before the next lookup. A null at any level falls out of every
            // enclosing if to the same throw that a break reaches.
            if (includeDataMatch != null) {
                ViewDataMatchBinding binding_includeDataMatch = ViewDataMatchBinding.bind(includeDataMatch);
                id = R.id.include_draw;
                View includeDraw = ViewBindings.findChildViewById(rootView, id);
                if (includeDraw != null) {
                    IncludeBdHeatRowBinding binding_includeDraw = IncludeBdHeatRowBinding.bind(includeDraw);
                    id = R.id.include_lose;
                    View includeLose = ViewBindings.findChildViewById(rootView, id);
                    if (includeLose != null) {
                        IncludeBdHeatRowBinding binding_includeLose = IncludeBdHeatRowBinding.bind(includeLose);
                        id = R.id.include_win;
                        View includeWin = ViewBindings.findChildViewById(rootView, id);
                        if (includeWin != null) {
                            IncludeBdHeatRowBinding binding_includeWin = IncludeBdHeatRowBinding.bind(includeWin);
                            id = R.id.iv_poisson_hit;
                            ImageView ivPoissonHit = ViewBindings.findChildViewById(rootView, id);
                            // From here each remaining view uses an early break instead of another
                            // nested if, with the same result.
                            if (ivPoissonHit == null) {
                                break missingId;
                            }
                            id = R.id.layout_end;
                            LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
                            if (layoutEnd == null) {
                                break missingId;
                            }
                            id = R.id.layout_heat_result;
                            LinearLayout layoutHeatResult = ViewBindings.findChildViewById(rootView, id);
                            if (layoutHeatResult == null) {
                                break missingId;
                            }
                            id = R.id.layout_lock;
                            LinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
                            if (layoutLock == null) {
                                break missingId;
                            }
                            id = R.id.layout_spf;
                            LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
                            if (layoutSpf == null) {
                                break missingId;
                            }
                            id = R.id.rl_heat_list;
                            RelativeLayout rlHeatList = ViewBindings.findChildViewById(rootView, id);
                            if (rlHeatList == null) {
                                break missingId;
                            }
                            // The cast requires the layout root to be a LinearLayout; any other
                            // root type throws ClassCastException here rather than the
                            // missing-view error.
                            return new ItemBdHeatListBinding((LinearLayout) rootView,
                                                                    binding_includeDataMatch, binding_includeDraw,
                                                                    binding_includeLose, binding_includeWin, ivPoissonHit,
                                                                    layoutEnd, layoutHeatResult, layoutLock, layoutSpf,
                                                                    rlHeatList);
                        }
                    }
                }
            }
        }
        // For example, a missing include_lose gives "Missing required view with ID:
        // com.bellatix.zdty:id/include_lose".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
