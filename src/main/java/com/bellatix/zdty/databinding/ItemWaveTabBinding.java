/*
 * Binds the item_wave_tab layout to typed fields: a RelativeLayout root and four children found by
 * id. inflate builds the hierarchy and passes its root to bind. bind sets the root as rlTab, then
 * looks up each remaining id in order. It returns the binding when all four are found, or throws
 * NullPointerException naming the first missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class ItemWaveTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView laTabLine;

  /**
   * Holds the same object as rootView, since bind assigns the root here without a search.
   */
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTabTitle;

  @NonNull
  public final TextView tabNumber;

  @NonNull
  public final TextView tvTab;

  private ItemWaveTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView laTabLine, @NonNull RelativeLayout rlTab,
      @NonNull RelativeLayout rlTabTitle, @NonNull TextView tabNumber, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.laTabLine = laTabLine;
    this.rlTab = rlTab;
    this.rlTabTitle = rlTabTitle;
    this.tabNumber = tabNumber;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaveTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wave_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaveTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the view that was not found;
      // for example, a missing tab_number stops the search before tv_tab.
      id = R.id.la_tab_line;
      LottieAnimationView laTabLine = ViewBindings.findChildViewById(rootView, id);
      if (laTabLine == null) {
        break missingId;
      }

      // This step does no lookup and leaves id on la_tab_line. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlTab = (RelativeLayout) rootView;

      id = R.id.rl_tab_title;
      RelativeLayout rlTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTabTitle == null) {
        break missingId;
      }

      id = R.id.tab_number;
      TextView tabNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabNumber == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new ItemWaveTabBinding((RelativeLayout) rootView, laTabLine, rlTab, rlTabTitle,
          tabNumber, tvTab);
    }
    // Turns the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
