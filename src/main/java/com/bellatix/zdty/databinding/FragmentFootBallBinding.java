/*
 * Binds the fragment_foot_ball layout, rooted in a ViewPager2Container, to a tab list, a text view
 * and a ViewPager2. The inflate overloads feed the new root to bind. bind looks up the three
 * children by id and either returns the binding or throws, naming the missing view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.ViewPager2Container;

public final class FragmentFootBallBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot with its own type so callers need no cast.
   */
  @NonNull
  private final ViewPager2Container rootView;

  @NonNull
  public final RecyclerView recycleTab;

  @NonNull
  public final TextView tabFollowNumber;

  @NonNull
  public final ViewPager2 viewPager2Name;

  private FragmentFootBallBinding(@NonNull ViewPager2Container rootView,
      @NonNull RecyclerView recycleTab, @NonNull TextView tabFollowNumber,
      @NonNull ViewPager2 viewPager2Name) {
    this.rootView = rootView;
    this.recycleTab = recycleTab;
    this.tabFollowNumber = tabFollowNumber;
    this.viewPager2Name = viewPager2Name;
  }

  @Override
  @NonNull
  public ViewPager2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the inflater returns the layout root itself.
    // Attaching is done next, only when asked.
    View root = inflater.inflate(R.layout.fragment_foot_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks recycle_tab, then tab_follow_number, then viewPager2_name. The first null lookup breaks
   * out with id still set to that view's id, and the code after the block turns it into a resource
   * name for the exception.
   */
  @NonNull
  public static FragmentFootBallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycle_tab;
      RecyclerView recycleTab = ViewBindings.findChildViewById(rootView, id);
      if (recycleTab == null) {
        break missingId;
      }

      id = R.id.tab_follow_number;
      TextView tabFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabFollowNumber == null) {
        break missingId;
      }

      id = R.id.viewPager2_name;
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a ViewPager2Container raises a
      // ClassCastException only when every child was found.
      return new FragmentFootBallBinding((ViewPager2Container) rootView, recycleTab,
          tabFollowNumber, viewPager2Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
