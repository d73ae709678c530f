/*
 * Gives typed access to the six views of the activity_hot_match layout, including a TabLayout, a
 * SmartRefreshLayout and a ViewPager2. The inflate overloads create the tree from that layout and
 * pass its root to bind, which finds each view by id in declaration order and throws on the first
 * absent one. The private constructor is reached only when all six are present, and getRoot
 * returns the top LinearLayout.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class ActivityHotMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView matchBack;

  @NonNull
  public final FrameLayout matchHeader;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final TabLayout tabMatch;

  @NonNull
  public final SmartRefreshLayout tabSwipe;

  @NonNull
  public final ViewPager2 viewPager2Match;

  private ActivityHotMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView matchBack,
      @NonNull FrameLayout matchHeader, @NonNull TextView matchTitle, @NonNull TabLayout tabMatch,
      @NonNull SmartRefreshLayout tabSwipe, @NonNull ViewPager2 viewPager2Match) {
    this.rootView = rootView;
    this.matchBack = matchBack;
    this.matchHeader = matchHeader;
    this.matchTitle = matchTitle;
    this.tabMatch = tabMatch;
    this.tabSwipe = tabSwipe;
    this.viewPager2Match = viewPager2Match;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs;
    // the parent still shapes the root's LayoutParams. With attachToParent true, parent has to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_hot_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here carries the id of the first missing view to the error path; for example,
    // R.id.tab_match when match_back, match_header and match_title were found but tab_match was
    // not.
    missingId: {
      id = R.id.match_back;
      ImageView matchBack = ViewBindings.findChildViewById(rootView, id);
      if (matchBack == null) {
        break missingId;
      }

      id = R.id.match_header;
      FrameLayout matchHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchHeader == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.tab_match;
      TabLayout tabMatch = ViewBindings.findChildViewById(rootView, id);
      if (tabMatch == null) {
        break missingId;
      }

      id = R.id.tab_swipe;
      // The view must exist under the id and be a SmartRefreshLayout or a subclass; a view of
      // another class under that id makes this assignment throw ClassCastException rather than
      // reach the null check.
      SmartRefreshLayout tabSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tabSwipe == null) {
        break missingId;
      }

      id = R.id.viewPager2_match;
      ViewPager2 viewPager2Match = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Match == null) {
        break missingId;
      }

      return new ActivityHotMatchBinding((LinearLayout) rootView, matchBack, matchHeader,
          matchTitle, tabMatch, tabSwipe, viewPager2Match);
    }
    // The resource name, in package:type/entry form, identifies the view in the message; an id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
