/*
 * Binds the view_simulate_poster layout, whose root is a NestedScrollView, to two ImageViews, two
 * TextViews and a simulatePoster field. inflate delegates to bind. bind finds iv_qr_code and
 * poster_image, takes simulatePoster from the root itself without a lookup, then finds
 * tv_play_hint and tv_play_tab. A missing child ends bind with a NullPointerException naming it.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewSimulatePosterBinding implements ViewBinding {
   @NonNull
   private final NestedScrollView rootView;

   @NonNull
   public final ImageView ivQrCode;

   @NonNull
   public final ImageView posterImage;

   /**
    * Always the same NestedScrollView object as rootView, since bind assigns the cast root to
    * both.
    */
   @NonNull
   public final NestedScrollView simulatePoster;

   @NonNull
   public final TextView tvPlayHint;

   @NonNull
   public final TextView tvPlayTab;

   private ViewSimulatePosterBinding(@NonNull NestedScrollView rootView,
       @NonNull ImageView ivQrCode, @NonNull ImageView posterImage,
       @NonNull NestedScrollView simulatePoster, @NonNull TextView tvPlayHint,
       @NonNull TextView tvPlayTab) {
     this.rootView = rootView;
     this.ivQrCode = ivQrCode;
     this.posterImage = posterImage;
     this.simulatePoster = simulatePoster;
     this.tvPlayHint = tvPlayHint;
     this.tvPlayTab = tvPlayTab;
   }

   @Override
   @NonNull
   public NestedScrollView getRoot() {
     return rootView;
   }

   @NonNull
   public static ViewSimulatePosterBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewSimulatePosterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attach is false so that bind gets the NestedScrollView root rather than the parent;
     // attaching is done below and needs a non-null parent.
     View root = inflater.inflate(R.layout.view_simulate_poster, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewSimulatePosterBinding bind(@NonNull View rootView) {
     int id;
     // Each lookup first records its ID in id, so a break leaves the ID of the view that was not
     // found.
     missingId: {
       id = R.id.iv_qr_code;
       ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
       if (ivQrCode == null) {
         break missingId;
       }

       id = R.id.poster_image;
       ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
       if (posterImage == null) {
         break missingId;
       }

       // No lookup or null check here, because the root is reused as this field, so it can never
       // be why bind fails. A root of another type throws ClassCastException at this cast, before
       // tv_play_hint is searched.
       NestedScrollView simulatePoster = (NestedScrollView) rootView;

       id = R.id.tv_play_hint;
       TextView tvPlayHint = ViewBindings.findChildViewById(rootView, id);
       if (tvPlayHint == null) {
         break missingId;
       }

       id = R.id.tv_play_tab;
       TextView tvPlayTab = ViewBindings.findChildViewById(rootView, id);
       if (tvPlayTab == null) {
         break missingId;
       }

       return new ViewSimulatePosterBinding((NestedScrollView) rootView, ivQrCode, posterImage,
           simulatePoster, tvPlayHint, tvPlayTab);
     }
     // The numeric ID is converted to its resource name so the message names the missing child.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
