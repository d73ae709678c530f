/*
 * Wraps the item_league_match layout, a LinearLayout root holding three TextViews, in a holder
 * with one final field per view. inflate creates the view tree and passes its root to bind; bind
 * can also be called alone on an already inflated view, such as a reused list row. Construction
 * succeeds only when every child id resolves.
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

public final class ItemLeagueMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTime;

  private ItemLeagueMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTeam, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTeam = tvTeam;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent,
    // and bind receives the view it expects; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_league_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_name, tv_team, tv_time and stop at the first miss; for example,
    // if tv_team is absent, id holds R.id.tv_team when the break fires and tv_time is never
    // searched.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLeagueMatchBinding((LinearLayout) rootView, tvName, tvTeam, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any catch around bind must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
