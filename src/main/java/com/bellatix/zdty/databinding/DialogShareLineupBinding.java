/*
 * Gives typed access to the dialog_share_lineup layout: a LinearLayout root holding an included
 * poster layout, a NestedScrollView, an ImageView, a LinearLayout and seven TextViews. The inflate
 * methods build the tree and delegate to bind, which resolves each child in order. The included
 * poster is bound through ViewIntelPosterBinding.bind, so callers reach its views through a nested
 * binding. Any missing child stops binding with a NullPointerException that names its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogShareLineupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included poster layout rather than a View, so the poster's own views
   * are accessed through it.
   */
  @NonNull
  public final ViewIntelPosterBinding includeIntelPoster;

  @NonNull
  public final NestedScrollView intelPosterScroll;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSaveLocal;

  @NonNull
  public final TextView tvSendLink;

  @NonNull
  public final TextView tvSharePyq;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWx;

  private DialogShareLineupBinding(@NonNull LinearLayout rootView,
      @NonNull ViewIntelPosterBinding includeIntelPoster,
      @NonNull NestedScrollView intelPosterScroll, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutShare, @NonNull TextView tvCancel, @NonNull TextView tvReport,
      @NonNull TextView tvSaveLocal, @NonNull TextView tvSendLink, @NonNull TextView tvSharePyq,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.includeIntelPoster = includeIntelPoster;
    this.intelPosterScroll = intelPosterScroll;
    this.ivShare = ivShare;
    this.layoutShare = layoutShare;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvSaveLocal = tvSaveLocal;
    this.tvSendLink = tvSendLink;
    this.tvSharePyq = tvSharePyq;
    this.tvShareQq = tvShareQq;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind. When attachToParent is true,
    // the parent must be non-null, because the root is added to it afterwards.
    View root = inflater.inflate(R.layout.dialog_share_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLineupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in alphabetical id order. With tv_share_qq and tv_cancel both absent, tv_cancel
    // is checked fifth and is the one named.
    missingId: {
      // The poster is found as a plain View and checked for null before the nested bind, so a
      // missing include is reported under include_intel_poster.
      id = R.id.include_intel_poster;
      View includeIntelPoster = ViewBindings.findChildViewById(rootView, id);
      if (includeIntelPoster == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces ahead
      // of a missing view later in this list.
      ViewIntelPosterBinding binding_includeIntelPoster = ViewIntelPosterBinding.bind(includeIntelPoster);

      id = R.id.intel_poster_scroll;
      NestedScrollView intelPosterScroll = ViewBindings.findChildViewById(rootView, id);
      if (intelPosterScroll == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_save_local;
      TextView tvSaveLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLocal == null) {
        break missingId;
      }

      id = R.id.tv_send_link;
      TextView tvSendLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLink == null) {
        break missingId;
      }

      id = R.id.tv_share_pyq;
      TextView tvSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePyq == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // The nested binding is stored, not the raw included View, and the root cast requires a
      // LinearLayout.
      return new DialogShareLineupBinding((LinearLayout) rootView, binding_includeIntelPoster,
          intelPosterScroll, ivShare, layoutShare, tvCancel, tvReport, tvSaveLocal, tvSendLink,
          tvSharePyq, tvShareQq, tvShareWx);
    }
    // id still holds the value from the failed lookup, which is what gets named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
