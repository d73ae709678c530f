/*
 * Binds the view_show_gift layout, a RelativeLayout root with one ImageView and three TextViews,
 * into public final fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind searches for iv_gift_icon, tv_gift_name, tv_gift_num and tv_user_name in that order. The
 * first one missing aborts with a NullPointerException naming it; otherwise the private
 * constructor stores all four.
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

public final class ViewShowGiftBinding implements ViewBinding {
   /**
    * Private and returned only by getRoot, typed as RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView ivGiftIcon;

   @NonNull
   public final TextView tvGiftName;

   @NonNull
   public final TextView tvGiftNum;

   @NonNull
   public final TextView tvUserName;

   private ViewShowGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftIcon,
       @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvUserName) {
     this.rootView = rootView;
     this.ivGiftIcon = ivGiftIcon;
     this.tvGiftName = tvGiftName;
     this.tvGiftNum = tvGiftNum;
     this.tvUserName = tvUserName;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ViewShowGiftBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewShowGiftBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attaching is left to the explicit addView below so that bind always gets the layout's own
     // root; a null parent with attachToParent true throws there.
     View root = inflater.inflate(R.layout.view_show_gift, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewShowGiftBinding bind(@NonNull View rootView) {
     int id;
     // id is reassigned before every lookup, so after a break it identifies exactly the view that
     // was not found.
     missingId: {
       id = R.id.iv_gift_icon;
       ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivGiftIcon == null) {
         break missingId;
       }

       id = R.id.tv_gift_name;
       TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
       if (tvGiftName == null) {
         break missingId;
       }

       id = R.id.tv_gift_num;
       TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
       if (tvGiftNum == null) {
         break missingId;
       }

       id = R.id.tv_user_name;
       TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
       if (tvUserName == null) {
         break missingId;
       }

       // Casting the root to RelativeLayout throws ClassCastException for other root types, even
       // after every child lookup succeeded.
       return new ViewShowGiftBinding((RelativeLayout) rootView, ivGiftIcon, tvGiftName, tvGiftNum,
           tvUserName);
     }
     // The numeric ID is turned into its package:type/entry name for the exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
