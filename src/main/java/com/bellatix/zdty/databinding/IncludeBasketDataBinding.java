/*
 * Wraps an inflated view tree whose root is a LinearLayout and keeps direct references to its
 * named children, so callers use fields instead of repeated id lookups. Both inflate methods build
 * the tree and pass it to bind. bind is the only place that finds each child, wraps the three
 * circle includes and five seekbar includes in their own binding objects, and calls the private
 * constructor. If any required child is absent, bind throws instead of returning a partly filled
 * object, so every field of an existing binding is non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeBasketDataBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns, and basketBarLayout points at this very view as
   * well, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basketBarLayout;

  @NonNull
  public final LinearLayout includeCircleLayout;

  /**
   * Each include field wraps one included layout. That layout's own bind has already checked its
   * children, so the nested fields are filled too.
   */
  @NonNull
  public final IncludeNumberCircleProgressBinding includeCircleOne;

  @NonNull
  public final IncludeNumberCircleProgressBinding includeCircleThree;

  @NonNull
  public final IncludeNumberCircleProgressBinding includeCircleTwo;

  @NonNull
  public final IncludeMoreDataStatisticsBinding includeSeekbarFive;

  @NonNull
  public final IncludeMoreDataStatisticsBinding includeSeekbarFour;

  @NonNull
  public final IncludeMoreDataStatisticsBinding includeSeekbarOne;

  @NonNull
  public final IncludeMoreDataStatisticsBinding includeSeekbarThree;

  @NonNull
  public final IncludeMoreDataStatisticsBinding includeSeekbarTwo;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * checked every argument first.
   */
  private IncludeBasketDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basketBarLayout, @NonNull LinearLayout includeCircleLayout,
      @NonNull IncludeNumberCircleProgressBinding includeCircleOne,
      @NonNull IncludeNumberCircleProgressBinding includeCircleThree,
      @NonNull IncludeNumberCircleProgressBinding includeCircleTwo,
      @NonNull IncludeMoreDataStatisticsBinding includeSeekbarFive,
      @NonNull IncludeMoreDataStatisticsBinding includeSeekbarFour,
      @NonNull IncludeMoreDataStatisticsBinding includeSeekbarOne,
      @NonNull IncludeMoreDataStatisticsBinding includeSeekbarThree,
      @NonNull IncludeMoreDataStatisticsBinding includeSeekbarTwo) {
    this.rootView = rootView;
    this.basketBarLayout = basketBarLayout;
    this.includeCircleLayout = includeCircleLayout;
    this.includeCircleOne = includeCircleOne;
    this.includeCircleThree = includeCircleThree;
    this.includeCircleTwo = includeCircleTwo;
    this.includeSeekbarFive = includeSeekbarFive;
    this.includeSeekbarFour = includeSeekbarFour;
    this.includeSeekbarOne = includeSeekbarOne;
    this.includeSeekbarThree = includeSeekbarThree;
    this.includeSeekbarTwo = includeSeekbarTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root, and the root
   * comes back detached until the caller adds it somewhere.
   */
  @NonNull
  public static IncludeBasketDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build the root's layout params. Attaching
   * is a separate addView call, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static IncludeBasketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_basket_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from the same layout. The root is cast to LinearLayout,
   * so a root of any other type fails with ClassCastException before any lookup runs.
   */
  @NonNull
  public static IncludeBasketDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself serves as basketBarLayout instead of being searched for, because
      // findChildViewById only looks below the root. This step therefore can never take the
      // missing-id path.
      LinearLayout basketBarLayout = (LinearLayout) rootView;
      id = R.id.include_circle_layout;
      // Lookups run in this fixed order. When several children are absent, the error names the
      // first one in this sequence; for example, include_circle_layout is reported before any
      // circle or seekbar.
      LinearLayout includeCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeCircleLayout == null) {
        break missingId;
      }

      id = R.id.include_circle_one;
      View includeCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (includeCircleOne == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error, naming a child of the included
      // layout rather than one of this layout's ids.
      IncludeNumberCircleProgressBinding binding_includeCircleOne = IncludeNumberCircleProgressBinding.bind(includeCircleOne);

      id = R.id.include_circle_three;
      View includeCircleThree = ViewBindings.findChildViewById(rootView, id);
      if (includeCircleThree == null) {
        break missingId;
      }
      IncludeNumberCircleProgressBinding binding_includeCircleThree = IncludeNumberCircleProgressBinding.bind(includeCircleThree);

      id = R.id.include_circle_two;
      View includeCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeCircleTwo == null) {
        break missingId;
      }
      IncludeNumberCircleProgressBinding binding_includeCircleTwo = IncludeNumberCircleProgressBinding.bind(includeCircleTwo);

      id = R.id.include_seekbar_five;
      View includeSeekbarFive = ViewBindings.findChildViewById(rootView, id);
      if (includeSeekbarFive == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeSeekbarFive = IncludeMoreDataStatisticsBinding.bind(includeSeekbarFive);

      id = R.id.include_seekbar_four;
      View includeSeekbarFour = ViewBindings.findChildViewById(rootView, id);
      if (includeSeekbarFour == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeSeekbarFour = IncludeMoreDataStatisticsBinding.bind(includeSeekbarFour);

      id = R.id.include_seekbar_one;
      View includeSeekbarOne = ViewBindings.findChildViewById(rootView, id);
      if (includeSeekbarOne == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeSeekbarOne = IncludeMoreDataStatisticsBinding.bind(includeSeekbarOne);

      id = R.id.include_seekbar_three;
      View includeSeekbarThree = ViewBindings.findChildViewById(rootView, id);
      if (includeSeekbarThree == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeSeekbarThree = IncludeMoreDataStatisticsBinding.bind(includeSeekbarThree);

      id = R.id.include_seekbar_two;
      View includeSeekbarTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeSeekbarTwo == null) {
        break missingId;
      }
      IncludeMoreDataStatisticsBinding binding_includeSeekbarTwo = IncludeMoreDataStatisticsBinding.bind(includeSeekbarTwo);

      return new IncludeBasketDataBinding((LinearLayout) rootView, basketBarLayout,
          includeCircleLayout, binding_includeCircleOne, binding_includeCircleThree,
          binding_includeCircleTwo, binding_includeSeekbarFive, binding_includeSeekbarFour,
          binding_includeSeekbarOne, binding_includeSeekbarThree, binding_includeSeekbarTwo);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // include_seekbar_four is absent but the ids before it exist, id is R.id.include_seekbar_four
    // and the message carries its full resource name. The label and this local share a name, but
    // they live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
