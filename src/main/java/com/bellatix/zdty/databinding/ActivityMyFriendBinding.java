/*
 * Binds the my-friend layout's four child views (an ImageView, a TextView, a TabLayout and a
 * ViewPager2) to non-null fields under a LinearLayout root. inflate hands the new tree to bind,
 * which looks up each id in field order and throws, naming the first one missing.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bellatix.zdty.R;

/**
 * A view binding for the layout file activity_my_friend
 */
@SuppressWarnings("ALL")
public final class ActivityMyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView friendBack;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final TabLayout tabFriend;

  @NonNull
  public final ViewPager2 viewPager2Friend;

  /**
   * Reachable only from bind, after all four lookups returned non-null views.
   */
  private ActivityMyFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView friendBack,
      @NonNull TextView friendTitle, @NonNull TabLayout tabFriend,
      @NonNull ViewPager2 viewPager2Friend) {
    this.rootView = rootView;
    this.friendBack = friendBack;
    this.friendTitle = friendTitle;
    this.tabFriend = tabFriend;
    this.viewPager2Friend = viewPager2Friend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when the root is not attached; attachToParent true with
   * a null parent fails at addView.
   */
  @NonNull
  public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Breaking leaves id set to the failed lookup. For example, a layout without viewPager2_friend
    // passes the first three checks and reports that id.
    missingId: {
      id = R.id.friend_back;
      ImageView friendBack = ViewBindings.findChildViewById(rootView, id);
      if (friendBack == null) {
        break missingId;
      }

      id = R.id.friend_title;
      TextView friendTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.tab_friend;
      TabLayout tabFriend = ViewBindings.findChildViewById(rootView, id);
      if (tabFriend == null) {
        break missingId;
      }

      id = R.id.viewPager2_friend;
      ViewPager2 viewPager2Friend = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Friend == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ActivityMyFriendBinding((LinearLayout) rootView, friendBack, friendTitle,
          tabFriend, viewPager2Friend);
    }
    // The resource name lookup gives a readable id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
