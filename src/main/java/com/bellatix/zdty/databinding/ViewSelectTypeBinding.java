/*
 * Binds the view_select_type layout, a LinearLayout root holding the text views tv_all,
 * tv_basket_ball and tv_foot_ball. inflate builds the tree and delegates to bind, which finds each
 * child by ID in that order and constructs the binding only when all three exist. Callers then use
 * getRoot and the public fields for direct typed access.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewSelectTypeBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvAll;

   @NonNull
   public final TextView tvBasketBall;

   @NonNull
   public final TextView tvFootBall;

   private ViewSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
       @NonNull TextView tvBasketBall, @NonNull TextView tvFootBall) {
     this.rootView = rootView;
     this.tvAll = tvAll;
     this.tvBasketBall = tvBasketBall;
     this.tvFootBall = tvFootBall;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ViewSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated without attaching so that the result is the layout's own LinearLayout, which bind
     // expects; attaching happens explicitly afterwards and needs a non-null parent.
     View root = inflater.inflate(R.layout.view_select_type, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewSelectTypeBinding bind(@NonNull View rootView) {
     int id;
     // id holds the ID currently being searched for, so a break leaves it naming that view; for
     // example, it is R.id.tv_basket_ball when tv_all exists but the second lookup returns null.
     missingId: {
       id = R.id.tv_all;
       TextView tvAll = ViewBindings.findChildViewById(rootView, id);
       if (tvAll == null) {
         break missingId;
       }

       id = R.id.tv_basket_ball;
       TextView tvBasketBall = ViewBindings.findChildViewById(rootView, id);
       if (tvBasketBall == null) {
         break missingId;
       }

       id = R.id.tv_foot_ball;
       TextView tvFootBall = ViewBindings.findChildViewById(rootView, id);
       if (tvFootBall == null) {
         break missingId;
       }

       // Casting the root to LinearLayout throws ClassCastException for any other root type, even
       // after all three lookups succeed.
       return new ViewSelectTypeBinding((LinearLayout) rootView, tvAll, tvBasketBall, tvFootBall);
     }
     // The numeric ID is converted to its resource name so the thrown message identifies the
     // missing view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
