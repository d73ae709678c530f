/*
 * Binds the include_score_header layout, exposing its LinearLayout root both as the private root
 * and as scoreHeaderLayout, along with one required text view, tv_state.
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

public final class IncludeScoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreHeaderLayout;

  @NonNull
  public final TextView tvState;

  private IncludeScoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scoreHeaderLayout, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.scoreHeaderLayout = scoreHeaderLayout;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root rather than parent; parent
    // is passed only to supply layout params.
    View root = inflater.inflate(R.layout.include_score_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScoreHeaderBinding bind(@NonNull View rootView) {
    // scoreHeaderLayout is the root view itself, cast rather than looked up, because the lookup
    // below searches only below the root. Both fields therefore hold the same object.
    LinearLayout scoreHeaderLayout = (LinearLayout) rootView;

    int id = R.id.tv_state;
    TextView tvState = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, no labeled block is needed, and the missing id is resolved and
    // thrown right here.
    if (tvState == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeScoreHeaderBinding((LinearLayout) rootView, scoreHeaderLayout, tvState);
  }
}
