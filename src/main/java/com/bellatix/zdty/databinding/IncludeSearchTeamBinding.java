/*
 * Binds the include_search_team layout: a LinearLayout root holding one image view and four text
 * views, all required. Both inflate overloads delegate to bind. bind looks up the five children in
 * a fixed order and builds the binding only when every lookup succeeds.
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

public final class IncludeSearchTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchOne;

  @NonNull
  public final TextView tvSearchThree;

  @NonNull
  public final TextView tvSearchTwo;

  /**
   * Private and without checks of its own; bind is the only caller, and it passes only references
   * it has already checked for null.
   */
  private IncludeSearchTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchImage,
      @NonNull TextView tvSearchName, @NonNull TextView tvSearchOne,
      @NonNull TextView tvSearchThree, @NonNull TextView tvSearchTwo) {
    this.rootView = rootView;
    this.searchImage = searchImage;
    this.tvSearchName = tvSearchName;
    this.tvSearchOne = tvSearchOne;
    this.tvSearchThree = tvSearchThree;
    this.tvSearchTwo = tvSearchTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root stays the layout root that bind casts. Attaching
    // happens afterwards through parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_search_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchTeamBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and a break leaves it at the failing id. The order is
    // search_image, tv_search_name, tv_search_one, tv_search_three, then tv_search_two, so three
    // is checked before two when deciding which missing id is reported.
    int id;
    missingId: {
      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_search_one;
      TextView tvSearchOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOne == null) {
        break missingId;
      }

      id = R.id.tv_search_three;
      TextView tvSearchThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchThree == null) {
        break missingId;
      }

      id = R.id.tv_search_two;
      TextView tvSearchTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTwo == null) {
        break missingId;
      }

      return new IncludeSearchTeamBinding((LinearLayout) rootView, searchImage, tvSearchName,
          tvSearchOne, tvSearchThree, tvSearchTwo);
    }
    // Runs only after a break; the failing int id is resolved to its package:id/name form and
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
