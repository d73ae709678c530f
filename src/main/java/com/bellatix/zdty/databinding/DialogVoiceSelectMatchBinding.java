/*
 * Gives typed access to the dialog_voice_select_match layout: a RecyclerView list plus cancel and
 * OK buttons, all held under a RelativeLayout root. inflate builds the tree and defers to bind,
 * which resolves the three children by id or throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogVoiceSelectMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleMatch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind calls this, after it has confirmed each of the three views is present.
   */
  private DialogVoiceSelectMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleMatch, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.recycleMatch = recycleMatch;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceSelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it is a separate step,
    // so bind sees the same unattached root in both cases.
    View root = inflater.inflate(R.layout.dialog_voice_select_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceSelectMatchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block turns every failed lookup into one exit path. id is reassigned before each
    // search, so on a break it holds the id that returned null; if recycle_match is absent,
    // tv_cancel and tv_ok are not searched.
    missingId: {
      id = R.id.recycle_match;
      RecyclerView recycleMatch = ViewBindings.findChildViewById(rootView, id);
      if (recycleMatch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogVoiceSelectMatchBinding((RelativeLayout) rootView, recycleMatch, tvCancel,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
