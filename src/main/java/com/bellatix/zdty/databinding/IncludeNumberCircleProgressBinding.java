/*
 * Binds the include_number_circle_progress layout, whose root is a ConstraintLayout, to six typed
 * child views. One of them is the app's CircularProgress widget. inflate creates the tree and
 * passes it to bind. bind checks each child in a fixed order and throws with the resource name of
 * the first one absent, so a returned instance never holds a null view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.image.CircularProgress;

public final class IncludeNumberCircleProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircularProgress, so the layout's cp_data_progress must be that class or a subclass.
   */
  @NonNull
  public final CircularProgress cpDataProgress;

  @NonNull
  public final TextView tvDataNumber;

  @NonNull
  public final TextView tvDataState;

  @NonNull
  public final TextView tvDataTag;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHostScore;

  /**
   * Called only from bind, after all six children are found.
   */
  private IncludeNumberCircleProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgress cpDataProgress, @NonNull TextView tvDataNumber,
      @NonNull TextView tvDataState, @NonNull TextView tvDataTag, @NonNull TextView tvGuestScore,
      @NonNull TextView tvHostScore) {
    this.rootView = rootView;
    this.cpDataProgress = cpDataProgress;
    this.tvDataNumber = tvDataNumber;
    this.tvDataState = tvDataState;
    this.tvDataTag = tvDataTag;
    this.tvGuestScore = tvGuestScore;
    this.tvHostScore = tvHostScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so the root gets no container layout params.
   */
  @NonNull
  public static IncludeNumberCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNumberCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here; the parent only supplies layout params, and
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.include_number_circle_progress, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view inflated from include_number_circle_progress, for example the root of an include
   * tag, and inflates nothing.
   */
  @NonNull
  public static IncludeNumberCircleProgressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Storing the ID first lets the code after the block report which lookup failed.
      id = R.id.cp_data_progress;
      // A view of a different class under this ID causes a ClassCastException at this assignment.
      CircularProgress cpDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpDataProgress == null) {
        break missingId;
      }

      id = R.id.tv_data_number;
      TextView tvDataNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNumber == null) {
        break missingId;
      }

      id = R.id.tv_data_state;
      TextView tvDataState = ViewBindings.findChildViewById(rootView, id);
      if (tvDataState == null) {
        break missingId;
      }

      id = R.id.tv_data_tag;
      TextView tvDataTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTag == null) {
        break missingId;
      }

      id = R.id.tv_guest_score;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_host_score;
      TextView tvHostScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHostScore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new IncludeNumberCircleProgressBinding((ConstraintLayout) rootView, cpDataProgress,
          tvDataNumber, tvDataState, tvDataTag, tvGuestScore, tvHostScore);
    }
    // For example, if tv_guest_score is absent, the first four lookups pass, and the message
    // carries the name for R.id.tv_guest_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
