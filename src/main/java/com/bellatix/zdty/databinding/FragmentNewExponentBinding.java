/*
 * Binds the views of the fragment_new_exponent layout, whose root is a SmartRefreshLayout, to
 * typed final fields. Both inflate overloads lead into bind. bind looks up each required child by
 * ID in a fixed order and either builds the binding or throws, naming the first ID it could not
 * find. The root also serves as the refresh layout, so getRoot and swipeLoadRefresh return the
 * same object.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class FragmentNewExponentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RadioGroup exponentGroup;

  @NonNull
  public final LottieAnimationView laIndexFull;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final ViewPager2 viewPager2Exponent;

  private FragmentNewExponentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RadioGroup exponentGroup, @NonNull LottieAnimationView laIndexFull,
      @NonNull RadioButton radioFour, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull SmartRefreshLayout swipeLoadRefresh, @NonNull ViewPager2 viewPager2Exponent) {
    this.rootView = rootView;
    this.exponentGroup = exponentGroup;
    this.laIndexFull = laIndexFull;
    this.radioFour = radioFour;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.viewPager2Exponent = viewPager2Exponent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewExponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_new_exponent, parent, false);
    // A non-null parent is required when attachToParent is true; the one-argument overload passes
    // null and false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewExponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // holding the first missing one. For example, if radio_four is absent, the checks from
    // radio_one onward never run and the error names radio_four.
    missingId: {
      id = R.id.exponent_group;
      RadioGroup exponentGroup = ViewBindings.findChildViewById(rootView, id);
      if (exponentGroup == null) {
        break missingId;
      }

      id = R.id.la_index_full;
      LottieAnimationView laIndexFull = ViewBindings.findChildViewById(rootView, id);
      if (laIndexFull == null) {
        break missingId;
      }

      id = R.id.radio_four;
      RadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
      if (radioFour == null) {
        break missingId;
      }

      id = R.id.radio_one;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_three;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_two;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // SmartRefreshLayout fails here with ClassCastException instead of the missing-view error.
      SmartRefreshLayout swipeLoadRefresh = (SmartRefreshLayout) rootView;

      id = R.id.viewPager2_exponent;
      ViewPager2 viewPager2Exponent = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Exponent == null) {
        break missingId;
      }

      return new FragmentNewExponentBinding((SmartRefreshLayout) rootView, exponentGroup,
          laIndexFull, radioFour, radioOne, radioThree, radioTwo, swipeLoadRefresh,
          viewPager2Exponent);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
