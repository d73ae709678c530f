/*
 * Binds the views of the fragment_foot_index_circle layout to typed final fields, so callers need
 * no findViewById calls. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id, wraps the four included sub-layouts in their own binding
 * classes, and builds one instance whose fields never change afterwards. The first view it cannot
 * find stops the lookup with an exception that names that view's id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentFootIndexCircleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeIndexCircleBinding includeFlat;

  @NonNull
  public final IncludeIndexCircleBinding includeGuest;

  @NonNull
  public final IncludeIndexCircleBinding includeHost;

  @NonNull
  public final ItemFootSpfIndexBinding includeSpfTop;

  @NonNull
  public final RadioGroup indexGroup;

  @NonNull
  public final LinearLayout layoutCompanyScreen;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioEven;

  @NonNull
  public final RadioButton radioStart;

  @NonNull
  public final NonSwipeableRecyclerView recyclerIndex;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * exists.
   */
  private FragmentFootIndexCircleBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeIndexCircleBinding includeFlat,
      @NonNull IncludeIndexCircleBinding includeGuest,
      @NonNull IncludeIndexCircleBinding includeHost,
      @NonNull ItemFootSpfIndexBinding includeSpfTop, @NonNull RadioGroup indexGroup,
      @NonNull LinearLayout layoutCompanyScreen, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioEven, @NonNull RadioButton radioStart,
      @NonNull NonSwipeableRecyclerView recyclerIndex) {
    this.rootView = rootView;
    this.includeFlat = includeFlat;
    this.includeGuest = includeGuest;
    this.includeHost = includeHost;
    this.includeSpfTop = includeSpfTop;
    this.indexGroup = indexGroup;
    this.layoutCompanyScreen = layoutCompanyScreen;
    this.radioAll = radioAll;
    this.radioEven = radioEven;
    this.radioStart = radioStart;
    this.recyclerIndex = recyclerIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootIndexCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootIndexCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater itself never attaches; a non-null parent only supplies
    // layout params, and attaching happens below through addView. With attachToParent true and a
    // null parent, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_foot_index_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootIndexCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // missing view. For example, if include_flat and include_guest are found but include_host is
    // absent, id is R.id.include_host when control reaches the throw. Only that first missing view
    // is reported.
    missingId: {
      id = R.id.include_flat;
      View includeFlat = ViewBindings.findChildViewById(rootView, id);
      if (includeFlat == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from
      // IncludeIndexCircleBinding.bind propagates from here before the later ids are checked.
      IncludeIndexCircleBinding binding_includeFlat = IncludeIndexCircleBinding.bind(includeFlat);

      id = R.id.include_guest;
      View includeGuest = ViewBindings.findChildViewById(rootView, id);
      if (includeGuest == null) {
        break missingId;
      }
      IncludeIndexCircleBinding binding_includeGuest = IncludeIndexCircleBinding.bind(includeGuest);

      id = R.id.include_host;
      View includeHost = ViewBindings.findChildViewById(rootView, id);
      if (includeHost == null) {
        break missingId;
      }
      IncludeIndexCircleBinding binding_includeHost = IncludeIndexCircleBinding.bind(includeHost);

      id = R.id.include_spf_top;
      View includeSpfTop = ViewBindings.findChildViewById(rootView, id);
      if (includeSpfTop == null) {
        break missingId;
      }
      ItemFootSpfIndexBinding binding_includeSpfTop = ItemFootSpfIndexBinding.bind(includeSpfTop);

      id = R.id.index_group;
      RadioGroup indexGroup = ViewBindings.findChildViewById(rootView, id);
      if (indexGroup == null) {
        break missingId;
      }

      id = R.id.layout_company_screen;
      LinearLayout layoutCompanyScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyScreen == null) {
        break missingId;
      }

      id = R.id.radio_all;
      // The radio buttons are looked up from the root, not from indexGroup, so bind does not
      // depend on where they sit in the hierarchy.
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_even;
      RadioButton radioEven = ViewBindings.findChildViewById(rootView, id);
      if (radioEven == null) {
        break missingId;
      }

      id = R.id.radio_start;
      RadioButton radioStart = ViewBindings.findChildViewById(rootView, id);
      if (radioStart == null) {
        break missingId;
      }

      id = R.id.recycler_index;
      NonSwipeableRecyclerView recyclerIndex = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type fails here with
      // ClassCastException instead of the missing-id error.
      return new FragmentFootIndexCircleBinding((LinearLayout) rootView, binding_includeFlat,
          binding_includeGuest, binding_includeHost, binding_includeSpfTop, indexGroup,
          layoutCompanyScreen, radioAll, radioEven, radioStart, recyclerIndex);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends in a
    // readable name such as id/include_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
