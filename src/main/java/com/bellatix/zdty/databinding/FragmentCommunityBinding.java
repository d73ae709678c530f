/*
 * Gives typed access to the views of the fragment_community layout, whose root is a
 * SmartRefreshLayout. Both inflate methods build the view tree and hand it to bind, and a caller
 * that already has the root can call bind directly. bind looks up five child views by id and
 * returns a binding only when all of them exist. The first absent id ends the search and is
 * reported in a NullPointerException. The root is stored twice, as rootView behind getRoot and as
 * the public communitySwipe field, and both refer to the same object.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout communitySwipe;

  @NonNull
  public final ImageView ivCommunityPosted;

  @NonNull
  public final LottieAnimationView laCommunityFull;

  @NonNull
  public final RecyclerView recyclePost;

  @NonNull
  public final NestedScrollView scrollCommunity;

  @NonNull
  public final ViewPager2 viewPager2Name;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private FragmentCommunityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout communitySwipe, @NonNull ImageView ivCommunityPosted,
      @NonNull LottieAnimationView laCommunityFull, @NonNull RecyclerView recyclePost,
      @NonNull NestedScrollView scrollCommunity, @NonNull ViewPager2 viewPager2Name) {
    this.rootView = rootView;
    this.communitySwipe = communitySwipe;
    this.ivCommunityPosted = ivCommunityPosted;
    this.laCommunityFull = laCommunityFull;
    this.recyclePost = recyclePost;
    this.scrollCommunity = scrollCommunity;
    this.viewPager2Name = viewPager2Name;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params for the root from it. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // The argument is cast before any child is looked up, so a root that is not a
    // SmartRefreshLayout throws ClassCastException before any missing-view check runs.
    SmartRefreshLayout communitySwipe = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // Each step stores its id in id before searching, so on a break id names the view that was
      // missing. For example, if iv_community_posted is found but la_community_full is not, the
      // message carries la_community_full's resource name.
      id = R.id.iv_community_posted;
      ImageView ivCommunityPosted = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityPosted == null) {
        break missingId;
      }

      id = R.id.la_community_full;
      LottieAnimationView laCommunityFull = ViewBindings.findChildViewById(rootView, id);
      if (laCommunityFull == null) {
        break missingId;
      }

      id = R.id.recycle_post;
      RecyclerView recyclePost = ViewBindings.findChildViewById(rootView, id);
      if (recyclePost == null) {
        break missingId;
      }

      id = R.id.scroll_community;
      NestedScrollView scrollCommunity = ViewBindings.findChildViewById(rootView, id);
      if (scrollCommunity == null) {
        break missingId;
      }

      id = R.id.viewPager2_name;
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((SmartRefreshLayout) rootView, communitySwipe,
          ivCommunityPosted, laCommunityFull, recyclePost, scrollCommunity, viewPager2Name);
    }
    // The name has the form "com.bellatix.zdty:id/recycle_post".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
