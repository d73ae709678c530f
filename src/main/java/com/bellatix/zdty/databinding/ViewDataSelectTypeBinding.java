/*
 * Holds typed references to the four TextViews of the view_data_select_type layout, whose root is
 * a LinearLayout. inflate passes the inflated root to bind. bind looks up tv_all, tv_bd,
 * tv_foot_ball and tv_important in that order, and the first one missing ends the checks with an
 * exception naming its id. A returned holder therefore always has all four fields set.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewDataSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvFootBall;

  @NonNull
  public final TextView tvImportant;

  /**
   * Reached only from bind with every child found. All four TextView parameters share a type, so
   * their order must match the call in bind.
   */
  private ViewDataSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvBd, @NonNull TextView tvFootBall, @NonNull TextView tvImportant) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvBd = tvBd;
    this.tvFootBall = tvFootBall;
    this.tvImportant = tvImportant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type.
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_data_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataSelectTypeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bd;
      TextView tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_foot_ball;
      TextView tvFootBall = ViewBindings.findChildViewById(rootView, id);
      if (tvFootBall == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout throws ClassCastException
      // even when all four children were found.
      return new ViewDataSelectTypeBinding((LinearLayout) rootView, tvAll, tvBd, tvFootBall,
          tvImportant);
    }
    // For example, if tv_all and tv_bd are found but tv_foot_ball is not, id holds
    // R.id.tv_foot_ball, and the message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
