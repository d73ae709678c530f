/*
 * Gives typed access to the fragment_model_list layout, whose root is a LinearLayout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up seven children by id in
 * alphabetical order of their names and constructs the binding only if all are present; the first
 * absent one is reported in a NullPointerException. swipeLoadRefresh is a descendant found by id,
 * not the root, so getRoot returns the LinearLayout.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhpan.bannerview.BannerViewPager;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentModelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager homeBanner;

  @NonNull
  public final ImageView ivChatNotice;

  /**
   * An app-defined header view, found by id like the other children; this binding does not attach
   * it to the refresh layout.
   */
  @NonNull
  public final LiveRefreshHeadView laRefresh;

  @NonNull
  public final RecyclerView recycleModel;

  @NonNull
  public final RelativeLayout rlChatNotice;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextBannerView tvModelNotice;

  private FragmentModelListBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager homeBanner, @NonNull ImageView ivChatNotice,
      @NonNull LiveRefreshHeadView laRefresh, @NonNull RecyclerView recycleModel,
      @NonNull RelativeLayout rlChatNotice, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull TextBannerView tvModelNotice) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.ivChatNotice = ivChatNotice;
    this.laRefresh = laRefresh;
    this.recycleModel = recycleModel;
    this.rlChatNotice = rlChatNotice;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvModelNotice = tvModelNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional addView below is the only attach; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.home_banner;
      BannerViewPager homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.iv_chat_notice;
      ImageView ivChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivChatNotice == null) {
        break missingId;
      }

      id = R.id.la_refresh;
      LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_model;
      RecyclerView recycleModel = ViewBindings.findChildViewById(rootView, id);
      if (recycleModel == null) {
        break missingId;
      }

      id = R.id.rl_chat_notice;
      RelativeLayout rlChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlChatNotice == null) {
        break missingId;
      }

      // Here the refresh layout is a child looked up by id, so its absence is reported like any
      // other missing view.
      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      id = R.id.tv_model_notice;
      TextBannerView tvModelNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNotice == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, so a root of another type
      // that also lacks a child reports the missing id, not a ClassCastException.
      return new FragmentModelListBinding((LinearLayout) rootView, homeBanner, ivChatNotice,
          laRefresh, recycleModel, rlChatNotice, swipeLoadRefresh, tvModelNotice);
    }
    // Example: if both iv_chat_notice and tv_model_notice are absent, only iv_chat_notice is
    // named, since it is checked second and the block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
