/*
 * Holds typed references to the views of the item_play_jl layout, so callers reach each view
 * without repeated id lookups. Both inflate overloads create the layout and hand its root to bind,
 * which is also the entry point for an already inflated view. bind resolves every required child
 * by id, wraps the nested score and team sections in their own binding objects, and passes
 * everything to the private constructor. A missing view aborts the whole bind with an exception
 * naming its resource id, so an instance is only built once every view lookup has succeeded.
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

/**
 * Immutable holder: every field is final and set once by the constructor, which only bind calls.
 */
public final class ItemPlayJlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view found at dxf_big, built by ItemPlayScoreChildBinding.bind during
   * this class's bind; dxfSmall, sfGuest and sfHost follow the same pattern.
   */
  @NonNull
  public final ItemPlayScoreChildBinding dxfBig;

  @NonNull
  public final ItemPlayScoreChildBinding dxfSmall;

  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  @NonNull
  public final LinearLayout playBsLayout;

  /**
   * Not a separate child: bind assigns the cast root view here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout playMatchLayout;

  @NonNull
  public final ImageView playMoreRemind;

  @NonNull
  public final LinearLayout playSfLayout;

  @NonNull
  public final ItemPlayScoreChildBinding sfGuest;

  @NonNull
  public final ItemPlayScoreChildBinding sfHost;

  @NonNull
  public final ImageView sfSingle;

  @NonNull
  public final TextView tvDxfIndex;

  @NonNull
  public final TextView tvExpertOption;

  @NonNull
  public final TextView tvPlayMore;

  /**
   * Private so that instances only come from bind, after each view has been found by id.
   */
  private ItemPlayJlBinding(@NonNull LinearLayout rootView, @NonNull ItemPlayScoreChildBinding dxfBig,
      @NonNull ItemPlayScoreChildBinding dxfSmall,
      @NonNull IncludePlayTeamInfoBinding includeTeamLayout, @NonNull LinearLayout playBsLayout,
      @NonNull LinearLayout playMatchLayout, @NonNull ImageView playMoreRemind,
      @NonNull LinearLayout playSfLayout, @NonNull ItemPlayScoreChildBinding sfGuest,
      @NonNull ItemPlayScoreChildBinding sfHost, @NonNull ImageView sfSingle,
      @NonNull TextView tvDxfIndex, @NonNull TextView tvExpertOption, @NonNull TextView tvPlayMore) {
    this.rootView = rootView;
    this.dxfBig = dxfBig;
    this.dxfSmall = dxfSmall;
    this.includeTeamLayout = includeTeamLayout;
    this.playBsLayout = playBsLayout;
    this.playMatchLayout = playMatchLayout;
    this.playMoreRemind = playMoreRemind;
    this.playSfLayout = playSfLayout;
    this.sfGuest = sfGuest;
    this.sfHost = sfHost;
    this.sfSingle = sfSingle;
    this.tvDxfIndex = tvDxfIndex;
    this.tvExpertOption = tvExpertOption;
    this.tvPlayMore = tvPlayMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayJlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes are not resolved against any
    // container and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayJlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachToRoot is always
    // false, so the inflater returns the layout's own root and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_play_jl, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayJlBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the resource id of the view
    // that was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path below, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.dxf_big;
      View dxfBig = ViewBindings.findChildViewById(rootView, id);
      if (dxfBig == null) {
        break missingId;
      }
      ItemPlayScoreChildBinding binding_dxfBig = ItemPlayScoreChildBinding.bind(dxfBig);

      id = R.id.dxf_small;
      View dxfSmall = ViewBindings.findChildViewById(rootView, id);
      if (dxfSmall == null) {
        break missingId;
      }
      ItemPlayScoreChildBinding binding_dxfSmall = ItemPlayScoreChildBinding.bind(dxfSmall);

      id = R.id.include_team_layout;
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

      id = R.id.play_bs_layout;
      LinearLayout playBsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBsLayout == null) {
        break missingId;
      }

      // No lookup here: the match layout is the root itself, cast to LinearLayout; a root of any
      // other type throws ClassCastException at this point, before the later ids are checked.
      LinearLayout playMatchLayout = (LinearLayout) rootView;

      id = R.id.play_more_remind;
      ImageView playMoreRemind = ViewBindings.findChildViewById(rootView, id);
      if (playMoreRemind == null) {
        break missingId;
      }

      id = R.id.play_sf_layout;
      LinearLayout playSfLayout = ViewBindings.findChildViewById(rootView, id);
      if (playSfLayout == null) {
        break missingId;
      }

      id = R.id.sf_guest;
      View sfGuest = ViewBindings.findChildViewById(rootView, id);
      if (sfGuest == null) {
        break missingId;
      }
      ItemPlayScoreChildBinding binding_sfGuest = ItemPlayScoreChildBinding.bind(sfGuest);

      id = R.id.sf_host;
      View sfHost = ViewBindings.findChildViewById(rootView, id);
      if (sfHost == null) {
        break missingId;
      }
      ItemPlayScoreChildBinding binding_sfHost = ItemPlayScoreChildBinding.bind(sfHost);

      id = R.id.sf_single;
      ImageView sfSingle = ViewBindings.findChildViewById(rootView, id);
      if (sfSingle == null) {
        break missingId;
      }

      id = R.id.tv_dxf_index;
      TextView tvDxfIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDxfIndex == null) {
        break missingId;
      }

      id = R.id.tv_expert_option;
      TextView tvExpertOption = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertOption == null) {
        break missingId;
      }

      id = R.id.tv_play_more;
      TextView tvPlayMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMore == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and playMatchLayout end up
      // referring to the same view.
      return new ItemPlayJlBinding((LinearLayout) rootView, binding_dxfBig, binding_dxfSmall,
          binding_includeTeamLayout, playBsLayout, playMatchLayout, playMoreRemind, playSfLayout,
          binding_sfGuest, binding_sfHost, sfSingle, tvDxfIndex, tvExpertOption, tvPlayMore);
    }
    // Example: if tv_expert_option is absent, id still equals R.id.tv_expert_option, and
    // getResourceName turns it into its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
