/*
 * Gives typed access to the item_invite_friend layout. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up one circular image view and three text views, then
 * returns them as final fields along with the LinearLayout root. Instances come only from bind, so
 * a caller gets either a binding with all four views present or a NullPointerException naming the
 * first view the layout lacks.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvInviteChannel;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only instances are the ones bind builds after every lookup has passed its null
   * check.
   */
  private ItemInviteFriendBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivUser,
      @NonNull TextView tvInviteChannel, @NonNull TextView tvInviteTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvInviteChannel = tvInviteChannel;
    this.tvInviteTime = tvInviteTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by
    // hand, so bind receives the item's own root and not the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each null check breaks out of this block, skipping the constructor and falling through to
    // the exception below.
    missingId: {
      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_invite_channel;
      TextView tvInviteChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteChannel == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemInviteFriendBinding((LinearLayout) rootView, ivUser, tvInviteChannel,
          tvInviteTime, tvUserName);
    }
    // id still holds the lookup that failed. For example, if both tv_invite_time and tv_user_name
    // are absent, the break at tv_invite_time comes first, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
