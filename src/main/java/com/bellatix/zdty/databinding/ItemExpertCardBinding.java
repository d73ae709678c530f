/*
 * Inflates or wraps the item_expert_card layout, a RelativeLayout with an expert avatar, a nested
 * RelativeLayout and four text labels. The inflate overloads feed bind, which looks up the six
 * child IDs in order and builds the binding only if all are present. Otherwise it throws, naming
 * the first missing ID.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExpertCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciExpertAvatar;

  /**
   * A container inside the root, found by rl_history_red. It is a separate view from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlHistoryRed;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExpertIntro;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvHistoryRed;

  private ItemExpertCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciExpertAvatar, @NonNull RelativeLayout rlHistoryRed,
      @NonNull TextView tvBuy, @NonNull TextView tvExpertIntro, @NonNull TextView tvExpertName,
      @NonNull TextView tvHistoryRed) {
    this.rootView = rootView;
    this.ciExpertAvatar = ciExpertAvatar;
    this.rlHistoryRed = rlHistoryRed;
    this.tvBuy = tvBuy;
    this.tvExpertIntro = tvExpertIntro;
    this.tvExpertName = tvExpertName;
    this.tvHistoryRed = tvHistoryRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for layout parameters only. The later addView attaches it, so a
   * parent must be given when attachToParent is true.
   */
  @NonNull
  public static ItemExpertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ci_expert_avatar;
      // The generic lookup is cast to CircleImageView at this assignment, so the view under
      // ci_expert_avatar must be of that class.
      CircleImageView ciExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciExpertAvatar == null) {
        break missingId;
      }

      id = R.id.rl_history_red;
      RelativeLayout rlHistoryRed = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryRed == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_expert_intro;
      TextView tvExpertIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertIntro == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_history_red;
      TextView tvHistoryRed = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRed == null) {
        break missingId;
      }

      // This cast concerns the root itself, not rlHistoryRed: rootView must be a RelativeLayout,
      // or a ClassCastException is thrown here after all lookups have passed.
      return new ItemExpertCardBinding((RelativeLayout) rootView, ciExpertAvatar, rlHistoryRed,
          tvBuy, tvExpertIntro, tvExpertName, tvHistoryRed);
    }
    // id still holds the ID whose lookup returned null. For example, a card without tv_buy is
    // reported by the resource name of tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
