/*
 * Holds typed references to the views of the view_player layout: a ConstraintLayout root with 27
 * children made up of image views, linear layouts, one relative layout, one frame layout and text
 * views. Both inflate overloads end in bind. bind looks up each required child by resource ID and
 * passes them all to the private constructor, so an instance exists only when all 27 were found.
 * Callers then read the public final fields and use getRoot to place the tree. The references are
 * final, so they never change after construction.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class ViewPlayerBinding implements ViewBinding {
   /**
    * Private and reachable only through getRoot, which narrows the ViewBinding return type to
    * ConstraintLayout; it is set once from the cast root in bind.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivAssist;

   @NonNull
   public final ImageView ivBestPlayer;

   /**
    * Declared as RoundedImageView rather than ImageView, so the view bind finds under iv_country
    * must be that class or a subclass; any other view type there throws ClassCastException at the
    * assignment in bind.
    */
   @NonNull
   public final RoundedImageView ivCountry;

   @NonNull
   public final ImageView ivDoorFrame;

   @NonNull
   public final ImageView ivGoal;

   @NonNull
   public final ImageView ivLeader;

   @NonNull
   public final ImageView ivOwnGoal;

   @NonNull
   public final ImageView ivPk;

   @NonNull
   public final ImageView ivPlayerAvatar;

   @NonNull
   public final ImageView ivRedCard;

   @NonNull
   public final ImageView ivRedYellow;

   @NonNull
   public final ImageView ivVar;

   @NonNull
   public final ImageView ivYellowCard;

   @NonNull
   public final LinearLayout layoutCard;

   @NonNull
   public final LinearLayout layoutGoal;

   @NonNull
   public final LinearLayout layoutPlayerName;

   @NonNull
   public final LinearLayout layoutSub;

   @NonNull
   public final LinearLayout layoutVar;

   @NonNull
   public final RelativeLayout rePlayerAvatar;

   @NonNull
   public final FrameLayout rlPlayerMark;

   @NonNull
   public final TextView tvGoalNum;

   @NonNull
   public final TextView tvOwnNum;

   @NonNull
   public final TextView tvPkNum;

   @NonNull
   public final TextView tvPlayerInfo;

   @NonNull
   public final TextView tvPlayerMark;

   @NonNull
   public final TextView tvPlayerName;

   @NonNull
   public final TextView tvTime;

   /**
    * Private, so instances come only from bind, which has already rejected null for every
    * argument; the constructor just stores each reference.
    */
   private ViewPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAssist,
       @NonNull ImageView ivBestPlayer, @NonNull RoundedImageView ivCountry,
       @NonNull ImageView ivDoorFrame, @NonNull ImageView ivGoal, @NonNull ImageView ivLeader,
       @NonNull ImageView ivOwnGoal, @NonNull ImageView ivPk, @NonNull ImageView ivPlayerAvatar,
       @NonNull ImageView ivRedCard, @NonNull ImageView ivRedYellow, @NonNull ImageView ivVar,
       @NonNull ImageView ivYellowCard, @NonNull LinearLayout layoutCard,
       @NonNull LinearLayout layoutGoal, @NonNull LinearLayout layoutPlayerName,
       @NonNull LinearLayout layoutSub, @NonNull LinearLayout layoutVar,
       @NonNull RelativeLayout rePlayerAvatar, @NonNull FrameLayout rlPlayerMark,
       @NonNull TextView tvGoalNum, @NonNull TextView tvOwnNum, @NonNull TextView tvPkNum,
       @NonNull TextView tvPlayerInfo, @NonNull TextView tvPlayerMark, @NonNull TextView tvPlayerName,
       @NonNull TextView tvTime) {
     this.rootView = rootView;
     this.ivAssist = ivAssist;
     this.ivBestPlayer = ivBestPlayer;
     this.ivCountry = ivCountry;
     this.ivDoorFrame = ivDoorFrame;
     this.ivGoal = ivGoal;
     this.ivLeader = ivLeader;
     this.ivOwnGoal = ivOwnGoal;
     this.ivPk = ivPk;
     this.ivPlayerAvatar = ivPlayerAvatar;
     this.ivRedCard = ivRedCard;
     this.ivRedYellow = ivRedYellow;
     this.ivVar = ivVar;
     this.ivYellowCard = ivYellowCard;
     this.layoutCard = layoutCard;
     this.layoutGoal = layoutGoal;
     this.layoutPlayerName = layoutPlayerName;
     this.layoutSub = layoutSub;
     this.layoutVar = layoutVar;
     this.rePlayerAvatar = rePlayerAvatar;
     this.rlPlayerMark = rlPlayerMark;
     this.tvGoalNum = tvGoalNum;
     this.tvOwnNum = tvOwnNum;
     this.tvPkNum = tvPkNum;
     this.tvPlayerInfo = tvPlayerInfo;
     this.tvPlayerMark = tvPlayerMark;
     this.tvPlayerName = tvPlayerName;
     this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     // This is the same object that was passed to bind, so a caller that inflated without
     // attaching adds this view to its hierarchy itself.
     return rootView;
   }

   @NonNull
   public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root's layout_ attributes get no layout params from a
     // container and nothing is attached; the caller must add getRoot() somewhere itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only so the inflater can build layout params of the parent's type.
     // Attaching is false here and done explicitly below so that bind always receives the layout's
     // own root; inflating with attach set to true would return the parent instead.
     View root = inflater.inflate(R.layout.view_player, parent, false);
     // With attachToParent true the parent must be non-null, otherwise addView is called on null
     // and throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewPlayerBinding bind(@NonNull View rootView) {
     // Declared outside the labeled block so that, after any break, it still holds the resource ID
     // of the lookup that failed.
     int id;
     // Each step sets id, then searches the root's descendants for that ID; the first null result
     // breaks out, skipping the remaining lookups and the constructor. Because the order is fixed,
     // if both iv_goal and tv_time are absent the error names iv_goal.
     missingId: {
       id = R.id.iv_assist;
       ImageView ivAssist = ViewBindings.findChildViewById(rootView, id);
       if (ivAssist == null) {
         break missingId;
       }

       id = R.id.iv_best_player;
       ImageView ivBestPlayer = ViewBindings.findChildViewById(rootView, id);
       if (ivBestPlayer == null) {
         break missingId;
       }

       id = R.id.iv_country;
       RoundedImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
       if (ivCountry == null) {
         break missingId;
       }

       id = R.id.iv_door_frame;
       ImageView ivDoorFrame = ViewBindings.findChildViewById(rootView, id);
       if (ivDoorFrame == null) {
         break missingId;
       }

       id = R.id.iv_goal;
       ImageView ivGoal = ViewBindings.findChildViewById(rootView, id);
       if (ivGoal == null) {
         break missingId;
       }

       id = R.id.iv_leader;
       ImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
       if (ivLeader == null) {
         break missingId;
       }

       id = R.id.iv_own_goal;
       ImageView ivOwnGoal = ViewBindings.findChildViewById(rootView, id);
       if (ivOwnGoal == null) {
         break missingId;
       }

       id = R.id.iv_pk;
       ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
       if (ivPk == null) {
         break missingId;
       }

       id = R.id.iv_player_avatar;
       ImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
       if (ivPlayerAvatar == null) {
         break missingId;
       }

       id = R.id.iv_red_card;
       ImageView ivRedCard = ViewBindings.findChildViewById(rootView, id);
       if (ivRedCard == null) {
         break missingId;
       }

       id = R.id.iv_red_yellow;
       ImageView ivRedYellow = ViewBindings.findChildViewById(rootView, id);
       if (ivRedYellow == null) {
         break missingId;
       }

       id = R.id.iv_var;
       ImageView ivVar = ViewBindings.findChildViewById(rootView, id);
       if (ivVar == null) {
         break missingId;
       }

       id = R.id.iv_yellow_card;
       ImageView ivYellowCard = ViewBindings.findChildViewById(rootView, id);
       if (ivYellowCard == null) {
         break missingId;
       }

       id = R.id.layout_card;
       LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
       if (layoutCard == null) {
         break missingId;
       }

       id = R.id.layout_goal;
       LinearLayout layoutGoal = ViewBindings.findChildViewById(rootView, id);
       if (layoutGoal == null) {
         break missingId;
       }

       id = R.id.layout_player_name;
       LinearLayout layoutPlayerName = ViewBindings.findChildViewById(rootView, id);
       if (layoutPlayerName == null) {
         break missingId;
       }

       id = R.id.layout_sub;
       LinearLayout layoutSub = ViewBindings.findChildViewById(rootView, id);
       if (layoutSub == null) {
         break missingId;
       }

       id = R.id.layout_var;
       LinearLayout layoutVar = ViewBindings.findChildViewById(rootView, id);
       if (layoutVar == null) {
         break missingId;
       }

       id = R.id.re_player_avatar;
       RelativeLayout rePlayerAvatar = ViewBindings.findChildViewById(rootView, id);
       if (rePlayerAvatar == null) {
         break missingId;
       }

       id = R.id.rl_player_mark;
       FrameLayout rlPlayerMark = ViewBindings.findChildViewById(rootView, id);
       if (rlPlayerMark == null) {
         break missingId;
       }

       id = R.id.tv_goal_num;
       TextView tvGoalNum = ViewBindings.findChildViewById(rootView, id);
       if (tvGoalNum == null) {
         break missingId;
       }

       id = R.id.tv_own_num;
       TextView tvOwnNum = ViewBindings.findChildViewById(rootView, id);
       if (tvOwnNum == null) {
         break missingId;
       }

       id = R.id.tv_pk_num;
       TextView tvPkNum = ViewBindings.findChildViewById(rootView, id);
       if (tvPkNum == null) {
         break missingId;
       }

       id = R.id.tv_player_info;
       TextView tvPlayerInfo = ViewBindings.findChildViewById(rootView, id);
       if (tvPlayerInfo == null) {
         break missingId;
       }

       id = R.id.tv_player_mark;
       TextView tvPlayerMark = ViewBindings.findChildViewById(rootView, id);
       if (tvPlayerMark == null) {
         break missingId;
       }

       id = R.id.tv_player_name;
       TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
       if (tvPlayerName == null) {
         break missingId;
       }

       id = R.id.tv_time;
       TextView tvTime = ViewBindings.findChildViewById(rootView, id);
       if (tvTime == null) {
         break missingId;
       }

       // Reached only when all 27 lookups succeeded. The root itself is cast to ConstraintLayout,
       // so a root of another type throws ClassCastException here even when every child exists.
       return new ViewPlayerBinding((ConstraintLayout) rootView, ivAssist, ivBestPlayer, ivCountry,
           ivDoorFrame, ivGoal, ivLeader, ivOwnGoal, ivPk, ivPlayerAvatar, ivRedCard, ivRedYellow,
           ivVar, ivYellowCard, layoutCard, layoutGoal, layoutPlayerName, layoutSub, layoutVar,
           rePlayerAvatar, rlPlayerMark, tvGoalNum, tvOwnNum, tvPkNum, tvPlayerInfo, tvPlayerMark,
           tvPlayerName, tvTime);
     }
     // getResourceName turns the numeric ID into its full package:type/entry name so the message
     // says which view is missing; for example, the name ends in id/iv_assist when the first
     // lookup fails.
     String missingId = rootView.getResources().getResourceName(id);
     // Failure is reported by throwing rather than by returning null, so callers never receive a
     // partly filled binding.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
