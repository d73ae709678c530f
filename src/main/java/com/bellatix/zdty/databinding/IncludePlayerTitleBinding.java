/*
 * Connects the include_player_title layout to typed fields: two looked-up children, a looked-up
 * inner layout, and the root, which is also exposed as playerTitleLayout. inflate creates the tree
 * and passes it to bind. bind checks each required id in turn and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class IncludePlayerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final TextView playerText;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final LinearLayout playerTitleLayout;

  private IncludePlayerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playerLayout, @NonNull TextView playerText,
      @NonNull TextView playerTitle, @NonNull LinearLayout playerTitleLayout) {
    this.rootView = rootView;
    this.playerLayout = playerLayout;
    this.playerText = playerText;
    this.playerTitle = playerTitle;
    this.playerTitleLayout = playerTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned even when a parent is given; the parent
    // only shapes layout params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.include_player_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing id is reported: the break leaves `id` at the id set just before the
    // failed lookup, and later ids are never checked.
    missingId: {
      id = R.id.player_layout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_text;
      TextView playerText = ViewBindings.findChildViewById(rootView, id);
      if (playerText == null) {
        break missingId;
      }

      id = R.id.player_title;
      TextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      // The root stands in for playerTitleLayout with no lookup, so getRoot() and
      // playerTitleLayout are one object; a root that is not a LinearLayout causes
      // ClassCastException.
      LinearLayout playerTitleLayout = (LinearLayout) rootView;

      return new IncludePlayerTitleBinding((LinearLayout) rootView, playerLayout, playerText,
          playerTitle, playerTitleLayout);
    }
    // The resource name in "package:id/name" form makes the message point at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
