/*
 * Binds the views of the fragment_new_home_page layout, rooted at a RelativeLayout, to four typed
 * final fields. Inflation goes through bind, which checks home_top_layout, iv_home_voice,
 * layout_search and recycle_model in that order and throws on the first absent one, so a returned
 * binding has every field set.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class FragmentNewHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeTopLayout;

  @NonNull
  public final LottieAnimationView ivHomeVoice;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recycleModel;

  private FragmentNewHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeTopLayout, @NonNull LottieAnimationView ivHomeVoice,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recycleModel) {
    this.rootView = rootView;
    this.homeTopLayout = homeTopLayout;
    this.ivHomeVoice = ivHomeVoice;
    this.layoutSearch = layoutSearch;
    this.recycleModel = recycleModel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when asked, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomePageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up; a break exits with it still set to the missing view, which
    // the code after the block reports.
    missingId: {
      id = R.id.home_top_layout;
      LinearLayout homeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_home_voice;
      LottieAnimationView ivHomeVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVoice == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycle_model;
      RecyclerView recycleModel = ViewBindings.findChildViewById(rootView, id);
      if (recycleModel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout rooted at another view type throws
      // ClassCastException even after every child was found.
      return new FragmentNewHomePageBinding((RelativeLayout) rootView, homeTopLayout, ivHomeVoice,
          layoutSearch, recycleModel);
    }
    // This is reached only through a break. The thrown NullPointerException carries the resource
    // name, such as the full name of recycle_model if that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
