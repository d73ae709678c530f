/*
 * Binds the view_simulate_match layout: a LinearLayout root, an included sub-layout wrapped in its
 * own IncludePlayTeamInfoBinding, an ImageView and a LinearLayout. bind finds include_team_layout
 * first and binds it at once through IncludePlayTeamInfoBinding.bind. That nested bind therefore
 * runs before play_line and play_option_layout are looked up, and any exception it throws leaves
 * this bind unchanged.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewSimulateMatchBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Holds the binding object created from the view found under include_team_layout, not that view
    * itself.
    */
   @NonNull
   public final IncludePlayTeamInfoBinding includeTeamLayout;

   @NonNull
   public final ImageView playLine;

   @NonNull
   public final LinearLayout playOptionLayout;

   private ViewSimulateMatchBinding(@NonNull LinearLayout rootView,
       @NonNull IncludePlayTeamInfoBinding includeTeamLayout, @NonNull ImageView playLine,
       @NonNull LinearLayout playOptionLayout) {
     this.rootView = rootView;
     this.includeTeamLayout = includeTeamLayout;
     this.playLine = playLine;
     this.playOptionLayout = playOptionLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ViewSimulateMatchBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewSimulateMatchBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attach set to false keeps the layout's LinearLayout as the value passed to
     // bind; a null parent with attachToParent true makes addView throw.
     View root = inflater.inflate(R.layout.view_simulate_match, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewSimulateMatchBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.include_team_layout;
       // Typed as View because here it is only null-checked and passed on to the nested bind.
       View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
       if (includeTeamLayout == null) {
         break missingId;
       }
       // Runs only after the null check, so the nested bind never receives null from this path.
       IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

       id = R.id.play_line;
       ImageView playLine = ViewBindings.findChildViewById(rootView, id);
       if (playLine == null) {
         break missingId;
       }

       id = R.id.play_option_layout;
       LinearLayout playOptionLayout = ViewBindings.findChildViewById(rootView, id);
       if (playOptionLayout == null) {
         break missingId;
       }

       // The root is cast to LinearLayout here, so a root of another type throws
       // ClassCastException only after all three children and the nested binding were resolved.
       return new ViewSimulateMatchBinding((LinearLayout) rootView, binding_includeTeamLayout,
           playLine, playOptionLayout);
     }
     // Converts the failed ID into its resource name for the exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
