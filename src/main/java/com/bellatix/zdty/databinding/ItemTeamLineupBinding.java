/*
 * Binds the item_team_lineup layout, whose RelativeLayout root holds matching home and guest name,
 * position, rating, logo and event views alongside a few others. An inflate overload builds the
 * tree, and bind resolves thirteen children by id in a fixed order. bind then takes the root
 * itself as the fourteenth reference and hands all of them to the private constructor. Any absent
 * id stops bind with an exception before a binding exists, so callers never see a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeamLineupBinding implements ViewBinding {
  /**
   * Same object as layoutLineup; both come from the one view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final CircleImageView ivGuestLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout layoutGuestEvent;

  @NonNull
  public final LinearLayout layoutHomeEvent;

  /**
   * Not a separate child: bind sets it to the root, so changes made through this field and through
   * getRoot affect the same view.
   */
  @NonNull
  public final RelativeLayout layoutLineup;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestPosition;

  @NonNull
  public final TextView tvGuestRating;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomePosition;

  @NonNull
  public final TextView tvHomeRating;

  @NonNull
  public final TextView tvTime;

  private ItemTeamLineupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull CircleImageView ivGuestLogo, @NonNull CircleImageView ivHomeLogo,
      @NonNull ImageView ivUp, @NonNull LinearLayout layoutGuestEvent,
      @NonNull LinearLayout layoutHomeEvent, @NonNull RelativeLayout layoutLineup,
      @NonNull TextView tvGuestName, @NonNull TextView tvGuestPosition,
      @NonNull TextView tvGuestRating, @NonNull TextView tvHomeName,
      @NonNull TextView tvHomePosition, @NonNull TextView tvHomeRating, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivUp = ivUp;
    this.layoutGuestEvent = layoutGuestEvent;
    this.layoutHomeEvent = layoutHomeEvent;
    this.layoutLineup = layoutLineup;
    this.tvGuestName = tvGuestName;
    this.tvGuestPosition = tvGuestPosition;
    this.tvGuestRating = tvGuestRating;
    this.tvHomeName = tvHomeName;
    this.tvHomePosition = tvHomePosition;
    this.tvHomeRating = tvHomeRating;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound.
    // Attaching happens by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLineupBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_guest_logo;
      // Must resolve to a CircleImageView; another view type fails this assignment with
      // ClassCastException from the unchecked generic cast.
      CircleImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      CircleImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.layout_guest_event;
      LinearLayout layoutGuestEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestEvent == null) {
        break missingId;
      }

      id = R.id.layout_home_event;
      LinearLayout layoutHomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeEvent == null) {
        break missingId;
      }

      // The root itself serves as layoutLineup. findChildViewById searches only the root's
      // children, so this reference cannot come from a lookup. The cast requires the root to be a
      // RelativeLayout.
      RelativeLayout layoutLineup = (RelativeLayout) rootView;

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_guest_position;
      TextView tvGuestPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPosition == null) {
        break missingId;
      }

      id = R.id.tv_guest_rating;
      TextView tvGuestRating = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRating == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_position;
      TextView tvHomePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePosition == null) {
        break missingId;
      }

      id = R.id.tv_home_rating;
      TextView tvHomeRating = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRating == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutLineup.
      return new ItemTeamLineupBinding((RelativeLayout) rootView, ivDown, ivGuestLogo, ivHomeLogo,
          ivUp, layoutGuestEvent, layoutHomeEvent, layoutLineup, tvGuestName, tvGuestPosition,
          tvGuestRating, tvHomeName, tvHomePosition, tvHomeRating, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_down through layout_home_event resolve but tv_guest_name does not, id holds
    // R.id.tv_guest_name. By then the six earlier lookups and the root cast have run, and the six
    // later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
