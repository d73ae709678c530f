/*
 * Connects the include_player_count layout to typed fields so callers can reach its views without
 * id lookups. Either inflate method builds the view tree and hands it to bind, or a caller passes
 * an already inflated root straight to bind. bind looks up each required child by id in a fixed
 * order. The first child it cannot find stops the lookups and raises a NullPointerException naming
 * that child's resource. Two entries come back as nested bindings of included layouts, and
 * layoutPlayerTable is the root view itself.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.SyncedHorizontalScrollView;

public final class IncludePlayerCountBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind casts the passed root to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup dataGroup;

  /**
   * A nested binding rather than a single view, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final ItemOutsPlayerBinding includeOutsPlayer;

  @NonNull
  public final ItemPlayerPrefixBinding includePlayerPrefix;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutPlayer;

  @NonNull
  public final LinearLayout layoutPlayerInfo;

  /**
   * Not looked up by id: bind assigns the root here, so this field and getRoot() refer to the same
   * object.
   */
  @NonNull
  public final LinearLayout layoutPlayerTable;

  @NonNull
  public final RadioButton radioAttack;

  @NonNull
  public final RadioButton radioDefend;

  @NonNull
  public final RadioButton radioPass;

  @NonNull
  public final SyncedHorizontalScrollView scrollData;

  @NonNull
  public final SyncedHorizontalScrollView scrollTop;

  @NonNull
  public final TextView tvTeam;

  private IncludePlayerCountBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup dataGroup,
      @NonNull ItemOutsPlayerBinding includeOutsPlayer,
      @NonNull ItemPlayerPrefixBinding includePlayerPrefix, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutPlayer, @NonNull LinearLayout layoutPlayerInfo,
      @NonNull LinearLayout layoutPlayerTable, @NonNull RadioButton radioAttack,
      @NonNull RadioButton radioDefend, @NonNull RadioButton radioPass,
      @NonNull SyncedHorizontalScrollView scrollData,
      @NonNull SyncedHorizontalScrollView scrollTop, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.dataGroup = dataGroup;
    this.includeOutsPlayer = includeOutsPlayer;
    this.includePlayerPrefix = includePlayerPrefix;
    this.ivLogo = ivLogo;
    this.layoutPlayer = layoutPlayer;
    this.layoutPlayerInfo = layoutPlayerInfo;
    this.layoutPlayerTable = layoutPlayerTable;
    this.radioAttack = radioAttack;
    this.radioDefend = radioDefend;
    this.radioPass = radioPass;
    this.scrollData = scrollData;
    this.scrollTop = scrollTop;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML layout params of the root are not resolved against a container;
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent;
    // attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_player_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in `id` before the lookup, so a break leaves `id` naming the first
    // missing view in this order; for example, if only tv_team is absent, every earlier lookup
    // succeeds and the message names tv_team.
    missingId: {
      id = R.id.data_group;
      RadioGroup dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.include_outs_player;
      View includeOutsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (includeOutsPlayer == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a missing child inside the included layout is
      // reported by its own id, not as include_outs_player.
      ItemOutsPlayerBinding binding_includeOutsPlayer = ItemOutsPlayerBinding.bind(includeOutsPlayer);

      id = R.id.include_player_prefix;
      View includePlayerPrefix = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerPrefix == null) {
        break missingId;
      }
      ItemPlayerPrefixBinding binding_includePlayerPrefix = ItemPlayerPrefixBinding.bind(includePlayerPrefix);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_player;
      LinearLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_player_info;
      LinearLayout layoutPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerInfo == null) {
        break missingId;
      }

      LinearLayout layoutPlayerTable = (LinearLayout) rootView;

      id = R.id.radio_attack;
      RadioButton radioAttack = ViewBindings.findChildViewById(rootView, id);
      if (radioAttack == null) {
        break missingId;
      }

      id = R.id.radio_defend;
      RadioButton radioDefend = ViewBindings.findChildViewById(rootView, id);
      if (radioDefend == null) {
        break missingId;
      }

      id = R.id.radio_pass;
      RadioButton radioPass = ViewBindings.findChildViewById(rootView, id);
      if (radioPass == null) {
        break missingId;
      }

      id = R.id.scroll_data;
      SyncedHorizontalScrollView scrollData = ViewBindings.findChildViewById(rootView, id);
      if (scrollData == null) {
        break missingId;
      }

      id = R.id.scroll_top;
      SyncedHorizontalScrollView scrollTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollTop == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      return new IncludePlayerCountBinding((LinearLayout) rootView, dataGroup,
          binding_includeOutsPlayer, binding_includePlayerPrefix, ivLogo, layoutPlayer,
          layoutPlayerInfo, layoutPlayerTable, radioAttack, radioDefend, radioPass, scrollData,
          scrollTop, tvTeam);
    }
    // getResourceName returns "package:type/entry", such as "com.bellatix.zdty:id/iv_logo", which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
