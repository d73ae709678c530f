/*
 * Holds typed references to the seven child views of the item_search_team layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind, which finds each child by id. bind
 * returns an instance only when all seven exist; otherwise it throws with the resource name of the
 * first id that is missing.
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

public final class ItemSearchTeamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout teamInfoLayout;

  @NonNull
  public final TextView tvSearchFour;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchOne;

  @NonNull
  public final TextView tvSearchThree;

  @NonNull
  public final TextView tvSearchTwo;

  /**
   * Called only from bind, after every view has been found.
   */
  private ItemSearchTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchImage,
      @NonNull LinearLayout teamInfoLayout, @NonNull TextView tvSearchFour,
      @NonNull TextView tvSearchName, @NonNull TextView tvSearchOne,
      @NonNull TextView tvSearchThree, @NonNull TextView tvSearchTwo) {
    this.rootView = rootView;
    this.searchImage = searchImage;
    this.teamInfoLayout = teamInfoLayout;
    this.tvSearchFour = tvSearchFour;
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
  public static ItemSearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the flag below decides whether to add the root to the parent.
    View root = inflater.inflate(R.layout.item_search_team, parent, false);
    // Needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTeamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The order follows the ids, not the numbers in the names. For example, tv_search_four is
    // checked before tv_search_one, so if both were missing the error would name tv_search_four.
    missingId: {
      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.team_info_layout;
      // A view with this id that is not a LinearLayout fails with ClassCastException here rather
      // than being reported as missing.
      LinearLayout teamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_four;
      TextView tvSearchFour = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFour == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemSearchTeamBinding((LinearLayout) rootView, searchImage, teamInfoLayout,
          tvSearchFour, tvSearchName, tvSearchOne, tvSearchThree, tvSearchTwo);
    }
    // Builds the readable resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
