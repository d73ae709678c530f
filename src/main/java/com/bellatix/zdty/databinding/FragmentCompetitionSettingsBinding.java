/*
 * Gives typed, non-null references to the 24 required views of the fragment_competition_settings
 * layout, whose root is a NestedScrollView. The inflate overloads build the tree from
 * R.layout.fragment_competition_settings and pass the root to bind. bind finds each view by ID in
 * alphabetical order of the IDs, which matches the field order, and calls the private constructor
 * only after all of them are found. getRoot returns the root. A missing ID stops binding at the
 * first gap with a NullPointerException naming that ID, so layout edits that drop or rename these
 * IDs surface as soon as the screen binds.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.bellatix.zdty.R;

public final class FragmentCompetitionSettingsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot as a NestedScrollView, the type bind casts the
   * given root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout competitionIndexLayout;

  @NonNull
  public final MaterialCheckBox goalBox;

  @NonNull
  public final TextView goalGuestVoice;

  @NonNull
  public final TextView goalHostVoice;

  @NonNull
  public final RadioButton hintAll;

  @NonNull
  public final RadioButton hintCompetition;

  /**
   * RadioGroup and RadioButton views are separate fields with separate lookups. bind does not
   * check which buttons sit in which group, only that each ID exists under the root.
   */
  @NonNull
  public final RadioGroup hintGroup;

  @NonNull
  public final MaterialCheckBox hintVibrate;

  @NonNull
  public final MaterialCheckBox hintVoice;

  @NonNull
  public final TextView hintWay;

  @NonNull
  public final ImageView icSettingsImage;

  @NonNull
  public final MaterialCheckBox indexButton;

  @NonNull
  public final TextView indexDisplay;

  @NonNull
  public final RadioButton indexEven;

  @NonNull
  public final RadioGroup indexGroup;

  @NonNull
  public final RadioButton indexInit;

  @NonNull
  public final ImageView ivIndexDisplay;

  @NonNull
  public final ImageView ivSingleClose;

  @NonNull
  public final LinearLayout layoutGoal;

  @NonNull
  public final LinearLayout layoutSetIndex;

  @NonNull
  public final TextView rangeHint;

  @NonNull
  public final LinearLayout rangeLayout;

  @NonNull
  public final MaterialCheckBox redButton;

  @NonNull
  public final MaterialCheckBox singleClosButton;

  /**
   * All 25 parameters are positional and follow the lookup order. Several share a type, six
   * MaterialCheckBox and five TextView, so swapping two of them in the call at the end of bind
   * still compiles but stores the wrong view in a field.
   */
  private FragmentCompetitionSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout competitionIndexLayout, @NonNull MaterialCheckBox goalBox,
      @NonNull TextView goalGuestVoice, @NonNull TextView goalHostVoice,
      @NonNull RadioButton hintAll, @NonNull RadioButton hintCompetition,
      @NonNull RadioGroup hintGroup, @NonNull MaterialCheckBox hintVibrate,
      @NonNull MaterialCheckBox hintVoice, @NonNull TextView hintWay,
      @NonNull ImageView icSettingsImage, @NonNull MaterialCheckBox indexButton,
      @NonNull TextView indexDisplay, @NonNull RadioButton indexEven,
      @NonNull RadioGroup indexGroup, @NonNull RadioButton indexInit,
      @NonNull ImageView ivIndexDisplay, @NonNull ImageView ivSingleClose,
      @NonNull LinearLayout layoutGoal, @NonNull LinearLayout layoutSetIndex,
      @NonNull TextView rangeHint, @NonNull LinearLayout rangeLayout,
      @NonNull MaterialCheckBox redButton, @NonNull MaterialCheckBox singleClosButton) {
    this.rootView = rootView;
    this.competitionIndexLayout = competitionIndexLayout;
    this.goalBox = goalBox;
    this.goalGuestVoice = goalGuestVoice;
    this.goalHostVoice = goalHostVoice;
    this.hintAll = hintAll;
    this.hintCompetition = hintCompetition;
    this.hintGroup = hintGroup;
    this.hintVibrate = hintVibrate;
    this.hintVoice = hintVoice;
    this.hintWay = hintWay;
    this.icSettingsImage = icSettingsImage;
    this.indexButton = indexButton;
    this.indexDisplay = indexDisplay;
    this.indexEven = indexEven;
    this.indexGroup = indexGroup;
    this.indexInit = indexInit;
    this.ivIndexDisplay = ivIndexDisplay;
    this.ivSingleClose = ivSingleClose;
    this.layoutGoal = layoutGoal;
    this.layoutSetIndex = layoutSetIndex;
    this.rangeHint = rangeHint;
    this.rangeLayout = rangeLayout;
    this.redButton = redButton;
    this.singleClosButton = singleClosButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here because inflate with attach on would return parent, and bind must
    // receive the layout's own root. The manual addView gives the same attached result.
    View root = inflater.inflate(R.layout.fragment_competition_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id on the failed ID. For example,
    // if every view through hint_way is found but ic_settings_image is missing, id ends as
    // R.id.ic_settings_image and the 13 later lookups never run.
    missingId: {
      id = R.id.competition_index_layout;
      LinearLayout competitionIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionIndexLayout == null) {
        break missingId;
      }

      id = R.id.goal_box;
      // findChildViewById is generic, so the variable's declared type decides the cast. If the
      // view with this ID is not a MaterialCheckBox, this assignment throws ClassCastException
      // rather than reaching the missing-ID path.
      MaterialCheckBox goalBox = ViewBindings.findChildViewById(rootView, id);
      if (goalBox == null) {
        break missingId;
      }

      id = R.id.goal_guest_voice;
      TextView goalGuestVoice = ViewBindings.findChildViewById(rootView, id);
      if (goalGuestVoice == null) {
        break missingId;
      }

      id = R.id.goal_host_voice;
      TextView goalHostVoice = ViewBindings.findChildViewById(rootView, id);
      if (goalHostVoice == null) {
        break missingId;
      }

      id = R.id.hint_all;
      RadioButton hintAll = ViewBindings.findChildViewById(rootView, id);
      if (hintAll == null) {
        break missingId;
      }

      id = R.id.hint_competition;
      RadioButton hintCompetition = ViewBindings.findChildViewById(rootView, id);
      if (hintCompetition == null) {
        break missingId;
      }

      // A missing hint_group is reported only if hint_all and hint_competition were both found,
      // since those lookups come first.
      id = R.id.hint_group;
      RadioGroup hintGroup = ViewBindings.findChildViewById(rootView, id);
      if (hintGroup == null) {
        break missingId;
      }

      id = R.id.hint_vibrate;
      MaterialCheckBox hintVibrate = ViewBindings.findChildViewById(rootView, id);
      if (hintVibrate == null) {
        break missingId;
      }

      id = R.id.hint_voice;
      MaterialCheckBox hintVoice = ViewBindings.findChildViewById(rootView, id);
      if (hintVoice == null) {
        break missingId;
      }

      id = R.id.hint_way;
      TextView hintWay = ViewBindings.findChildViewById(rootView, id);
      if (hintWay == null) {
        break missingId;
      }

      id = R.id.ic_settings_image;
      ImageView icSettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (icSettingsImage == null) {
        break missingId;
      }

      id = R.id.index_button;
      MaterialCheckBox indexButton = ViewBindings.findChildViewById(rootView, id);
      if (indexButton == null) {
        break missingId;
      }

      id = R.id.index_display;
      TextView indexDisplay = ViewBindings.findChildViewById(rootView, id);
      if (indexDisplay == null) {
        break missingId;
      }

      id = R.id.index_even;
      RadioButton indexEven = ViewBindings.findChildViewById(rootView, id);
      if (indexEven == null) {
        break missingId;
      }

      id = R.id.index_group;
      RadioGroup indexGroup = ViewBindings.findChildViewById(rootView, id);
      if (indexGroup == null) {
        break missingId;
      }

      id = R.id.index_init;
      RadioButton indexInit = ViewBindings.findChildViewById(rootView, id);
      if (indexInit == null) {
        break missingId;
      }

      id = R.id.iv_index_display;
      ImageView ivIndexDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexDisplay == null) {
        break missingId;
      }

      id = R.id.iv_single_close;
      ImageView ivSingleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleClose == null) {
        break missingId;
      }

      id = R.id.layout_goal;
      LinearLayout layoutGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoal == null) {
        break missingId;
      }

      id = R.id.layout_set_index;
      LinearLayout layoutSetIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetIndex == null) {
        break missingId;
      }

      id = R.id.range_hint;
      TextView rangeHint = ViewBindings.findChildViewById(rootView, id);
      if (rangeHint == null) {
        break missingId;
      }

      id = R.id.range_layout;
      LinearLayout rangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeLayout == null) {
        break missingId;
      }

      id = R.id.red_button;
      MaterialCheckBox redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 24 views were found, so the constructor never
      // receives null.
      id = R.id.single_clos_button;
      MaterialCheckBox singleClosButton = ViewBindings.findChildViewById(rootView, id);
      if (singleClosButton == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the given root is not a NestedScrollView, for example
      // a view from another layout.
      return new FragmentCompetitionSettingsBinding((NestedScrollView) rootView,
          competitionIndexLayout, goalBox, goalGuestVoice, goalHostVoice, hintAll, hintCompetition,
          hintGroup, hintVibrate, hintVoice, hintWay, icSettingsImage, indexButton, indexDisplay,
          indexEven, indexGroup, indexInit, ivIndexDisplay, ivSingleClose, layoutGoal,
          layoutSetIndex, rangeHint, rangeLayout, redButton, singleClosButton);
    }
    // getResourceName converts the numeric ID to its package:type/entry name, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
