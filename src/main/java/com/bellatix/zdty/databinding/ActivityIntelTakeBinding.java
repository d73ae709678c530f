/*
 * Gives typed access to the activity_intel_take layout, whose RelativeLayout root holds three
 * copies of an included sub-layout alongside images, containers and text views. inflate builds the
 * tree and forwards its root to bind. bind finds each required view by ID in a fixed order and
 * wraps each included section's root in its own IncludeIntelTakeBinding. It then either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. The three
 * include fields share one binding type and differ only in which included root they wrap.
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

public final class ActivityIntelTakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the included section's views
   * through that binding's own fields.
   */
  @NonNull
  public final IncludeIntelTakeBinding includeTakeOne;

  @NonNull
  public final IncludeIntelTakeBinding includeTakeThree;

  @NonNull
  public final IncludeIntelTakeBinding includeTakeTwo;

  @NonNull
  public final ImageView ivIntelTakeBack;

  @NonNull
  public final ImageView ivIntelTop;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutTakeIntel;

  @NonNull
  public final LinearLayout layoutVipInfo;

  @NonNull
  public final LinearLayout layoutVipSub;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final ImageView tvIntelTakeRecords;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSubAgain;

  @NonNull
  public final TextView tvSubHint;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvVipIntel;

  /**
   * Parameters follow the field order, which sorts the includes as One, Three, Two. The three
   * IncludeIntelTakeBinding parameters share a type, so swapping two of them in the call at the
   * end of bind would still compile but would attach each section to the wrong field.
   */
  private ActivityIntelTakeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeIntelTakeBinding includeTakeOne,
      @NonNull IncludeIntelTakeBinding includeTakeThree,
      @NonNull IncludeIntelTakeBinding includeTakeTwo, @NonNull ImageView ivIntelTakeBack,
      @NonNull ImageView ivIntelTop, @NonNull LinearLayout layoutDiscount,
      @NonNull LinearLayout layoutTakeIntel, @NonNull LinearLayout layoutVipInfo,
      @NonNull LinearLayout layoutVipSub, @NonNull LinearLayout rlTitle,
      @NonNull TextView tvDiscount, @NonNull ImageView tvIntelTakeRecords,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSubAgain,
      @NonNull TextView tvSubHint, @NonNull TextView tvSubPrice, @NonNull TextView tvSubTime,
      @NonNull TextView tvVipIntel) {
    this.rootView = rootView;
    this.includeTakeOne = includeTakeOne;
    this.includeTakeThree = includeTakeThree;
    this.includeTakeTwo = includeTakeTwo;
    this.ivIntelTakeBack = ivIntelTakeBack;
    this.ivIntelTop = ivIntelTop;
    this.layoutDiscount = layoutDiscount;
    this.layoutTakeIntel = layoutTakeIntel;
    this.layoutVipInfo = layoutVipInfo;
    this.layoutVipSub = layoutVipSub;
    this.rlTitle = rlTitle;
    this.tvDiscount = tvDiscount;
    this.tvIntelTakeRecords = tvIntelTakeRecords;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSubAgain = tvSubAgain;
    this.tvSubHint = tvSubHint;
    this.tvSubPrice = tvSubPrice;
    this.tvSubTime = tvSubTime;
    this.tvVipIntel = tvVipIntel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, narrowed to RelativeLayout by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityIntelTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create layout params for the root; attaching is
    // deferred to the explicit addView below, so the method always gets back the inflated root
    // itself.
    View root = inflater.inflate(R.layout.activity_intel_take, parent, false);
    // When attachToParent is true, parent must be non-null; with no parent, addView would be
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelTakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when any lookup breaks out of this block, id names
    // the view that was missing and the message after the block can report it.
    missingId: {
      id = R.id.include_take_one;
      // Only the included section's root is needed here, so it is found as a plain View; a null
      // means no view with the include's ID exists under rootView.
      View includeTakeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeTakeOne == null) {
        break missingId;
      }
      // The nested bind runs straight after its null check, so any exception it throws surfaces
      // before the later views of this layout are looked up.
      IncludeIntelTakeBinding binding_includeTakeOne = IncludeIntelTakeBinding.bind(includeTakeOne);

      // Lookups run in this order, with include_take_three before include_take_two; this order
      // decides which ID the exception names when several are missing.
      id = R.id.include_take_three;
      View includeTakeThree = ViewBindings.findChildViewById(rootView, id);
      if (includeTakeThree == null) {
        break missingId;
      }
      IncludeIntelTakeBinding binding_includeTakeThree = IncludeIntelTakeBinding.bind(includeTakeThree);

      id = R.id.include_take_two;
      View includeTakeTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeTakeTwo == null) {
        break missingId;
      }
      IncludeIntelTakeBinding binding_includeTakeTwo = IncludeIntelTakeBinding.bind(includeTakeTwo);

      id = R.id.iv_intel_take_back;
      ImageView ivIntelTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelTakeBack == null) {
        break missingId;
      }

      id = R.id.iv_intel_top;
      ImageView ivIntelTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelTop == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_take_intel;
      LinearLayout layoutTakeIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeIntel == null) {
        break missingId;
      }

      id = R.id.layout_vip_info;
      LinearLayout layoutVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipInfo == null) {
        break missingId;
      }

      id = R.id.layout_vip_sub;
      LinearLayout layoutVipSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipSub == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_intel_take_records;
      // The found view is cast to ImageView to match this field's declared type; an element of
      // another class fails the cast rather than returning null.
      ImageView tvIntelTakeRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelTakeRecords == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_again;
      TextView tvSubAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAgain == null) {
        break missingId;
      }

      id = R.id.tv_sub_hint;
      TextView tvSubHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_time;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_intel;
      TextView tvVipIntel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIntel == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityIntelTakeBinding((RelativeLayout) rootView, binding_includeTakeOne,
          binding_includeTakeThree, binding_includeTakeTwo, ivIntelTakeBack, ivIntelTop,
          layoutDiscount, layoutTakeIntel, layoutVipInfo, layoutVipSub, rlTitle, tvDiscount,
          tvIntelTakeRecords, tvOriginalPrice, tvSubAgain, tvSubHint, tvSubPrice, tvSubTime,
          tvVipIntel);
    }
    // Reached only through a break; getResourceName expands the failing ID to its full name, so a
    // missing tv_sub_price yields a message ending in ":id/tv_sub_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
