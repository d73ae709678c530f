/*
 * Binds the item_spf_match layout. Its LinearLayout root holds match details, two parallel groups
 * of three CheckedTextView options each paired with a tag label, and three included sub-layouts
 * that each get their own IncludeLetBallGameBinding. inflate loads the tree and passes its root to
 * bind. bind walks thirty-one ids in a fixed order, assigns the root itself to one more field, and
 * stops at the first missing view with a NullPointerException naming it. On success all thirty-two
 * public fields are final and non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemSpfMatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the plain view fields, this is a nested binding, built from the view found under
     * include_game_one.
     */
    @NonNull
    public final IncludeLetBallGameBinding includeGameOne;

    @NonNull
    public final IncludeLetBallGameBinding includeGameThree;

    @NonNull
    public final IncludeLetBallGameBinding includeGameTwo;

    @NonNull
    public final ImageView ivGuestFlag;

    @NonNull
    public final ImageView ivHomeFlag;

    @NonNull
    public final ConstraintLayout matchInfoLayout;

    /**
     * oneFlat, oneLose and oneWin are the three checkable options of the first group, each with a
     * matching TextView whose name ends in Tag. The two-prefixed fields repeat the same pattern
     * for the second group.
     */
    @NonNull
    public final CheckedTextView oneFlat;

    @NonNull
    public final TextView oneFlatTag;

    @NonNull
    public final TextView oneLetBall;

    @NonNull
    public final CheckedTextView oneLose;

    @NonNull
    public final TextView oneLoseTag;

    @NonNull
    public final CheckedTextView oneWin;

    @NonNull
    public final TextView oneWinTag;

    /**
     * Not a child view: bind assigns the root LinearLayout here, so optionLayout and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final LinearLayout spfOneLayout;

    @NonNull
    public final LinearLayout spfTwoLayout;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvGuestTag;

    @NonNull
    public final TextView tvGuestTeam;

    @NonNull
    public final TextView tvHomeTeam;

    @NonNull
    public final TextView tvHostTag;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final CheckedTextView twoFlat;

    @NonNull
    public final TextView twoFlatTag;

    @NonNull
    public final TextView twoLetBall;

    @NonNull
    public final CheckedTextView twoLose;

    @NonNull
    public final TextView twoLoseTag;

    @NonNull
    public final CheckedTextView twoWin;

    @NonNull
    public final TextView twoWinTag;

    /**
     * Parameter order mirrors the field declarations, with includeGameThree ahead of
     * includeGameTwo. Long runs of parameters share a type, so swapped arguments in bind would
     * still compile and quietly bind the wrong views.
     */
    private ItemSpfMatchBinding(@NonNull LinearLayout rootView,
                                @NonNull IncludeLetBallGameBinding includeGameOne,
                                @NonNull IncludeLetBallGameBinding includeGameThree,
                                @NonNull IncludeLetBallGameBinding includeGameTwo,
                                @NonNull ImageView ivGuestFlag, @NonNull ImageView ivHomeFlag,
                                @NonNull ConstraintLayout matchInfoLayout,
                                @NonNull CheckedTextView oneFlat, @NonNull TextView oneFlatTag,
                                @NonNull TextView oneLetBall, @NonNull CheckedTextView oneLose,
                                @NonNull TextView oneLoseTag, @NonNull CheckedTextView oneWin,
                                @NonNull TextView oneWinTag, @NonNull LinearLayout optionLayout,
                                @NonNull LinearLayout spfOneLayout,
                                @NonNull LinearLayout spfTwoLayout, @NonNull TextView tvData,
                                @NonNull TextView tvGuestTag, @NonNull TextView tvGuestTeam,
                                @NonNull TextView tvHomeTeam, @NonNull TextView tvHostTag,
                                @NonNull TextView tvScore, @NonNull TextView tvTime,
                                @NonNull TextView tvTitle, @NonNull TextView tvType,
                                @NonNull CheckedTextView twoFlat, @NonNull TextView twoFlatTag,
                                @NonNull TextView twoLetBall, @NonNull CheckedTextView twoLose,
                                @NonNull TextView twoLoseTag, @NonNull CheckedTextView twoWin,
                                @NonNull TextView twoWinTag) {
        this.rootView = rootView;
        this.includeGameOne = includeGameOne;
        this.includeGameThree = includeGameThree;
        this.includeGameTwo = includeGameTwo;
        this.ivGuestFlag = ivGuestFlag;
        this.ivHomeFlag = ivHomeFlag;
        this.matchInfoLayout = matchInfoLayout;
        this.oneFlat = oneFlat;
        this.oneFlatTag = oneFlatTag;
        this.oneLetBall = oneLetBall;
        this.oneLose = oneLose;
        this.oneLoseTag = oneLoseTag;
        this.oneWin = oneWin;
        this.oneWinTag = oneWinTag;
        this.optionLayout = optionLayout;
        this.spfOneLayout = spfOneLayout;
        this.spfTwoLayout = spfTwoLayout;
        this.tvData = tvData;
        this.tvGuestTag = tvGuestTag;
        this.tvGuestTeam = tvGuestTeam;
        this.tvHomeTeam = tvHomeTeam;
        this.tvHostTag = tvHostTag;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.twoFlat = twoFlat;
        this.twoFlatTag = twoFlatTag;
        this.twoLetBall = twoLetBall;
        this.twoLose = twoLose;
        this.twoLoseTag = twoLoseTag;
        this.twoWin = twoWin;
        this.twoWinTag = twoWinTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from one and is left detached.
     */
    @NonNull
    public static ItemSpfMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpfMatchBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching is done separately
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_spf_match, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemSpfMatchBinding bind(@NonNull View rootView) {
        // id is overwritten just before every lookup. When a lookup fails and control leaves the
        // block, id names the first view that was not found.
        int id;
        // Lookups run in alphabetical order of id name, which is why include_game_three comes
        // before include_game_two. The order decides which id is reported when several are
        // missing; it does not change the result on success.
        missingId: {
            id = R.id.include_game_one;
            // Fetched as a plain View and handed to the nested binding's bind only after the null
            // check, so that bind is never given null.
            View includeGameOne = ViewBindings.findChildViewById(rootView, id);
            if (includeGameOne == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind is not caught here and leaves this method as
            // is.
            IncludeLetBallGameBinding binIncludeGameOne = IncludeLetBallGameBinding.bind(includeGameOne);

            id = R.id.include_game_three;
            View includeGameThree = ViewBindings.findChildViewById(rootView, id);
            if (includeGameThree == null) {
                break missingId;
            }
            IncludeLetBallGameBinding binIncludeGameThree = IncludeLetBallGameBinding.bind(includeGameThree);

            id = R.id.include_game_two;
            View includeGameTwo = ViewBindings.findChildViewById(rootView, id);
            if (includeGameTwo == null) {
                break missingId;
            }
            IncludeLetBallGameBinding binIncludeGameTwo = IncludeLetBallGameBinding.bind(includeGameTwo);

            // findChildViewById is generic, so the declared variable type sets the cast. A view of
            // another widget class under this id would raise ClassCastException here instead of
            // the missing-view error.
            id = R.id.iv_guest_flag;
            ImageView ivGuestFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivGuestFlag == null) {
                break missingId;
            }

            id = R.id.iv_home_flag;
            ImageView ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeFlag == null) {
                break missingId;
            }

            id = R.id.match_info_layout;
            ConstraintLayout matchInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchInfoLayout == null) {
                break missingId;
            }

            // The first option group starts here. For each of flat, lose and win, a
            // CheckedTextView and its tag TextView are looked up, with one_let_ball falling
            // between them in the alphabetical order.
            id = R.id.one_flat;
            CheckedTextView oneFlat = ViewBindings.findChildViewById(rootView, id);
            if (oneFlat == null) {
                break missingId;
            }

            id = R.id.one_flat_tag;
            TextView oneFlatTag = ViewBindings.findChildViewById(rootView, id);
            if (oneFlatTag == null) {
                break missingId;
            }

            id = R.id.one_let_ball;
            TextView oneLetBall = ViewBindings.findChildViewById(rootView, id);
            if (oneLetBall == null) {
                break missingId;
            }

            id = R.id.one_lose;
            CheckedTextView oneLose = ViewBindings.findChildViewById(rootView, id);
            if (oneLose == null) {
                break missingId;
            }

            id = R.id.one_lose_tag;
            TextView oneLoseTag = ViewBindings.findChildViewById(rootView, id);
            if (oneLoseTag == null) {
                break missingId;
            }

            id = R.id.one_win;
            CheckedTextView oneWin = ViewBindings.findChildViewById(rootView, id);
            if (oneWin == null) {
                break missingId;
            }

            id = R.id.one_win_tag;
            TextView oneWinTag = ViewBindings.findChildViewById(rootView, id);
            if (oneWinTag == null) {
                break missingId;
            }

            // optionLayout needs no lookup and no null check because it is the root itself. A root
            // that is not a LinearLayout fails here with ClassCastException before spf_one_layout
            // is searched.
            LinearLayout optionLayout = (LinearLayout) rootView;

            // spf_one_layout and spf_two_layout are found among the root's descendants, apart from
            // optionLayout, which is the root.
            id = R.id.spf_one_layout;
            LinearLayout spfOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (spfOneLayout == null) {
                break missingId;
            }

            id = R.id.spf_two_layout;
            LinearLayout spfTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (spfTwoLayout == null) {
                break missingId;
            }

            // Nine text views for match details follow, tv_data through tv_type. Each is searched
            // only within this root's tree, so an id such as tv_title that other layouts also use
            // resolves to this layout's view.
            id = R.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_guest_tag;
            TextView tvGuestTag = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestTag == null) {
                break missingId;
            }

            id = R.id.tv_guest_team;
            TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestTeam == null) {
                break missingId;
            }

            id = R.id.tv_home_team;
            TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTeam == null) {
                break missingId;
            }

            id = R.id.tv_host_tag;
            TextView tvHostTag = ViewBindings.findChildViewById(rootView, id);
            if (tvHostTag == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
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

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The second option group mirrors the first lookup for lookup, under the two_ prefix.
            id = R.id.two_flat;
            CheckedTextView twoFlat = ViewBindings.findChildViewById(rootView, id);
            if (twoFlat == null) {
                break missingId;
            }

            id = R.id.two_flat_tag;
            TextView twoFlatTag = ViewBindings.findChildViewById(rootView, id);
            if (twoFlatTag == null) {
                break missingId;
            }

            id = R.id.two_let_ball;
            TextView twoLetBall = ViewBindings.findChildViewById(rootView, id);
            if (twoLetBall == null) {
                break missingId;
            }

            id = R.id.two_lose;
            CheckedTextView twoLose = ViewBindings.findChildViewById(rootView, id);
            if (twoLose == null) {
                break missingId;
            }

            id = R.id.two_lose_tag;
            TextView twoLoseTag = ViewBindings.findChildViewById(rootView, id);
            if (twoLoseTag == null) {
                break missingId;
            }

            id = R.id.two_win;
            CheckedTextView twoWin = ViewBindings.findChildViewById(rootView, id);
            if (twoWin == null) {
                break missingId;
            }

            // This is the last of the thirty-one lookups; getting past it means every required
            // view exists.
            id = R.id.two_win_tag;
            TextView twoWinTag = ViewBindings.findChildViewById(rootView, id);
            if (twoWinTag == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The three nested bindings are
            // stored, not the raw include views.
            return new ItemSpfMatchBinding((LinearLayout) rootView, binIncludeGameOne,
                    binIncludeGameThree, binIncludeGameTwo, ivGuestFlag, ivHomeFlag, matchInfoLayout,
                    oneFlat, oneFlatTag, oneLetBall, oneLose, oneLoseTag, oneWin, oneWinTag,
                    optionLayout, spfOneLayout, spfTwoLayout, tvData, tvGuestTag, tvGuestTeam,
                    tvHomeTeam, tvHostTag, tvScore, tvTime, tvTitle, tvType, twoFlat, twoFlatTag,
                    twoLetBall, twoLose, twoLoseTag, twoWin, twoWinTag);
        }
        // Example: if one_lose is absent, the lookups from include_game_one through one_let_ball
        // succeed, id is left at one_lose, and the message ends in a resource name of the form
        // package:id/one_lose.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so bind's @NonNull result holds on every
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
