/*
 * Binds the view_top_banner layout, whose LinearLayout root holds a single BannerViewPager.
 * inflate creates the root and hands it to bind. bind looks up the banner below the root and
 * builds the holder, or throws if the banner is absent.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.bellatix.zdty.R;

public final class ViewTopBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager liveBanner;

  private ViewTopBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager liveBanner) {
    this.rootView = rootView;
    this.liveBanner = liveBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.live_banner;
      BannerViewPager liveBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // the banner lookup succeeded.
      return new ViewTopBannerBinding((LinearLayout) rootView, liveBanner);
    }
    // This is reached only when live_banner is missing, so id still holds R.id.live_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
