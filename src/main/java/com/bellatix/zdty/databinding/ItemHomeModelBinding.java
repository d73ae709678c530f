/*
 * Binds the item_home_model row: a logo, a free tag, a bottom layout, two sub layouts, a divider
 * view and nine text views under a RelativeLayout root. inflate builds the view tree from the
 * layout resource and passes it to bind. bind finds each of the fifteen children by id in a fixed
 * order and stops at the first one absent. Each child keeps the widget type declared for its
 * field, so the layout must use matching types. All fields are final and set once by the private
 * constructor.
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

import com.bellatix.zdty.R;

public final class ItemHomeModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFreeTag;

  @NonNull
  public final ImageView ivModelLogo;

  @NonNull
  public final RelativeLayout layoutModelBottom;

  @NonNull
  public final LinearLayout layoutModelSub;

  @NonNull
  public final LinearLayout layoutModelSubAgain;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvModelContent;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelNum;

  @NonNull
  public final TextView tvModelPercent;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAgain;

  @NonNull
  public final TextView tvTryPrice;

  @NonNull
  public final View viewModelLine;

  private ItemHomeModelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFreeTag,
      @NonNull ImageView ivModelLogo, @NonNull RelativeLayout layoutModelBottom,
      @NonNull LinearLayout layoutModelSub, @NonNull LinearLayout layoutModelSubAgain,
      @NonNull TextView tvDays, @NonNull TextView tvModelContent, @NonNull TextView tvModelName,
      @NonNull TextView tvModelNum, @NonNull TextView tvModelPercent,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceAgain,
      @NonNull TextView tvTryPrice, @NonNull View viewModelLine) {
    this.rootView = rootView;
    this.ivFreeTag = ivFreeTag;
    this.ivModelLogo = ivModelLogo;
    this.layoutModelBottom = layoutModelBottom;
    this.layoutModelSub = layoutModelSub;
    this.layoutModelSubAgain = layoutModelSubAgain;
    this.tvDays = tvDays;
    this.tvModelContent = tvModelContent;
    this.tvModelName = tvModelName;
    this.tvModelNum = tvModelNum;
    this.tvModelPercent = tvModelPercent;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceAgain = tvPriceAgain;
    this.tvTryPrice = tvTryPrice;
    this.viewModelLine = viewModelLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the row root that bind casts, not parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_model, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_free_tag;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another type under iv_free_tag throws ClassCastException instead of taking the
      // break.
      ImageView ivFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTag == null) {
        break missingId;
      }

      id = R.id.iv_model_logo;
      ImageView ivModelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivModelLogo == null) {
        break missingId;
      }

      id = R.id.layout_model_bottom;
      RelativeLayout layoutModelBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelBottom == null) {
        break missingId;
      }

      id = R.id.layout_model_sub;
      LinearLayout layoutModelSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelSub == null) {
        break missingId;
      }

      id = R.id.layout_model_sub_again;
      LinearLayout layoutModelSubAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelSubAgain == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_model_content;
      TextView tvModelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvModelContent == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_num;
      TextView tvModelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNum == null) {
        break missingId;
      }

      id = R.id.tv_model_percent;
      TextView tvModelPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvModelPercent == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_again;
      TextView tvPriceAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAgain == null) {
        break missingId;
      }

      id = R.id.tv_try_price;
      TextView tvTryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTryPrice == null) {
        break missingId;
      }

      id = R.id.view_model_line;
      // Last lookup; getting past it means all fifteen children were found.
      View viewModelLine = ViewBindings.findChildViewById(rootView, id);
      if (viewModelLine == null) {
        break missingId;
      }

      // The root cast is the only check on the root's type; a root that is not a RelativeLayout
      // throws ClassCastException here, after every lookup has passed.
      return new ItemHomeModelBinding((RelativeLayout) rootView, ivFreeTag, ivModelLogo,
          layoutModelBottom, layoutModelSub, layoutModelSubAgain, tvDays, tvModelContent,
          tvModelName, tvModelNum, tvModelPercent, tvOriginalPrice, tvPrice, tvPriceAgain,
          tvTryPrice, viewModelLine);
    }
    // id still holds the value set just before the failing lookup. For example, when tv_price and
    // tv_try_price are both absent, tv_price is checked first, so its full resource name,
    // package:id/tv_price, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
