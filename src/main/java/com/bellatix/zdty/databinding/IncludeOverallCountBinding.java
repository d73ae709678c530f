/*
 * Binds the views of the include_overall_count layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate creates the layout and hands its root to bind, or bind
 * is called on a view already inflated from that layout. bind looks up each required child by id
 * and wraps each of the ten included rows in an ItemDataDetailBinding. It then passes everything
 * to the private constructor, which stores the references once in final fields.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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

/**
 * Holds one reference per required view; the root LinearLayout also serves as dataCountLayout, so
 * both fields point at the same object.
 */
public final class IncludeOverallCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataCountLayout;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final RadioGroup matchSessionGroup;

  /**
   * The ten overall* fields are row bindings rather than raw views; reach the widgets inside a row
   * through the matching field, for example overallHeader.
   */
  @NonNull
  public final ItemDataDetailBinding overallEight;

  @NonNull
  public final ItemDataDetailBinding overallFive;

  @NonNull
  public final ItemDataDetailBinding overallFour;

  @NonNull
  public final ItemDataDetailBinding overallHeader;

  @NonNull
  public final ItemDataDetailBinding overallNine;

  @NonNull
  public final ItemDataDetailBinding overallOne;

  @NonNull
  public final ItemDataDetailBinding overallSeven;

  @NonNull
  public final ItemDataDetailBinding overallSix;

  @NonNull
  public final ItemDataDetailBinding overallThree;

  @NonNull
  public final ItemDataDetailBinding overallTwo;

  @NonNull
  public final RadioButton radioTen;

  @NonNull
  public final RadioButton radioTwenty;

  @NonNull
  public final CheckedTextView recordCompetition;

  @NonNull
  public final CheckedTextView recordHostGuest;

  @NonNull
  public final TextView tvDataTab;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Private so instances only come from bind, which has already rejected any missing view; the
   * constructor only stores references and checks nothing.
   */
  private IncludeOverallCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataCountLayout, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivHomeLogo, @NonNull ImageView ivMatchVs,
      @NonNull RadioGroup matchSessionGroup, @NonNull ItemDataDetailBinding overallEight,
      @NonNull ItemDataDetailBinding overallFive, @NonNull ItemDataDetailBinding overallFour,
      @NonNull ItemDataDetailBinding overallHeader, @NonNull ItemDataDetailBinding overallNine,
      @NonNull ItemDataDetailBinding overallOne, @NonNull ItemDataDetailBinding overallSeven,
      @NonNull ItemDataDetailBinding overallSix, @NonNull ItemDataDetailBinding overallThree,
      @NonNull ItemDataDetailBinding overallTwo, @NonNull RadioButton radioTen,
      @NonNull RadioButton radioTwenty, @NonNull CheckedTextView recordCompetition,
      @NonNull CheckedTextView recordHostGuest, @NonNull TextView tvDataTab,
      @NonNull TextView tvGuestName, @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.dataCountLayout = dataCountLayout;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivMatchVs = ivMatchVs;
    this.matchSessionGroup = matchSessionGroup;
    this.overallEight = overallEight;
    this.overallFive = overallFive;
    this.overallFour = overallFour;
    this.overallHeader = overallHeader;
    this.overallNine = overallNine;
    this.overallOne = overallOne;
    this.overallSeven = overallSeven;
    this.overallSix = overallSix;
    this.overallThree = overallThree;
    this.overallTwo = overallTwo;
    this.radioTen = radioTen;
    this.radioTwenty = radioTwenty;
    this.recordCompetition = recordCompetition;
    this.recordHostGuest = recordHostGuest;
    this.tvDataTab = tvDataTab;
    this.tvGuestName = tvGuestName;
    this.tvHomeName = tvHomeName;
  }

  /**
   * Returns the outer LinearLayout, the same object held in dataCountLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static IncludeOverallCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOverallCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // itself rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.include_overall_count, parent, false);
    // Attaching by hand needs a non-null parent; passing null with true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a view inflated from include_overall_count; lookups run in the order below, so when
   * several views are missing only the first in that order is named in the exception.
   */
  @NonNull
  public static IncludeOverallCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the data count layout; this cast throws ClassCastException before any
      // lookup if rootView is not a LinearLayout.
      LinearLayout dataCountLayout = (LinearLayout) rootView;

      id = R.id.iv_guest_logo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.match_session_group;
      RadioGroup matchSessionGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchSessionGroup == null) {
        break missingId;
      }

      id = R.id.overall_eight;
      View overallEight = ViewBindings.findChildViewById(rootView, id);
      if (overallEight == null) {
        break missingId;
      }
      // Each included row is wrapped as soon as it is found, before the next lookup, so the row
      // binding works on that included view's own subtree.
      ItemDataDetailBinding binding_overallEight = ItemDataDetailBinding.bind(overallEight);

      id = R.id.overall_five;
      View overallFive = ViewBindings.findChildViewById(rootView, id);
      if (overallFive == null) {
        break missingId;
      }
      ItemDataDetailBinding binding_overallFive = ItemDataDetailBinding.bind(overallFive);

      id = R.id.overall_four;
      View overallFour = ViewBindings.findChildViewById(rootView, id);
      if (overallFour == null) {
        break missingId;
      }
      ItemDataDetailBinding binding_overallFour = ItemDataDetailBinding.bind(overallFour);

      id = R.id.overall_header;
      View overallHeader = ViewBindings.findChildViewById(rootView, id);
      if (overallHeader == null) {
        break missingId;
      }
      ItemDataDetailBinding binding_overallHeader = ItemDataDetailBinding.bind(overallHeader);

      id = R.id.overall_nine;
      View overallNine = ViewBindings.findChildViewById(rootView, id);
      if (overallNine == null) {
        break missingId;
      }
      ItemDataDetailBinding binding_overallNine = ItemDataDetailBinding.bind(overallNine);

      id = R.id.overall_one;
      View overallOne = ViewBindings.findChildViewById(rootView, id);
      if (overallOne == null) {
        break missingId;
      }
      ItemDataDetailBinding binding_overallOne = ItemDataDetailBinding.bind(overallOne);

      id = R.id.overall_seven;
      View overallSeven = ViewBindings.findChildViewById(rootView, id);
      if (overallSeven == null) {
        break missingId;
      }
      ItemDataDetailBinding binding_overallSeven = ItemDataDetailBinding.bind(overallSeven);

      id = R.id.overall_six;
      View overallSix = ViewBindings.findChildViewById(rootView, id);
      if (overallSix == null) {
        break missingId;
      }
      ItemDataDetailBinding binding_overallSix = ItemDataDetailBinding.bind(overallSix);

      id = R.id.overall_three;
      View overallThree = ViewBindings.findChildViewById(rootView, id);
      if (overallThree == null) {
        break missingId;
      }
      ItemDataDetailBinding binding_overallThree = ItemDataDetailBinding.bind(overallThree);

      id = R.id.overall_two;
      View overallTwo = ViewBindings.findChildViewById(rootView, id);
      if (overallTwo == null) {
        break missingId;
      }
      ItemDataDetailBinding binding_overallTwo = ItemDataDetailBinding.bind(overallTwo);

      id = R.id.radio_ten;
      RadioButton radioTen = ViewBindings.findChildViewById(rootView, id);
      if (radioTen == null) {
        break missingId;
      }

      id = R.id.radio_twenty;
      RadioButton radioTwenty = ViewBindings.findChildViewById(rootView, id);
      if (radioTwenty == null) {
        break missingId;
      }

      id = R.id.record_competition;
      CheckedTextView recordCompetition = ViewBindings.findChildViewById(rootView, id);
      if (recordCompetition == null) {
        break missingId;
      }

      id = R.id.record_host_guest;
      CheckedTextView recordHostGuest = ViewBindings.findChildViewById(rootView, id);
      if (recordHostGuest == null) {
        break missingId;
      }

      id = R.id.tv_data_tab;
      TextView tvDataTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTab == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root is cast again for the rootView field, so
      // rootView and dataCountLayout refer to one object.
      return new IncludeOverallCountBinding((LinearLayout) rootView, dataCountLayout, ivGuestLogo,
          ivHomeLogo, ivMatchVs, matchSessionGroup, binding_overallEight, binding_overallFive,
          binding_overallFour, binding_overallHeader, binding_overallNine, binding_overallOne,
          binding_overallSeven, binding_overallSix, binding_overallThree, binding_overallTwo,
          radioTen, radioTwenty, recordCompetition, recordHostGuest, tvDataTab, tvGuestName,
          tvHomeName);
    }
    // id still holds the value set just before the failed lookup; a missing radio_ten, for
    // example, yields a name such as com.bellatix.zdty:id/radio_ten.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception instead of a null result, so callers get either a fully
    // populated binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
