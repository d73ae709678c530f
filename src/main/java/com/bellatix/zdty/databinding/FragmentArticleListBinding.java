/*
 * Binds the fragment_article_list layout to typed fields: a RelativeLayout root whose descendants
 * include a RecyclerView, a SmartRefreshLayout, two LinearLayouts and five TextViews. inflate
 * builds the tree and calls bind, which finds each child by id in a fixed order and passes them to
 * the private constructor. The first child that is not found ends binding with a
 * NullPointerException naming its id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutArticleType;

  @NonNull
  public final LinearLayout layoutTabTop;

  @NonNull
  public final RecyclerView recycleCommunity;

  /**
   * Unlike the analysis bindings, this refresh layout is a child found by id, not the root, so
   * getRoot and this field are different views.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvMenuNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvType;

  /**
   * Private: only bind calls it, and only after all nine lookups have returned views.
   */
  private FragmentArticleListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutArticleType, @NonNull LinearLayout layoutTabTop,
      @NonNull RecyclerView recycleCommunity, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull TextView tvAll, @NonNull TextView tvHide, @NonNull TextView tvMenuNum,
      @NonNull TextView tvOpen, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutArticleType = layoutArticleType;
    this.layoutTabTop = layoutTabTop;
    this.recycleCommunity = recycleCommunity;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvAll = tvAll;
    this.tvHide = tvHide;
    this.tvMenuNum = tvMenuNum;
    this.tvOpen = tvOpen;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, because
    // the root is added to it here.
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout happens only in the return, after all lookups, so a missing id is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.layout_article_type;
      LinearLayout layoutArticleType = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticleType == null) {
        break missingId;
      }

      id = R.id.layout_tab_top;
      LinearLayout layoutTabTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabTop == null) {
        break missingId;
      }

      // bind only finds the RecyclerView; it sets no adapter or layout manager on it.
      id = R.id.recycle_community;
      RecyclerView recycleCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recycleCommunity == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_menu_num;
      TextView tvMenuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNum == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's order,
      // which matches the field order.
      return new FragmentArticleListBinding((RelativeLayout) rootView, layoutArticleType,
          layoutTabTop, recycleCommunity, swipeLoadRefresh, tvAll, tvHide, tvMenuNum, tvOpen,
          tvType);
    }
    // The failing id is turned into its resource name only on this path, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
