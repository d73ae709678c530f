/*
 * Gives typed access to the back image, the button text, a radio group and three radio buttons in
 * activity_switch_url, under a LinearLayout root. inflate ends in bind, which requires all six ids
 * and throws NullPointerException naming the first one that is absent.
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

public final class ActivitySwitchUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView urlBack;

  @NonNull
  public final TextView urlBt;

  @NonNull
  public final RadioGroup urlGroup;

  @NonNull
  public final RadioButton urlOne;

  @NonNull
  public final RadioButton urlThree;

  @NonNull
  public final RadioButton urlTwo;

  /**
   * The parameters run urlOne, urlThree, urlTwo. Because all three are RadioButton, the compiler
   * cannot catch a swapped argument, so any call must keep this order.
   */
  private ActivitySwitchUrlBinding(@NonNull LinearLayout rootView, @NonNull ImageView urlBack,
      @NonNull TextView urlBt, @NonNull RadioGroup urlGroup, @NonNull RadioButton urlOne,
      @NonNull RadioButton urlThree, @NonNull RadioButton urlTwo) {
    this.rootView = rootView;
    this.urlBack = urlBack;
    this.urlBt = urlBt;
    this.urlGroup = urlGroup;
    this.urlOne = urlOne;
    this.urlThree = urlThree;
    this.urlTwo = urlTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation, so bind receives the layout root.
   * attachToParent set to true with a null parent throws at addView.
   */
  @NonNull
  public static ActivitySwitchUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchUrlBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is url_back, url_bt, url_group, url_one, url_three, url_two. When several
    // are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.url_back;
      ImageView urlBack = ViewBindings.findChildViewById(rootView, id);
      if (urlBack == null) {
        break missingId;
      }

      id = R.id.url_bt;
      TextView urlBt = ViewBindings.findChildViewById(rootView, id);
      if (urlBt == null) {
        break missingId;
      }

      id = R.id.url_group;
      RadioGroup urlGroup = ViewBindings.findChildViewById(rootView, id);
      if (urlGroup == null) {
        break missingId;
      }

      id = R.id.url_one;
      RadioButton urlOne = ViewBindings.findChildViewById(rootView, id);
      if (urlOne == null) {
        break missingId;
      }

      id = R.id.url_three;
      RadioButton urlThree = ViewBindings.findChildViewById(rootView, id);
      if (urlThree == null) {
        break missingId;
      }

      id = R.id.url_two;
      RadioButton urlTwo = ViewBindings.findChildViewById(rootView, id);
      if (urlTwo == null) {
        break missingId;
      }

      // The arguments match the constructor's urlThree-before-urlTwo order. The cast needs a
      // LinearLayout root.
      return new ActivitySwitchUrlBinding((LinearLayout) rootView, urlBack, urlBt, urlGroup,
          urlOne, urlThree, urlTwo);
    }
    // Reports the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
