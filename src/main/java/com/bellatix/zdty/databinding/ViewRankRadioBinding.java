/*
 * Wraps the view_rank_radio layout, whose root is a single RadioButton with no bound children, so
 * bind only checks and casts the root, and getRoot returns it typed as RadioButton.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellatix.zdty.R;

public final class ViewRankRadioBinding implements ViewBinding {
   @NonNull
   private final RadioButton rootView;

   private ViewRankRadioBinding(@NonNull RadioButton rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public RadioButton getRoot() {
     return rootView;
   }

   @NonNull
   public static ViewRankRadioBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewRankRadioBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.view_rank_radio, parent, false);
     // A null parent with attachToParent true makes addView throw NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewRankRadioBinding bind(@NonNull View rootView) {
     // The explicit check reports a null root as a NullPointerException carrying the message
     // rootView before the cast is tried; a non-null view of another type fails the cast with
     // ClassCastException.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     return new ViewRankRadioBinding((RadioButton) rootView);
   }
}
