/*
 * Binds a settings item layout whose root is a LinearLayout and gives typed access to its
 * children. bind treats the root itself as matchLayout and looks up the other five views in order,
 * throwing with the resource name of the first one it cannot find. Only a full set reaches the
 * private constructor. The inflate overloads create the view and then delegate to bind.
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

public final class ItemMySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView mySettingsArrow;

  @NonNull
  public final TextView mySettingsHint;

  @NonNull
  public final TextView mySettingsLine2;

  @NonNull
  public final TextView mySettingsName;

  @NonNull
  public final LinearLayout settingsLayout;

  private ItemMySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout matchLayout, @NonNull TextView mySettingsArrow,
      @NonNull TextView mySettingsHint, @NonNull TextView mySettingsLine2,
      @NonNull TextView mySettingsName, @NonNull LinearLayout settingsLayout) {
    this.rootView = rootView;
    this.matchLayout = matchLayout;
    this.mySettingsArrow = mySettingsArrow;
    this.mySettingsHint = mySettingsHint;
    this.mySettingsLine2 = mySettingsLine2;
    this.mySettingsName = mySettingsName;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is what gets bound; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, because findChildViewById only searches
      // below the root; this step sets no id and has no break, since it cannot come back null.
      LinearLayout matchLayout = (LinearLayout) rootView;

      id = R.id.my_settings_arrow;
      TextView mySettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsArrow == null) {
        break missingId;
      }

      id = R.id.my_settings_hint;
      TextView mySettingsHint = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsHint == null) {
        break missingId;
      }

      id = R.id.my_settings_line2;
      TextView mySettingsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsLine2 == null) {
        break missingId;
      }

      id = R.id.my_settings_name;
      TextView mySettingsName = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsName == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as matchLayout.
      return new ItemMySettingsBinding((LinearLayout) rootView, matchLayout, mySettingsArrow,
          mySettingsHint, mySettingsLine2, mySettingsName, settingsLayout);
    }
    // Runs only after a break, when id holds the first id not found; e.g. if the arrow is found
    // and the hint is not, the message names my_settings_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
