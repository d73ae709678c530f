/*
 * Binds the item_tool_warn layout, a LinearLayout root with five text views and one plain view. An
 * inflate overload creates the tree, and bind resolves the six children by id in order, throwing
 * on the first one missing. The private constructor stores them in final fields that getRoot and
 * callers read directly.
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

public final class ItemToolWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView tvWarnDelete;

  @NonNull
  public final TextView tvWarnName;

  @NonNull
  public final TextView tvWarnNumber;

  @NonNull
  public final TextView tvWarnType;

  /**
   * Typed as plain View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemToolWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWarn,
      @NonNull TextView tvWarnDelete, @NonNull TextView tvWarnName, @NonNull TextView tvWarnNumber,
      @NonNull TextView tvWarnType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvWarn = tvWarn;
    this.tvWarnDelete = tvWarnDelete;
    this.tvWarnName = tvWarnName;
    this.tvWarnNumber = tvWarnNumber;
    this.tvWarnType = tvWarnType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached and the layout_ attributes on the
    // root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the new root instead of parent. The manual addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tool_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolWarnBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.tv_warn_delete;
      TextView tvWarnDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDelete == null) {
        break missingId;
      }

      id = R.id.tv_warn_name;
      TextView tvWarnName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnName == null) {
        break missingId;
      }

      id = R.id.tv_warn_number;
      TextView tvWarnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNumber == null) {
        break missingId;
      }

      id = R.id.tv_warn_type;
      TextView tvWarnType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root to be a LinearLayout.
      return new ItemToolWarnBinding((LinearLayout) rootView, tvWarn, tvWarnDelete, tvWarnName,
          tvWarnNumber, tvWarnType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the first four text views resolve but tv_warn_type does not, id holds R.id.tv_warn_type
    // and view_line is never looked up. The message carries that id's full package:id/tv_warn_type
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
