/*
 * Binds the activity_my_settings layout, whose root is a RelativeLayout, to six named child views.
 * inflate creates the view tree and forwards its root to bind. bind checks each ID in turn and
 * either builds the binding with every view present or throws a NullPointerException naming the
 * first absent ID. getRoot then gives callers the root to use as content, while the public final
 * fields give direct access to the children.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityMySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * layoutFunctionOne and layoutFunctionTwo are both LinearLayouts and are told apart only by
   * their IDs, layout_function_one and layout_function_two.
   */
  @NonNull
  public final LinearLayout layoutFunctionOne;

  @NonNull
  public final LinearLayout layoutFunctionTwo;

  @NonNull
  public final ImageView mySettingsBack;

  @NonNull
  public final TextView mySettingsTitle;

  @NonNull
  public final RelativeLayout rlSettingsTitle;

  @NonNull
  public final TextView settingsButton;

  /**
   * Private and only called from bind, after all six lookups succeeded, so no field is ever null.
   * Each field is assigned exactly once.
   */
  private ActivityMySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFunctionOne, @NonNull LinearLayout layoutFunctionTwo,
      @NonNull ImageView mySettingsBack, @NonNull TextView mySettingsTitle,
      @NonNull RelativeLayout rlSettingsTitle, @NonNull TextView settingsButton) {
    this.rootView = rootView;
    this.layoutFunctionOne = layoutFunctionOne;
    this.layoutFunctionTwo = layoutFunctionTwo;
    this.mySettingsBack = mySettingsBack;
    this.mySettingsTitle = mySettingsTitle;
    this.rlSettingsTitle = rlSettingsTitle;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups share the single id variable. Whichever lookup breaks out leaves its own ID in
    // id for the error message below.
    missingId: {
      id = R.id.layout_function_one;
      LinearLayout layoutFunctionOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunctionOne == null) {
        break missingId;
      }

      id = R.id.layout_function_two;
      LinearLayout layoutFunctionTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunctionTwo == null) {
        break missingId;
      }

      id = R.id.my_settings_back;
      ImageView mySettingsBack = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsBack == null) {
        break missingId;
      }

      id = R.id.my_settings_title;
      TextView mySettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsTitle == null) {
        break missingId;
      }

      id = R.id.rl_settings_title;
      RelativeLayout rlSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsTitle == null) {
        break missingId;
      }

      // settings_button is checked last, so if it is the only missing view, the five earlier
      // lookups still run before bind throws.
      id = R.id.settings_button;
      TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout, matching the type of rootView and
      // getRoot.
      return new ActivityMySettingsBinding((RelativeLayout) rootView, layoutFunctionOne,
          layoutFunctionTwo, mySettingsBack, mySettingsTitle, rlSettingsTitle, settingsButton);
    }
    // Resolves the failing ID to its resource name, for example the name of R.id.my_settings_back
    // if that view is missing, so the message identifies the view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
