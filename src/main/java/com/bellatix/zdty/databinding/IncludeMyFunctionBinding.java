/*
 * Binds the include_my_function layout, which holds five child views, each wrapped in its own
 * ItemMyFunctionBinding. bind finds each child by id, checks that it is present, and binds it with
 * ItemMyFunctionBinding.bind before it moves on to the next, so a complete result holds five
 * nested bindings plus the LinearLayout root. A missing child stops binding with a
 * NullPointerException that names its id. The inflate overloads only inflate the layout, attach it
 * on request, and call bind.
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

public final class IncludeMyFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each function field holds a nested binding rather than a View, so callers reach the child
   * widgets through that binding.
   */
  @NonNull
  public final ItemMyFunctionBinding functionFour;

  @NonNull
  public final ItemMyFunctionBinding functionOne;

  @NonNull
  public final ItemMyFunctionBinding functionThree;

  @NonNull
  public final ItemMyFunctionBinding functionTwo;

  @NonNull
  public final ItemMyFunctionBinding functionZero;

  private IncludeMyFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMyFunctionBinding functionFour, @NonNull ItemMyFunctionBinding functionOne,
      @NonNull ItemMyFunctionBinding functionThree, @NonNull ItemMyFunctionBinding functionTwo,
      @NonNull ItemMyFunctionBinding functionZero) {
    this.rootView = rootView;
    this.functionFour = functionFour;
    this.functionOne = functionOne;
    this.functionThree = functionThree;
    this.functionTwo = functionTwo;
    this.functionZero = functionZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value passed to bind; the
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.include_my_function, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, function_Four, function_one, function_three, function_two,
      // function_zero, so if both function_one and function_zero are absent, the error names
      // function_one.
      id = R.id.function_Four;
      View functionFour = ViewBindings.findChildViewById(rootView, id);
      if (functionFour == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so when a later child is missing, the item
      // bindings already made are discarded. An exception thrown inside ItemMyFunctionBinding.bind
      // propagates as it is instead of going through the missing-id path below.
      ItemMyFunctionBinding binding_functionFour = ItemMyFunctionBinding.bind(functionFour);

      id = R.id.function_one;
      View functionOne = ViewBindings.findChildViewById(rootView, id);
      if (functionOne == null) {
        break missingId;
      }
      ItemMyFunctionBinding binding_functionOne = ItemMyFunctionBinding.bind(functionOne);

      id = R.id.function_three;
      View functionThree = ViewBindings.findChildViewById(rootView, id);
      if (functionThree == null) {
        break missingId;
      }
      ItemMyFunctionBinding binding_functionThree = ItemMyFunctionBinding.bind(functionThree);

      id = R.id.function_two;
      View functionTwo = ViewBindings.findChildViewById(rootView, id);
      if (functionTwo == null) {
        break missingId;
      }
      ItemMyFunctionBinding binding_functionTwo = ItemMyFunctionBinding.bind(functionTwo);

      id = R.id.function_zero;
      View functionZero = ViewBindings.findChildViewById(rootView, id);
      if (functionZero == null) {
        break missingId;
      }
      ItemMyFunctionBinding binding_functionZero = ItemMyFunctionBinding.bind(functionZero);

      // Here the root is cast only after all five children are bound, so a root that is not a
      // LinearLayout fails with ClassCastException at this point rather than earlier.
      return new IncludeMyFunctionBinding((LinearLayout) rootView, binding_functionFour,
          binding_functionOne, binding_functionThree, binding_functionTwo, binding_functionZero);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
