/*
 * Binds the item_team_honor layout. An inflate overload builds the tree from that resource, bind
 * resolves four children by id, and the result holds them in final fields alongside the
 * ConstraintLayout root. Binding is all or nothing, since bind throws on the first id it cannot
 * find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemTeamHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView honorImage;

  @NonNull
  public final TextView honorLine;

  /**
   * bind only finds this RecyclerView and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView honorList;

  @NonNull
  public final TextView honorMatch;

  private ItemTeamHonorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView honorImage,
      @NonNull TextView honorLine, @NonNull RecyclerView honorList, @NonNull TextView honorMatch) {
    this.rootView = rootView;
    this.honorImage = honorImage;
    this.honorLine = honorLine;
    this.honorList = honorList;
    this.honorMatch = honorMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false. The root is added to parent below
    // only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_team_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamHonorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.honor_image;
      ImageView honorImage = ViewBindings.findChildViewById(rootView, id);
      if (honorImage == null) {
        break missingId;
      }

      id = R.id.honor_line;
      TextView honorLine = ViewBindings.findChildViewById(rootView, id);
      if (honorLine == null) {
        break missingId;
      }

      id = R.id.honor_list;
      // The view with this id must be a RecyclerView, or the unchecked generic cast throws
      // ClassCastException at this assignment.
      RecyclerView honorList = ViewBindings.findChildViewById(rootView, id);
      if (honorList == null) {
        break missingId;
      }

      id = R.id.honor_match;
      TextView honorMatch = ViewBindings.findChildViewById(rootView, id);
      if (honorMatch == null) {
        break missingId;
      }

      return new ItemTeamHonorBinding((ConstraintLayout) rootView, honorImage, honorLine, honorList,
          honorMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If honor_image and honor_line are found but honor_list is not, id holds R.id.honor_list and
    // honor_match is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
