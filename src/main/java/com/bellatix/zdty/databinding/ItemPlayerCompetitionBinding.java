/*
 * Wraps the item_player_competition layout, rooted at a LinearLayout, in typed fields for a host
 * and guest pair (name, image, point) and several match text views. inflate builds the layout and
 * hands the root to bind. bind looks up each child by id in order and constructs the binding only
 * when all are present; the first absent id stops it with a NullPointerException carrying that
 * id's resource name.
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

public final class ItemPlayerCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Host and guest views come in pairs of the same type: guestPoint and hostPoint, ivGuest and
   * ivHost, tvGuest and tvHost.
   */
  @NonNull
  public final TextView guestPoint;

  @NonNull
  public final TextView hostPoint;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final TextView matchGone;

  @NonNull
  public final TextView matchPoint;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHost;

  /**
   * Private, so callers obtain instances only through bind or inflate. The seven TextView and two
   * ImageView parameters must be passed in exactly this order.
   */
  private ItemPlayerCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guestPoint, @NonNull TextView hostPoint, @NonNull ImageView ivGuest,
      @NonNull ImageView ivHost, @NonNull TextView matchGone, @NonNull TextView matchPoint,
      @NonNull TextView matchTime, @NonNull TextView tvGuest, @NonNull TextView tvHost) {
    this.rootView = rootView;
    this.guestPoint = guestPoint;
    this.hostPoint = hostPoint;
    this.ivGuest = ivGuest;
    this.ivHost = ivHost;
    this.matchGone = matchGone;
    this.matchPoint = matchPoint;
    this.matchTime = matchTime;
    this.tvGuest = tvGuest;
    this.tvHost = tvHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. The view is
    // attached only on the next line, and only when requested with a non-null parent.
    View root = inflater.inflate(R.layout.item_player_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCompetitionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the failing id, skipping the return.
    // The order of the lookups decides which missing view is named.
    missingId: {
      // Unlike the layouts rooted at playMatchLayout, no view here is taken from the root by cast,
      // so every field comes from a lookup.
      id = R.id.guest_point;
      TextView guestPoint = ViewBindings.findChildViewById(rootView, id);
      if (guestPoint == null) {
        break missingId;
      }

      id = R.id.host_point;
      TextView hostPoint = ViewBindings.findChildViewById(rootView, id);
      if (hostPoint == null) {
        break missingId;
      }

      id = R.id.iv_guest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.iv_host;
      ImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      id = R.id.match_gone;
      TextView matchGone = ViewBindings.findChildViewById(rootView, id);
      if (matchGone == null) {
        break missingId;
      }

      id = R.id.match_point;
      TextView matchPoint = ViewBindings.findChildViewById(rootView, id);
      if (matchPoint == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. Adjacent TextViews such as guestPoint and
      // hostPoint share a type, so a swap would compile but mix up host and guest.
      return new ItemPlayerCompetitionBinding((LinearLayout) rootView, guestPoint, hostPoint,
          ivGuest, ivHost, matchGone, matchPoint, matchTime, tvGuest, tvHost);
    }
    // Resource name of the last id tried, such as "com.bellatix.zdty:id/tv_host", used in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
