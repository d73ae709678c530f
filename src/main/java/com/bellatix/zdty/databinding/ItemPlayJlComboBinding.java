/*
 * Holds typed references to the views of the item_play_jl_combo layout, a longer row with six
 * score-child sections, twelve check boxes and several section containers and labels. Both inflate
 * overloads create the layout and pass its root to bind, which can also be called directly on an
 * already inflated view. bind looks up each required view by id from the root, wraps the score and
 * team sections in nested bindings as soon as their views are found, and only then calls the
 * private constructor. The first id that cannot be found stops the process with a
 * NullPointerException naming that resource, so an instance is only built once every view lookup
 * has succeeded.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Immutable holder whose final fields are set once by the private constructor, reached only
 * through bind.
 */
public final class ItemPlayJlComboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPlayScoreChildBinding dxfBig;

  @NonNull
  public final ItemPlayScoreChildBinding dxfSmall;

  /**
   * First of twelve CheckBox fields, six for the guest side and six for the host side, declared in
   * alphabetical order of their number words rather than numeric order.
   */
  @NonNull
  public final CheckBox guestFive;

  @NonNull
  public final CheckBox guestFour;

  @NonNull
  public final CheckBox guestOne;

  @NonNull
  public final CheckBox guestSix;

  @NonNull
  public final CheckBox guestThree;

  @NonNull
  public final CheckBox guestTwo;

  @NonNull
  public final CheckBox hostFive;

  @NonNull
  public final CheckBox hostFour;

  @NonNull
  public final CheckBox hostOne;

  @NonNull
  public final CheckBox hostSix;

  @NonNull
  public final CheckBox hostThree;

  @NonNull
  public final CheckBox hostTwo;

  /**
   * Nested binding for the shared team info section, built by IncludePlayTeamInfoBinding.bind on
   * the view found at include_team_layout.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  /**
   * Nested score-child binding, like dxfBig, dxfSmall, sfGuest and sfHost; the combo layout has
   * six of these in total.
   */
  @NonNull
  public final ItemPlayScoreChildBinding letGuest;

  @NonNull
  public final ItemPlayScoreChildBinding letHost;

  /**
   * Section containers found by id from the root; the score bindings and index labels are also
   * looked up from the root, not from inside these containers.
   */
  @NonNull
  public final LinearLayout playDxfLayout;

  @NonNull
  public final LinearLayout playLetLayout;

  @NonNull
  public final LinearLayout playOneLayout;

  @NonNull
  public final LinearLayout playSfLayout;

  @NonNull
  public final LinearLayout playThreeLayout;

  @NonNull
  public final LinearLayout playTwoLayout;

  @NonNull
  public final ItemPlayScoreChildBinding sfGuest;

  @NonNull
  public final ItemPlayScoreChildBinding sfHost;

  @NonNull
  public final ImageView sfSingle;

  @NonNull
  public final TextView tvDxfIndex;

  @NonNull
  public final TextView tvLetIndex;

  @NonNull
  public final TextView tvPlayOne;

  @NonNull
  public final TextView tvPlayThree;

  @NonNull
  public final TextView tvPlayTwo;

  /**
   * Only bind calls this, and only after every view lookup has returned non-null, so the arguments
   * line up one-to-one with the fields.
   */
  private ItemPlayJlComboBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPlayScoreChildBinding dxfBig, @NonNull ItemPlayScoreChildBinding dxfSmall,
      @NonNull CheckBox guestFive, @NonNull CheckBox guestFour, @NonNull CheckBox guestOne,
      @NonNull CheckBox guestSix, @NonNull CheckBox guestThree, @NonNull CheckBox guestTwo,
      @NonNull CheckBox hostFive, @NonNull CheckBox hostFour, @NonNull CheckBox hostOne,
      @NonNull CheckBox hostSix, @NonNull CheckBox hostThree, @NonNull CheckBox hostTwo,
      @NonNull IncludePlayTeamInfoBinding includeTeamLayout,
      @NonNull ItemPlayScoreChildBinding letGuest, @NonNull ItemPlayScoreChildBinding letHost,
      @NonNull LinearLayout playDxfLayout, @NonNull LinearLayout playLetLayout,
      @NonNull LinearLayout playOneLayout, @NonNull LinearLayout playSfLayout,
      @NonNull LinearLayout playThreeLayout, @NonNull LinearLayout playTwoLayout,
      @NonNull ItemPlayScoreChildBinding sfGuest, @NonNull ItemPlayScoreChildBinding sfHost,
      @NonNull ImageView sfSingle, @NonNull TextView tvDxfIndex, @NonNull TextView tvLetIndex,
      @NonNull TextView tvPlayOne, @NonNull TextView tvPlayThree, @NonNull TextView tvPlayTwo) {
    this.rootView = rootView;
    this.dxfBig = dxfBig;
    this.dxfSmall = dxfSmall;
    this.guestFive = guestFive;
    this.guestFour = guestFour;
    this.guestOne = guestOne;
    this.guestSix = guestSix;
    this.guestThree = guestThree;
    this.guestTwo = guestTwo;
    this.hostFive = hostFive;
    this.hostFour = hostFour;
    this.hostOne = hostOne;
    this.hostSix = hostSix;
    this.hostThree = hostThree;
    this.hostTwo = hostTwo;
    this.includeTeamLayout = includeTeamLayout;
    this.letGuest = letGuest;
    this.letHost = letHost;
    this.playDxfLayout = playDxfLayout;
    this.playLetLayout = playLetLayout;
    this.playOneLayout = playOneLayout;
    this.playSfLayout = playSfLayout;
    this.playThreeLayout = playThreeLayout;
    this.playTwoLayout = playTwoLayout;
    this.sfGuest = sfGuest;
    this.sfHost = sfHost;
    this.sfSingle = sfSingle;
    this.tvDxfIndex = tvDxfIndex;
    this.tvLetIndex = tvLetIndex;
    this.tvPlayOne = tvPlayOne;
    this.tvPlayThree = tvPlayThree;
    this.tvPlayTwo = tvPlayTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout, the same object bind received and cast.
    return rootView;
  }

  @NonNull
  public static ItemPlayJlComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and its XML
    // layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayJlComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; the parent
    // only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_play_jl_combo, parent, false);
    // Setting attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayJlComboBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when the block is left by a break it names the view
    // that was missing.
    int id;
    // Labeled block: each failed lookup breaks straight to the error path after it, skipping all
    // later lookups and the constructor call.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing only the
      // first in that order is reported; with both guest_two and host_one absent, the exception
      // names guest_two.
      id = R.id.dxf_big;
      View dxfBig = ViewBindings.findChildViewById(rootView, id);
      if (dxfBig == null) {
        break missingId;
      }
      // Each score-child binding is built right after its view is found, so an exception from a
      // nested bind surfaces before the later ids are checked.
      ItemPlayScoreChildBinding binding_dxfBig = ItemPlayScoreChildBinding.bind(dxfBig);

      id = R.id.dxf_small;
      View dxfSmall = ViewBindings.findChildViewById(rootView, id);
      if (dxfSmall == null) {
        break missingId;
      }
      ItemPlayScoreChildBinding binding_dxfSmall = ItemPlayScoreChildBinding.bind(dxfSmall);

      // Twelve CheckBox lookups follow, six guest ids then six host ids, each in the order five,
      // four, one, six, three, two; a CheckBox variable receives the result without an explicit
      // cast.
      id = R.id.guest_five;
      CheckBox guestFive = ViewBindings.findChildViewById(rootView, id);
      if (guestFive == null) {
        break missingId;
      }

      id = R.id.guest_four;
      CheckBox guestFour = ViewBindings.findChildViewById(rootView, id);
      if (guestFour == null) {
        break missingId;
      }

      id = R.id.guest_one;
      CheckBox guestOne = ViewBindings.findChildViewById(rootView, id);
      if (guestOne == null) {
        break missingId;
      }

      id = R.id.guest_six;
      CheckBox guestSix = ViewBindings.findChildViewById(rootView, id);
      if (guestSix == null) {
        break missingId;
      }

      id = R.id.guest_three;
      CheckBox guestThree = ViewBindings.findChildViewById(rootView, id);
      if (guestThree == null) {
        break missingId;
      }

      id = R.id.guest_two;
      CheckBox guestTwo = ViewBindings.findChildViewById(rootView, id);
      if (guestTwo == null) {
        break missingId;
      }

      id = R.id.host_five;
      CheckBox hostFive = ViewBindings.findChildViewById(rootView, id);
      if (hostFive == null) {
        break missingId;
      }

      id = R.id.host_four;
      CheckBox hostFour = ViewBindings.findChildViewById(rootView, id);
      if (hostFour == null) {
        break missingId;
      }

      id = R.id.host_one;
      CheckBox hostOne = ViewBindings.findChildViewById(rootView, id);
      if (hostOne == null) {
        break missingId;
      }

      id = R.id.host_six;
      CheckBox hostSix = ViewBindings.findChildViewById(rootView, id);
      if (hostSix == null) {
        break missingId;
      }

      id = R.id.host_three;
      CheckBox hostThree = ViewBindings.findChildViewById(rootView, id);
      if (hostThree == null) {
        break missingId;
      }

      id = R.id.host_two;
      CheckBox hostTwo = ViewBindings.findChildViewById(rootView, id);
      if (hostTwo == null) {
        break missingId;
      }

      id = R.id.include_team_layout;
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      // The included team section is bound here so its own child views are resolved before the
      // remaining ids are checked.
      IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

      id = R.id.let_guest;
      View letGuest = ViewBindings.findChildViewById(rootView, id);
      if (letGuest == null) {
        break missingId;
      }
      ItemPlayScoreChildBinding binding_letGuest = ItemPlayScoreChildBinding.bind(letGuest);

      id = R.id.let_host;
      View letHost = ViewBindings.findChildViewById(rootView, id);
      if (letHost == null) {
        break missingId;
      }
      ItemPlayScoreChildBinding binding_letHost = ItemPlayScoreChildBinding.bind(letHost);

      // Six container lookups in a row (dxf, let, one, sf, three, two); any one of them missing
      // aborts the bind with that container's id.
      id = R.id.play_dxf_layout;
      LinearLayout playDxfLayout = ViewBindings.findChildViewById(rootView, id);
      if (playDxfLayout == null) {
        break missingId;
      }

      id = R.id.play_let_layout;
      LinearLayout playLetLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLetLayout == null) {
        break missingId;
      }

      id = R.id.play_one_layout;
      LinearLayout playOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (playOneLayout == null) {
        break missingId;
      }

      id = R.id.play_sf_layout;
      LinearLayout playSfLayout = ViewBindings.findChildViewById(rootView, id);
      if (playSfLayout == null) {
        break missingId;
      }

      id = R.id.play_three_layout;
      LinearLayout playThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playThreeLayout == null) {
        break missingId;
      }

      id = R.id.play_two_layout;
      LinearLayout playTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (playTwoLayout == null) {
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

      // Four index and label TextViews are looked up last; they are required like every other
      // view, so a layout without them never yields a binding.
      id = R.id.tv_dxf_index;
      TextView tvDxfIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDxfIndex == null) {
        break missingId;
      }

      id = R.id.tv_let_index;
      TextView tvLetIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndex == null) {
        break missingId;
      }

      id = R.id.tv_play_one;
      TextView tvPlayOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOne == null) {
        break missingId;
      }

      id = R.id.tv_play_three;
      TextView tvPlayThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayThree == null) {
        break missingId;
      }

      id = R.id.tv_play_two;
      TextView tvPlayTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTwo == null) {
        break missingId;
      }

      // Unlike the single-play binding, the root is cast to LinearLayout only here, after all
      // lookups have succeeded, so a root of the wrong type throws ClassCastException only once
      // every required view has been found.
      return new ItemPlayJlComboBinding((LinearLayout) rootView, binding_dxfBig, binding_dxfSmall,
          guestFive, guestFour, guestOne, guestSix, guestThree, guestTwo, hostFive, hostFour,
          hostOne, hostSix, hostThree, hostTwo, binding_includeTeamLayout, binding_letGuest,
          binding_letHost, playDxfLayout, playLetLayout, playOneLayout, playSfLayout, playThreeLayout,
          playTwoLayout, binding_sfGuest, binding_sfHost, sfSingle, tvDxfIndex, tvLetIndex,
          tvPlayOne, tvPlayThree, tvPlayTwo);
    }
    // Example: a layout without tv_play_two reaches this line with id equal to R.id.tv_play_two,
    // and getResourceName gives its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind declares nothing and a layout that lacks a required view
    // fails at bind time instead of producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
