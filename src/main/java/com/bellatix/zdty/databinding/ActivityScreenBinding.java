/*
 * Gives typed access to the four views of the activity_screen layout: a back image, a title, a tab
 * strip and a ViewPager2. inflate creates the tree and hands it to bind, which requires all four
 * views and throws, naming the first one it cannot find, if any is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bellatix.zdty.R;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView screenBack;

  @NonNull
  public final TextView screenTitle;

  /**
   * bind does not link this tab strip to the ViewPager2 below; pairing them is left to whoever
   * uses this binding.
   */
  @NonNull
  public final TabLayout tabScreen;

  @NonNull
  public final ViewPager2 viewPager2Screen;

  private ActivityScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView screenBack,
      @NonNull TextView screenTitle, @NonNull TabLayout tabScreen,
      @NonNull ViewPager2 viewPager2Screen) {
    this.rootView = rootView;
    this.screenBack = screenBack;
    this.screenTitle = screenTitle;
    this.tabScreen = tabScreen;
    this.viewPager2Screen = viewPager2Screen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching and throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id set to that view's resource id
    // for the error message.
    missingId: {
      id = R.id.screen_back;
      ImageView screenBack = ViewBindings.findChildViewById(rootView, id);
      if (screenBack == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.tab_screen;
      TabLayout tabScreen = ViewBindings.findChildViewById(rootView, id);
      if (tabScreen == null) {
        break missingId;
      }

      id = R.id.viewPager2_screen;
      ViewPager2 viewPager2Screen = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Screen == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityScreenBinding((RelativeLayout) rootView, screenBack, screenTitle, tabScreen,
          viewPager2Screen);
    }
    // Reached only through a break; for example, a missing title reports
    // com.bellatix.zdty:id/screen_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
