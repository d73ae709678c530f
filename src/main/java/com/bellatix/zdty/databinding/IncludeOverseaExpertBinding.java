/*
 * Binds the views of the include_oversea_expert layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the layout and hands its root to bind. bind looks up six required
 * children by id, treats the root itself as expertInfoLayout and passes everything to the private
 * constructor. A missing child ends binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeOverseaExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expertCountry;

  @NonNull
  public final TextView expertDes;

  @NonNull
  public final CircleImageView expertImage;

  /**
   * Same object as the private rootView field, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout expertInfoLayout;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertPosition;

  @NonNull
  public final ImageView overseaExpertVip;

  private IncludeOverseaExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expertCountry, @NonNull TextView expertDes,
      @NonNull CircleImageView expertImage, @NonNull ConstraintLayout expertInfoLayout,
      @NonNull TextView expertName, @NonNull TextView expertPosition,
      @NonNull ImageView overseaExpertVip) {
    this.rootView = rootView;
    this.expertCountry = expertCountry;
    this.expertDes = expertDes;
    this.expertImage = expertImage;
    this.expertInfoLayout = expertInfoLayout;
    this.expertName = expertName;
    this.expertPosition = expertPosition;
    this.overseaExpertVip = overseaExpertVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOverseaExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root; attachToParent set
   * to true needs a non-null parent for addView.
   */
  @NonNull
  public static IncludeOverseaExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_oversea_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOverseaExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.expert_country;
      ImageView expertCountry = ViewBindings.findChildViewById(rootView, id);
      if (expertCountry == null) {
        break missingId;
      }

      id = R.id.expert_des;
      TextView expertDes = ViewBindings.findChildViewById(rootView, id);
      if (expertDes == null) {
        break missingId;
      }

      id = R.id.expert_image;
      // The declared type must match the widget in the layout; a different class there causes a
      // ClassCastException at this assignment.
      CircleImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      // The root cast comes after three lookups, so a missing expert_country, expert_des or
      // expert_image is reported before a wrong root type could throw ClassCastException.
      ConstraintLayout expertInfoLayout = (ConstraintLayout) rootView;

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_position;
      TextView expertPosition = ViewBindings.findChildViewById(rootView, id);
      if (expertPosition == null) {
        break missingId;
      }

      id = R.id.oversea_expert_vip;
      ImageView overseaExpertVip = ViewBindings.findChildViewById(rootView, id);
      if (overseaExpertVip == null) {
        break missingId;
      }

      return new IncludeOverseaExpertBinding((ConstraintLayout) rootView, expertCountry, expertDes,
          expertImage, expertInfoLayout, expertName, expertPosition, overseaExpertVip);
    }
    // id names the first view in lookup order that was not found, for example expert_name when the
    // three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
