/*
 * Gives typed access to the two views of the fragment_settings layout, a RadioGroup and a
 * ViewPager2, under a LinearLayout root. The inflate overloads funnel into bind, which looks up
 * both ids in turn and throws, naming the first id that is absent.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup tabSetLayout;

  @NonNull
  public final ViewPager2 viewPager2Settings;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup tabSetLayout,
      @NonNull ViewPager2 viewPager2Settings) {
    this.rootView = rootView;
    this.tabSetLayout = tabSetLayout;
    this.viewPager2Settings = viewPager2Settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind requires; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.tab_set_layout;
      RadioGroup tabSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabSetLayout == null) {
        break missingId;
      }

      // Checked after tab_set_layout, so when both are missing only tab_set_layout is reported.
      id = R.id.viewPager2_settings;
      ViewPager2 viewPager2Settings = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Settings == null) {
        break missingId;
      }

      // Both children were found by this point, so only the root's type can still fail, through
      // this LinearLayout cast.
      return new FragmentSettingsBinding((LinearLayout) rootView, tabSetLayout, viewPager2Settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
