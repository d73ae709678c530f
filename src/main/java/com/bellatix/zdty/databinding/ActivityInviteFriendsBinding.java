/*
 * Gives typed access to the activity_invite_friends layout, whose top element is a
 * NestedScrollView holding five images and five text views. inflate creates the tree and passes
 * its root to bind. bind looks up each view by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Only when all are present does it build
 * the binding, whose final fields keep those exact view instances.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteBt;

  @NonNull
  public final ImageView ivInviteCopy;

  @NonNull
  public final ImageView ivInviteRecord;

  @NonNull
  public final ImageView ivInviteTop;

  @NonNull
  public final TextView tvInviteBullet;

  @NonNull
  public final TextView tvInviteContext;

  @NonNull
  public final TextView tvInviteIp;

  @NonNull
  public final TextView tvInvitePeople;

  @NonNull
  public final TextView tvInviteRule;

  /**
   * Private so that every instance is built by bind after all ten views were found; argument order
   * must match this parameter order, because several parameters share a type and a swap would
   * still compile.
   */
  private ActivityInviteFriendsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteBt, @NonNull ImageView ivInviteCopy,
      @NonNull ImageView ivInviteRecord, @NonNull ImageView ivInviteTop,
      @NonNull TextView tvInviteBullet, @NonNull TextView tvInviteContext,
      @NonNull TextView tvInviteIp, @NonNull TextView tvInvitePeople,
      @NonNull TextView tvInviteRule) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInviteBt = ivInviteBt;
    this.ivInviteCopy = ivInviteCopy;
    this.ivInviteRecord = ivInviteRecord;
    this.ivInviteTop = ivInviteTop;
    this.tvInviteBullet = tvInviteBullet;
    this.tvInviteContext = tvInviteContext;
    this.tvInviteIp = tvInviteIp;
    this.tvInvitePeople = tvInvitePeople;
    this.tvInviteRule = tvInviteRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view bind received, narrowed to NestedScrollView by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can generate layout params for the root; attaching
    // is done below, so the returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id naming the missing view;
    // the fixed order means iv_back is reported ahead of any later missing view.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // ID; the result is cast to ImageView, so a view of another class throws ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_bt;
      ImageView ivInviteBt = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBt == null) {
        break missingId;
      }

      id = R.id.iv_invite_copy;
      ImageView ivInviteCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCopy == null) {
        break missingId;
      }

      id = R.id.iv_invite_record;
      ImageView ivInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteRecord == null) {
        break missingId;
      }

      id = R.id.iv_invite_top;
      ImageView ivInviteTop = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteTop == null) {
        break missingId;
      }

      id = R.id.tv_invite_bullet;
      TextView tvInviteBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBullet == null) {
        break missingId;
      }

      id = R.id.tv_invite_context;
      TextView tvInviteContext = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteContext == null) {
        break missingId;
      }

      id = R.id.tv_invite_ip;
      TextView tvInviteIp = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteIp == null) {
        break missingId;
      }

      id = R.id.tv_invite_people;
      TextView tvInvitePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePeople == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule;
      TextView tvInviteRule = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRule == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's top element to
      // be a NestedScrollView.
      return new ActivityInviteFriendsBinding((NestedScrollView) rootView, ivBack, ivInviteBt,
          ivInviteCopy, ivInviteRecord, ivInviteTop, tvInviteBullet, tvInviteContext, tvInviteIp,
          tvInvitePeople, tvInviteRule);
    }
    // Reached only via a break; getResourceName gives the full name of the failing ID, so a
    // missing tv_invite_rule produces a message ending in ":id/tv_invite_rule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
