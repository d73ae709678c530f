package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout resource {@code item_hot_expert.xml}
 * allowing access to the {@linkplain #getRoot() root view}, as well as {@link android.view.View}
 * references indexed by their {@code ID}.
 */
public final class ItemHotExpertBinding implements ViewBinding {
  /**
   * This is the same object as rlHotExpert, because both come from rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The {@link CircleImageView} reference corresponding to the {@code ci_avatar} view.
   */
  @NonNull
  public final CircleImageView ciAvatar;

  /**
   * The {@link ImageView} reference corresponding to the {@code iv_expert_country} view.
   */
  @NonNull
  public final ImageView ivExpertCountry;

  /**
   * The {@link ImageView} reference corresponding to the {@code iv_option_tag} view.
   */
  @NonNull
  public final ImageView ivOptionTag;

  /**
   * The {@link RelativeLayout} reference corresponding to the {@code rl_hot_expert} view.
   */
  @NonNull
  public final RelativeLayout rlHotExpert;

  /**
   * The {@link TextView} reference corresponding to the {@code tv_expert_stats} view.
   */
  @NonNull
  public final TextView tvExpertStats;

  /**
   * The {@link TextView} reference corresponding to the {@code tv_nickname} view.
   */
  @NonNull
  public final TextView tvNickname;

  /**
   * The {@link TextView} reference corresponding to the {@code tv_unsettled_number} view.
   */
  @NonNull
  public final TextView tvUnsettledNumber;

  private ItemHotExpertBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ciAvatar,
      @NonNull ImageView ivExpertCountry, @NonNull ImageView ivOptionTag,
      @NonNull RelativeLayout rlHotExpert, @NonNull TextView tvExpertStats,
      @NonNull TextView tvNickname, @NonNull TextView tvUnsettledNumber) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivExpertCountry = ivExpertCountry;
    this.ivOptionTag = ivOptionTag;
    this.rlHotExpert = rlHotExpert;
    this.tvExpertStats = tvExpertStats;
    this.tvNickname = tvNickname;
    this.tvUnsettledNumber = tvUnsettledNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can build the root's layout params. With
   * attachToParent true, a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ItemHotExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast twice: once for rlHotExpert and once for
   * the root field.
   */
  @NonNull
  public static ItemHotExpertBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, leave the block with that child's id.
    int id;
    // id keeps the last ID tried, so the error below names the first missing view in lookup order.
    missingId: {
      id = R.id.ci_avatar;
      // The lookup result is assigned as CircleImageView. If a view with this ID has a different
      // class, the assignment throws ClassCastException rather than the missing-view error.
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.iv_expert_country;
      ImageView ivExpertCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertCountry == null) {
        break missingId;
      }

      id = R.id.iv_option_tag;
      ImageView ivOptionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionTag == null) {
        break missingId;
      }

      // rlHotExpert is taken from rootView itself, not looked up as a child, so it and getRoot()
      // return one object. A wrong root type fails here, before the last three lookups run, which
      // hides any of those views that are missing.
      RelativeLayout rlHotExpert = (RelativeLayout) rootView;

      id = R.id.tv_expert_stats;
      TextView tvExpertStats = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertStats == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_unsettled_number;
      TextView tvUnsettledNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledNumber == null) {
        break missingId;
      }

      return new ItemHotExpertBinding((RelativeLayout) rootView, ciAvatar, ivExpertCountry,
          ivOptionTag, rlHotExpert, tvExpertStats, tvNickname, tvUnsettledNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
