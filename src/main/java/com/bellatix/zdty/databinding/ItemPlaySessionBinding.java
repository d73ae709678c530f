/*
 * Holds typed references to the views of the item_play_session layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and passes its root to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only once every lookup has
 * succeeded; otherwise it throws a NullPointerException naming the first id it could not find. The
 * view under include_team_layout is wrapped in its own IncludePlayTeamInfoBinding, and
 * playMatchLayout is the root itself, so it and getRoot() return one object.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlaySessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView czFlat;

  @NonNull
  public final CheckedTextView czLose;

  @NonNull
  public final CheckedTextView czWin;

  /**
   * Nested binding over the included team-info section, built by bind from the view found under
   * include_team_layout.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  @NonNull
  public final LinearLayout playMatchLayout;

  @NonNull
  public final TextView tvExpertOption;

  private ItemPlaySessionBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView czFlat,
      @NonNull CheckedTextView czLose, @NonNull CheckedTextView czWin,
      @NonNull IncludePlayTeamInfoBinding includeTeamLayout,
      @NonNull LinearLayout playMatchLayout, @NonNull TextView tvExpertOption) {
    this.rootView = rootView;
    this.czFlat = czFlat;
    this.czLose = czLose;
    this.czWin = czWin;
    this.includeTeamLayout = includeTeamLayout;
    this.playMatchLayout = playMatchLayout;
    this.tvExpertOption = tvExpertOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater resolve the root's layout
    // parameters against parent without adding it. Attaching happens on the next line only when
    // asked, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_play_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaySessionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that failed, which
    // skips the return and falls through to the exception. Because the lookups run in this order,
    // only the first missing view is reported.
    missingId: {
      id = R.id.cz_flat;
      CheckedTextView czFlat = ViewBindings.findChildViewById(rootView, id);
      if (czFlat == null) {
        break missingId;
      }

      id = R.id.cz_lose;
      CheckedTextView czLose = ViewBindings.findChildViewById(rootView, id);
      if (czLose == null) {
        break missingId;
      }

      id = R.id.cz_win;
      CheckedTextView czWin = ViewBindings.findChildViewById(rootView, id);
      if (czWin == null) {
        break missingId;
      }

      id = R.id.include_team_layout;
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

      // The root carries this id, so it is taken by cast instead of by lookup. A root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout playMatchLayout = (LinearLayout) rootView;

      id = R.id.tv_expert_option;
      TextView tvExpertOption = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertOption == null) {
        break missingId;
      }

      return new ItemPlaySessionBinding((LinearLayout) rootView, czFlat, czLose, czWin,
          binding_includeTeamLayout, playMatchLayout, tvExpertOption);
    }
    // Resolves the failing numeric id to its resource name, for example
    // com.bellatix.zdty:id/cz_win, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
