/*
 * Binds include_ball_game_type, a RelativeLayout root with two required LinearLayout children, to
 * final fields. inflate builds the tree and hands it to bind, which looks up both ids and throws a
 * NullPointerException naming the first one absent.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Holds the views of include_ball_game_type: the row of ball game types that slides out to the
 * right, and the button that packs it up.
 */
public final class IncludeBallGameTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAllView;

  @NonNull
  public final LinearLayout layoutPackUp;

  private IncludeBallGameTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAllView, @NonNull LinearLayout layoutPackUp) {
    this.rootView = rootView;
    this.layoutAllView = layoutAllView;
    this.layoutPackUp = layoutPackUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBallGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBallGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the binding's root is the layout root; attaching happens
    // through addView only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_ball_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBallGameTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before layout_pack_up, so if both are missing, the error names layout_all_view.
      id = R.id.layout_all_view;
      LinearLayout layoutAllView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllView == null) {
        break missingId;
      }

      id = R.id.layout_pack_up;
      LinearLayout layoutPackUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackUp == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a wrong root class gives
      // ClassCastException rather than the missing-view error.
      return new IncludeBallGameTypeBinding((RelativeLayout) rootView, layoutAllView, layoutPackUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
