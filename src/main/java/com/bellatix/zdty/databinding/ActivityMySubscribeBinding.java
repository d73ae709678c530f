/*
 * Binds the activity_my_subscribe layout, whose root is a ConstraintLayout, to a title TextView, a
 * back ImageView, a TabLayout and a ViewPager2. inflate and bind follow the same path: inflate the
 * layout, look up the four children by ID, and build the binding only if all are found. Fields are
 * final and non-null once the binding exists.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bellatix.zdty.R;

public final class ActivityMySubscribeBinding implements ViewBinding {
  /**
   * Unlike the other roots here, this root is a ConstraintLayout, so bind's cast and getRoot's
   * return type both use that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the Material TabLayout; the view under tab_friend must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabFriend;

  @NonNull
  public final ViewPager2 viewPager2Subscribe;

  private ActivityMySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView friendTitle, @NonNull ImageView ivBack, @NonNull TabLayout tabFriend,
      @NonNull ViewPager2 viewPager2Subscribe) {
    this.rootView = rootView;
    this.friendTitle = friendTitle;
    this.ivBack = ivBack;
    this.tabFriend = tabFriend;
    this.viewPager2Subscribe = viewPager2Subscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params. Attaching happens on the next lines, so
    // root is always the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_my_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go friend_title, iv_back, tab_friend, viewPager2_subscribe. The first null breaks
    // out with id still set to that view's ID.
    missingId: {
      id = R.id.friend_title;
      TextView friendTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_friend;
      TabLayout tabFriend = ViewBindings.findChildViewById(rootView, id);
      if (tabFriend == null) {
        break missingId;
      }

      id = R.id.viewPager2_subscribe;
      ViewPager2 viewPager2Subscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Subscribe == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root of a type other than ConstraintLayout
      // fails at this cast.
      return new ActivityMySubscribeBinding((ConstraintLayout) rootView, friendTitle, ivBack,
          tabFriend, viewPager2Subscribe);
    }
    // Turns the ID left in id into its full resource name for the exception message, for example
    // that of R.id.tab_friend when only the tabs are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
