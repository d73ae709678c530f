/*
 * Binds one VIP-intel row to typed references: two match images, three linear layouts (a lock
 * area, a lock-message area and a main content area) and eight text views covering teams, league,
 * issue, score, times and a count. Both inflate overloads build the view tree and end in bind.
 * bind looks up thirteen children in a fixed order and throws for the first one it cannot find, so
 * a constructed instance never holds a null reference. Callers toggle and fill the exposed views
 * directly. getRoot gives the LinearLayout that a list adapter or container displays.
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

public final class ItemVipIntelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchState;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final LinearLayout layoutLockMess;

  @NonNull
  public final LinearLayout layoutVipIntel;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIntelNum;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances exist only after bind has found every listed view under rootView.
   */
  private ItemVipIntelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMatchState,
      @NonNull ImageView ivMatchVs, @NonNull LinearLayout layoutLock,
      @NonNull LinearLayout layoutLockMess, @NonNull LinearLayout layoutVipIntel,
      @NonNull TextView tvGuest, @NonNull TextView tvHome, @NonNull TextView tvIntelNum,
      @NonNull TextView tvIssue, @NonNull TextView tvLeague, @NonNull TextView tvScore,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMatchState = ivMatchState;
    this.ivMatchVs = ivMatchVs;
    this.layoutLock = layoutLock;
    this.layoutLockMess = layoutLockMess;
    this.layoutVipIntel = layoutVipIntel;
    this.tvGuest = tvGuest;
    this.tvHome = tvHome;
    this.tvIntelNum = tvIntelNum;
    this.tvIssue = tvIssue;
    this.tvLeague = tvLeague;
    this.tvScore = tvScore;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipIntelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without a parent, and the inflater ignores the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attachToParent true with a
    // null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_vip_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipIntelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order shown; the first null one breaks out with id unchanged, so the
    // thrown message names that view and no lookups after it run.
    missingId: {
      id = R.id.iv_match_state;
      ImageView ivMatchState = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchState == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      // This id is searched only under this row's root, so other layouts that reuse the same id
      // name do not interfere with the lookup.
      id = R.id.layout_lock;
      LinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_lock_mess;
      LinearLayout layoutLockMess = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockMess == null) {
        break missingId;
      }

      id = R.id.layout_vip_intel;
      LinearLayout layoutVipIntel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipIntel == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_intel_num;
      TextView tvIntelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelNum == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException even
      // when all thirteen children were found.
      return new ItemVipIntelBinding((LinearLayout) rootView, ivMatchState, ivMatchVs, layoutLock,
          layoutLockMess, layoutVipIntel, tvGuest, tvHome, tvIntelNum, tvIssue, tvLeague, tvScore,
          tvStartTime, tvTime);
    }
    // The numeric id left by the break is turned into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
