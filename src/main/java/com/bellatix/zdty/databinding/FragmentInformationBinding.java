/*
 * Binds the views of the fragment_information layout, whose root is a SmartRefreshLayout. inflate
 * builds the tree and hands the root to bind. bind looks up three children by id and throws,
 * naming the first id it cannot find. The fourth field, informationSwipe, is not looked up at all;
 * it is the root view itself, so it can never be the missing one.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView infoNewsList;

  /**
   * This field refers to the same object as rootView, so the field and getRoot() hand out one
   * view.
   */
  @NonNull
  public final SmartRefreshLayout informationSwipe;

  @NonNull
  public final LottieAnimationView laInformationFull;

  @NonNull
  public final NestedScrollView scrollNews;

  private FragmentInformationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView infoNewsList, @NonNull SmartRefreshLayout informationSwipe,
      @NonNull LottieAnimationView laInformationFull, @NonNull NestedScrollView scrollNews) {
    this.rootView = rootView;
    this.infoNewsList = infoNewsList;
    this.informationSwipe = informationSwipe;
    this.laInformationFull = laInformationFull;
    this.scrollNews = scrollNews;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the root view itself comes back; when attachToParent is set, the
    // root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups stop at the first missing id. For example, if info_news_list is absent, scroll_news
    // is never searched for, even if it is also missing.
    missingId: {
      id = R.id.info_news_list;
      RecyclerView infoNewsList = ViewBindings.findChildViewById(rootView, id);
      if (infoNewsList == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root-level view is obtained
      // by casting rootView. If rootView is not a SmartRefreshLayout, this cast throws
      // ClassCastException.
      SmartRefreshLayout informationSwipe = (SmartRefreshLayout) rootView;

      id = R.id.la_information_full;
      LottieAnimationView laInformationFull = ViewBindings.findChildViewById(rootView, id);
      if (laInformationFull == null) {
        break missingId;
      }

      id = R.id.scroll_news;
      NestedScrollView scrollNews = ViewBindings.findChildViewById(rootView, id);
      if (scrollNews == null) {
        break missingId;
      }

      // The same rootView is passed twice here, once as the private root and once as
      // informationSwipe.
      return new FragmentInformationBinding((SmartRefreshLayout) rootView, infoNewsList,
          informationSwipe, laInformationFull, scrollNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
