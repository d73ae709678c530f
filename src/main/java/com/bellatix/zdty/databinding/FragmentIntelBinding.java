/*
 * Binds the views of the fragment_intel layout: the tab title texts with their line images, a
 * banner, a ViewPager2 and the surrounding containers. inflate builds the tree, and bind resolves
 * each required child in field order, throwing with the resource name of the first id that is
 * missing. layoutTop is not looked up; it is the root RelativeLayout itself, taken by a cast. All
 * fields are final and filled in one constructor call, so a returned binding is complete.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;
import com.bellatix.zdty.R;

public final class FragmentIntelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the following public fields maps one id in the layout to its declared view type. The
   * lookup assigns the result through a generic return, so a type mismatch shows up as
   * ClassCastException at the assignment, not as a null.
   */
  @NonNull
  public final ImageView bgIntelTop;

  @NonNull
  public final BannerViewPager intelBanner;

  @NonNull
  public final ImageView ivInformationLine;

  @NonNull
  public final ImageView ivIntelLine;

  @NonNull
  public final ImageView ivModelLine;

  @NonNull
  public final LinearLayout layoutIntelTitle;

  /**
   * layoutTop and rootView refer to the same view, so layoutTop is exactly what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout rlTabModel;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvIntel;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final ViewPager2 viewPager2Intel;

  /**
   * The parameter order must match the argument list in bind, because the constructor assigns
   * fields purely by position and several parameters share a type. Swapping two ImageView
   * arguments would compile but bind the wrong views.
   */
  private FragmentIntelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIntelTop,
      @NonNull BannerViewPager intelBanner, @NonNull ImageView ivInformationLine,
      @NonNull ImageView ivIntelLine, @NonNull ImageView ivModelLine,
      @NonNull LinearLayout layoutIntelTitle, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout rlTabModel, @NonNull TextView tvInformation,
      @NonNull TextView tvIntel, @NonNull TextView tvModel, @NonNull ViewPager2 viewPager2Intel) {
    this.rootView = rootView;
    this.bgIntelTop = bgIntelTop;
    this.intelBanner = intelBanner;
    this.ivInformationLine = ivInformationLine;
    this.ivIntelLine = ivIntelLine;
    this.ivModelLine = ivModelLine;
    this.layoutIntelTitle = layoutIntelTitle;
    this.layoutTop = layoutTop;
    this.rlTabModel = rlTabModel;
    this.tvInformation = tvInformation;
    this.tvIntel = tvIntel;
    this.tvModel = tvModel;
    this.viewPager2Intel = viewPager2Intel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not parent, is returned. When attachToParent is true,
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // A break from any check below skips the return and falls through to the throw with id still
    // set to the failing lookup.
    missingId: {
      id = R.id.bg_intel_top;
      // With twelve lookups, the first missing one decides the message. If bg_intel_top and
      // tv_model are both absent, only bg_intel_top is reported.
      ImageView bgIntelTop = ViewBindings.findChildViewById(rootView, id);
      if (bgIntelTop == null) {
        break missingId;
      }

      id = R.id.intel_banner;
      BannerViewPager intelBanner = ViewBindings.findChildViewById(rootView, id);
      if (intelBanner == null) {
        break missingId;
      }

      id = R.id.iv_information_line;
      ImageView ivInformationLine = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationLine == null) {
        break missingId;
      }

      id = R.id.iv_intel_line;
      ImageView ivIntelLine = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelLine == null) {
        break missingId;
      }

      id = R.id.iv_model_line;
      ImageView ivModelLine = ViewBindings.findChildViewById(rootView, id);
      if (ivModelLine == null) {
        break missingId;
      }

      id = R.id.layout_intel_title;
      LinearLayout layoutIntelTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelTitle == null) {
        break missingId;
      }

      // This needs no null check, since it is the view passed in. findChildViewById only searches
      // descendants, so the root is obtained by casting rootView, which throws ClassCastException
      // if rootView is not a RelativeLayout.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      id = R.id.rl_tab_model;
      RelativeLayout rlTabModel = ViewBindings.findChildViewById(rootView, id);
      if (rlTabModel == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_intel;
      TextView tvIntel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntel == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The viewPager2_intel id name also appears in fragment_intel_content. The lookup only
      // searches under this rootView, so it resolves within this layout's tree.
      id = R.id.viewPager2_intel;
      ViewPager2 viewPager2Intel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Intel == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutTop, so both fields
      // hold the same object.
      return new FragmentIntelBinding((RelativeLayout) rootView, bgIntelTop, intelBanner,
          ivInformationLine, ivIntelLine, ivModelLine, layoutIntelTitle, layoutTop, rlTabModel,
          tvInformation, tvIntel, tvModel, viewPager2Intel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
