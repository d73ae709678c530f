/*
 * Wraps the inflated oversea-expert screen layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which resolves every
 * required id beneath the root, wraps the included section in its own IncludeOverseaExpertBinding,
 * and hands everything to the private constructor. If any lookup fails, bind throws instead of
 * returning a half-filled object, so each public field of a returned instance refers to a real
 * view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

@SuppressWarnings("ALL")
public final class ActivityOverseaExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView expertIntelList;

  @NonNull
  public final TextView expertIntroduce;

  @NonNull
  public final WebView expertWeb;

  @NonNull
  public final IncludeOverseaExpertBinding includeOver;

  @NonNull
  public final LinearLayout introduceLayout;

  @NonNull
  public final ImageView overseaBack;

  @NonNull
  public final SmartRefreshLayout swipeLoadOverseaList;

  private ActivityOverseaExpertBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView expertIntelList, @NonNull TextView expertIntroduce,
      @NonNull WebView expertWeb, @NonNull IncludeOverseaExpertBinding includeOver,
      @NonNull LinearLayout introduceLayout, @NonNull ImageView overseaBack,
      @NonNull SmartRefreshLayout swipeLoadOverseaList) {
    this.rootView = rootView;
    this.expertIntelList = expertIntelList;
    this.expertIntroduce = expertIntroduce;
    this.expertWeb = expertWeb;
    this.includeOver = includeOver;
    this.introduceLayout = introduceLayout;
    this.overseaBack = overseaBack;
    this.swipeLoadOverseaList = swipeLoadOverseaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverseaExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverseaExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, even when attachToParent is true. The parent only
    // supplies layout parameters, and the explicit addView below does any attaching. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_oversea_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverseaExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets each failed lookup exit with break. That skips the return and falls
    // through to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.expert_intel_list;
      RecyclerView expertIntelList = ViewBindings.findChildViewById(rootView, id);
      if (expertIntelList == null) {
        break missingId;
      }

      id = R.id.expert_introduce;
      TextView expertIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (expertIntroduce == null) {
        break missingId;
      }

      id = R.id.expert_web;
      WebView expertWeb = ViewBindings.findChildViewById(rootView, id);
      if (expertWeb == null) {
        break missingId;
      }

      id = R.id.include_over;
      View includeOver = ViewBindings.findChildViewById(rootView, id);
      if (includeOver == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the included layout lacks one of its required
      // children.
      IncludeOverseaExpertBinding binding_includeOver = IncludeOverseaExpertBinding.bind(includeOver);

      id = R.id.introduce_layout;
      LinearLayout introduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (introduceLayout == null) {
        break missingId;
      }

      id = R.id.oversea_back;
      ImageView overseaBack = ViewBindings.findChildViewById(rootView, id);
      if (overseaBack == null) {
        break missingId;
      }

      id = R.id.swipe_load_oversea_list;
      SmartRefreshLayout swipeLoadOverseaList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadOverseaList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A tree with a different root type
      // fails here with a ClassCastException.
      return new ActivityOverseaExpertBinding((LinearLayout) rootView, expertIntelList,
          expertIntroduce, expertWeb, binding_includeOver, introduceLayout, overseaBack,
          swipeLoadOverseaList);
    }
    // For example, if the first three lookups succeed but expert_web is absent, id still equals
    // R.id.expert_web. The message then ends with a name of the form <package>:id/expert_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
