/*
 * Binds the item_data_champion layout: a LinearLayout root with two TextViews and an ImageView as
 * children. inflate creates the tree and hands it to bind. bind resolves the three children by id
 * and throws with the resource name of the first one it cannot find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemDataChampionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView championHint;

  @NonNull
  public final ImageView championImage;

  /**
   * Refers to the root itself; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout championLayout;

  @NonNull
  public final TextView championName;

  private ItemDataChampionBinding(@NonNull LinearLayout rootView, @NonNull TextView championHint,
      @NonNull ImageView championImage, @NonNull LinearLayout championLayout,
      @NonNull TextView championName) {
    this.rootView = rootView;
    this.championHint = championHint;
    this.championImage = championImage;
    this.championLayout = championLayout;
    this.championName = championName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Whether the view joins the parent is decided by
    // attachToParent on the next line, so the returned root stays the item rather than the parent.
    View root = inflater.inflate(R.layout.item_data_champion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataChampionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups go hint, image, name, and id is overwritten just before each one. If both
    // champion_image and champion_name are absent, only champion_image is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.champion_hint;
      TextView championHint = ViewBindings.findChildViewById(rootView, id);
      if (championHint == null) {
        break missingId;
      }

      id = R.id.champion_image;
      ImageView championImage = ViewBindings.findChildViewById(rootView, id);
      if (championImage == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the hint and image were found.
      LinearLayout championLayout = (LinearLayout) rootView;

      id = R.id.champion_name;
      TextView championName = ViewBindings.findChildViewById(rootView, id);
      if (championName == null) {
        break missingId;
      }

      return new ItemDataChampionBinding((LinearLayout) rootView, championHint, championImage,
          championLayout, championName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
