/*
 * Binds the item_match_sd row. The inflate methods create the view tree and pass its root to bind.
 * bind finds nine children, including a CheckedTextView, a nested LinearLayout and seven text
 * views, and hands them with the root to the private constructor. A missing id ends bind with a
 * NullPointerException naming the first view not found, so each created binding has all nine
 * views.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemMatchSdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckedTextView, so its checked state is reachable without a cast; a view of a plain
   * TextView class under sd_box makes bind fail with a ClassCastException.
   */
  @NonNull
  public final CheckedTextView sdBox;

  @NonNull
  public final TextView sdJcNum;

  /**
   * Found by its own id like the other children rather than taken from the root, so it is a
   * separate lookup that can be missing.
   */
  @NonNull
  public final LinearLayout sdMatchLayout;

  @NonNull
  public final TextView sdPlayBet;

  @NonNull
  public final TextView sdPlayType;

  @NonNull
  public final TextView tvGuestRank;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvHomeTeam;

  private ItemMatchSdBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView sdBox,
      @NonNull TextView sdJcNum, @NonNull LinearLayout sdMatchLayout, @NonNull TextView sdPlayBet,
      @NonNull TextView sdPlayType, @NonNull TextView tvGuestRank, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeRank, @NonNull TextView tvHomeTeam) {
    this.rootView = rootView;
    this.sdBox = sdBox;
    this.sdJcNum = sdJcNum;
    this.sdMatchLayout = sdMatchLayout;
    this.sdPlayBet = sdPlayBet;
    this.sdPlayType = sdPlayType;
    this.tvGuestRank = tvGuestRank;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeRank = tvHomeRank;
    this.tvHomeTeam = tvHomeTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent, if any, only supplies LayoutParams. The
    // addView below then attaches the root only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_match_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search follows the order below and stops at the first miss. For example, with sd_box and
    // sd_jc_num present but sd_match_layout absent, id holds R.id.sd_match_layout at the break,
    // and the message names that view even if tv_home_team is missing too.
    missingId: {
      id = R.id.sd_box;
      CheckedTextView sdBox = ViewBindings.findChildViewById(rootView, id);
      if (sdBox == null) {
        break missingId;
      }

      id = R.id.sd_jc_num;
      TextView sdJcNum = ViewBindings.findChildViewById(rootView, id);
      if (sdJcNum == null) {
        break missingId;
      }

      id = R.id.sd_match_layout;
      LinearLayout sdMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdMatchLayout == null) {
        break missingId;
      }

      id = R.id.sd_play_bet;
      TextView sdPlayBet = ViewBindings.findChildViewById(rootView, id);
      if (sdPlayBet == null) {
        break missingId;
      }

      id = R.id.sd_play_type;
      TextView sdPlayType = ViewBindings.findChildViewById(rootView, id);
      if (sdPlayType == null) {
        break missingId;
      }

      id = R.id.tv_guest_rank;
      TextView tvGuestRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRank == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed. Arguments must keep the
      // constructor's order, since several share the TextView type and a swap would still compile.
      return new ItemMatchSdBinding((LinearLayout) rootView, sdBox, sdJcNum, sdMatchLayout,
          sdPlayBet, sdPlayType, tvGuestRank, tvGuestTeam, tvHomeRank, tvHomeTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
