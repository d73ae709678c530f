/*
 * Gives typed access to the views of the dialog_select_media layout, a LinearLayout root with
 * three TextViews. Both inflate methods build the view tree and pass its root to bind, and bind
 * can also be called alone on a tree inflated elsewhere. bind looks up each child by id and either
 * returns a new binding or throws naming the first id it could not find.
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

public final class DialogSelectMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mediaCancel;

  @NonNull
  public final TextView mediaPhoto;

  @NonNull
  public final TextView mediaVideo;

  private DialogSelectMediaBinding(@NonNull LinearLayout rootView, @NonNull TextView mediaCancel,
      @NonNull TextView mediaPhoto, @NonNull TextView mediaVideo) {
    this.rootView = rootView;
    this.mediaCancel = mediaCancel;
    this.mediaPhoto = mediaPhoto;
    this.mediaVideo = mediaVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater use the parent for layout
    // params while still returning the layout's own root, which bind needs. The view is then added
    // by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below. With both media_photo and media_video
    // absent, the check stops at media_photo and only that id is named.
    missingId: {
      id = R.id.media_cancel;
      TextView mediaCancel = ViewBindings.findChildViewById(rootView, id);
      if (mediaCancel == null) {
        break missingId;
      }

      id = R.id.media_photo;
      TextView mediaPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mediaPhoto == null) {
        break missingId;
      }

      id = R.id.media_video;
      TextView mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
        break missingId;
      }

      return new DialogSelectMediaBinding((LinearLayout) rootView, mediaCancel, mediaPhoto,
          mediaVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
