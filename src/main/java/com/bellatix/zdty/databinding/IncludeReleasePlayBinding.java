/*
 * Binds the include_release_play resource: a LinearLayout root containing a nested LinearLayout,
 * layoutPlayTab, and the TextViews tvBet, tvLetIndex, tvLine and tvTab. The inflate overloads
 * inflate the layout and delegate to bind, which resolves the five children by id in that order.
 * bind returns a binding only when all five are found, and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class IncludeReleasePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout distinct from rootView; getRoot returns the outer one, not this.
   */
  @NonNull
  public final LinearLayout layoutPlayTab;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvLetIndex;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTab;

  private IncludeReleasePlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlayTab, @NonNull TextView tvBet, @NonNull TextView tvLetIndex,
      @NonNull TextView tvLine, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.layoutPlayTab = layoutPlayTab;
    this.tvBet = tvBet;
    this.tvLetIndex = tvLetIndex;
    this.tvLine = tvLine;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReleasePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReleasePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root; attaching is done by
    // hand just below when requested.
    View root = inflater.inflate(R.layout.include_release_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReleasePlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the identifier currently searched for; if layout_play_tab and tv_bet exist but
    // tv_let_index does not, the exception names tv_let_index and tv_line and tv_tab are skipped.
    missingId: {
      id = R.id.layout_play_tab;
      // The found view is cast to LinearLayout on assignment, so a different container class under
      // this id throws ClassCastException.
      LinearLayout layoutPlayTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayTab == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_let_index;
      TextView tvLetIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndex == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself must be a LinearLayout for this cast to pass.
      return new IncludeReleasePlayBinding((LinearLayout) rootView, layoutPlayTab, tvBet,
          tvLetIndex, tvLine, tvTab);
    }
    // The message uses the resource name rather than the raw integer, so the failing view can be
    // identified by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
