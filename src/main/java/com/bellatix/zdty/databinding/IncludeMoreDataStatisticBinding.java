/*
 * Binds the include_more_data_statistic layout: a LinearLayout root, a SeekBar, and three
 * TextViews for the home score, the guest score and the data type label. The inflate overloads
 * produce the root and pass it to bind. bind takes the root itself as layoutMoreData, then looks
 * up the other four children by id in order, throwing a NullPointerException that names the first
 * one missing.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeMoreDataStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout that getRoot returns, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout layoutMoreData;

  @NonNull
  public final SeekBar seekbarData;

  @NonNull
  public final TextView tvGuestTeamScore;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvMoreDataType;

  private IncludeMoreDataStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMoreData, @NonNull SeekBar seekbarData,
      @NonNull TextView tvGuestTeamScore, @NonNull TextView tvHomeTeamScore,
      @NonNull TextView tvMoreDataType) {
    this.rootView = rootView;
    this.layoutMoreData = layoutMoreData;
    this.seekbarData = seekbarData;
    this.tvGuestTeamScore = tvGuestTeamScore;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvMoreDataType = tvMoreDataType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreDataStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreDataStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses the parent for layout parameters, and it ensures that
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.include_more_data_statistic, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreDataStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first in the block, so a root of the wrong type fails with
      // ClassCastException before any child lookup runs.
      LinearLayout layoutMoreData = (LinearLayout) rootView;

      id = R.id.seekbar_data;
      SeekBar seekbarData = ViewBindings.findChildViewById(rootView, id);
      if (seekbarData == null) {
        break missingId;
      }

      // For example, if the SeekBar is found but tv_guest_team_score is absent, the block is left
      // here and the two TextView lookups after it are skipped.
      id = R.id.tv_guest_team_score;
      TextView tvGuestTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_home_team_score;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_more_data_type;
      TextView tvMoreDataType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDataType == null) {
        break missingId;
      }

      return new IncludeMoreDataStatisticBinding((LinearLayout) rootView, layoutMoreData, seekbarData,
          tvGuestTeamScore, tvHomeTeamScore, tvMoreDataType);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
