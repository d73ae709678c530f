/*
 * Binds the item_match_transfer row. The inflate methods build the tree and call bind, which finds
 * seven children by id and stores them, with the root, through the private constructor. Unlike the
 * child views, layoutTransfer is not looked up: it is the root itself, so it and getRoot refer to
 * the same LinearLayout. A missing id ends bind with a NullPointerException naming the first view
 * not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMatchTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTransfer;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; a view of another class
   * under iv_transfer_logo makes bind fail with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivTransferLogo;

  /**
   * The same object as rootView, taken by casting the root rather than by an id search, so it has
   * no missing-id check of its own.
   */
  @NonNull
  public final LinearLayout layoutTransfer;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransferName;

  @NonNull
  public final TextView tvTransferPosition;

  @NonNull
  public final TextView tvTransferReason;

  private ItemMatchTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTransfer, @NonNull CircleImageView ivTransferLogo,
      @NonNull LinearLayout layoutTransfer, @NonNull TextView tvTeam, @NonNull TextView tvTime,
      @NonNull TextView tvTransferName, @NonNull TextView tvTransferPosition,
      @NonNull TextView tvTransferReason) {
    this.rootView = rootView;
    this.ivTransfer = ivTransfer;
    this.ivTransferLogo = ivTransferLogo;
    this.layoutTransfer = layoutTransfer;
    this.tvTeam = tvTeam;
    this.tvTime = tvTime;
    this.tvTransferName = tvTransferName;
    this.tvTransferPosition = tvTransferPosition;
    this.tvTransferReason = tvTransferReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when asked, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_match_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.iv_transfer_logo;
      CircleImageView ivTransferLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferLogo == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a LinearLayout fails with a
      // ClassCastException after iv_transfer and iv_transfer_logo are found but before tv_team is
      // searched.
      LinearLayout layoutTransfer = (LinearLayout) rootView;

      // If tv_team is the first view absent, id holds R.id.tv_team at the break and the message
      // names it, even if later views are also missing.
      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_name;
      TextView tvTransferName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_position;
      TextView tvTransferPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPosition == null) {
        break missingId;
      }

      id = R.id.tv_transfer_reason;
      TextView tvTransferReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferReason == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutTransfer, so both fields
      // share one view; argument order must follow the constructor's parameters.
      return new ItemMatchTransferBinding((LinearLayout) rootView, ivTransfer, ivTransferLogo,
          layoutTransfer, tvTeam, tvTime, tvTransferName, tvTransferPosition, tvTransferReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
